/*
 * Sends every click on the view it is attached to straight to the activity's openRecordingScreen.
 */
package droid.pr.recorderbase;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final RecorderActivity activity;

    ButtonClickListener(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openRecordingScreen();
    }
}
