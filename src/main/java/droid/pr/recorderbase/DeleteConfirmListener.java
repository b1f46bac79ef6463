/*
 * On dialog confirmation, deletes one recording's file and updates the activity to match.
 */
package droid.pr.recorderbase;

import android.content.DialogInterface;

import droid.pr.recorderbase.model.Recording;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final RecorderActivity activity;
    private final Recording recording;

    DeleteConfirmListener(RecorderActivity activity, Recording recording) {
        this.activity = activity;
        this.recording = recording;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        recording.getFile().delete();
        // With a list loaded, removing the entry and calling updateList avoids a rescan; with none
        // (null), loadRecordings rebuilds the list from disk.
        if (activity.recordings != null) {
            activity.recordings.remove(recording);
            activity.updateList();
        } else {
            activity.loadRecordings();
        }
    }
}
