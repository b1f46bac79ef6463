/*
 * Reads only WAV files with a 44-byte header, unlike Android's MediaPlayer, which also plays AMR
 * and MP3.
 */
package droid.pr.stubs;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Device stand-in, not part of the application: the media decoder of a phone, for Robolectric's
 * MediaPlayer, which knows no file. It reads a WAV file's duration from its header, and reports
 * any other file as unreadable, with the IOException a phone's decoder gives.
 */
@Implements(MediaPlayer.class)
public class DeviceMediaDecoder extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        // Reads the header from the descriptor's current position and ignores offset, which
        // MediaPlayer honours.
        addMediaInfo(DataSource.toDataSource(fd, offset, length), new MediaInfo(wavDuration(new FileInputStream(fd)), 0));
        super.setDataSource(fd, offset, length);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        // Other schemes throw here, whereas MediaPlayer also opens content URIs.
        if (!"file".equals(uri.getScheme())) {
            throw new IOException("Unsupported source: " + uri);
        }
        try (InputStream in = new FileInputStream(uri.getPath())) {
            addMediaInfo(DataSource.toDataSource(context, uri, null, null), new MediaInfo(wavDuration(in), 0));
        }
        super.setDataSource(context, uri);
    }

    /**
     * The duration in milliseconds of the PCM WAV data that in starts with: the data size over the
     * byte rate of its 44-byte header.
     */
    static int wavDuration(InputStream in) throws IOException {
        byte[] header = new byte[44];
        try {
            new DataInputStream(in).readFully(header);
        } catch (IOException ex) {
            throw new IOException("Not a WAV file", ex);
        }
        if (!"RIFF".equals(new String(header, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(header, 8, 4, "US-ASCII"))) {
            throw new IOException("Not a WAV file");
        }
        int byteRate = littleEndianInt(header, 28);
        int dataSize = littleEndianInt(header, 40);
        if (byteRate <= 0) {
            throw new IOException("Bad WAV header");
        }
        return (int) (dataSize * 1000L / byteRate);
    }

    private static int littleEndianInt(byte[] bytes, int at) {
        return (bytes[at] & 0xFF) | (bytes[at + 1] & 0xFF) << 8 | (bytes[at + 2] & 0xFF) << 16 | (bytes[at + 3] & 0xFF) << 24;
    }
}
