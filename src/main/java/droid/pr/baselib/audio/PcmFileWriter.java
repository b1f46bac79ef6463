/*
 * Writes raw PCM bytes unchanged, with no header, to one file. The constructor opens the file and
 * replaces any earlier content, write appends the leading bytes of each buffer, and close ends the
 * output. A write after close, or with a null buffer, only logs.
 */
package droid.pr.baselib.audio;

import droid.pr.baselib.log.LogUtil;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import junit.framework.Assert;
import lombok.SneakyThrows;

public class PcmFileWriter implements AudioSink {

	private final String filePath;

	private FileOutputStream fileStream;

	private DataOutputStream dataStream;

	public PcmFileWriter(RecordingSettings settings) {
		Assert.assertNotNull(settings);
		Assert.assertNotNull(settings.getFilename());
		this.filePath = settings.getFilename();
		open();
	}

	/**
	 * Lombok's SneakyThrows lets the open failure reach callers unchecked, without a throws
	 * clause. PcmAudioRecorder.prepare catches it and sets ERROR.
	 */
	@SneakyThrows
	private void open() {
		this.fileStream = new FileOutputStream(this.filePath);
		this.dataStream = new DataOutputStream(this.fileStream);
	}

	@Override
	public void close() {
		// Each field is nulled after closing, so a second close does nothing and later writes only
		// log. Closing the DataOutputStream also closes the file stream under it, which makes the
		// second close harmless.
		if (this.dataStream != null) {
			try {
				this.dataStream.close();
			} catch (IOException exception) {
				/* no-op */
			}
			this.dataStream = null;
		}
		if (this.fileStream != null) {
			try {
				this.fileStream.close();
			} catch (IOException exception) {
				/* no-op */
			}
			this.fileStream = null;
		}
	}

	@Override
	public void write(byte[] buffer, int size) throws IOException {
		if (buffer != null) {
			if (this.dataStream != null) {
				this.dataStream.write(buffer, 0, size);
			} else {
				LogUtil.error("PcmFileWritter", "Writter is null. Possibly the writter is closed.");
			}
		} else {
			LogUtil.error("PcmFileWritter", "Unable to write empty data");
		}
	}
}
