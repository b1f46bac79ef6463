/*
 * Runs the app headless under Robolectric. main hands this class to JUnitCore, and the single test
 * launches the recorder's main activity through the full lifecycle. It then prints the screen
 * name, the title, the title bar action counts and whether the record button shows. Last it prints
 * either each recording row or the empty-list text.
 */
package droid.pr.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ui.ViewIds;
import droid.pr.recorderbase.IdResources;
import droid.pr.recorderbase.RecorderActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: Robolectric is the host. It opens the app as the launcher does and prints what the
 * first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // This runs the test without a separate JUnit launcher. Every failure's trace goes to
        // stderr, and the exit code is 0 only when all tests passed.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // setClassName names the package and the RecorderActivity class, matching the
        // MAIN/LAUNCHER intent a home screen sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("droid.pr.recorderbase", RecorderActivity.class.getName());
        // The host's part: storage is mounted, as on a phone, and the app's background tasks run
        // in turn on the main thread.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The calls follow the real launch order, and visible() adds the decor view to the window,
        // as an actual launch would.
        Activity activity = Robolectric.buildActivity(RecorderActivity.class, launcher).create().start().resume().visible().get();
        // Idling drains work posted to the main looper during launch, such as task results, so the
        // printed views show their final state.
        ShadowLooper.shadowMainLooper().idle();

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + ((TextView) activity.findViewById(ViewIds.titlebar_title)).getText());
        System.out.println("Title bar actions: " + ((ViewGroup) activity.findViewById(ViewIds.titlebar_left_actions)).getChildCount()
            + " left, " + ((ViewGroup) activity.findViewById(ViewIds.titlebar_right_actions)).getChildCount() + " right");
        System.out.println("Record button shown: " + (activity.findViewById(IdResources.record).getVisibility() == View.VISIBLE));
        ListView list = (ListView) activity.findViewById(IdResources.recordings_listview);
        // The list and the empty text are alternatives. When the list is hidden there are no rows
        // to print, so the empty message is printed instead.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build a new row for each position. The row
                // is read for its text but never attached to the list.
                View row = list.getAdapter().getView(i, null, list);
                System.out.println("Row: " + ((TextView) row.findViewById(IdResources.recording_name)).getText() + " | "
                    + ((TextView) row.findViewById(IdResources.recording_time)).getText() + " | "
                    + ((TextView) row.findViewById(IdResources.recording_date)).getText() + " | "
                    + ((TextView) row.findViewById(IdResources.recording_size)).getText());
            }
        } else {
            System.out.println("Empty text: " + ((TextView) activity.findViewById(IdResources.no_recordings)).getText());
        }
    }
}
