/*
 * Dialog click handler that deletes the file behind each Recording in the given list and then
 * brings the activity's list up to date. It removes those entries from the loaded list, or reloads
 * from disk when no list is loaded.
 */
package droid.pr.recorderbase;

import android.content.DialogInterface;

import droid.pr.recorderbase.model.Recording;

import java.io.File;
import java.util.List;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {

    final RecorderActivity activity;
    private final List recordings;

    DeleteAllConfirmListener(RecorderActivity activity, List recordings) {
        this.activity = activity;
        this.recordings = recordings;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int size = recordings.size();
        for (int j = 0; j < size; j++) {
            // The raw List is cast one element at a time, so an element that is not a Recording
            // throws ClassCastException before the files after it are deleted.
            File file = ((Recording) recordings.get(j)).getFile();
            file.delete();
        }
        if (activity.recordings != null) {
            activity.recordings.removeAll(recordings);
            activity.updateList();
        } else {
            activity.loadRecordings();
        }
    }
}
