/*
 * Handles a tap on a list row. It flips the row's checkbox, copies that state into the list view's
 * checked items, and asks the activity to play the tapped recording.
 */
package droid.pr.recorderbase;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import droid.pr.recorderbase.model.Recording;

import junit.framework.Assert;

class RecordingItemClickListener implements AdapterView.OnItemClickListener {

    final RecorderActivity activity;

    RecordingItemClickListener(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The item is read from activity.listView's adapter at position i, not from the
        // adapterView argument, and a null item fails the assertion.
        Recording rec = (Recording) activity.listView.getAdapter().getItem(i);
        Assert.assertNotNull(rec);
        CheckBox cb = (CheckBox) view.findViewById(IdResources.recording_checkbox);
        // The new state is derived from the checkbox itself, so an unchecked row becomes checked
        // in both the checkbox and the list view.
        boolean checked = !cb.isChecked();
        cb.setChecked(checked);
        activity.listView.setItemChecked(i, checked);
        activity.launchPlayer(rec);
    }
}
