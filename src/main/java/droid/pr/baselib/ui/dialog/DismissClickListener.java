/*
 * Dialog button listener that only closes its dialog.
 */
package droid.pr.baselib.ui.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    public void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
