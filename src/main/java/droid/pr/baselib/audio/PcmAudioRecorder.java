/*
 * Captures raw PCM with AudioRecord on a background thread and writes it through an AudioSink
 * chosen by output format: PcmFileWriter for -2, WavFileWriter for -1. The constructor sizes the
 * buffer and creates the AudioRecord, prepare opens the sink and allocates the buffers, start
 * launches a RecordingTask thread, and stop clears the recording flag, waits and closes the sink.
 * The state runs INITIALIZING, READY, RECORDING, STOPPED, with ERROR on failure. RecordingTask
 * reads the package-private fields directly, so the loop and this class share audioRecord, sink,
 * the buffers and the flag.
 */
package droid.pr.baselib.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.tasks.ThreadHelper;
import droid.pr.baselib.text.ByteUtils;
import droid.pr.baselib.text.StringUtils;

import java.io.File;
import java.io.IOException;

import junit.framework.Assert;

public class PcmAudioRecorder {

	/**
	 * Created in prepare, and closed by stop, or by release when recording never started.
	 */
	AudioSink sink;

	AudioRecord audioRecord = null;

	private final int audioSource;

	private final int sampleRate;

	private final short channelConfig;

	private final short bitsPerSample;

	private int audioFormat;

	private int peakLevel = 0;

	/**
	 * Holds bufferSize bytes per read. monoBuffer, half that size, is allocated only when
	 * convertToMono is set.
	 */
	byte[] readBuffer;

	byte[] monoBuffer;

	/**
	 * Minimum size from AudioRecord.getMinBufferSize, used both as the AudioRecord's buffer size
	 * and as the length of each read.
	 */
	int bufferSize;

	private Handler handler;

	private RecorderState state;

	/**
	 * Volatile because RecordingTask sets it true on its own thread and stop clears it from the
	 * caller's thread.
	 */
	volatile boolean recording = false;

	boolean convertToMono = false;

	private final RecordingSettings settings;

	public PcmAudioRecorder(RecordingSettings settings) {
		Assert.assertNotNull(settings);
		Assert.assertNotNull(settings.getFilename());
		this.settings = settings;
		// bitsPerSample is the bit width from getPcmBits, 16 or 8, and only updatePeak uses it.
		channelConfig = (short) this.settings.getChannels();
		bitsPerSample = (short) this.settings.getPcmBits();
		audioSource = this.settings.getAudioSource();
		sampleRate = this.settings.getSampleRate();
		audioFormat = this.settings.getPcmAudioFormat();
		// 8-bit is recorded as 16-bit and reduced to 8-bit mono while writing
		if (audioFormat == AudioFormat.ENCODING_PCM_8BIT) {
			audioFormat = AudioFormat.ENCODING_PCM_16BIT;
			convertToMono = true;
		}

		initialize();
	}

	/**
	 * Raises peakLevel to the largest sample seen; only initialize lowers it again. Empty input,
	 * or a size larger than the buffer, is ignored.
	 */
	final void updatePeak(byte[] buffer, int size) {
		if ((buffer == null) || (buffer.length == 0) || (size == 0)
				|| (buffer.length < size))
			return;

		// With the 8-bit format, getPcmBits returns 8, so the 8-bit mono buffer is scanned byte by
		// byte.
		if (bitsPerSample != 16) {
			for (int i = 0; i < size; ++i) {
				if (buffer[i] > peakLevel)
					peakLevel = buffer[i];
			}
		} else {
			// Each of the size/2 samples combines byte i*2+1 with byte i*2. Size 6 gives the pairs
			// (1,0), (3,2) and (5,4), and an odd trailing byte is skipped.
			for (int i = 0; i < (size / 2); ++i) {
				short data = ByteUtils.combineBytes(buffer[((i * 2) + 1)],
						buffer[(i * 2)]);
				if (data > peakLevel)
					peakLevel = data;
			}
		}
	}

