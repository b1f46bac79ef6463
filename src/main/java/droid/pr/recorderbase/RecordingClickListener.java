package droid.pr.recorderbase;

import android.view.View;

/**
 * Implements onClick listener that stops current recording
 */
class RecordingClickListener implements View.OnClickListener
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
    RecordingClickListener(final RecordingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        // The clicked view is ignored, so any view carrying this listener stops recording.
        activity.stopRecording();
    }
}
