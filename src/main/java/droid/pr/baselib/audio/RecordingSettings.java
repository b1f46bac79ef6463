/*
 * Mutable set of recording parameters. Two output formats, -1 (shown as WAVE by toString and
 * written by WavFileWriter) and -2 (written by PcmFileWriter as raw PCM), change what several
 * getters return: the channel count gains one, the bit rate reads 0, and the PCM format and bit
 * width are returned only for these formats.
 */
package droid.pr.baselib.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import droid.pr.baselib.text.StringUtils;

public class RecordingSettings implements Cloneable {
	
	private int audioSource;

	private int outputFormat;
	
	private int encoder;
	
	private int channels;
	
	private int sampleRate;
	
	private int bitRate;
	
	private int pcmAudioFormat;
	
	private String path;
	
	/**
	 * Defaults: microphone, 3GPP with AMR-NB, channels 1, 8000 Hz, bit rate 12200, 16-bit PCM.
	 * The filename is null, so AudioRecorder fails until setFilename is called.
	 */
	public RecordingSettings() {
		audioSource = MediaRecorder.AudioSource.MIC;
		outputFormat = MediaRecorder.OutputFormat.THREE_GPP;
		encoder = MediaRecorder.AudioEncoder.AMR_NB;
		channels = 1;
		sampleRate = 8000;
		bitRate = 12200;
		pcmAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
		path = null;
	}
	
	/**
	 * Same defaults as the no-argument constructor, with the filename set.
	 */
	public RecordingSettings(String path) {
		audioSource = MediaRecorder.AudioSource.MIC;
		outputFormat = MediaRecorder.OutputFormat.THREE_GPP;
		encoder = MediaRecorder.AudioEncoder.AMR_NB;
		channels = 1;
		sampleRate = 8000;
		bitRate = 12200;
		pcmAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
		this.path = path;
	}
	
	public String getFilename() {
		return path;
	}

	public void setOutputFormat(int format) {
		outputFormat =format;
	}

	public void setFilename(String fileName) {
		this.path = fileName ;
	}

	public int getAudioSource() {
		return audioSource;
	}

	public void setEncoder(int encoder) {
		this.encoder = encoder;
	}

	public int getOutputFormat() {
		return outputFormat;
	}

	public void setChannels(int channels) {
		this.channels = channels;
	}

	/**
	 * Shallow copy. The fields are ints and one String, so setter changes made on the copy do not
	 * reach the original.
	 */
	@Override
	protected Object clone() {
		Object object = null;
		try {
			object = super.clone();
		} catch (CloneNotSupportedException exception) {
			/* no-op */
		}
		return object;
	}

	public int getEncoder() {
		return encoder;
	}

	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate ;	
	}

	/**
	 * For -1 and -2 the value is passed to AudioRecord as its channel configuration, so the stored
	 * count is shifted: 1 gives 2 and 2 gives 3. Other formats return the count as stored, for
	 * MediaRecorder.
	 */
	public int getChannels() {
		if (outputFormat == -1 || outputFormat == -2)
			return this.channels + 1;
		return channels;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public void setPcmAudioFormat(int format) {
		this.pcmAudioFormat = format;
	}

	/**
	 * PCM formats give 0, which AudioRecorder treats as no bit rate chosen.
	 */
	public int getBitRate() {
		if (this.outputFormat == -1 || outputFormat== -2)
			return 0;
		return bitRate;
	}

	/**
	 * Non-PCM formats give 0.
	 */
	public int getPcmAudioFormat() {
		if (this.outputFormat == -1 || outputFormat== -2)
			return pcmAudioFormat;
		return 0;
	}

	/**
	 * For PCM formats, 16-bit PCM gives 16 and any other value, including 8-bit, gives 8. Other
	 * formats give 0.
	 */
	public int getPcmBits() {
		if (this.outputFormat == -1 || outputFormat== -2) {
			if (this.pcmAudioFormat == AudioFormat.ENCODING_PCM_16BIT)
				return 16;
			return 8;
		}
		return 0;
	}

	/**
	 * Uses the raw channel count, so 1 prints mono and any other value prints stereo, and -2
	 * prints no format. With the defaults, the text after the filename is: Sampling rate - 8000 Hz
	 * / Bitrate - 12200 Bps / Encoder - AMR-NB / Format - 3GPP / Channel -  mono.
	 */
	@Override
	public String toString() {
		StringBuilder info = new StringBuilder();
		info.append("Filename - ").append(StringUtils.nullToEmpty(this.path)).
			append(" / ");
		info.append("Sampling rate - ").append(this.sampleRate).append(" Hz");

		if ((outputFormat == -1) || (outputFormat == -2)) {
			info.append(" / ").append("Audio Format -");
			if (pcmAudioFormat == AudioFormat.ENCODING_PCM_16BIT) {
				info.append(" 16-bit");
			}else {
				info.append(" 8-bit");
			}
		} else {
			info.append(" / ").append("Bitrate - ").append(this.bitRate).
				append(" Bps");
		}

		if (this.encoder == MediaRecorder.AudioEncoder.AAC) {
			info.append(" / ").append("Encoder - AAC-LC");
		} else if (this.encoder == MediaRecorder.AudioEncoder.AAC_ELD) {
			info.append(" / ").append("Encoder - AAC-ELD");
		}else if (this.encoder == MediaRecorder.AudioEncoder.AMR_NB) {
			info.append(" / ").append("Encoder - AMR-NB");
		} else if (this.encoder == MediaRecorder.AudioEncoder.AMR_WB) {
			info.append(" / ").append("Encoder - AMR-WB");
		}else if (this.encoder == MediaRecorder.AudioEncoder.HE_AAC) {
			info.append(" / ").append("Encoder - HE-AAC");
		} else if (this.encoder == -1) {
			info.append(" / ").append("Encoder - PCM");
		}


		if (outputFormat == MediaRecorder.OutputFormat.THREE_GPP) {
			info.append(" / ").append("Format - 3GPP");
		} else if (outputFormat == MediaRecorder.OutputFormat.AAC_ADTS) {
			info.append(" / ").append("Format - AAC-ADTS");
		} else if (this.outputFormat == MediaRecorder.OutputFormat.AMR_NB) {
			info.append(" / ").append("Format - AMR-NB");
		} else if (this.outputFormat == MediaRecorder.OutputFormat.AMR_WB) {
			info.append(" / ").append("Format - AMR-WB");
		} else if (this.outputFormat == MediaRecorder.OutputFormat.MPEG_4) {
			info.append(" / ").append("Format - MPEG-4");
		} else if (this.outputFormat == -1) {
			info.append(" / ").append("Format - WAVE");
		}

		info.append(" / ").append("Channel - ");

		if (this.channels == 1) {
			info.append(" mono");
		} else {
			info.append(" stereo");
		}

		return info.toString();
	}
}
