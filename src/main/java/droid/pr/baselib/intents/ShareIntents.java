/*
 * Builds a share chooser. It formats the store URL with this package name, puts it into the
 * share_message text, and wraps the text/plain SEND intent in a chooser titled with the share
 * string.
 */
package droid.pr.baselib.intents;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.ui.StringIds;

import junit.framework.Assert;

public final class ShareIntents {

    /**
     * Sends the share_message text with this application's store link, through a chooser.
     */
    public static Intent shareIntentForThisApp(Context context) {
        Assert.assertNotNull(context);
        // getString with an argument formats market_app_http_url with the package name, and that
        // link becomes the argument of share_message.
        String link = context.getString(StringIds.market_app_http_url, AppInfo.getAppPackageName(context));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(StringIds.share_message, link));
        return Intent.createChooser(intent, context.getString(StringIds.share));
    }
}
