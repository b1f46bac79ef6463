/*
 * Dialog callback that passes the picker's selected path back to FolderPickerPreference to be
 * saved.
 */
package droid.pr.baselib.ui.preferences;

import android.content.DialogInterface;

class FolderPickerClickListener implements DialogInterface.OnClickListener {

    final FolderPickerPreference preference;

    FolderPickerClickListener(FolderPickerPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button routed here saves.
        preference.savePath(preference.picker.getSelectedPath());
    }

}
