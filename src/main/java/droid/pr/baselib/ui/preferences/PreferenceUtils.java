package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import junit.framework.Assert;

/**
 * Static helpers over the file named after the package plus "_preferences". That is the name the
 * platform uses for default shared preferences, so Preference screens see the same values.
 */
public final class PreferenceUtils {

    /**
     * Convenience method that gets or stores(if absent) integer preference
     * value.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param defaultValue
     *            value returned or set if key is missing
     * @return integer value or parameter <code>defaultValue</code> in case key
     *         is missing
     */
    public static int getOrStoreInt(Context context, String key, int defaultValue) {
        // junit Assert throws AssertionFailedError on a null context instead of a
        // NullPointerException later.
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        // The key is checked with contains rather than relying on the getter default, so that a
        // missing key gets written back. An existing stored value wins even when it differs from
        // defaultValue.
        if (containsKey(preferences, key)) {
            // A value stored under the same key with another type makes the SharedPreferences
            // getter throw ClassCastException.
            return preferences.getInt(key, defaultValue);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, defaultValue);
        // commit writes to disk synchronously on the calling thread. Its boolean result is
        // ignored.
        editor.commit();
        return defaultValue;
    }

    /**
     * Convenience method that gets or stores(if absent) long preference value.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param defaultValue
     *            value returned or set if key is missing
     * @return long value or parameter <code>defaultValue</code> in case key is
     *         missing
     */
    public static long getOrStoreLong(Context context, String key, long defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        if (containsKey(preferences, key)) {
            return preferences.getLong(key, defaultValue);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, defaultValue);
        editor.commit();
        return defaultValue;
    }

    /**
     * Convenience method that gets or stores(if absent) String preference
     * value.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param defaultValue
     *            value returned or set if key is missing
     * @return preference value or parameter <code>defaultValue</code> in case
     *         key is missing
     */
    public static String getOrStoreString(Context context, String key, String defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        // A null defaultValue is written as a removal, so the key stays absent and every call
        // stores it again.
        if (containsKey(preferences, key)) {
            return preferences.getString(key, defaultValue);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, defaultValue);
        editor.commit();
        return defaultValue;
    }

    /**
     * Convenience method that gets or stores(if absent) boolean preference value.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param defaultValue
     *            value returned or set if key is missing
     * @return boolean value or parameter <code>defaultValue</code> in case of
     *         missing key
     */
    public static boolean getOrStoreBoolean(Context context, String key, boolean defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        if (containsKey(preferences, key)) {
            return preferences.getBoolean(key, defaultValue);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, defaultValue);
        editor.commit();
        return defaultValue;
    }

    /**
     * Convenience method that checks preference for existence of a key.
     * 
     * @param prefs
     *            preferences to be checked
     * @param key
     *            key to be checked
     * @return true in case key is present in preferences; false otherwise
     */
    public static boolean containsKey(SharedPreferences prefs, String key) {
        Assert.assertNotNull(prefs);
        // Presence is checked only by key, whatever type is stored.
        return prefs.contains(key);
    }

    /**
     * Convenience method that stores preference value of Integer type.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param value
     *            value to store
     */
    public static void storeInt(Context context, String key, int value) {
        Assert.assertNotNull(context);
        final SharedPreferences settings = getPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        // Overwrites any existing value, including a value of another type.
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Convenience method that stores preference value of long type.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param value
     *            value to store
     */
    public static void storeLong(Context context, String key, long value) {
        Assert.assertNotNull(context);
        final SharedPreferences settings = getPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Convenience method that stores preference value of String type.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param value
     *            value to store
     */
    public static void storeString(Context context, String key, String value) {
        Assert.assertNotNull(context);
        final SharedPreferences settings = getPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Convenience method that stores preference value of boolean type.
     * 
     * @param context
     *            application or activity context
     * @param key
     *            name of the preference key
     * @param value
     *            value to store
     */
    public static void storeBoolean(Context context, String key, boolean value) {
        Assert.assertNotNull(context);
        final SharedPreferences settings = getPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Convenience method that checks fullscreen stored preference key.
     * 
     * @param context
     *            application or activity context
     * @return stored fullscreen value; true if the key was missing, in which
     *         case true is stored
     */
    public static boolean isFullscreen(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        // A missing key means true and is stored as true. The false default is reached only if the
        // key disappears between the two calls.
        if (containsKey(preferences, "fullscreen")) {
            return preferences.getBoolean("fullscreen", false);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("fullscreen", true);
        editor.commit();
        return true;
    }

    /**
     * Convenience method that checks send_errors stored preference key.
     * 
     * @param context
     *            application or activity context
     * @return stored send errors value; true if the key was missing, in which
     *         case true is stored
     */
    public static boolean isSendErrors(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        // Same rule as isFullscreen: absent means true, and true is written back.
        if (containsKey(preferences, "send_errors")) {
            return preferences.getBoolean("send_errors", false);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("send_errors", true);
        editor.commit();
        return true;
    }

    /**
     * Convenience method that checks always_on stored preference key.
     * 
     * @param context
     *            application or activity context
     * @return stored always_on value; true if the key was missing, in which
     *         case true is stored
     */
    public static boolean isAlwaysOn(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences preferences = getPreferences(context);
        // Same rule as isFullscreen: absent means true, and true is written back.
        if (containsKey(preferences, "always_on")) {
            return preferences.getBoolean("always_on", false);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("always_on", true);
        editor.commit();
        return true;
    }

    /**
     * Convenience method that resolves default shared preferences for given
     * context.
     * 
     * @param context
     *            application or activity context
     * @return shared preferences for application
     */
    public static SharedPreferences getPreferences(Context context) {
        Assert.assertNotNull(context);
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

}
