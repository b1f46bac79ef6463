/*
 * Binds a progress bar in an activity to an AudioPlayer. setPlayer installs an
 * AudioProgressListener that calls back into updateMax, startTimer, stopTimer and resetProgress as
 * the player prepares, starts, pauses, stops or finishes, while a periodic ProgressUpdater,
 * reading this controller's player and bar fields directly, moves the bar during playback. When
 * the bar is a SeekBar, user drags seek the player. release undoes the link, and setPlayer must be
 * called again before the bar follows playback.
 */
package droid.pr.baselib.audio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.tasks.PeriodicRunnable;

import java.io.IOException;

import junit.framework.Assert;

public class AudioSeekController implements SeekBar.OnSeekBarChangeListener 
{
    final ProgressBar progressBar;
    private PeriodicRunnable progressTimer;

    /**
     * Package-private so ProgressUpdater can read it; null before setPlayer and after release,
     * which the timer and seek paths check.
     */
    AudioPlayer player;

    @SuppressWarnings("unused")
    private boolean tracking = false;

    public AudioSeekController(Activity activity, int controlId) 
    {
        Assert.assertNotNull(activity);
        progressBar = (ProgressBar) activity.findViewById(controlId);
        Assert.assertNotNull(progressBar);
        attachSeekListener();
    }

    private void attachSeekListener() 
    {
        if (progressBar instanceof SeekBar) 
        {
            ((SeekBar) progressBar).setOnSeekBarChangeListener(this);
        }
    }

    private void createTimer() 
    {
        if (progressBar != null) 
        {
            // Built from 200 and a new ProgressUpdater; each setPlayer replaces it, after
            // resetProgress has stopped the previous one.
            progressTimer = new PeriodicRunnable(200, new ProgressUpdater(this));
        }
    }

    final void updateMax() 
    {
        if (player != null) 
        {
            try 
            {
                // initMediaPlayer returns the player's existing MediaPlayer, or creates one if
                // none exists yet; the bar's maximum then becomes its duration in milliseconds.
                MediaPlayer mediaPlayer = player.initMediaPlayer();
                if (mediaPlayer != null) 
                {
                    progressBar.setMax(mediaPlayer.getDuration());
                }
            }
            catch (final IllegalStateException ex) 
            {
                LogUtil.logException("AudioPlayerProgress", ex);
            }
            catch (final IOException ex) 
            {
                LogUtil.logException("AudioPlayerProgress", ex);
            }
        }
    }

    final void resetProgress() 
    {
        progressBar.setProgress(0);
        if (progressTimer != null) 
        {
            progressTimer.stop();
        }
    }

    final void startTimer() 
    {
        if (player != null && progressTimer != null) 
        {
            progressTimer.start();
        }
    }

    final void stopTimer() 
    {
        if (player != null && progressTimer != null) 
        {
            progressTimer.stop();
        }
    }

    public void release() 
    {
        if (player != null) 
        {
            // Detaching the listener keeps the player's later events from reaching this
            // controller.
            player.setListener(null);
        }
        player = null;
        if (progressTimer != null) 
        {
            progressTimer.stop();
        }
        progressTimer = null;
        if (progressBar instanceof SeekBar) 
        {
            ((SeekBar) progressBar).setOnSeekBarChangeListener(null);
            tracking = false;
        }
        progressBar.setProgress(0);
    }

    /**
     * Replaces any listener already set on the player and creates a fresh timer, stopping the old
     * one. Drags seek again after a release.
     */
    public void setPlayer(AudioPlayer audioPlayer) 
    {
        Assert.assertNotNull(audioPlayer);
        player = audioPlayer;
        resetProgress();
        attachSeekListener();
        createTimer();
        player.setListener(new AudioProgressListener(this));
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
            final boolean fromUser) 
    {
        // Before setPlayer there is no player to seek, as in startTimer.
        if (fromUser && player != null) 
        {
            // Progress set by ProgressUpdater also lands here with fromUser false, so it never
            // seeks the player back.
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) 
    {
        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) 
    {
        tracking = false;
    }
}
