/*
 * Opens the other-apps screen and checks its title, the row count, and the first row's text and
 * icon. It then taps that row twice. With no store activity, a toast reports the missing feature.
 * Once an activity resolves the market URI for that row's package, the same tap starts it.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.ui.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

    @Test
    public void listsOtherAppsAndOpensTheirStorePage() {
        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(IdResources.myapps_listview);

        assertEquals("More applications", ((TextView) activity.findViewById(ViewIds.titlebar_title)).getText().toString());
        // There are 11 rows, one per entry of app_titles.
        assertEquals(11, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        TextView title = (TextView) row.findViewById(IdResources.myapps_text);
        assertEquals("Cool Flashlight", title.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where the row shows the app icon.
        assertNotNull(title.getCompoundDrawables()[0]);

        // No store app: the tap says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.performClick();
        assertEquals(activity.getString(StringResources.feature_not_present_on_device), ShadowToast.getTextOfLatestToast());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=droid.pr.coolflashlight"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.app";
        storeApp.activityInfo.name = "store.app.Details";
        // Registering a resolver for this exact market URI lets the next tap start an activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        row.performClick();
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
