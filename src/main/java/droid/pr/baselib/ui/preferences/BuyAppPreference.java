/*
 * Preference row that opens the app's purchase page through AppStoreLinks when tapped, handling
 * its own clicks by registering itself as the click listener.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.AppStoreLinks;
import droid.pr.baselib.ui.LayoutIds;

public class BuyAppPreference extends Preference implements Preference.OnPreferenceClickListener {

    public BuyAppPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dummy widget layout fills the row's widget slot; returning true in onPreferenceClick
        // marks the click as handled.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        this.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppStoreLinks.openBuyPage(this.getContext());
        return true;
    }

}
