/*
 * Asks ConnectivityManager for the active network and reports whether it is connected.
 */
package droid.pr.baselib.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import junit.framework.Assert;

/**
 * Network helpers. Reading the network state needs the ACCESS_NETWORK_STATE permission.
 */
public final class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        Assert.assertNotNull(context);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case counts
        // as offline.
        return info != null && info.isConnected();
    }
}
