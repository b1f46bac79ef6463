/*
 * Title bar action that keeps a RecorderActivity and, when executed, hands control to that
 * activity with no work of its own.
 */
package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;
import droid.pr.baselib.ui.controls.titlebar.TitleBarActionModel;

class TitleBarBackAction extends TitleBarAction {

    final RecorderActivity activity;

    TitleBarBackAction(RecorderActivity activity, Context context, TitleBarActionModel model) {
        // The context and model pass unchanged to TitleBarAction.
        super(context, model);
        this.activity = activity;
    }

    /**
     * The title bar's discard action calls deleteSelected().
     */
    @Override
    public void execute() {
        activity.deleteSelected();
    }
}
