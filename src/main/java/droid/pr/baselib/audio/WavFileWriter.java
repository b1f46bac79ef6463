package droid.pr.baselib.audio;

import droid.pr.baselib.log.LogUtil;

import java.io.IOException;
import java.io.RandomAccessFile;

import junit.framework.Assert;
import lombok.SneakyThrows;

/**
 * Writes a 44-byte PCM WAV header up front, appends raw sample bytes, and patches the two size
 * fields on close. All multi-byte header fields are stored little-endian.
 */
public class WavFileWriter implements AudioSink {

    private RandomAccessFile file;
    private final String filePath;
    private final short channels;
    private final int sampleRate;
    private final short bitsPerSample;

    private int dataSize;

    public WavFileWriter(RecordingSettings recordingSettings) {
        super();
        Assert.assertNotNull(recordingSettings);
        Assert.assertNotNull(recordingSettings.getFilename());
        filePath = recordingSettings.getFilename();
        channels = (short) (recordingSettings.getChannels() - 1);
        sampleRate = recordingSettings.getSampleRate();
        bitsPerSample = (short) recordingSettings.getPcmBits();
        writeHeader();
    }

    /**
     * The two size fields start as zero placeholders. Zero reads the same in either byte order, so
     * these writes need no reverseBytes. Lombok's SneakyThrows lets an IOException reach the
     * constructor's caller unchecked.
     */
    @SneakyThrows
    private void writeHeader() {
        // Create a new file.
        file = new RandomAccessFile(filePath, "rw");
        // Truncates an existing file so that no old bytes follow the new data.
        file.setLength(0);

        // RIFF chunk descriptor
        file.writeBytes("RIFF");
        file.writeInt(0); // Chunk size: 4+(8+Subchunk1Size)+(8+Subchunk2Size).
        file.writeBytes("WAVE");

        // "fmt " sub-chunk
        final short audioFormat = 1; // PCM
        final int subchunk1Size = 16;
        file.writeBytes("fmt ");
        // RandomAccessFile writes big-endian, so each value is byte-reversed to get the
        // little-endian order WAV expects.
        file.writeInt(Integer.reverseBytes(subchunk1Size)); // Subchunk size
        file.writeShort(Short.reverseBytes(audioFormat)); // AudioFormat
        file.writeShort(Short.reverseBytes(channels)); // NumChannels
        file.writeInt(Integer.reverseBytes(sampleRate)); // SampleRate
        file.writeInt(Integer.reverseBytes(sampleRate * channels * bitsPerSample / 8)); // ByteRate
        file.writeShort(Short.reverseBytes((short) ((bitsPerSample * channels) / 8))); // BlockAlign
        file.writeShort(Short.reverseBytes(bitsPerSample)); // BitsPerSample

        // "data" sub-chunk
        file.writeBytes("data");
        file.writeInt(0); // Subchunk2Size
    }

    @Override
    public void close() throws IOException {
        // Closing twice is a no-op because file is nulled below.
        if (file != null) {
            // From the specification page: "For uncompressed PCM, <ckSize>

            // must equal the size in bytes of the actual sample data. This

            // will equal NumSamples* NumChannels* BitsPerSample/8, where

            // NumSamples is the number of samples in each channel."

            // RIFF chunk descriptor
            file.seek(4); // Chunk size
            // The RIFF size field at offset 4 counts everything after itself: 44 - 8 = 36 header
            // bytes plus the data. For example, 1000 data bytes give 1036.
            file.writeInt(Integer.reverseBytes(36 + dataSize));

            // "data" sub-chunk
            file.seek(40); // Subchunk2Size.
            // Offset 40 is the data sub-chunk size, written right after the "data" tag.
            file.writeInt(Integer.reverseBytes(dataSize));

            file.close();
            file = null;
        }
    }

    @Override
    public void write(byte[] data, int bytetosave) throws IOException {
        if (data != null) {
            if (file != null) {
                file.write(data, 0, bytetosave);
                // dataSize is an int, so the total must stay below 2^31 bytes.
                dataSize += bytetosave;
            } else {
                // Writes after close are logged and dropped, not thrown.
                LogUtil.error("WavFileWritter", "Writter is null. Possibly the writter is closed.");
            }
        } else {
            LogUtil.error("WavFileWritter", "Unable to write empty data");
        }
    }
}
