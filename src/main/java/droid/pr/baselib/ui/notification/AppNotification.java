/*
 * Builds a status bar notification from a title, a text, an icon and an intent to open on tap, and
 * posts it under an id the caller chooses. The constructors set up the NotificationManager and a
 * PendingIntent. Each show call builds a new Notification through buildNotification and hands it
 * to the manager.
 */
package droid.pr.baselib.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.text.StringUtils;

import junit.framework.Assert;

/**
 * AppNotification
 * 
 * Builds and shows a status bar notification with a title and text.
 */
public class AppNotification {

	private Context context;
	private NotificationManager manager;
	private PendingIntent contentIntent;
	/**
	 * Zero selects the platform's standard title-and-text layout in buildNotification; any other
	 * value is a layout resource for a custom RemoteViews.
	 */
	private int layoutId = NO_LAYOUT_ID;
	private int iconRes = NO_ICON_RESOURCE;
	
	private static final int NO_LAYOUT_ID = 0; // Using default layout
	private static final int NO_ICON_RESOURCE = 0;
	private int notificationId;
	private String title;
	private String text;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param iconRes
	 * @param intent
	 * @param notificationId
	 */
	private AppNotification(Context context, int iconRes, Intent intent, int notificationId) {
		Assert.assertNotNull(context);
		
		this.context = context;
		this.iconRes = iconRes;
		
		manager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses request code 0 and no flags, so if an equal PendingIntent already exists, the
		// platform returns that one unchanged.
		contentIntent = PendingIntent.getActivity(this.context.getApplicationContext(), 0, intent, 0);
		this.notificationId = notificationId;
	}
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param title
	 * @param text
	 * @param iconRes
	 * @param intent
	 * @param notificationId
	 */
	public AppNotification(Context context, String title, String text, int iconRes, Intent intent, int notificationId) {
		this(context, iconRes, intent, notificationId);
		
		this.title = title;
		this.text = text;
	}
	
	/**
	 * buildNotification
	 * 
	 * @return Notification
	 */
	protected Notification buildNotification() {
		@SuppressWarnings("deprecation")
		String tickerText = AppInfo.getAppName(context);
		@SuppressWarnings("deprecation")
		Notification notification = new Notification(iconRes, tickerText, System.currentTimeMillis());
		
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		// This is assigned rather than or-ed, so FLAG_AUTO_CANCEL is the only flag and the
		// notification disappears once the user taps it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		
		if (layoutId == NO_LAYOUT_ID) {
			notification.setLatestEventInfo(context.getApplicationContext(), 
				StringUtils.nullToEmpty(title), StringUtils.nullToEmpty(text),
				    contentIntent);
		} else {
			notification.contentView = new RemoteViews(context.getPackageName(), layoutId);
			notification.contentIntent = contentIntent;
		}
		
		return notification;
	}
	
	/**
	 * show
	 * 
	 * Show notification on screen.
	 */
	public void show() {
		// Posting again with the same notificationId replaces the notification already shown under
		// that id.
		manager.notify(notificationId, buildNotification());
	}

}
