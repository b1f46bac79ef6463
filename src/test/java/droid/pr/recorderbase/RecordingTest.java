/*
 * Tests RecordingActivity together with RecorderService. Robolectric does not run started services
 * by itself, so deliverServiceIntents plays the system's part: it drains the queued service
 * intents, builds the service on the first one, and destroys it once it stops itself. supply()
 * feeds ShadowAudioRecord a fixed set of bytes and returns a latch, so a test can wait until the
 * recording thread has read them. recordPcm combines these steps: it sets the format preferences,
 * records, stops, and returns the file's bytes for the format tests. The service field carries the
 * running controller between helpers, and tearDown destroys any service a test leaves running.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import droid.pr.baselib.ui.preferences.PreferenceUtils;
import droid.pr.recorderbase.services.RecorderService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    /**
     * Id of the recording notification, checked for presence while recording and absence after.
     */
    private static final int NOTIFICATION = 5167790;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Folder returned by Screens.phone(); recordings are expected to be written here.
     */
    private File folder;
    /**
     * Null while no service runs; set on the first delivered intent and cleared when the service
     * stops itself.
     */
    private ServiceController<RecorderService> service;
    /**
     * Counts up across every delivery in a test, so each startCommand gets a new id (1, 2, ...).
     */
    private int startId;

    @Before
    public void setUp() {
        folder = Screens.phone();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * The system's part: hands each intent the app sent to RecorderService, and destroys the
     * service once it stops itself.
     */
    private void deliverServiceIntents() {
        Intent intent;
        // getNextStartedService removes each intent it returns, so the loop ends once the queue is
        // empty.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Only the first intent creates the service; later ones go to the same instance, as
            // they would for a service that is already running.
            if (service == null) {
                service = Robolectric.buildService(RecorderService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
            // Checked after every command: once a command makes the service stop itself, it is
            // destroyed and a later intent builds a new one.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
        }
        // Runs the UI work posted while the commands were handled.
        Screens.idle();
    }

    private ActivityController<RecordingActivity> startRecording() {
        // setup() takes the screen through its start-up; the service intents it sends are
        // delivered next.
        ActivityController<RecordingActivity> screen = Robolectric.buildActivity(RecordingActivity.class).setup();
        deliverServiceIntents();
        return screen;
    }

    private void stopRecording(RecordingActivity activity) {
        activity.findViewById(IdResources.recording_icon).performClick();
        deliverServiceIntents();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(NotificationManager.class);
    }

    /**
     * Gives AudioRecord the error codes at its first reads, then these bytes, then nothing, and
     * waits for the bytes' read.
     */
    private static CountDownLatch supply(byte[] samples, int... errors) {
        CountDownLatch read = new CountDownLatch(1);
        // A one-element array, so the anonymous source can change the count it captures.
        int[] reads = { 0 };
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each error code is returned by one read, in order, before any sample.
                if (reads[0] < errors.length) {
                    return errors[reads[0]++];
                }
                // After the samples have been handed over once, every read returns 0, so the file
                // holds exactly one copy.
                if (read.getCount() == 0) {
                    return 0;
                }
                // Copies all the samples whatever size is asked, so the buffer must hold
                // samples.length bytes from offset.
                System.arraycopy(samples, 0, data, offset, samples.length);
                read.countDown();
                return samples.length;
            }
        });
        return read;
    }

    private static byte[] samples() {
        byte[] samples = new byte[1600];
        for (int i = 0; i < samples.length; i++) {
            // A repeating pattern that truncates to a byte, e.g. index 40 gives 280, stored as 24.
            samples[i] = (byte) (i * 7);
        }
        return samples;
    }

    private byte[] recordPcm(String format, String pcmFormat, int... errors) throws Exception {
        PreferenceUtils.storeString(app, "recorder_output_format", format);
        PreferenceUtils.storeString(app, "recorder_pcm_audio_format", pcmFormat);
        CountDownLatch read = supply(samples(), errors);
        RecordingActivity activity = startRecording().get();
        // The file name is taken while recording, before stopping.
        File file = new File(activity.currentFilename);
        // Waits up to five seconds for the recording thread to read the samples; stopping earlier
        // could leave them out of the file.
        assertTrue(read.await(5, TimeUnit.SECONDS));
        stopRecording(activity);
        // Read after stopping, once the service has finished with the file.
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void recordsAndStopsInDefaultFormat() {
        ActivityController<RecordingActivity> screen = startRecording();
        RecordingActivity activity = screen.get();

        assertTrue(RecorderService.isRecording());
        // In an empty folder the counter starts the name at 1.
        assertEquals("Rec_1.3gp", ((TextView) activity.findViewById(IdResources.recording_filename)).getText().toString());
        assertNotNull(shadowOf(notifications()).getNotification(NOTIFICATION));
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        // 3.5 seconds of looper time shows as whole seconds, 00:00:03.
        assertEquals("00:00:03", ((TextView) activity.findViewById(IdResources.recording_time)).getText().toString());
        assertTrue(((AnimationDrawable) activity.findViewById(IdResources.recording_icon).getBackground()).isRunning());

        stopRecording(activity);

        assertFalse(RecorderService.isRecording());
        assertNull(shadowOf(notifications()).getNotification(NOTIFICATION));
        assertTrue(activity.isFinishing());
        assertTrue(new File(folder, "Rec_1.3gp").exists());
        RecorderActivity list = Screens.launchList();
        // The finished file appears as the list's one row.
        assertEquals(1, list.listView.getAdapter().getCount());
    }

    @Test
    public void screenMadeAnewFollowsTheRecording() {
        ActivityController<RecordingActivity> screen = startRecording();
        RecordingActivity first = screen.get();
        // recreate() destroys the first screen and builds a new one while the same recording goes
        // on.
        RecordingActivity again = screen.recreate().get();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        // The destroyed screen's clock stopped with it.
        assertEquals("00:00:00", ((TextView) first.findViewById(IdResources.recording_time)).getText().toString());
        // The new screen can stop the recording the old one started.
        stopRecording(again);
        assertTrue(again.isFinishing());
    }

    @Test
    public void whileRecordingScreensFollowTheService() {
        RecordingActivity first = startRecording().get();

        RecorderActivity list = Screens.launchList();
        Screens.started(list, RecordingActivity.class);
        RecordingActivity again = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        assertEquals("Rec_1.3gp", ((TextView) again.findViewById(IdResources.recording_filename)).getText().toString());
        // No service intent was sent: a second screen shows the running recording instead of
        // starting another.
        assertNull(shadowOf(app).peekNextStartedService());

        stopRecording(first);
    }

    @Test
    public void recordsWavOfTheSuppliedSamples() throws Exception {
        byte[] wav = recordPcm("-1", "2");

        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // RIFF size is 36 header bytes after this field plus the 1600 data bytes.
        assertEquals(36 + 1600, header.getInt(4));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(8000, header.getInt(24));
        // Byte rate 16000 = 8000 samples/s × 1 channel × 2 bytes; block align 2 and 16 bits follow
        // from the same mono 16-bit format.
        assertEquals(16000, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals(1600, header.getInt(40));
        // The data chunk starts at byte 44 and holds the supplied bytes unchanged.
        assertArrayEquals(samples(), Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void rawPcmHasNoHeader() throws Exception {
        assertArrayEquals(samples(), recordPcm("-2", "2"));
    }

    @Test
    public void failedReadsAreSkipped() throws Exception {
        // Two failed reads come first; neither adds bytes, so the file is still exactly the
        // samples.
        assertArrayEquals(samples(), recordPcm("-2", "2", AudioRecord.ERROR, AudioRecord.ERROR_DEAD_OBJECT));
    }

    @Test
    public void eightBitMonoHalvesTheData() throws Exception {
        byte[] pcm = recordPcm("-2", "3");

        // One byte per 16-bit sample: 1600 bytes in, 800 out.
        assertEquals(800, pcm.length);
        // The first output byte is the high byte of the first little-endian sample plus 128, e.g.
        // samples[1] = 7 gives 135, stored as -121.
        assertEquals((byte) (samples()[1] + 128), pcm[0]);
    }

    @Test
    public void namesByCounterOrByStamp() {
        folder.mkdirs();
        // A folder already named Rec_1.3gp takes the first name, so the counter moves on to 2.
        new File(folder, "Rec_1.3gp").mkdir();
        RecordingActivity counted = startRecording().get();
        assertEquals("Rec_2.3gp", new File(counted.currentFilename).getName());
        stopRecording(counted);

        PreferenceUtils.storeBoolean(app, "recorder_use_file_name_prefix", false);
        RecordingActivity stamped = startRecording().get();
        // With the prefix off, the name is a stamp of eight digits, an underscore and six digits.
        assertTrue(new File(stamped.currentFilename).getName().matches("\\d{8}_\\d{6}\\.3gp"));
        stopRecording(stamped);
    }

    /**
     * The error dialog shows that message, and its OK stops the service and closes the screen.
     */
    private void okOnErrorFinishes(RecordingActivity activity, int message) {
        assertEquals(activity.getString(message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The positive button is the dialog's OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        deliverServiceIntents();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noWritableFolderShowsStartError() {
        // With external storage removed there is no folder to record into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();

        okOnErrorFinishes(activity, StringResources.unable_to_start_recording);
    }

    @Test
    public void refusedSettingsShowContinueError() {
        PreferenceUtils.storeString(app, "recorder_output_format", "-1");
        // A pairing of settings the recorder refuses, so recording never begins and no time is
        // counted.
        PreferenceUtils.storeString(app, "recorder_sample_rate", "2");
        RecordingActivity activity = startRecording().get();

        assertFalse(RecorderService.isRecording());
        assertEquals(0, RecorderService.getElapsedTime().getTotalMillis());
        okOnErrorFinishes(activity, StringResources.unable_to_continue_recording);
    }

    @Test
    public void removedMediaStopsRecording() {
        RecordingActivity activity = startRecording().get();
        // The card and the file on it are gone.
        new File(activity.currentFilename).delete();

        // The removal is announced for the external storage directory, the way the system
        // announces it.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(Environment.getExternalStorageDirectory())));
        // Lets the broadcast reach its receivers before the checks.
        Screens.idle();

        assertFalse(RecorderService.isRecording());
        assertNull(shadowOf(notifications()).getNotification(NOTIFICATION));
        assertTrue(activity.isFinishing());
    }
}
