/*
 * Narrows a directory listing to names ending in .stacktrace. The match ignores dir and is
 * case-sensitive, so any file with that exact suffix passes.
 */
package droid.pr.baselib.crash;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the .stacktrace files that CrashReporter saves.
 */
class StackTraceFilter implements FilenameFilter {

    final CrashReporter reporter;

    StackTraceFilter(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".stacktrace");
    }
}
