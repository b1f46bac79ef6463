/*
 * Sets up what a phone's host would provide for Robolectric tests: mounted external storage,
 * background tasks run on the spot, a launcher start of the recordings list, main looper draining,
 * and a check of which screen was started. wav writes fixtures through the app's own writer, so
 * the test files have the same layout as the app's recordings.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import droid.pr.baselib.audio.RecordingSettings;
import droid.pr.baselib.audio.WavFileWriter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;

/**
 * Test helper: does the host's part, as the launcher and the system do on a phone.
 */
final class Screens {

    /**
     * Mounts external storage and runs background tasks in turn on the main thread; returns the
     * default recordings folder.
     */
    static File phone() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runnable::run does each task on the calling thread as it is submitted, so an AsyncTask's
        // background work is done when execute returns; anything it posts to the main looper still
        // waits for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return new File(Environment.getExternalStorageDirectory(), "Recordings");
    }

    /**
     * Writes a WAV recording of silence through the app's own writer: 8000 Hz, 16-bit mono, so 16
     * bytes a millisecond.
     */
    static File wav(File folder, String name, int millis) throws IOException {
        folder.mkdirs();
        RecordingSettings settings = new RecordingSettings(new File(folder, name).getPath());
        settings.setOutputFormat(-1);
        WavFileWriter writer = new WavFileWriter(settings);
        // Example: 1000 ms gives 16000 zero bytes, which is 8000 samples of 2 bytes, one second of
        // silence.
        writer.write(new byte[16 * millis], 16 * millis);
        writer.close();
        return new File(settings.getFilename());
    }

    static RecorderActivity launchList() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("droid.pr.recorderbase", RecorderActivity.class.getName());
        // setup runs create, start and resume; the idle after it lets main-thread work queued by
        // those steps finish before the activity is handed back.
        RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class, launcher).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next activity the screen started, checked to be the given one.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Only the component class name is compared, not the package or any extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
