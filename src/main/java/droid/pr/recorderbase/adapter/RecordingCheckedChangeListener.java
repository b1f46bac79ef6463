package droid.pr.recorderbase.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

/**
 * Mantains check state of any list item
 */
class RecordingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Encapsulating adapter
     */
    final RecordingListAdapter adapter;

    /**
     * List item
     */
    private final int position;

    /**
     * View containing item's controls
     */
    private final View view;

    /**
     * Class constructor
     *
     * @param adapter         Encapsulating adapter
     * @param currentPosition Current item position
     * @param currentView     Current item view
     */
    RecordingCheckedChangeListener(final RecordingListAdapter adapter, final int currentPosition, final View currentView)
    {
        this.adapter = adapter;
        position = currentPosition;
        view = currentView;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        // Prefers the list given to the adapter. Otherwise it uses the row's parent, which is null
        // until the row is attached and is cast as a ListView.
        if (adapter.listView != null)
        {
            // Mirrors the box into the list's checked state at the position captured when the row
            // was built.
            adapter.listView.setItemChecked(position, isChecked);
        }
        else
        {
            final ListView list = ((ListView) view.getParent());

            if (list != null)
            {
                list.setItemChecked(position, isChecked);
            }
        }
    }
}
