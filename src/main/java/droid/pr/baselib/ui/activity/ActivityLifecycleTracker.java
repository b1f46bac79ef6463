/*
 * Keeps a static, synchronized list that register adds to and unregister removes from. remove
 * drops one entry per call, so an activity registered twice stays in the list until it is
 * unregistered twice.
 */
package droid.pr.baselib.ui.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, from their creation to their destruction.
 */
public final class ActivityLifecycleTracker {

    private static final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized void register(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }
}
