/*
 * Preference row that opens the app's rating page through AppStoreLinks when tapped, acting as its
 * own click listener.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.AppStoreLinks;
import droid.pr.baselib.ui.LayoutIds;

public class RatingUsPreference extends Preference implements Preference.OnPreferenceClickListener {

    public RatingUsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dummy widget layout fills the widget slot; onPreferenceClick returns true to mark
        // the click handled.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        this.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppStoreLinks.openRatingPage(this.getContext());
        return true;
    }

}
