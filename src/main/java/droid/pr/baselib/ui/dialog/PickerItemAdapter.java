/*
 * Adapter that turns picker entries into rows, choosing a folder or file layout for each entry.
 */
package droid.pr.baselib.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.adapter.ItemListAdapter;

import java.util.List;

class PickerItemAdapter extends ItemListAdapter<PickerEntry> {

    final FilePickerDialog owner;

    public PickerItemAdapter(FilePickerDialog owner, Context context) {
        this(owner, context, null);
    }

    public PickerItemAdapter(FilePickerDialog owner, Context context, List<PickerEntry> items) {
        super(context, items);
        this.owner = owner;
    }


    /**
     * Inflates a new row on each call. The parent row is a directory, so it gets the folder layout
     * with the [...] label. Returns null when the position holds no entry.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {

        View ret = null;
        PickerEntry obj = (PickerEntry) getItem(i);

        if (obj != null) {
            int layoutId =  obj.isDirectory() ? LayoutIds.folder_picker_list_item : LayoutIds.file_picker_list_item;
            ret = inflater.inflate(layoutId, viewGroup, false);

            TextView name = (TextView) ret.findViewById(ViewIds.name);
            if (obj.isParent) {
                name.setText("[...]");
            } else {
                name.setText(obj.getName());
            }
        }

        return ret;
    }

}
