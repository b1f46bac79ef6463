/*
 * Builds the other-apps screen. After the layout and title bar title are set, it reads three
 * parallel resource arrays and zips them by index into MyAppItem objects. The finished list goes
 * to a MyAppsAdapter on the list view.
 */
package droid.pr.baselib.ad.myapps;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ListView;

import droid.pr.baselib.ui.activity.ActivityBase;
import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.recorderbase.ArrayResources;
import droid.pr.recorderbase.IdResources;
import droid.pr.recorderbase.LayoutResources;
import droid.pr.recorderbase.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the developer's other applications, one row per entry of the app_titles, app_packages and
 * app_icons arrays.
 */
public class MyAppsActivity extends ActivityBase
{
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.myapps_list);
        ((TitleBar) findViewById(IdResources.myapps_titlebar)).setTitle(StringResources.more_applications);

        final Resources resources = getResources();
        final String[] titles = resources.getStringArray(ArrayResources.app_titles);
        final String[] packages = resources.getStringArray(ArrayResources.app_packages);
        final TypedArray icons = resources.obtainTypedArray(ArrayResources.app_icons);
        final List<MyAppItem> items = new ArrayList<MyAppItem>();
        // Titles set the count, so app_packages and app_icons need at least as many entries. A
        // shorter packages array throws ArrayIndexOutOfBoundsException. With 11 titles, indexes 0
        // to 10 are read from each of the three arrays.
        for (int i = 0; i < titles.length; i++)
        {
            items.add(new MyAppItem(titles[i], icons.getDrawable(i), packages[i]));
        }
        // Recycling comes only after the loop, because every getDrawable call needs the TypedArray
        // to be still open.
        icons.recycle();

        ((ListView) findViewById(IdResources.myapps_listview)).setAdapter(new MyAppsAdapter(this, items));
    }
}
