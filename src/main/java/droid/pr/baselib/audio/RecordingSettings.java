package droid.pr.baselib.audio;

import droid.pr.baselib.text.StringUtils;

/**
 * Recording parameters used by AudioRecorder, PcmAudioRecorder and MediaSupport. Output formats -1
 * and -2 select PCM recording, which changes what several getters return.
 */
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
	 * Defaults: source 1, format 1, encoder 1, channels 1, 8000 Hz, bit rate 12200, PCM audio
	 * format 2. The filename is null, so AudioRecorder fails until setFilename is called.
	 */
	public RecordingSettings() {
		audioSource = 1;
		outputFormat = 1;
		encoder = 1;
		channels = 1;
		sampleRate = 8000;
		bitRate = 12200;
		pcmAudioFormat = 2;
		path = null;
	}
	
	public RecordingSettings(String path) {
		audioSource = 1;
		outputFormat = 1;
		encoder = 1;
		channels = 1;
		sampleRate = 8000;
		bitRate = 12200;
		pcmAudioFormat = 2;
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

	public int getChannels() {
		// PCM formats report channels + 1, so the default 1 becomes 2. Other formats return the
		// value unchanged.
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

	public int getBitRate() {
		// A result of 0 makes AudioRecorder skip the bit rate setter.
		if (this.outputFormat == -1 || outputFormat== -2)
			return 0;
		return bitRate;
	}

	public int getPcmAudioFormat() {
		if (this.outputFormat == -1 || outputFormat== -2)
			return pcmAudioFormat;
		return 0;
	}

	/**
	 * For PCM formats, pcmAudioFormat 2 gives 16 and any other value, including 3, gives 8. Other
	 * formats give 0.
	 */
	public int getPcmBits() {
		if (this.outputFormat == -1 || outputFormat== -2) {
			if (this.pcmAudioFormat == 2)
				return 16;
			return 8;
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder info = new StringBuilder();
		info.append("Filename - ").append(StringUtils.nullToEmpty(this.path)).
			append(" / ");
		info.append("Sampling rate - ").append(this.sampleRate).append(" Hz");

		if ((outputFormat == -1) || (outputFormat == -2)) {
			info.append(" / ").append("Audio Format -");
			if (pcmAudioFormat == 2) {
				info.append(" 16-bit");
			}else {
				info.append(" 8-bit");
			}
		} else {
			info.append(" / ").append("Bitrate - ").append(this.bitRate).
				append(" Bps");
		}

		if (this.encoder == 3) {
			info.append(" / ").append("Encoder - AAC-LC");
		} else if (this.encoder == 5) {
			info.append(" / ").append("Encoder - AAC-ELD");
		}else if (this.encoder == 1) {
			info.append(" / ").append("Encoder - AMR-NB");
		} else if (this.encoder == 2) {
			info.append(" / ").append("Encoder - AMR-WB");
		}else if (this.encoder == 4) {
			info.append(" / ").append("Encoder - HE-AAC");
		} else if (this.encoder == -1) {
			info.append(" / ").append("Encoder - PCM");
		}


		if (outputFormat == 1) {
			info.append(" / ").append("Format - 3GPP");
		} else if (outputFormat == 6) {
			info.append(" / ").append("Format - AAC-ADTS");
		} else if (this.outputFormat == 3) {
			info.append(" / ").append("Format - AMR-NB");
		} else if (this.outputFormat == 4) {
			info.append(" / ").append("Format - AMR-WB");
		} else if (this.outputFormat == 2) {
			info.append(" / ").append("Format - MPEG-4");
		} else if (this.outputFormat == -1) {
			info.append(" / ").append("Format - WAVE");
		}

		info.append(" / ").append("Channel - ");

		// This uses the raw field, not getChannels, so only 1 prints as mono.
		if (this.channels == 1) {
			info.append(" mono");
		} else {
			info.append(" stereo");
		}

		return info.toString();
	}
}
