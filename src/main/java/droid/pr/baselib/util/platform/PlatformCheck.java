/*
 * Compares the java.vm.name system property. When the property is missing, equals receives null
 * and the answer is false.
 */
package droid.pr.baselib.util.platform;

/**
 * Tells whether the code runs on the Android platform, whose virtual machine names itself Dalvik.
 */
public final class PlatformCheck {

    public static boolean isAvailable() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
