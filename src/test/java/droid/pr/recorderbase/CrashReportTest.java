/*
 * Checks the crash path end to end. A launched screen installs the app's uncaught-exception
 * handler, which saves a .stacktrace file in the files directory and passes the error on. The next
 * launch mails the trace through a chooser and deletes the file, unless the send_errors preference
 * is off.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import droid.pr.baselib.ui.preferences.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Throwable passedOn;

    @Before
    public void setUp() {
        Screens.phone();
        // This lambda is set before any launch, so it is the handler the app's handler hands
        // errors on to. passedOn then proves the error was passed along rather than swallowed.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn = error);
    }

    private File[] traces() {
        // The filter uses the same suffix that StackTraceFilter accepts.
        return app.getFilesDir().listFiles((dir, name) -> name.endsWith(".stacktrace"));
    }

    /**
     * Two screens start, then the app crashes.
     */
    private RuntimeException crash() {
        Screens.launchList();
        Screens.launchList();
        RuntimeException crash = new RuntimeException("recorder broke", new IllegalStateException("no microphone"));
        // Calling the current default handler directly delivers the crash as a dying thread would,
        // without the test thread throwing.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        return crash;
    }

    @Test
    public void crashIsSavedThenMailedAtNextStart() throws Exception {
        RuntimeException crash = crash();

        assertSame(crash, passedOn);
        assertEquals(1, traces().length);
        // The saved trace names the package and carries the messages of both the exception and its
        // cause.
        String trace = new String(Files.readAllBytes(traces()[0].toPath()), "UTF-8");
        assertTrue(trace.contains("Package : droid.pr.recorderbase"));
        assertTrue(trace.contains("recorder broke"));
        assertTrue(trace.contains("no microphone"));

        // The third launch finds the saved trace, starts the mail chooser and deletes the file, as
        // the final assertion checks.
        Screens.launchList();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"errors@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Voice Recorder crash report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the crash_report_mail_body text, then a blank line, then the trace.
        assertTrue(body.startsWith(app.getString(droid.pr.baselib.ui.StringIds.crash_report_mail_body) + "\n\n"));
        assertTrue(body.contains("recorder broke"));
        assertEquals(0, traces().length);
    }

    @Test
    public void noMailWhenSendErrorsIsOff() {
        PreferenceUtils.storeBoolean(app, "send_errors", false);
        crash();

        Screens.launchList();

        assertNull(shadowOf(app).getNextStartedActivity());
        // With sending off, no activity starts and the trace file is kept instead of deleted.
        assertEquals(1, traces().length);
    }
}
