package droid.pr.baselib.util;

/**
 * Provides common routines for text parsing.
 *
 */
final class TextUtil {

    /**
     * Puts single quote signs before and after string representation of the object.
     *
     * @param item Object to add quotes to.
     * @return Results string.
     */
    static String quote(Object item) {
        // A null item yields "'null'".
        return "'" + item + "'";
    }

    /**
     * @param text Some string.
     * @return TRUE if the string is not null, not empty and not contain spaces only.
     */
    static boolean isNotBlank(String text) {
        // trim() drops all characters up to and including space, so tabs and newlines also count
        // as blank.
        return text != null && text.trim().length() > 0;
    }
}
