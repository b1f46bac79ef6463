/*
 * Lets the user pick a folder in a FilePickerDialog and shows the path as the summary. The shown
 * path is selectedPath if set; otherwise it is the persisted string, which falls back to the
 * picker's start folder or external storage joined with the XML defaultValue. A click lazily
 * builds one dialog, whose listener reports back through savePath.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.ui.dialog.FilePickerDialog;
import droid.pr.baselib.text.StringUtils;

import java.io.File;

public class FolderPickerPreference extends Preference implements Preference.OnPreferenceClickListener {

    private final String       defaultValue;
    private String             selectedPath;
    /**
     * Package-private so FolderPickerClickListener can read the selected path; it is null until
     * the first click.
     */
    FilePickerDialog           picker;

    public FolderPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "defaultValue");
        this.setOnPreferenceClickListener(this);
        updateSummary();
    }

    private String resolveInitialPath() {
        File initial = picker == null ? null : picker.getInitialDir();
        if (initial == null) {
            initial = Environment.getExternalStorageDirectory();
        }
        // With no picker and defaultValue "Music", this yields the external storage path plus
        // "/Music"; a null or empty defaultValue yields the base directory itself.
        return StringUtils.isNullOrEmpty(defaultValue)
                ? initial.getAbsolutePath()
                : new File(initial, defaultValue).getAbsolutePath();
    }

    private String restorePath(String persisted) {
        // Only fills selectedPath when it is empty, so a path already chosen or saved wins over
        // the persisted value.
        if (StringUtils.isNullOrEmpty(selectedPath)) {
            selectedPath = persisted;
        }
        return selectedPath;
    }

    private void updateSummary() {
        String persisted = this.getPersistedString(resolveInitialPath());
        this.setSummary(restorePath(persisted));
    }

    final void savePath(String path) {
        // Set before updateSummary so the summary shows the new path instead of the older
        // persisted one.
        selectedPath = path;
        updateSummary();
        SharedPreferences.Editor e = this.getEditor();
        e.putString(this.getKey(), path);
        e.commit();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (picker == null) {
            picker = new FilePickerDialog(this.getContext(), new FolderPickerClickListener(this));
        }
        String persisted = this.getPersistedString(resolveInitialPath());
        picker.setInitialDirPath(restorePath(persisted));
        picker.show();
        return true;
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        super.onSetInitialValue(restore, defaultValue);
        selectedPath = restore ? this.getPersistedString(resolveInitialPath()) : (String) defaultValue;
        if (!restore) {
            persistString(selectedPath);
        }
        updateSummary();
    }

}
