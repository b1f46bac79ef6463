package droid.pr.baselib.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.text.StringUtils;

import junit.framework.Assert;

/**
 * Static helpers that build and show non-cancelable AlertDialogs.
 */
public final class DialogHelper {

    /**
     * Shows an alert view with provided information and a default OK button.
     *
     * @param context Application context.
     * @param title   Title string or empty for no title.
     * @param icon    Icon resource or 0 for no icon.
     * @param message Message string to show.
     */
    public static void showMessage(Context context, String title, int icon, String message) {
        // With no listener, OK just dismisses.
        showMessageWithListener(context, title, icon, message, 0, null);
    }

    /**
     * Shows an alert view with provided information and a default OK button.
     *
     * @param context         Application context.
     * @param title           Title string or empty for no title.
     * @param icon            Icon resource id or 0 for no icon.
     * @param message         Message string to show.
     * @param viewResId       Resource id of view to show or 0 for no view.
     * @param okClickListener OK listener callback.
     */
    public static void showMessageWithListener(Context context, String title, int icon, String message,
                                               int viewResId, DialogInterface.OnClickListener okClickListener) {
        Assert.assertNotNull(context);

        // A single positive button labelled from StringIds.ok.
        showMessageWithLayoutButtons(context, title, icon, message,
                viewResId, new ButtonInfo(DialogInterface.BUTTON_POSITIVE,
                context.getString(StringIds.ok), okClickListener));
    }

    /**
     * Shows an alert view.
     *
     * @param context   Application context.
     * @param title     Title string or empty for no title.
     * @param icon      Icon resource id or 0 for no icon.
     * @param message   Message string to show.
     * @param viewResId Resource id of view to show or 0 for no view.
     * @param buttons   List of button info objects.
     */
    public static void showMessageWithLayoutButtons(Context context, String title, int icon, String message,
                                                    int viewResId, ButtonInfo... buttons) {
        Assert.assertNotNull(context);

        // Nothing is shown without buttons: the dialog is not cancelable, so it could not be
        // closed.
        if (buttons.length == 0) {
            return;
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        // The back key and outside taps do not close it; a button must be pressed.
        alert.setCancelable(false);

        // A null or empty title or message is left out instead of showing an empty area.
        if (!StringUtils.isNullOrEmpty(title)) {
            alert.setTitle(title);
        }

        if (!StringUtils.isNullOrEmpty(message)) {
            alert.setMessage(message);
        }

        if (icon != 0) {
            alert.setIcon(icon);
        }

        if (viewResId != 0) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's layout params from XML are not applied.
            View view = inflater.inflate(viewResId, null);
            alert.setView(view);
        }

        AlertDialog dialog = alert.create();
        // Buttons are set on the created dialog; a later entry with the same which replaces an
        // earlier one.
        for (int i = 0; i < buttons.length; i++) {
            ButtonInfo bi = buttons[i];
            if (bi.getListener() == null) {
                // A null listener gets a plain dismiss handler.
                dialog.setButton(bi.getWhich(), bi.getText(), new DismissClickListener());
            } else {
                dialog.setButton(bi.getWhich(), bi.getText(), bi.getListener());
            }
        }
        dialog.show();
    }

    /**
     * Shows an alert view with provided info and a default OK button.
     *
     * @param context         Application context.
     * @param title           Title string or empty for no title.
     * @param icon            Icon resource id or 0 for no icon.
     * @param message         Message string to show.
     * @param okClickListener OK listener callback.
     */
    public static void showMessageWithListener(Context context, String title, int icon, String message,
                                           DialogInterface.OnClickListener okClickListener) {
        // Same as showMessageWithListener with no custom view.
        showMessageWithListener(context, title, icon, message, 0, okClickListener);
    }

    /**
     * Shows an alert view with provided buttons.
     *
     * @param context Application context.
     * @param title   Title string or empty for no title.
     * @param icon    Icon resource id or 0 for no icon.
     * @param message Message string to show.
     * @param buttons List of button info objects.
     */
    public static void showMessageWithButtons(Context context, String title, int icon, String message,
                                              ButtonInfo... buttons) {
        showMessageWithLayoutButtons(context, title, icon, message, 0, buttons);
    }
}
