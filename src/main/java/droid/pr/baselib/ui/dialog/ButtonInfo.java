/*
 * Holds a dialog button's slot, label and listener, all fixed at construction. The two-argument
 * constructor passes a null listener.
 */
package droid.pr.baselib.ui.dialog;

import android.content.DialogInterface;

/**
 * A dialog button: which one (DialogInterface.BUTTON_*), its text and its listener, null for a
 * plain dismiss.
 */
public class ButtonInfo {

    private final int which;
    private final String text;
    private final DialogInterface.OnClickListener listener;

    public ButtonInfo(int which, String text) {
        this(which, text, null);
    }

    /**
     * which is stored without any check against the DialogInterface.BUTTON_* values.
     */
    public ButtonInfo(int which, String text, DialogInterface.OnClickListener listener) {
        this.which = which;
        this.text = text;
        this.listener = listener;
    }

    public int getWhich() {
        return which;
    }

    public String getText() {
        return text;
    }

    public DialogInterface.OnClickListener getListener() {
        return listener;
    }
}
