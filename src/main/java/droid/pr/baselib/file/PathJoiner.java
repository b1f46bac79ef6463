package droid.pr.baselib.file;

import droid.pr.baselib.text.StringUtils;

import java.io.File;

/**
 * Helper for joining directory and file name.
 *
 */
public final class PathJoiner {

    /**
     * Joins parent and child into a new path.
     *
     * @param paths - The pieces to join.
     * @return Joined path.
     */
    public static String joinPaths(final String... paths) {
        if (paths == null || paths.length == 0) {
            return null;
        }

        // The first piece is used as given. Later null or empty pieces are skipped, so ("a", "",
        // "b") gives the absolute form of "a/b", resolved against the working directory if
        // relative.
        File result = new File(paths[0]);
        final int len = paths.length;
        for (int i = 1; i < len; i++) {
            if (!StringUtils.isNullOrEmpty(paths[i])) {
                result = new File(result, paths[i]);
            }
        }
        return result.getAbsolutePath();
    }
}
