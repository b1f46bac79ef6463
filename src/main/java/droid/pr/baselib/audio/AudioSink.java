/*
 * Destination for recorded PCM bytes: write takes the first bufferSize bytes of each buffer, and
 * close ends the output.
 */
package droid.pr.baselib.audio;

import java.io.IOException;

public interface AudioSink {

	void close() throws IOException;

	void write(byte[] buffer, int bufferSize) throws IOException;

}
