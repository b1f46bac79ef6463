package droid.pr.baselib.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.time.TimeSpan;

import java.io.FileDescriptor;
import java.io.IOException;

import junit.framework.Assert;

/**
 * Plays an audio file specified by a uri.
 */
public class AudioPlayer implements OnCompletionListener, OnErrorListener, OnPreparedListener
{

    private MediaPlayer mediaPlayer = null;

    private FileDescriptor fileDescriptor = null;

    private AssetFileDescriptor assetFileDescriptor = null;

    private int resId = 0;

    private Uri uri = null;

    /**
     * -1 means no pending seek. Any other value is a position in milliseconds applied on the next
     * play while not playing.
     */
    private int seekPosition = -1;

    private ExtendedRecorderListener listener = null;

    private OnCompletionListener completionListener = null;

    private OnErrorListener errorListener = null;

    private OnPreparedListener preparedListener = null;

    private final Context context;

    /**
     * Shared by the public constructor. A null context fails the junit Assert.
     */
    private AudioPlayer(final Context context)
    {
        Assert.assertNotNull(context);
        this.context = context;
    }

    /**
     * Play the file specified by the uri.
     *
     * @param context
     *            The context
     * @param uri
     *            The uri
     */
    public AudioPlayer(final Context context, final Uri uri)
    {
        this(context);
        Assert.assertNotNull(uri);
        this.uri = uri;
    }

    /**
     * Plays the file or the resource.
     *
     * @throws IOException
     *             if something wrong occured.
     */
    public void play() throws IOException
    {
        // The first call creates the player and registers this object for its callbacks. Later
        // calls resume playback.
        if (mediaPlayer == null)
        {
            mediaPlayer = initMediaPlayer();
            if (mediaPlayer == null)
            {
                throw new IllegalStateException("Invalid audio player.");
            }

            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            // With a resource or uri, MediaPlayer.create returns an already prepared player, so
            // onPrepared is called directly. Calling prepareAsync on it would throw
            // IllegalStateException.
            if (resId != 0 || uri != null)
            {
                // onPrepared calls play again. mediaPlayer is already assigned by then, so that
                // second call takes the start branch.
                onPrepared(mediaPlayer);
            }
            else
            {
                mediaPlayer.prepareAsync();
            }

        }
        else
        {
            if (mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                // A pending seek is applied once, then cleared.
                if (seekPosition != -1)
                {
                    mediaPlayer.seekTo(seekPosition);
                    seekPosition = -1;
                }
                mediaPlayer.start();
                // AudioProgressListener starts its progress timer on onStarted.
                if (listener != null)
                {
                    listener.onStarted();
                }
            }
        }
    }

    /**
     * Seek the mediaplayer to position.
     *
     * @param position
     *            in milliseconds.
     */
    public void seekTo(final int position)
    {
        // While playing, the seek happens at once and any pending seek is dropped. Otherwise the
        // position is stored for the next play.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {

            mediaPlayer.seekTo(position);
            seekPosition = -1;
        }
        else
        {
            seekPosition = position;
        }
    }

    /**
     * Set the callback when the file is hes reached the end.
     *
     * @param listener
     *            The callback triggered after the file has been played.
     */
    public void setCompletionListener(final OnCompletionListener listener)
    {
        completionListener = listener;
    }

    /**
     * Sets an error listener.
     *
     * @param listener
     *            the error listener
     */
    public void setErrorListener(final OnErrorListener listener)
    {
        errorListener = listener;
    }

    /**
     * Sets an callback that passes some information.
     *
     * @param listener
     *            the callback
     */
    public void setListener(final ExtendedRecorderListener listener)
    {
        this.listener = listener;
    }

    /**
     * Stops playing the audio file.
     */
    public void stop()
    {
        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
            }
            // Notified even when nothing was playing. AudioProgressListener resets the bar on it.
            if (listener != null)
            {
                listener.onStopped();
            }
        }
    }

    /**
     * Pauses playing the audio file.
     */
    public void pause()
    {
        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
            }
            // AudioProgressListener stops its timer on onPaused.
            if (listener != null)
            {
                listener.onPaused();
            }
        }
    }

    /**
     * Stops playing the audio file and frees the resources for other usage.
     */
    public void release()
    {
        if (mediaPlayer != null)
        {
            // reset before release returns the player to idle before its resources are freed.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        fileDescriptor = null;
        assetFileDescriptor = null;
        listener = null;
        completionListener = null;
        errorListener = null;
        // The uri is cleared too, so this object no longer has its source after release.
        uri = null;
    }

    /**
     * Returns true if the audio file is being played.
     *
     * @return true if the audio file is being played.
     */
    public boolean isPlaying()
    {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    /**
     * Create a MediaPlayer that points to a path or resource.
     *
     * @return The MediaPlayer
     * @throws IOException
     *             if an error occured
     */
    public MediaPlayer initMediaPlayer() throws IOException
    {
        // Returns the existing player if there is one. Otherwise the source order is resId, then
        // the asset descriptor, then the uri.
        if (mediaPlayer != null)
        {
            return mediaPlayer;
        }

        if (resId != 0)
        {
            mediaPlayer = MediaPlayer.create(context, resId);
        }
        else
        {
            mediaPlayer = new MediaPlayer();
            if (fileDescriptor != null)
            {
                mediaPlayer.setDataSource(fileDescriptor);
            }

            if (assetFileDescriptor != null)
            {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            }
            else if (uri != null)
            {
                // create returns a prepared player, or null on failure. play turns null into
                // IllegalStateException. The plain player made above is released first.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, uri);
            }

        }
        return mediaPlayer;
    }

    /* (non-Javadoc)
    * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
    */
    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        if (completionListener != null)
        {
            completionListener.onCompletion(mp);
        }
        if (listener != null)
        {
            // AudioProgressListener resets the bar on onFinished.
            listener.onFinished();
        }
    }

    /* (non-Javadoc)
    * @see android.media.MediaPlayer.OnErrorListener#onError(android.media.MediaPlayer, int, int)
    */
    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra)
    {

        if (errorListener != null)
        {
            errorListener.onError(mp, what, extra);
        }
        if (listener != null)
        {
            listener.onError(what, extra);
        }
        // Returning false makes MediaPlayer also call onCompletion after an error.
        return false;
    }

    /* (non-Javadoc)
    * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer)
    */
    @Override
    public void onPrepared(final MediaPlayer mp)
    {

        if (preparedListener != null)
        {
            preparedListener.onPrepared(mp);
        }
        if (listener != null)
        {
            // AudioProgressListener reads the duration on onPrepared, before play starts
            // playback.
            listener.onPrepared();
        }
        // Exceptions are logged, not rethrown, because this also runs as a MediaPlayer callback.
        try
        {
            play();
        }
        catch (final IllegalStateException ex)
        {
            LogUtil.logException("AudioPlayer", ex);
        }
        catch (final IOException ex)
        {
            LogUtil.logException("AudioPlayer", ex);
        }

    }

    /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString()
    {
        // Shows the current position and the duration, both in milliseconds, each formatted by
        // TimeSpan and separated by a slash.
        return mediaPlayer == null ? super.toString() : new TimeSpan(
                mediaPlayer.getCurrentPosition()).toString()
                + "/" + new TimeSpan(mediaPlayer.getDuration()).toString();
    }
}
