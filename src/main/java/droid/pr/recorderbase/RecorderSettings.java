package droid.pr.recorderbase;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;

import droid.pr.baselib.ui.preferences.PreferenceUtils;
import droid.pr.baselib.storage.StorageUtils;
import droid.pr.baselib.text.StringUtils;

import java.io.IOException;

import junit.framework.Assert;

/**
 * Application's settings
 */
public final class RecorderSettings
{
    /**
     * Get number of the next prefixed recording and increase it by one
     *
     * @param context Application's context
     * @return File number
     */
    public static int nextFileNumber(final Context context)
    {
        Assert.assertNotNull(context);

        // Returns the stored value and stores the next one. On fresh settings the first call
        // returns 1 and stores 2, and the next returns 2 and stores 3. This key is separate from
        // recorder_output_format, which getOutputFormat reads.
        int number = PreferenceUtils.getOrStoreInt(context, "recorder_output_format_settings", 1);

        setFileNumber(context, number + 1);

        return number;
    }

    /**
     * Store number of the next prefixed recording
     *
     * @param context Application's context
     * @param value   New value
     */
    public static void setFileNumber(final Context context, final int value)
    {
        Assert.assertNotNull(context);

        PreferenceUtils.storeInt(context, "recorder_output_format_settings", value);
    }

    /**
     * Set recordings folder path
     *
     * @param context Application's context
     * @param path    New path to the folder where recordings are stored
     */
    public static void setRecordingsFolder(final Context context, final String path)
    {
        Assert.assertNotNull(context);
        Assert.assertNotNull(path);

        // Uses the same key string as getRecordingsFolder. Both must stay identical or the stored
        // path is never found.
        PreferenceUtils.storeString(context, "recorder_recodings_folder", path);
    }

    /**
     * Get prefix of created recordings
     *
     * @param context Application's context
     * @return Prefix
     */
    public static String getFileNamePrefix(final Context context)
    {
        Assert.assertNotNull(context);

        return PreferenceUtils.getOrStoreString(context, "recorder_file_name_prefix", "Rec_");
    }

    /**
     * Determine whether to use file name prefix
     *
     * @param context Application's context
     * @return true if should use, false otherwise
     */
    public static boolean isUseFileNamePrefix(final Context context)
    {
        Assert.assertNotNull(context);

        return PreferenceUtils.getOrStoreBoolean(context, "recorder_use_file_name_prefix", true);
    }

    /**
     * Determine whether to use internal player
     *
     * @param context Application's context
     * @return true if should use, false otherwise
     */
    public static boolean isUseInternalPlayer(final Context context)
    {
        Assert.assertNotNull(context);

        return PreferenceUtils.getOrStoreBoolean(context, "recorder_use_internal_player", true);
    }

    /**
     * Get value of PCM audio encoding
     *
     * @param context Application's context
     * @return PCM audio encoding value
     */
    public static int getPcmAudioFormat(final Context context)
    {
        Assert.assertNotNull(context);

        // Numeric settings are stored as strings and parsed here. A stored value that is not an
        // integer makes parseInt throw NumberFormatException, and the same applies to the other
        // numeric getters.
        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_pcm_audio_format", String.valueOf(AudioFormat.ENCODING_PCM_16BIT)));
    }

    /**
     * Get number of audio channels
     *
     * @param context Application's context
     * @return Number of audio channels
     */
    public static int getChannels(final Context context)
    {
        Assert.assertNotNull(context);

        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_channels", String.valueOf(1)));
    }

    /**
     * Get sampling rate that is used for recording
     *
     * @param context Application's context
     * @return Sampling rate
     */
    public static int getSampleRate(final Context context)
    {
        Assert.assertNotNull(context);

        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_sample_rate", String.valueOf(8000)));
    }

    /**
     * Get bit rate of encoded recordings
     *
     * @param context Application's context
     * @return Bit rate
     */
    public static int getBitRate(final Context context)
    {
        Assert.assertNotNull(context);

        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_bit_rate", String.valueOf(12200)));
    }

    /**
     * Get output format that is used for storing of ecnoded recordings
     *
     * @param context Application's context
     * @return Format id
     */
    public static int getOutputFormat(final Context context)
    {
        Assert.assertNotNull(context);

        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_output_format", String.valueOf(MediaRecorder.OutputFormat.THREE_GPP)));
    }

    /**
     * Get audio encoder that is used for encoding of recordings
     *
     * @param context Application's context
     * @return Audio encoder
     */
    public static int getAudioEncoder(final Context context)
    {
        Assert.assertNotNull(context);

        return Integer.parseInt(PreferenceUtils.getOrStoreString(context, "recorder_audio_encoder", String.valueOf(MediaRecorder.AudioEncoder.AMR_NB)));
    }

    /**
     * Get path to the folder where all recordings are stored
     *
     * @param context Application's context
     * @return Folder path. If none is configured, a default folder on external storage is stored and returned
     * @throws IOException If no folder is configured and external storage is not writable
     */
    public static String getRecordingsFolder(final Context context) throws IOException
    {
        Assert.assertNotNull(context);

        String folder = PreferenceUtils.getOrStoreString(context, "recorder_recodings_folder", null);

        // An empty stored path counts as unset, the same as a missing one.
        if (StringUtils.isNullOrEmpty(folder))
        {
            if (StorageUtils.isExternalStorageWritable())
            {
                // The default folder is stored, so later calls return it even if external storage
                // stops being writable.
                folder = StorageUtils.getExternalPath("Recordings");

                setRecordingsFolder(context, folder);
            }
            else
            {
                // Thrown only when no folder is configured and no default can be placed on
                // external storage.
                throw new IOException("Path to recordings could not be created. Please configure prefered path in settings.");
            }
        }

        return folder;
    }
}
