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
 * BaseNotification
 * 
 * Builds and shows an ongoing status bar notification
 * that can be cancelled by the caller.
 */
public class BaseNotification {

	protected Context context;
	protected NotificationManager manager;
	protected PendingIntent contentIntent;
	protected int layoutId = NO_LAYOUT_ID;
	protected int iconRes = NO_ICON_RESOURCE;
	
	private static final int NO_LAYOUT_ID = 0; // Using default layout
	private static final int NO_ICON_RESOURCE = 0;
	protected int notificationId;
	protected String title;
	protected String text;
	
	/**
	 * Constructor
	 *
	 * @param context
	 * @param iconRes
	 * @param pendingIntent
	 * @param notificationId
	 */
	private BaseNotification(Context context, int iconRes, PendingIntent pendingIntent, int notificationId) {
		// The context is required.
		Assert.assertNotNull(context);

		this.context = context;
		this.iconRes = iconRes;

		manager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		contentIntent = pendingIntent;
		this.notificationId = notificationId;
	}
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param titleId
	 * @param textId
	 * @param iconRes
	 * @param intent
	 * @param notificationId
	 */
	public BaseNotification(Context context, int titleId, int textId, int iconRes, Intent intent, int notificationId) {
		// This chains through the Intent constructor, which wraps the intent in a PendingIntent.
		this(context, iconRes, intent, notificationId);

		// titleId and textId must be string resources; otherwise getString throws
		// Resources.NotFoundException.
		this.title = context.getString(titleId);
		this.text = context.getString(textId);
	}

	private BaseNotification(Context context, int iconRes, Intent intent, int notificationId) {
		// With request code 0 and no flags, an equal Intent reuses the existing PendingIntent and
		// its extras.
		this(context, iconRes, PendingIntent.getActivity(context.getApplicationContext(), 0, intent, 0), notificationId);
	}
	
	/**
	 * buildNotification
	 * 
	 * @return Notification
	 */
	@SuppressWarnings("deprecation")
	protected Notification buildNotification() {
		String tickerText = AppInfo.getAppName(context);
		Notification notification = new Notification(iconRes, tickerText, System.currentTimeMillis());
		
		// The user cannot swipe the notification away or clear it, and tapping does not remove it
		// either. Only cancel() removes it.
		notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

		// With no custom layout, the standard view is used with empty strings for a null title or
		// text.
		if (layoutId == NO_LAYOUT_ID) {
			notification.setLatestEventInfo(context.getApplicationContext(),
				StringUtils.nullToEmpty(title), StringUtils.nullToEmpty(text), contentIntent);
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
		// The same notificationId replaces an earlier notification with that id.
		manager.notify(notificationId, buildNotification());
	}

	/**
	 * cancel
	 *
	 * Delete the notification from notification area.
	 */
	public void cancel() {
		// Uses the same id as show(). Cancelling an id that is not shown does nothing.
		manager.cancel(notificationId);
	}
}
