package droid.pr.recorderbase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ui.adapter.ItemListAdapter;
import droid.pr.baselib.file.FileInfo;
import droid.pr.recorderbase.IdResources;
import droid.pr.recorderbase.LayoutResources;
import droid.pr.recorderbase.StringResources;
import droid.pr.recorderbase.model.Recording;

import java.util.List;

/**
 * Adapter for listing recordings in ListView
 */
public final class RecordingListAdapter extends ItemListAdapter
{
    /**
     * Optional reference to ListView instance containing recordings list
     */
    final ListView listView;

    /**
     * Class constructor
     *
     * @param context  Application context or Activity context
     * @param items    List of recordings
     * @param listView Optional ListView instance containing instances of this adapter
     */
    public RecordingListAdapter(final Context context, final List items, final ListView listView)
    {
        // listView may be null. The checkbox listener then falls back to the row's parent.
        super(context, items);

        this.listView = listView;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        final Recording recording = (Recording) getItem(position);

        View v = null;

        // A null item yields a null view rather than an inflated row.
        if (recording != null)
        {
            v = inflater.inflate(LayoutResources.recorded_listitem, null);

            // The recording is kept as the row's tag so code holding only the row view can reach
            // its item.
            v.setTag(recording);

            ((TextView) v.findViewById(IdResources.recording_name)).setText(recording.getName());

            final TextView time = (TextView) v.findViewById(IdResources.recording_time);

            // Duration is null when it could not be read from the file, so a not-available text is
            // shown instead.
            if (recording.getDuration() != null)
            {
                time.setText(recording.getDuration().toString());
            }
            else
            {
                time.setText(StringResources.short_not_available);
            }

            ((TextView) v.findViewById(IdResources.recording_date)).setText(recording.getModified().format("YYYY-MM-DD hh:mm:ss"));

            ((TextView) v.findViewById(IdResources.recording_size)).setText(FileInfo.formatSize(recording.getLength()));

            final CheckBox checkBox = (CheckBox) v.findViewById(IdResources.recording_checkbox);

            // A rebuilt row shows the list's checked state. It is set before the listener is
            // attached, so building a row changes no state.
            checkBox.setChecked(listView != null && listView.isItemChecked(position));

            // The listener captures this position and row view to mirror the box's state into the
            // list's checked items.
            checkBox.setOnCheckedChangeListener(new RecordingCheckedChangeListener(this, position, v));
        }

        return v;
    }
}
