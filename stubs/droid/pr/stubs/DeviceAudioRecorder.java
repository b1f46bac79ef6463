/*
 * Creates the output empty at start; a real MediaRecorder writes encoded sound into it.
 */
package droid.pr.stubs;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Device stand-in, not part of the application: the audio recorder of a phone, for Robolectric's
 * MediaRecorder, which writes no file. As a phone does, it creates the output file when recording
 * starts; it encodes no sound into it.
 */
@Implements(MediaRecorder.class)
public class DeviceAudioRecorder extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void start() {
        super.start();
        try {
            new FileOutputStream(getOutputPath()).close();
        } catch (IOException ex) {
            throw new IllegalStateException("Unable to create " + getOutputPath(), ex);
        }
    }
}
