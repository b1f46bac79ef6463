/*
 * Builds ACTION_VIEW intents for a store page and starts them. The page address comes from the
 * market_app_url string resource, formatted with a package name. Callers get an intent from one of
 * the factory methods and then pass it to openMarket, which copes with devices where nothing can
 * open it.
 */
package droid.pr.baselib.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.log.ToastUtil;

import junit.framework.Assert;

public final class MarketIntents {

    public static Intent marketIntentForThisApp(Context context) {
        Assert.assertNotNull(context);
        // The package name comes from AppInfo here, whereas marketIntentForPackage takes it from
        // context.getPackageName().
        Uri marketUri = Uri.parse(context.getString(StringIds.market_app_url, AppInfo.getAppPackageName(context)));
        return viewIntentForUri(marketUri);
    }

    public static Intent marketIntentForApp(Context context, String pkgName) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(pkgName);
        Uri marketUri = Uri.parse(context.getString(StringIds.market_app_url, pkgName));
        return viewIntentForUri(marketUri);
    }

    public static Intent viewIntentForUri(Uri marketUri) {
        Assert.assertNotNull(marketUri);
        return new Intent(Intent.ACTION_VIEW, marketUri);
    }

    public static void openMarket(Context context, Intent marketIntent) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(marketIntent);
        // Any exception from startActivity is logged and shown as a short toast instead of
        // reaching the caller.
        try {
            // Trying to start the market:
            context.startActivity(marketIntent);
        } catch (Exception xx) {
            // Catching any errors:
            LogUtil.logException("MarketIntents", xx);
            ToastUtil.showShortToast(context, StringIds.feature_not_present_on_device);
        }
    }

    public static Intent marketIntentForPackage(Context context) {
        Assert.assertNotNull(context);
        return viewIntentForUri(Uri.parse(context.getString(StringIds.market_app_url, context.getPackageName())));
    }
}
