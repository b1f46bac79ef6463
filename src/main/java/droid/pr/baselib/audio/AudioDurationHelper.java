/*
 * Measures an audio file's length by opening it, handing its descriptor to a short-lived
 * MediaPlayer, preparing it synchronously and reading the duration in milliseconds; the player and
 * stream are released whether or not that succeeds.
 */
package droid.pr.baselib.audio;

import android.media.MediaPlayer;

import droid.pr.baselib.log.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AudioDurationHelper
{
    public static int getDuration(File file)
    {
        MediaPlayer tmp = null;
        FileInputStream inputStream = null;
        // Stays -1 for a null file, or when opening, setting the source or preparing throws an
        // IOException, FileNotFoundException included.
        int millis = -1;
        if (file != null)
        {
            try
            {
                inputStream = new FileInputStream(file);
                FileDescriptor fd = inputStream.getFD();

                if (inputStream != null)
                {
                    tmp = new MediaPlayer();
                    tmp.setDataSource(fd);
                    tmp.prepare();
                    millis = tmp.getDuration();

                }
            }
            catch (final FileNotFoundException ex)
            {
                LogUtil.logException("AudioPlayerHelper", ex);

            }
            catch (final IOException ex)
            {
                LogUtil.logException("AudioPlayerHelper", ex);

            }
            finally
            {
                // Reset then release frees the native player even when prepare failed; the stream
                // is closed only afterwards, since the player was reading from its descriptor.
                if (tmp != null)
                {
                    tmp.reset();
                    tmp.release();

                }
                if (inputStream != null)
                {
                    try
                    {
                        inputStream.close();
                    }
                    catch (final IOException ex)
                    {
                        LogUtil.logException("AudioPlayerHelper", ex);

                    }
                }
            }

        }
        return millis;
    }
}
