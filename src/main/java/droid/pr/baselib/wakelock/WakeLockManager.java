package droid.pr.baselib.wakelock;

import android.content.Context;
import android.os.PowerManager;

import junit.framework.Assert;

/**
 * Manager for app &quot;wake lock&quot;.
 *
 * Use the following permission when using: <br/>
 * <code>&nbsp;&nbsp;&nbsp;&nbsp;&lt;uses-permission android:name="android.permission.WAKE_LOCK" /></code><br/>
 *
 */
public final class WakeLockManager {

    /**
     * Static instance member.
     */
    public static volatile WakeLockManager instance = null;

    /**
     * Gets an instance of singleton.
     *
     * @param ctx - Application context.
     * @return An instance of WakeLockManager type.
     */
    public static WakeLockManager getInstance(final Context ctx) {
        Assert.assertNotNull(ctx);
        // Only the first context ever builds the lock. Later calls return the same instance
        // whatever ctx they pass.
        if (instance == null) {
            synchronized (WakeLockManager.class) {
                if (instance == null) {
                    instance = new WakeLockManager(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * A held lock is released before the instance is dropped, so no unreachable manager keeps the
     * device awake.
     */
    public static void reset() {
        if (instance != null) {
            synchronized (WakeLockManager.class) {
                if (instance != null) {
                    instance.release();
                }
            }
        }
        instance = null;
    }

    /**
     * WakeLock prevents keeping device in sleep state.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Ctor.
     */
    private WakeLockManager() {
        super();
    }

    /**
     * Ctor.
     */
    private WakeLockManager(final Context ctx) {
        super();
        final PowerManager pm = (PowerManager) ctx.getSystemService( Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may switch off. It is tagged
        // with the package name and needs the WAKE_LOCK permission.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ctx.getPackageName());
    }

    /**
     * Attempts to acquire wake lock.
     */
    public void acquire() {
        // Android wake locks are reference-counted by default. Checking isHeld keeps repeated
        // acquire and release calls to a single hold.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * Attempts to release a wake lock.
     */
    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
