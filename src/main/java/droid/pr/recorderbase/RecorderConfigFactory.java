/*
 * Builds a RecordingSettings for one file by copying the output format, channel, sample-rate and
 * encoder choices stored in RecorderSettings for the given context. It then adds either a PCM
 * sample format or a bit rate, depending on the output format.
 */
package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.audio.RecordingSettings;

import junit.framework.Assert;

public final class RecorderConfigFactory
{
	/**
	 * A null context fails the assertion before any setting is read, while fileName is passed
	 * through unchecked.
	 */
	public static RecordingSettings createConfig(Context context, String fileName)
	{
		Assert.assertNotNull(context);
		RecordingSettings config = new RecordingSettings(fileName);
		int outputFormat = RecorderSettings.getOutputFormat(context);
		config.setOutputFormat(outputFormat);
		config.setChannels(RecorderSettings.getChannels(context));
		config.setSampleRate(RecorderSettings.getSampleRate(context));
		config.setEncoder(RecorderSettings.getAudioEncoder(context));

		// -1 is WAV and -2 is raw PCM
		if (outputFormat == -1 ||
				outputFormat == -2)
		{
			// The two PCM outputs take a sample format and no bit rate here. Every other format,
			// such as MPEG_4, takes a bit rate instead.
			config.setPcmAudioFormat(RecorderSettings.getPcmAudioFormat(context));
		}
		else
		{
			config.setBitRate(RecorderSettings.getBitRate(context));
		}
		return config;
	}
}
