/*
 * Resolves resource names to ids with getIdentifier, searching only this package. The two lookups
 * differ only in the resource type they search, id or raw. readText takes an id such as
 * getResourceId returns and reads that raw resource fully into a string.
 */
package droid.pr.baselib.resources;

import android.content.Context;

import droid.pr.baselib.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import junit.framework.Assert;

/**
 * Looks up this application's resources by name.
 */
public final class ResourceUtils {

    /**
     * The view id of that name, or 0 when there is none.
     */
    public static int getIdByName(Context context, String name) {
        Assert.assertNotNull(context);
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * The raw text resource of that name, or 0 when there is none.
     */
    public static int getResourceId(Context context, String name) {
        Assert.assertNotNull(context);
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /**
     * The raw resource as UTF-8 text, or null when it cannot be read.
     */
    public static String readText(Context context, int resId) {
        Assert.assertNotNull(context);
        try {
            // An unknown id throws Resources.NotFoundException, which is not an IOException, so it
            // reaches the caller.
            InputStream in = context.getResources().openRawResource(resId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 only at the end. A 10000-byte resource takes reads of 4096, 4096 and
            // 1808 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // Decoding once at the end keeps multi-byte UTF-8 characters that are split across
            // buffer edges intact.
            return out.toString("UTF-8");
        } catch (IOException ex) {
            LogUtil.logException("ResourceUtils", ex);
            return null;
        }
    }
}