	/**
	 * Any failure leaves ERROR, so the next prepare takes its illegal-state branch.
	 */
	private void initialize() {
		try {
			this.bufferSize = AudioRecord.getMinBufferSize(sampleRate,
					channelConfig, audioFormat);
			LogUtil.debug("PcmAudioRecorder", "BufferSize:" + this.bufferSize);
			if (this.bufferSize == AudioRecord.ERROR_BAD_VALUE) {
				LogUtil.error("PcmAudioRecorder", "getMinBufferSize() Bad encoding value");
				this.state = RecorderState.ERROR;

			} else if (this.bufferSize == AudioRecord.ERROR) {
				LogUtil.error("PcmAudioRecorder", "getMinBufferSize() Error creating buffer size");
				this.state = RecorderState.ERROR;
			} else {
				this.audioRecord = new AudioRecord(this.audioSource, sampleRate,
						channelConfig, audioFormat, this.bufferSize);

				// Any other state means the device rejected the parameters.
				if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
					LogUtil.error("PcmAudioRecorder", "AudioRecord initialization failed");
					this.state = RecorderState.ERROR;
				} else {
					this.peakLevel = 0;
					this.state = RecorderState.INITIALIZING;
				}
			}
		} catch (Exception exception) {
			LogUtil.errorWithCause("PcmAudioRecorder", "Unknown error occured while initializing recording", exception);
			this.state = RecorderState.ERROR;
		}
	}

	public void prepare() {
		try {
			if (this.state == RecorderState.INITIALIZING) {
				if ((this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) &&
						!(StringUtils.isNullOrEmpty(this.settings.getFilename()))) {
					int format = this.settings.getOutputFormat();
					if (format == -2) {
						this.sink = new PcmFileWriter(this.settings);
					} else if (format == -1) {
						this.sink = new WavFileWriter(this.settings);
					} else {
						LogUtil.error("PcmAudioRecorder",
								"prepare() invalid output format. Output format should be OutputFormat.WAV or OutputFormat.RAW_PCM");
						this.state = RecorderState.ERROR;
						return;
					}
					// With 8-bit output the mono buffer is half the read buffer, because each
					// 16-bit sample read becomes one byte.
					this.readBuffer = new byte[this.bufferSize];
					if (this.convertToMono)
						this.monoBuffer = new byte[this.bufferSize / 2];
					this.state = RecorderState.READY;
				} else {
					LogUtil.error("PcmAudioRecorder",
							"prepare() method called on uninitialized recorder");
					this.state = RecorderState.ERROR;
				}
			}else {
				LogUtil.error("PcmAudioRecorder", "prepare() method called on illegal state");
				release();
				this.state = RecorderState.ERROR;
			}
		} catch (Exception exception) {
			LogUtil.errorWithCause("PcmAudioRecorder", "Unknown error occured in prepare()", exception);
			this.state = RecorderState.ERROR;
		}
	}

	/**
	 * When only prepared, the sink has opened the output file but nothing was recorded, so the
	 * file is closed and deleted. When recording, stop closes the sink and the file is kept. The
	 * state itself is not changed here.
	 */
	public void release() {
		if (this.state == RecorderState.RECORDING) {
			stop();
		} else if (this.state == RecorderState.READY) {
			try {
				this.sink.close();
			} catch (IOException exception) {
				LogUtil.errorWithCause("PcmAudioRecorder", "I/O exception occured while closing output file",
						exception);
			}
			new File(this.settings.getFilename()).delete();
		}

		if (this.audioRecord != null) {
			this.audioRecord.release();
		}
		this.audioRecord = null;
		this.handler = null;
	}

	/**
	 * The thread is started before the state becomes RECORDING, and the thread itself, not this
	 * method, sets the recording flag.
	 */
	public void start() {
		if (this.state == RecorderState.READY) {
			RecordingTask recordTask = new RecordingTask(this);
			Thread recordThread = new Thread(recordTask);
			recordThread.start();
			this.state = RecorderState.RECORDING;
		} else {
			LogUtil.error("PcmAudioRecorder", "start() called on illegal state");
			this.state = RecorderState.ERROR;
		}
	}

	/**
	 * Valid only while RECORDING; any other state becomes ERROR.
	 */
	public void stop() {
		if (this.state == RecorderState.RECORDING) {
			this.recording = false;
			// give the recording thread time to finish before the sink is closed
			ThreadHelper.sleep(500);
			try {
				this.sink.close();
			} catch (IOException exception) {
				LogUtil.errorWithCause("PcmAudioRecorder",
						"I/O exception occured while closing output file",
						exception);
				this.state = RecorderState.ERROR;
			}
			this.state = RecorderState.STOPPED;
		} else {
			LogUtil.error("PcmAudioRecorder", "stop() called on illegal state");
			this.state = RecorderState.ERROR;
		}
	}

	public RecorderState getState() {
		return this.state;
	}
}
