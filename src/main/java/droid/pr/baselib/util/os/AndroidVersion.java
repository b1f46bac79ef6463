/*
 * Returns Build.VERSION.SDK_INT, and getSdkVersion is the same value under a second name.
 */
package droid.pr.baselib.util.os;

import android.os.Build;

/**
 * The SDK level of the running device.
 */
public final class AndroidVersion {

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkVersion() {
        return getSdkInt();
    }
}
