package droid.pr.recorderbase.notification;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.ui.notification.BaseNotification;
import droid.pr.recorderbase.DrawableResources;
import droid.pr.recorderbase.RecordingActivity;
import droid.pr.recorderbase.StringResources;

/**
 * Implements notification panel entry that provides access to the recording activity
 */
public class RecordingNotification extends BaseNotification
{
    /**
     * Class constructor
     *
     * @param context Application's context
     */
    public RecordingNotification(final Context context)
    {
        // Every instance is built with the same fixed resources, target activity and number, so
        // each one describes the same entry.
        super(context, StringResources.app_name, StringResources.notification_turn_off, DrawableResources.ic_stat_notif, new Intent(context, RecordingActivity.class), 5167790);
    }
}
