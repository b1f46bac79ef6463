/*
 * Applies a name typed into a dialog. On confirmation it builds a path in the recording's current
 * folder from that name plus the old extension. It moves the file there, then updates the
 * Recording and the list display. Nothing changes if the name is empty, the target exists or the
 * move fails.
 */
package droid.pr.recorderbase;

import android.content.DialogInterface;
import android.widget.EditText;

import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.file.PathJoiner;
import droid.pr.baselib.text.StringUtils;
import droid.pr.recorderbase.model.Recording;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {

    final RecorderActivity activity;
    private final EditText nameInput;
    private final Recording recording;

    RenameConfirmListener(RecorderActivity activity, EditText nameInput, Recording recording) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.recording = recording;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String name = nameInput.getText().toString();
        // A null or empty entry leaves the file, the Recording and the list untouched.
        if (!StringUtils.isNullOrEmpty(name)) {
            // keep the original file extension
            name = name.concat(".").concat(FileInfo.getExtension(recording.getName()));
            // The new path always stays in the old file's parent directory. If getExtension
            // returns 3gp for take1.3gp, typing meeting gives meeting.3gp in that folder.
            String filename = PathJoiner.joinPaths(FileInfo.getParentDirectory(recording.getFile()), name);
            File file = new File(filename);
            // A name that is taken, or a rename that fails, leaves the file and the list as they
            // were: renameTo would replace the other recording.
            if (file.exists() || !recording.getFile().renameTo(file)) {
                return;
            }
            // The Recording is changed only after renameTo has succeeded, so its file and name
            // match what is on disk.
            recording.setFile(file);
            recording.setName(file.getName());
            // The loaded list holds this same Recording object, changed in place, so notifying the
            // adapter is enough to redraw. With no list loaded, it is rebuilt from disk instead.
            if (activity.recordings != null) {
                activity.recordingAdapter.notifyDataSetChanged();
            } else {
                activity.loadRecordings();
            }
        }
    }
}
