/*
 * Tests whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as absent.
 */
package droid.pr.baselib.utils.services;

import android.content.Context;
import android.content.pm.PackageManager;

import junit.framework.Assert;

/**
 * Checks for the app store's services on the device.
 */
public final class ServiceChecker {

    private static final String SERVICES_PACKAGE = "com.google.android.gms";

    /**
     * True when the store's services package is installed.
     */
    public static boolean isAvailable(Context context) {
        Assert.assertNotNull(context);
        try {
            // Flags 0 asks for no extra data, because only whether the call throws matters, not
            // the info it returns.
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }
}
