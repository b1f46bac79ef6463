/*
 * Dialog button handler whose onClick has an empty body, so a click runs no code of its own.
 */
package droid.pr.recorderbase;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final RecorderActivity activity;

    DismissClickListener(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
