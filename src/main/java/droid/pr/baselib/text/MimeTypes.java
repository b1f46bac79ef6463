package droid.pr.baselib.text;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Helper for MIME types.
 *
 */
public final class MimeTypes {

    /**
     * Gets mime type for a file.
     *
     * @param file - File with extension, ie. jpg.
     * @return File's mime type.
     */
    public static String getMimeType(File file) {
        return getMimeTypeFromPath(file.getAbsolutePath());
    }

    /**
     * Gets mime type for a file.
     *
     * @param filePath - File's full path.
     * @return File's mime type.
     */
    public static String getMimeTypeFromPath(String filePath) {
        // Works on URL-style strings, so characters that are not valid in a URL can hide the
        // extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String result = null;
        if (extension != null) {
            result = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return result;
    }
}
