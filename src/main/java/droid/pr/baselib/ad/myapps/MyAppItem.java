/*
 * Holds one entry of the other-apps list as three values fixed at construction. MyAppsActivity
 * builds these from resource arrays and hands the list to MyAppsAdapter. No field is checked, so
 * any of them may be null.
 */
package droid.pr.baselib.ad.myapps;

import android.graphics.drawable.Drawable;

/**
 * One application of the other-apps list: its title, icon and package name.
 */
public final class MyAppItem
{
    private final String title;
    private final Drawable icon;
    private final String packageName;

    public MyAppItem(final String title, final Drawable icon, final String packageName)
    {
        this.title = title;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getTitle()
    {
        return title;
    }

    public Drawable getIcon()
    {
        return icon;
    }

    public String getPackageName()
    {
        return packageName;
    }
}
