package droid.pr.baselib.file;

import android.content.Context;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.text.StringUtils;

import java.io.File;
import java.io.IOException;

import junit.framework.Assert;

/**
 * File helpers.
 *
 */
public final class FileInfo {

    /**
     * Returns file size from long value.
     *
     * @param value - The value to format.
     * @return The formatted string.
     */
    public static String formatSize(final long value) {
        // Negative sizes are reported as "0 B".
        if (value < 0) {
            return "0 B";
        }
        // Units step by 1024, and a value shows in the largest unit it reaches at least once. For
        // example, 3,000,000 bytes gives "2 MB".
        if (value / GIGABYTES > 0) {
            return new StringBuilder().append((int) Math.ceil(value / GIGABYTES)).append(" GB").toString();
        } else if (value / MEGABYTES > 0) {
            return new StringBuilder().append((int) Math.ceil(value / MEGABYTES)).append(" MB").toString();
        } else if (value / KILOBYTES > 0) {
            return new StringBuilder().append((int) Math.ceil(value / KILOBYTES)).append(" KB").toString();
        }
        return new StringBuilder().append((int) Math.ceil(value)).append(" B").toString();
    }

    /**
     * Creates a temporary file in app cache directory.
     *
     * @param context - Application context.
     * @param fileName - A base file name.
     * @return Path to temp file.
     */
    public static String createTempFile(final Context context, final String fileName) {
        // With a null extension, File.createTempFile uses ".tmp".
        return createTempFilePath(context, fileName, null);
    }

    /**
     * Creates a temporary file in app cache directory.
     *
     * @param context - Application context.
     * @param fileName - A base file name.
     * @param extension - A file name extension.
     * @return Path to temp file.
     */
    public static String createTempFilePath(final Context context, final String fileName, final String extension) {
        String result = null;

        try {
            // This creates an empty file with a unique name on disk. fileName must be at least
            // three characters; otherwise an IllegalArgumentException escapes the IOException
            // catch.
            final File f = File.createTempFile(fileName, extension, context.getCacheDir());
            result = f.getAbsolutePath();
        } catch (final IOException ioe) {
            LogUtil.logException(LOG_TAG, ioe);
        }
        // null when the file could not be created.
        return result;
    }

    /**
     * Returns base name (without extension or parents).
     *
     * @param fullPath - The path in which to find separator chars.
     * @return The path without any extensions or parent separators.
     */
    public static String getBaseName(String fullPath) {
        Assert.assertNotNull(fullPath);
        // The path needs a dot after its last separator, otherwise substring throws. For example,
        // "/a/b.txt" gives "b".
        final int stopIndex = fullPath.lastIndexOf(".");
        final int startIndex = fullPath.lastIndexOf(File.separator);
        return fullPath.substring(startIndex + 1, stopIndex);
    }

    /**
     * Returns file name from its full path.
     *
     * @param fullPath - The path in which to find separator chars.
     * @return The file name with extension.
     */
    public static String getFileName(String fullPath) {
        Assert.assertNotNull(fullPath);
        // With no separator, lastIndexOf gives -1 and the whole string is returned.
        final int startIndex = fullPath.lastIndexOf(File.separator);
        return fullPath.substring(startIndex + 1);
    }

    /**
     * Returns parent directory.
     *
     * @param file - The file to process.
     * @return The parent.
     */
    public static String getParentDirectory(final File file) {
        Assert.assertNotNull(file);
        return getParentPath(file.getAbsolutePath());
    }

    /**
     * Returns parent directory from a path.
     *
     * @param fullPath - The path in which to find separator chars.
     * @return The parent.
     */
    public static String getParentPath(String fullPath) {
        Assert.assertNotNull(fullPath);
        // The path must contain a separator, otherwise substring(0, -1) throws.
        final int stopIndex = fullPath.lastIndexOf(File.separator);
        return fullPath.substring(0, stopIndex);
    }

    /**
     * Returns extension from a path.
     *
     * @param fullPath - The path in which to find the dot.
     * @return The extension without dot.
     */
    public static String getExtension(String fullPath) {
        Assert.assertNotNull(fullPath);
        final int startIndex = fullPath.lastIndexOf(".");
        // With no dot the whole path is returned, since startIndex is -1.
        return fullPath.substring(startIndex + 1);
    }

    /**
     * Returns true if the file exists.
     *
     * @param filePath - The path to the file.
     * @return <b>true</b> if the file exists.
     */
    public static boolean fileExists(final String filePath) {
        boolean result = false;
        // A null or empty path reports false without touching the file system.
        if (!StringUtils.isNullOrEmpty(filePath)) {
            final File f = new File(filePath);
            result = f.exists();
        }
        return result;
    }

    private static final String LOG_TAG = "FileInfo";

    // file sizes
    private static final long KILOBYTES = 1024L;
    /**
     * 1 MB = 1,048,576 bytes, and 1 GB = 1,073,741,824 bytes.
     */
    private static final long MEGABYTES = KILOBYTES * KILOBYTES;
    private static final long GIGABYTES = MEGABYTES * KILOBYTES;
}
