package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;

/**
 * Implements action item that stops current recording
 */
class RecordingTitleBarItem extends TitleBarAction
{
    /**
     * Encapsulating activity reference
     */
    final RecordingActivity activity;

    /**
     * Class constructor
     *
     * @param activity  Encapsulating activity
     * @param context   Application's context
     * @param actionBar Actionbar instance containing the item
     */
    RecordingTitleBarItem(final RecordingActivity activity, final Context context, final TitleBar actionBar)
    {
        super(context, actionBar);

        this.activity = activity;
    }

    @Override
    public void performAction()
    {
        // Same action as RecordingClickListener, so the title bar and the click path stop
        // recording the same way.
        activity.stopRecording();
    }
}
