/*
 * Checks for and opens store pages through MarketIntents. The store check and the buy page both
 * use the intent for this app, while the rating page uses the package intent. Starting the
 * activity is left to MarketIntents.openMarket.
 */
package droid.pr.baselib.app;

import android.content.Context;

import droid.pr.baselib.intents.MarketIntents;

import junit.framework.Assert;

/**
 * Links to this application's pages in the app store.
 */
public final class AppStoreLinks {

    /**
     * True when an installed activity handles this application's market intent.
     */
    public static boolean hasAppStore(Context context) {
        Assert.assertNotNull(context);
        // Flags 0 asks for any matching activity, and an empty list means the market intent would
        // resolve to nothing.
        return !context.getPackageManager().queryIntentActivities(
            MarketIntents.marketIntentForThisApp(context), 0).isEmpty();
    }

    public static void openBuyPage(Context context) {
        MarketIntents.openMarket(context, MarketIntents.marketIntentForThisApp(context));
    }

    public static void openRatingPage(Context context) {
        MarketIntents.openMarket(context, MarketIntents.marketIntentForPackage(context));
    }
}
