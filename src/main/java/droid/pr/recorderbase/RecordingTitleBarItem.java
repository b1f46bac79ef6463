package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.ui.controls.titlebar.TitleBarActionModel;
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
     * @param model     What the item shows
     */
    RecordingTitleBarItem(final RecordingActivity activity, final Context context, final TitleBarActionModel model)
    {
        super(context, model);

        this.activity = activity;
    }

    @Override
    public void execute()
    {
        // Same action as RecordingClickListener, so the title bar and the click path stop
        // recording the same way.
        activity.stopRecording();
    }
}
