/*
 * Checks the notifications that opening the recordings list posts: a prompt to rate the app in the
 * store and a prompt to share it. Each test opens the list through launch() and counts every
 * notification posted so far, so the counts grow across launches. The prompts' launch-count and
 * first-launch-date preferences are rewritten directly, to move time forward or to start from
 * earlier use. installStore runs first wherever the rate prompt is expected.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import droid.pr.baselib.intents.MarketIntents;
import droid.pr.baselib.ui.preferences.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.phone();
    }

    /**
     * Installs the store's services and a store app that opens this app's page.
     */
    private void installStore() {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(services);
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.app";
        storeApp.activityInfo.name = "store.app.Details";
        // Registers a handler for the intent MarketIntents.marketIntentForThisApp builds, so that
        // intent resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(MarketIntents.marketIntentForThisApp(app), storeApp);
    }

    /**
     * Opens the list as a launch does, then lets its delayed promo message run.
     */
    private List<Notification> launch() {
        Screens.launchList();
        // Two seconds of looper time lets the delayed posting run before the notifications are
        // read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Returns all posted notifications, not only this launch's, so an earlier prompt still
        // counts.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * The days pass: the rate prompt's first launch moves that far back.
     */
    private void days(int days) {
        String key = "notification_app_rater_date_first_launch";
        // Subtracts the days in milliseconds, e.g. 5 days takes off 432000000; if no date was
        // stored, getOrStoreLong stores 0 first.
        PreferenceUtils.storeLong(app, key, PreferenceUtils.getOrStoreLong(app, key, 0) - Duration.ofDays(days).toMillis());
    }

    @Test
    public void ratePromptOnFifthLaunchAfterFiveDays() {
        installStore();
        // The first launch comes before days() so that there is already a first-launch date to
        // move back.
        assertEquals(0, launch().size());
        days(5);
        // Launches two to four: the days are met but the launch count is not.
        for (int i = 2; i <= 4; i++) {
            assertEquals(0, launch().size());
        }

        List<Notification> shown = launch();

        assertEquals(1, shown.size());
        assertEquals("Rate Voice Recorder", shadowOf(shown.get(0)).getContentTitle().toString());
        Intent store = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The prompt opens the market details page for this package.
        assertEquals(Uri.parse("market://details?id=droid.pr.recorderbase"), store.getData());
        // Shown once: later launches do not prompt to rate again.
        assertEquals(1, launch().size());
    }

    @Test
    public void noPromptBeforeBothLimitsOrWithoutStore() {
        installStore();
        for (int i = 1; i <= 5; i++) {
            assertEquals(0, launch().size());
        }
        // Six launches, four days: not yet.
        days(4);
        assertEquals(0, launch().size());

        // Zeroing both stored values starts a second round, in which both limits are met again but
        // the services package is gone.
        PreferenceUtils.storeLong(app, "notification_app_rater_launch_count", 0);
        PreferenceUtils.storeLong(app, "notification_app_rater_date_first_launch", 0);
        // Without the store's services, both limits met prompt nothing.
        shadowOf(app.getPackageManager()).deletePackage("com.google.android.gms");
        launch();
        days(5);
        for (int i = 2; i <= 5; i++) {
            assertEquals(0, launch().size());
        }
    }

    @Test
    public void onePromptPerCall() {
        installStore();
        long longAgo = System.currentTimeMillis() - Duration.ofDays(30).toMillis();
        for (String prompt : new String[] {"rater", "share"}) {
            // Both prompts use the key pattern notification_app_<name>_..., here 20 launches and a
            // date thirty days back.
            PreferenceUtils.storeLong(app, "notification_app_" + prompt + "_launch_count", 20);
            PreferenceUtils.storeLong(app, "notification_app_" + prompt + "_date_first_launch", longAgo);
        }

        // Though both prompts are due, one launch posts only the rate prompt.
        List<Notification> shown = launch();
        assertEquals(1, shown.size());
        assertEquals("Rate Voice Recorder", shadowOf(shown.get(0)).getContentTitle().toString());

        shown = launch();
        // Two in total: the rate prompt from the launch before stays posted and the share prompt
        // joins it.
        assertEquals(2, shown.size());
        // The test does not rely on the order of posted notifications; it picks the share prompt
        // by its title.
        Notification share = shadowOf(shown.get(0)).getContentTitle().toString().startsWith("Share") ? shown.get(0) : shown.get(1);
        assertEquals("Share Voice Recorder", shadowOf(share).getContentTitle().toString());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share.contentIntent).getSavedIntent().getAction());
    }
}
