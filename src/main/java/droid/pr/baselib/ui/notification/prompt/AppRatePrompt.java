package droid.pr.baselib.ui.notification.prompt;

import android.content.Context;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.intents.MarketIntents;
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
 * AppRatePrompt
 * 
 * After the app has been opened a certain number of times
 * and a certain number of days have passed since the first launch,
 * shows a notification that prompts the user to rate the app
 * in the app store.
 */
public final class AppRatePrompt {
	
	private static final String LAUNCH_COUNT = "notification_app_rater_launch_count";
	private static final String DATE_FIRST_LAUNCH = "notification_app_rater_date_first_launch";
	/**
	 * The keys differ per prompt so the rate, buy and share counters stay separate. Renaming a key
	 * restarts its count.
	 */
	private static final String DONT_SHOW_AGAIN = "notification_app_rater_dont_show_again";
	
	/**
	 * showNotification
	 * 
	 * Show the notification immediately.
	 * 
	 * @param context
	 * @param notificationId
	 * @param isOneTime
	 */
	public static void showNotification(Context context, int notificationId, boolean isOneTime) {
		// Shows the notification whatever the counters say.
		String appName = AppInfo.getAppName(context);
		String title = context.getString(StringIds.app_rate_title, appName);
		String text = context.getString(StringIds.app_rate_simple_message, appName);
		
		new AppNotification(context, title, text, DrawableIds.ic_rating_good,
			MarketIntents.marketIntentForPackage(context), notificationId).show();
		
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
	 * app_rate_launches_until_prompt and app_rate_days_until_prompt,
	 * falling back to 5 for each.
	 * 
	 * The notification uses the string resources
	 * app_rate_title and app_rate_simple_message.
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
				long launchesUntilPrompt = LongParser.parseLong(context.getString(StringIds.app_rate_launches_until_prompt), 5);
				long daysUntilPrompt = LongParser.parseLong(context.getString(StringIds.app_rate_days_until_prompt), 5);
				
				// Both limits must be met: with 5 and 5, the 5th launch on day 9 shows, while the
				// 12th launch on day 2 does not.
				if (launchCount >= launchesUntilPrompt) {
					// The day product is a long: 5 days * 86,400,000 ms = 432,000,000 ms.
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
