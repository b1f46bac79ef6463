/*
 * Dialog that lets the user browse the file system from a starting folder and pick either the
 * current folder or, in file mode, one file. Each navigation replaces currentDir and rebuilds the
 * list through refreshList. refreshList fills the adapter with a parent row, then sorted folders,
 * then sorted files in file mode. The OK button reports BUTTON_POSITIVE to the caller's listener,
 * which can read getSelectedPath before the dialog closes.
 */
package droid.pr.baselib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.controls.ScrollingTextView;
import droid.pr.baselib.text.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog that allows user to select a folder or a file on storage.
 */
public class FilePickerDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Compared with the current folder to decide whether a parent row is shown.
     */
    final private File rootDir = new File("/");

    final private Button okButton;
    final private Button cancelButton;
    final private ListView listView;
    final private PickerItemAdapter adapter;
    final private DialogInterface.OnClickListener listener;
    final private FileFilter directoryFilter = new DirectoryFilter(this);
    final private FileFilter fileFilter = new FileOnlyFilter(this);
    final private ScrollingTextView currentFolderView;
    final private boolean showFiles;

    private File initialDir;
    private PickerEntry currentDir;
    /**
     * Used only in file mode, and cleared whenever the user enters another folder.
     */
    private PickerEntry selectedFile;


    public FilePickerDialog(Context context, DialogInterface.OnClickListener listener) {
        this(context, listener, false, null);
    }

    public FilePickerDialog(Context context, DialogInterface.OnClickListener listener, boolean showFiles, File initialDir) {
        super(context);

        this.listener = listener;
        this.showFiles = showFiles;

        setTitle(showFiles ? StringIds.file_picker : StringIds.folder_picker);
        setContentView(LayoutIds.folder_picker_dialog);

        okButton = (Button) findViewById(ViewIds.button_ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(ViewIds.button_cancel);
        cancelButton.setOnClickListener(this);
        currentFolderView = (ScrollingTextView) findViewById(ViewIds.current_folder);
        currentFolderView.setSelected(true);
        listView = (ListView) findViewById(ViewIds.folder_picker_listview);
        listView.setOnItemClickListener(this);
        adapter = new PickerItemAdapter(this, getContext());
        listView.setAdapter(adapter);

        // Must run last, because refreshList uses the adapter, list view and folder label set up
        // above.
        setInitialDir(initialDir);
    }

    private void resetToInitialDir() {
        currentDir = new PickerEntry(this, initialDir.getAbsolutePath());
        refreshList();
    }

    private void refreshList() {
        currentFolderView.setText(currentDir.getAbsolutePath());

        List<PickerEntry> childList = new ArrayList<PickerEntry>();

        // "[...]" option if not in root folder.
        if (!currentDir.equals(rootDir)) {
            PickerEntry parent = new PickerEntry(this, currentDir, true);
            childList.add(parent);

        }

        // List of files and folders - sorted with folders first.
        File[] directories = currentDir.listFiles(directoryFilter);
        // Unreadable folders give no listing.
        if (directories == null) {
            directories = new File[0];
        }
        // Files sort by path string. A folder /sdcard holding folders b and a and file x.txt gives
        // the rows [...], a, b, then x.txt in file mode.
        Arrays.sort(directories);
        for (int i = 0; i < directories.length; ++i) {
            PickerEntry child = new PickerEntry(this, directories[i]);
            childList.add(child);
        }

        if (showFiles) {
            File[] files = currentDir.listFiles(fileFilter);
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files);
            for (int i = 0; i < files.length; ++i) {
                PickerEntry file = new PickerEntry(this, files[i]);
                childList.add(file);
            }

        }

        adapter.setItems(childList);
        listView.setSelection(0);
    }

    /**
     * Folder mode returns the current folder even if no row was tapped. File mode returns null
     * until a file is tapped.
     */
    public String getSelectedPath() {
        return !showFiles ? currentDir.getAbsolutePath() :
                (selectedFile != null ? selectedFile.getAbsolutePath() : null);
    }

    /**
     * A null path falls back to external storage. Either way the listing restarts at that folder,
     * which discards wherever the user had navigated.
     */
    public void setInitialDir(File path) {
        if (path == null) {
            initialDir = Environment.getExternalStorageDirectory();
        } else {
            initialDir = path;
        }
        resetToInitialDir();
    }

    public void setInitialDirPath(String path) {
        if (StringUtils.isEmptyString(path)) {
            setInitialDir(null);
        } else {
            setInitialDir(new File(path));
        }
    }

    public File getInitialDir() {
        return initialDir;
    }


    /**
     * Only the OK button notifies the listener, and it does so before dismiss. Any other view just
     * closes the dialog.
     */
    public void onClick(View v) {
        if (v == okButton) {
            if (listener != null) {
                listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        }
        dismiss();
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        // Simply refresh list when in folder-only mode.
        if (!showFiles) {
            // In folder mode every row is a folder or the parent row, so tapping any row opens it.
            currentDir = (PickerEntry) adapter.getItem(pos);
            refreshList();
            return;
        }

        // File / folder mode.
        PickerEntry entry = (PickerEntry) adapter.getItem(pos);
        if (entry.isDirectory()) {
            currentDir = entry;
            refreshList();
            selectedFile = null;
        } else {
            // Tapping a file does not navigate: the header shows the file's path, and the file
            // becomes the result.
            currentFolderView.setText(entry.getAbsolutePath());
            selectedFile = entry;
        }
    }

}
