/*
 * Builds an explicit Intent that targets the given component class, after asserting that neither
 * argument is null.
 */
package droid.pr.baselib.intents;

import android.content.Context;
import android.content.Intent;

import junit.framework.Assert;

public final class ActivityIntents {

    public static Intent newIntent(Context context, Class clazz) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(clazz);
        return new Intent(context, clazz);
    }

}
