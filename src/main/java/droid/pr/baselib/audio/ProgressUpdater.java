/*
 * Each run copies the player's current position onto the controller's bar, reading its
 * package-private fields and logging player errors instead of throwing.
 */
package droid.pr.baselib.audio;

import android.media.MediaPlayer;

import droid.pr.baselib.log.LogUtil;

import java.io.IOException;

class ProgressUpdater implements Runnable
{
    final AudioSeekController controller;

    ProgressUpdater(AudioSeekController controller)
    {
        this.controller = controller;

    }

    @Override
    public void run()
    {
        // The player is null before setPlayer and after release; the run then does nothing.
        if (controller.player == null)
        {
            return;
        }

        try
        {
            final MediaPlayer mediaPlayer = controller.player.initMediaPlayer();
            if (mediaPlayer == null)
            {
                controller.progressBar.setProgress(0);
            }
            else
            {
                final int milliSeconds = mediaPlayer.getCurrentPosition();
                // The max grows to fit the position, so if the duration was never read and max is
                // 0, a position of 1500 sets both max and progress to 1500.
                if (controller.progressBar.getMax() < milliSeconds)
                {
                    controller.progressBar.setMax(milliSeconds);
                }
                controller.progressBar.setProgress(milliSeconds);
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
