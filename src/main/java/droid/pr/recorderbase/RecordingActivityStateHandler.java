/*
 * Relays the recorder service's state callbacks to the recording screen. On start it syncs the
 * activity's elapsed counter with the service, shows the time and file name, starts the refresh
 * timer and animates the icon. Stop and error halt the timer, and stop or release finish the
 * activity. Icon animation changes are posted to the icon view, so they run on the UI thread
 * whatever thread calls back.
 */
package droid.pr.recorderbase;

import droid.pr.baselib.ui.dialog.DialogHelper;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.tasks.ThreadHelper;
import droid.pr.baselib.time.TimeSpan;
import droid.pr.recorderbase.model.RecordingStateListener;
import droid.pr.recorderbase.services.RecorderService;

import java.io.File;

/**
 * Implements callback handler for recorder service
 */
class RecordingActivityStateHandler implements RecordingStateListener
{
    /**
     * Encapsulating activity reference
     */
    final RecordingActivity activity;

    /**
     * Class constructor
     *
     * @param activity Encapsulating activity
     */
    RecordingActivityStateHandler(final RecordingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        LogUtil.debug("RecordingActivity", "Inside onStart()");

        final TimeSpan span = RecorderService.getElapsedTime();

        // Seeding elapsedMillis from the service lets ElapsedTimeUpdater's 1000 ms ticks continue
        // from the true recording time, so a screen reopened 65,000 ms into a recording then
        // counts 66,000, 67,000 and so on.
        activity.elapsedMillis = span.getTotalMillis();

        activity.timeView.setText(span.toString());
        activity.filenameView.setText(FileInfo.getFileName(activity.currentFilename));

        activity.refreshTimer.start();

        if (RecorderService.getRecorder() != null)
        {
            LogUtil.info("RecordingActivity", RecorderService.getRecorder().getSettings().toString());
        }
        else
        {
            LogUtil.info("RecordingActivity", "Null AudioRecorderSettings");
        }

        activity.iconView.post(new StartAnimationRunnable(this));
    }

    @Override
    public void onStop()
    {
        LogUtil.debug("RecordingActivity", "Inside onStop()");

        if (activity.refreshTimer != null)
        {
            activity.refreshTimer.stop();
        }

        activity.iconView.post(new StopAnimationRunnable(this));

        final File file = new File(activity.currentFilename);

        // Waits, polling every 100 ms for at most 2 s, until the recorded file is readable. The
        // activity is finished after that, so a file that never comes does not hang the screen.
        for (int polls = 0; polls < 20; ++polls)
        {
            if (!file.canRead())
            {
                ThreadHelper.sleep(100L);
            }
            else
            {
                break;
            }
        }

        LogUtil.debug("RecordingActivity", "File: " + file.getAbsolutePath() + " CanRead: " + file.canRead());

        // Guarded because onRelease may also finish the activity.
        if (!activity.isFinishing())
        {
            activity.finish();
        }
    }

    @Override
    public void onError()
    {
        LogUtil.debug("RecordingActivity", "Inside onError()");

        if (activity.refreshTimer != null)
        {
            activity.refreshTimer.stop();
        }

        // The activity is passed as the dialog listener and is not finished here, so what follows
        // the message is left to its handling.
        DialogHelper.showMessageWithListener(activity, activity.getString(StringResources.error), DrawableResources.icon, activity.getString(StringResources.unable_to_continue_recording), activity);
    }

    @Override
    public void onRelease()
    {
        LogUtil.debug("RecordingActivity", "Inside onRelease()");

        // Reached from the service's onDestroy after it has released everything; the guard avoids
        // a second finish when onStop already ended the screen.
        if (!activity.isFinishing())
        {
            activity.finish();
        }
    }
}
