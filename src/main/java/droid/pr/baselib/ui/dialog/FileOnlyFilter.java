/*
 * File filter that accepts only regular files, used when the picker lists files after folders.
 */
package droid.pr.baselib.ui.dialog;

import java.io.File;
import java.io.FileFilter;

class FileOnlyFilter implements FileFilter {

    final FilePickerDialog picker;

    FileOnlyFilter(FilePickerDialog picker) {
        this.picker = picker;
    }

    public boolean accept(File pathname) {
        return pathname.isFile();
    }
}
