/*
 * Checks whether the device can record with the given RecordingSettings. For the PCM formats it
 * only asks AudioRecord for a minimum buffer size. For the other formats it makes a 200 ms trial
 * recording with AudioRecorder and counts reaching STOPPED as success, then deletes the file and
 * releases the recorder.
 */
package droid.pr.baselib.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;

import droid.pr.baselib.reflect.ReflectionHelper;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.tasks.ThreadHelper;
import droid.pr.baselib.text.StringUtils;

import java.io.File;
import java.lang.reflect.Method;

import junit.framework.Assert;

public final class MediaSupport {

	private final static Method hasSystemFeatureMethod = ReflectionHelper.findMethod(
	    PackageManager.class, "hasSystemFeature", new Class<?>[] {String.class});

	public static boolean isSupported(final Context context, RecordingSettings config) {
		Assert.assertNotNull(context);
		Assert.assertNotNull(config);

		boolean supported = false;
		
		LogUtil.info("MediaSupport", config.toString());

		if ((config.getOutputFormat() == -1) ||
			(config.getOutputFormat() == -2)) {
			supported = isConfigSupported(config);
		} else {
			// record briefly to a throwaway file to see whether the device accepts the settings
			RecordingSettings newConfig = (RecordingSettings) config.clone();	
			// The clone is shallow, so setting its filename leaves config unchanged. Only an empty
			// filename is replaced by a temp file; a filename the caller set is kept, so the trial
			// writes to that path and deletes the file there afterwards.
			if (StringUtils.isNullOrEmpty(newConfig.getFilename())) {
				newConfig.setFilename(FileInfo.createTempFile(context, "temp"));
			}

			AudioRecorder recorder = null;
			try {
				recorder = new AudioRecorder(newConfig);
				recorder.prepare();
				recorder.start();
				ThreadHelper.sleep(200);
				recorder.stop();
			} catch (Exception exception) {
				LogUtil.logException("MediaSupport", exception);
			}
			
			if (!StringUtils.isNullOrEmpty(newConfig.getFilename()))	{
				File tempFile = new File(newConfig.getFilename());
				if (tempFile.exists()) {
					boolean deleted = tempFile.delete();
					if (!deleted)
						LogUtil.warn("MediaSupport", "Unable to delete file: " + newConfig.getFilename());
				}
			}

			if (recorder != null) {
				// AudioRecorder catches its own failures and records ERROR, so any setting the
				// device rejects leaves a state other than STOPPED and gives false.
				supported = (recorder.getState() == RecorderState.STOPPED);
				recorder.release();
			}
		}
		return supported;
	
	}
	
	/**
	 * Records nothing; a minimum buffer size other than ERROR_BAD_VALUE or ERROR counts as
	 * support.
	 */
	private static boolean isConfigSupported(RecordingSettings config) {
        boolean supported = true;
        
        Assert.assertNotNull(config);
        // For PCM formats getChannels returns the stored count plus one, so the default channel
        // count of 1 is passed here as 2.
        int minimumBufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(),
        	config.getChannels(), config.getPcmAudioFormat());
        supported = !((minimumBufferSize == AudioRecord.ERROR_BAD_VALUE) ||
        	(minimumBufferSize == AudioRecord.ERROR));

        // 8-bit PCM is recorded as 16-bit, so 16-bit is tried before rejecting.
        if (!supported && (config.getPcmAudioFormat() == AudioFormat.ENCODING_PCM_8BIT)) {
           	minimumBufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(),
           		config.getChannels(), AudioFormat.ENCODING_PCM_16BIT);
           	supported = !((minimumBufferSize == AudioRecord.ERROR_BAD_VALUE) ||
           		(minimumBufferSize == AudioRecord.ERROR));
        }

        return supported;
    }
	
}
