/*
 * Copies Build.MANUFACTURER into a constant when the class loads.
 */
package droid.pr.baselib.util.device;

import android.os.Build;

/**
 * Facts about the device.
 */
public final class DeviceInfo {

    public static final String MANUFACTURER = Build.MANUFACTURER;
}
