/*
 * Opens the app store page for one MyAppItem when its row is tapped, building the intent from the
 * item's package name and the context the adapter passed in.
 */
package droid.pr.baselib.ad.myapps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import droid.pr.baselib.intents.MarketIntents;

class MyAppsClickListener implements View.OnClickListener
{
    final MyAppsAdapter adapter; 
    private final Context context;

    private final MyAppItem item;

    MyAppsClickListener(MyAppsAdapter adapter, final Context context, final MyAppItem item)
    {
        this.adapter = adapter;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(final View view)
    {
        final Intent intent = MarketIntents.marketIntentForApp(context, item.getPackageName());
        MarketIntents.openMarket(context, intent);
    }

}
