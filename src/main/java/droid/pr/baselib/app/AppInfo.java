/*
 * Answers questions about the running application from a Context. The label and package name come
 * from the system, while the ad and buy flags are fixed values that ignore the Context entirely.
 */
package droid.pr.baselib.app;

import android.content.Context;

import junit.framework.Assert;

/**
 * Facts about this application. The code holds no purchase record, so every copy is the unpaid
 * edition: ads are enabled and the buy option is shown.
 */
public final class AppInfo {

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        Assert.assertNotNull(context);
        // toString flattens a possibly styled CharSequence label into plain text.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppPackageName(Context context) {
        Assert.assertNotNull(context);
        return context.getPackageName();
    }

    public static boolean isAdEnabled(Context context) {
        return true;
    }

    public static boolean isBuyOptionHidden(Context context) {
        return false;
    }
}
