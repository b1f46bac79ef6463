/*
 * Base preference activity that registers itself with the activity tracker for its lifetime and
 * can remove the buy-app entry from the market category when the app info asks to hide it.
 */
package droid.pr.baselib.ui.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import droid.pr.baselib.app.AppInfo;

/**
 * Base preference activity.
 */
public abstract class PreferenceActivityBase extends PreferenceActivity {

    /**
     * Does nothing when buy_app_key is absent. When it is present, the market_preferences category
     * must exist, because the result is cast and used without a check.
     */
    protected void removeBuyAppOption() {
        // Get the preference.
        Preference preference = findPreference("buy_app_key");
        if (preference != null) {
            PreferenceCategory category = (PreferenceCategory) findPreference("market_preferences");
            category.removePreference(preference);
        }
    }

    /**
     * Remove buy app option if required.
     */
    protected void removeBuyAppIfNeeded() {
        if (AppInfo.isBuyOptionHidden(this)) {
            removeBuyAppOption();
        }
    }


    /**
     * Runs the base's own set-up once the preference resources are added.
     */
    protected void initPreferences() {
        removeBuyAppIfNeeded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityLifecycleTracker.register(this);
    }

    @Override
    protected void onDestroy() {

        ActivityLifecycleTracker.unregister(this);

        super.onDestroy();
    }
}
