package droid.pr.baselib.tasks;

import droid.pr.baselib.log.LogUtil;

/**
 * Thread helper class.
 *
 */
public final class ThreadHelper {

    /**
     * Causes the currently executing thread to sleep for the
     * specified number of milliseconds.
     *
     * @param ms - the length of time to sleep in milliseconds.
     */
    public static void sleep(final long ms) {
        try {
            Thread.sleep(ms);
        } catch (final InterruptedException ex) {
            LogUtil.logException(LOG_TAG, ex);
            // Kept, so the caller can still see that it was asked to stop.
            Thread.currentThread().interrupt();
        }
    }

    private static final String LOG_TAG = "ThreadHelper";
}
