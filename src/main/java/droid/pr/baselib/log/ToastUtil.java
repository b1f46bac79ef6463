/*
 * Shows toasts after asserting that the context is non-null: a short one from a string resource
 * id, or a long one from literal text.
 */
package droid.pr.baselib.log;

import android.content.Context;
import android.widget.Toast;

import junit.framework.Assert;

public final class ToastUtil {

    public static void showShortToast(Context context, int textResId) {
        Assert.assertNotNull(context);
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Assert.assertNotNull(context);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

}
