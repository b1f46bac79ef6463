/*
 * Dispatches messages back to ActivityBase by their what code, on the looper given at
 * construction, so both calls run on that looper's thread. Any other code is ignored.
 */
package droid.pr.baselib.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles the delayed messages of ActivityBase: 1 refreshes the ad view, 2 shows the promo
 * dialog.
 */
class DelayedMessageHandler extends Handler {

    final ActivityBase activity;

    DelayedMessageHandler(ActivityBase activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.refreshAdView();
        } else if (msg.what == 2) {
            activity.showPromoDialog();
        }
    }
}
