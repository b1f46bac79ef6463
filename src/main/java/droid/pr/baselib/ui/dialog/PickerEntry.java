/*
 * File subclass for picker rows that keeps its dialog and marks the row that leads to the parent
 * folder.
 */
package droid.pr.baselib.ui.dialog;

import java.io.File;

class PickerEntry extends File {

    final FilePickerDialog owner;

    boolean isParent;

    public PickerEntry(FilePickerDialog owner, File path) {
        super(path.getAbsolutePath());
        this.owner = owner;
    }

    /**
     * Names the folder above path and marks the row as the parent link. A path without a parent
     * must not be passed, which refreshList ensures at root.
     */
    public PickerEntry(FilePickerDialog owner, File path, boolean isParent) {
        super(path.getParent());
        this.owner = owner;
        this.isParent = true;
    }

    public PickerEntry(FilePickerDialog owner, String path) {
        super(path);
        this.owner = owner;
    }
}
