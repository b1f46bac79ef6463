/*
 * File filter that accepts only directories, used by the picker to list sub-folders.
 */
package droid.pr.baselib.ui.dialog;

import java.io.File;
import java.io.FileFilter;

class DirectoryFilter implements FileFilter {

    final FilePickerDialog picker;

    DirectoryFilter(FilePickerDialog picker) {
        this.picker = picker;
    }

    public boolean accept(File pathname) {
        return pathname.isDirectory();
    }
}
