package droid.pr.baselib.ui.notification.prompt;

import android.content.Context;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.intents.ShareIntents;
import droid.pr.baselib.utils.services.ServiceChecker;
import droid.pr.baselib.app.AppStoreLinks;
import droid.pr.baselib.text.LongParser;
import droid.pr.baselib.ui.DrawableIds;
import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.ui.notification.AppNotification;
import droid.pr.baselib.ui.preferences.PreferenceUtils;

import java.util.Random;

import junit.framework.Assert;

/**
 * AppSharePrompt
 * 
 * After the app has been opened a certain number of times
 * and a certain number of days have passed since the first launch,
 * shows a notification that prompts the user to share the app.
 */
public final class AppSharePrompt {
	
	private static final String LAUNCH_COUNT = "notification_app_share_launch_count";
	private static final String DATE_FIRST_LAUNCH = "notification_app_share_date_first_launch";
	/**
	 * The keys differ per prompt so the share, buy and rate counters stay separate. Renaming a key
	 * restarts its count.
	 */
	private static final String DONT_SHOW_AGAIN = "notification_app_share_dont_show_again";
	
	/**
	 * showNotification
	 *
	 * Shows the notification immediately.
	 *
	 * @param context
	 * @param notificationId
	 * @param isOneTime
	 */
	public static void showNotification(Context context, int notificationId, boolean isOneTime) {
		// Shows the notification whatever the counters say.
		String appName = AppInfo.getAppName(context);
		String title = context.getString(StringIds.app_share_title, appName);
		String text = context.getString(StringIds.app_share_simple_message, appName);
		
		new AppNotification(context, title, text, DrawableIds.ic_social_share,
			ShareIntents.shareIntentForThisApp(context), notificationId).show();
		
		// Unless the prompt is one-time, don't show it again
		if (!isOneTime) {
			// showIfDue passes false, so a prompt it shows is its last.
			PreferenceUtils.storeBoolean(context, DONT_SHOW_AGAIN, true);
		}
	}

	/**
	 * showIfDue
	 *
	 * Show the notification if the right conditions are met.
	 * 
	 * The conditions are read from the string resources
	 * app_share_launches_until_prompt and app_share_days_until_prompt,
	 * falling back to 10 for each.
	 * 
	 * The notification uses the string resources
	 * app_share_title and app_share_simple_message.
	 * 
	 * @param context
	 * @return boolean True if the notification has been shown
	 */
	public static boolean showIfDue(Context context) {
		Assert.assertNotNull(context);
		
		// Returning true means click ignores and won't show the link next time.
		boolean linkIgnored = PreferenceUtils.getOrStoreBoolean(context, DONT_SHOW_AGAIN, false);
		// Once suppressed, launches are no longer counted.
		if (linkIgnored) {
			return false;
		}

		// Increment launch count
		long launchCount = PreferenceUtils.getOrStoreLong(context, LAUNCH_COUNT, 0);
		// The count rises on every call, before the service and store checks, so call this once
		// per launch.
		launchCount++;
		PreferenceUtils.storeLong(context, LAUNCH_COUNT, launchCount);

		// Get date of first launch
		Long dateFirstLaunch = PreferenceUtils.getOrStoreLong(context, DATE_FIRST_LAUNCH, 0);
		
		// 0 marks a first launch that has not been recorded yet; the first call stores the current
		// time.
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			PreferenceUtils.storeLong(context, DATE_FIRST_LAUNCH, dateFirstLaunch);
		}
		
		// Wait at least n days before opening
		if (ServiceChecker.isAvailable(context)) {
			// If either check fails, the counters still advance and nothing is shown.
			if (AppStoreLinks.hasAppStore(context)) {
				long launchesUntilPrompt = LongParser.parseLong(context.getString(StringIds.app_share_launches_until_prompt), 10);
				long daysUntilPrompt = LongParser.parseLong(context.getString(StringIds.app_share_days_until_prompt), 10);
				
				// Both limits must be met: with 10 and 10, the 10th launch on day 12 shows, while
				// the 20th launch on day 4 does not.
				if (launchCount >= launchesUntilPrompt) {
					// The day product is a long: 10 days * 86,400,000 ms = 864,000,000 ms.
					if (System.currentTimeMillis() >= dateFirstLaunch + (daysUntilPrompt * 24 * 60 * 60 * 1000)) {
						// The id is random in 0..999; a notification already shown with the same
						// id is replaced.
						showNotification(context, new Random().nextInt(1000), false);
						
						return true;
					}
				}
			}
		}
		
		return false;
	}
}
