/*
 * Thin static wrappers over android.util.Log at debug, info, warn and error levels that pass the
 * tag and text through unchanged. logException logs at error level with a fixed "Exception:"
 * message plus the throwable.
 */
package droid.pr.baselib.log;

import android.util.Log;

public final class LogUtil {

    public static void debug(String tag, String text) {
        Log.d(tag, text);
    }

    public static void errorWithCause(String tag, String text, Throwable throwable) {
        Log.e(tag, text, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, "Exception:", throwable);
    }

    public static void error(String tag, String text) {
        Log.e(tag, text);
    }

    public static void info(String tag, String text) {
        Log.i(tag, text);
    }

    public static void warn(String tag, String text) {
        Log.w(tag, text);
    }
}
