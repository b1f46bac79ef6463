package droid.pr.recorderbase;

import droid.pr.baselib.time.TimeSpan;

/**
 * Updates time of current recording on screen
 */
class ElapsedTimeUpdater implements Runnable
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
    ElapsedTimeUpdater(final RecordingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Adds exactly one second per run, so the shown time is right only if this runs once per
        // second.
        activity.elapsedMillis += 1000L;

        activity.timeView.setText(new TimeSpan(activity.elapsedMillis).toString());
    }
}
