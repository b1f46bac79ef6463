/*
 * Shows a list of MyAppItem entries as rows: each row shows the item's title with its icon to the
 * left, and a tap on the row goes to a MyAppsClickListener that holds that item.
 */
package droid.pr.baselib.ad.myapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import droid.pr.baselib.ui.adapter.ItemListAdapter;
import droid.pr.recorderbase.IdResources;
import droid.pr.recorderbase.LayoutResources;

import java.util.List;

public final class MyAppsAdapter extends ItemListAdapter
{

    public MyAppsAdapter(final Context context, final List items)
    {
        super(context, items);
        
    }


    @Override
    public View getView(final int index, final View convertView, final ViewGroup group)
    {
        // Items are cast without a check, so the list given to the constructor must hold only
        // MyAppItem objects; a null item yields a null row, and each call inflates a new row with
        // no parent.
        final MyAppItem item = (MyAppItem) getItem(index);
        if (item == null)
        {
            return null;
        }
        final View view = inflater.inflate(LayoutResources.myapps_list_item, null);
        final TextView title = (TextView) view.findViewById(IdResources.myapps_text);
        title.setText(item.getTitle());
        final Context context = getContext();
        title.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        view.setOnClickListener(new MyAppsClickListener(this, context, item));
        return view;
    }

    
}
