/*
 * Base activity that applies window settings from preferences, starts crash reporting and can
 * drive an ad view found through reflection. onCreate reads the ad flag, sets the keep-screen-on
 * and full-screen flags, initializes the crash reporter and queues two delayed messages. onDestroy
 * undoes the tracker registration made in onCreate. The ad type is looked up by name once per
 * class load, so the code still runs when that type is absent.
 */
package droid.pr.baselib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.crash.CrashReporter;
import droid.pr.baselib.reflect.ReflectionHelper;
import droid.pr.baselib.resources.ResourceUtils;
import droid.pr.baselib.ui.preferences.PreferenceUtils;
import droid.pr.baselib.ui.notification.prompt.AppBuyPrompt;
import droid.pr.baselib.ui.notification.prompt.AppRatePrompt;
import droid.pr.baselib.ui.notification.prompt.AppSharePrompt;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.utils.net.NetworkUtils;

import java.lang.reflect.Method;

/**
 * Base activity that supports ads.
 */
public class ActivityBase extends Activity {

    private static Method adResumeMethod;
    /**
     * Null when the ad type cannot be loaded. It is declared above the static block, so it is
     * already set when that block reads it.
     */
    private static Class adClass = ReflectionHelper.forName("droid.pr.baselib.ad.IAd");

    private boolean adShown = false;
    private boolean adEnabled = false;


    private final Handler uiHandler = new DelayedMessageHandler(this, Looper.getMainLooper());

    static {
        if (adClass == null) {
            LogUtil.debug("ActivityBase", "_iAdClass is null");
        } else {
            adResumeMethod = ReflectionHelper.findMethod(adClass, "resume");
        }
    }

    /**
     * Finds the ad container by resource name and does nothing if the layout has none. With ads
     * on, it calls the reflected resume on the container; otherwise it detaches the container from
     * its parent so it takes no space.
     */
    void refreshAdView() {
        View adViewLayout = findViewById(ResourceUtils.getIdByName(this, "adview_layout"));
        if (adViewLayout != null) {
            if (adEnabled) {
                if (adResumeMethod == null) {
                    LogUtil.debug("ActivityBase", "_iAdResumeMethod is null");
                }
                if (adViewLayout != null && adResumeMethod != null) {
                    ReflectionHelper.invokeMethod(adViewLayout, null, adResumeMethod);
                }
            } else {
                ViewGroup group = ((ViewGroup) adViewLayout.getParent());
                group.removeView(adViewLayout);
            }
        }
    }

    /**
     * Shows appropriate promo dialog.
     */
    protected void showPromoDialog() {
        // The || short-circuits, so the share prompt is only tried when the rate prompt was not
        // shown.
        boolean shown = AppRatePrompt.showIfDue(this);
        shown = shown || AppSharePrompt.showIfDue(this);

        // The buy prompt is tried only when neither prompt above showed, ads are enabled and
        // adShown is still false.
        if (!shown && adEnabled && !adShown) {
            AppBuyPrompt.showIfDue(this);
        }
    }

    /**
     * Apply KEEP_SCREEN_ON flag according to settings.
     */
    protected void applyKeepScreenOn() {

        if (PreferenceUtils.isAlwaysOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Apply full screen according to settings.
     */
    protected void applyFullScreen() {
        // Each branch sets one flag and clears its opposite, so the window never carries both.
        if (PreferenceUtils.isFullscreen(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Initializes all product services.
     */
    protected void initServices() {
        // Crash reporter.
        CrashReporter.getInstance().init(this);

        // Send error immediately - if any.
        if (PreferenceUtils.isSendErrors(this) && NetworkUtils.isNetworkAvailable(this)) {
            CrashReporter.getInstance().sendReports();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityLifecycleTracker.register(this);

        // Read once per creation, so later calls to showPromoDialog and refreshAdView see this
        // instance's ad state.
        adEnabled = AppInfo.isAdEnabled(this);

        applyKeepScreenOn();
        applyFullScreen();
        initServices();

        // The handler receives messages 1 and 2 on the main thread after 500 ms and 2000 ms.
        uiHandler.sendEmptyMessageDelayed(1, 500);
        uiHandler.sendEmptyMessageDelayed(2, 2000);

    }

    @Override
    protected void onDestroy() {

        // Unregistered before super.onDestroy, mirroring the registration made right after
        // super.onCreate.
        ActivityLifecycleTracker.unregister(this);

        super.onDestroy();
    }
}
