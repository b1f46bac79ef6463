package droid.pr.baselib.file;

import java.io.File;
import java.io.IOException;

import junit.framework.Assert;
import lombok.SneakyThrows;

/**
 * File helper utilities.
 *
 */
public final class DirectoryHelper {

    /**
     * Normalizes directory for a file path, creating it if necessary.
     *
     * @param path - The path to check.
     */
    @SneakyThrows
    public static File ensureDirectory(final String path) {
        Assert.assertNotNull(path);
        final File file = new File(path);
        File result = file;

        // A path to an existing file resolves to its parent. A path that does not exist yet is
        // treated as a directory and created whole.
        if (file.isFile()) {
            // use the parent directory when a file path is given
            result = file.getParentFile();
        }

        if (!result.exists()) {
            final boolean m = result.mkdirs();
            // The IOException is not declared. @SneakyThrows lets it reach callers unchecked.
            if (!m) {
                throw new IOException("Path to file could not be created.");
            }
        }

        return result;
    }
}
