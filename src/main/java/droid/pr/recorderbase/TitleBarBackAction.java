package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;
import droid.pr.baselib.ui.controls.titlebar.TitleBarOptions;

class TitleBarBackAction extends TitleBarAction {

    final RecorderActivity activity;

    TitleBarBackAction(RecorderActivity activity, Context context, TitleBarOptions options) {
        super(context, options);
        this.activity = activity;
    }

    /**
     * Back from the title bar calls deleteSelected() and does not call super.onBack().
     */
    @Override
    public void onBack() {
        activity.deleteSelected();
    }
}
