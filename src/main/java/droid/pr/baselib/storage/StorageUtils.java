package droid.pr.baselib.storage;

import android.os.Environment;

import droid.pr.baselib.text.StringUtils;

import java.io.File;

/**
 * Helper class for device storage.
 *
 */
public final class StorageUtils {

    /**
     * Gets the path to the root of external storage.
     *
     * @return The absolute path.
     */
    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Gets External storage root (Sdcard) path.
     *
     * @param path - The path to append.
     * @return The full path.
     */
    public static String getExternalPath(final String path) {
        String result = null;
        // A null or empty path gives the storage root itself.
        if (StringUtils.isNullOrEmpty(path)) {
            result = getExternalStorageRoot();
        } else {
            result = new File(Environment.getExternalStorageDirectory(), path).getAbsolutePath();
        }
        return result;
    }

    /**
     * Checks if external storage is available for read and write.
     *
     * @return <b>true</b> if writable.
     */
    public static boolean isExternalStorageWritable() {
        boolean result = true;

        final String state = Environment.getExternalStorageState();
        // Any other state except MEDIA_MOUNTED, such as shared or checking, also yields false
        // below.
        if (state.equals(Environment.MEDIA_REMOVED)
            || state.equals(Environment.MEDIA_UNMOUNTED)
            || state.equals(Environment.MEDIA_UNMOUNTABLE)
            || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            // The media is missing or read-only
            return false;
        }

        // We can read and write the media
        result = state.equals(Environment.MEDIA_MOUNTED);
        return result;
    }
}
