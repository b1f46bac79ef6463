/*
 * Generic list adapter that holds a context, a layout inflater and a replaceable item list.
 * Subclasses supply getView and read rows through getItem.
 */
package droid.pr.baselib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

import junit.framework.Assert;

/**
 * An adapter that can bind items in a list - generic version.
 *
 * @param <T> Type of data items in the list.
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;

    /**
     * The context must be non-null or the junit assertion fails. Items may be null, and are then
     * treated as an empty list.
     */
    public ItemListAdapter(Context context, List<T> items) {
        // sanity checks
        Assert.assertNotNull(context);

        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected Context getContext() {
        return this.context;
    }

    /**
     * Keeps the given list by reference and tells attached views to re-read it.
     */
    public void setItems(List<T> elements) {
        this.items = elements;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int i) {
        Object ret = null;

        synchronized (this) {
            // An index at or past the end returns null instead of throwing.
            if (items != null && items.size() > i) {
                ret = items.get(i);
            }
        }
        return ret;
    }

    public long getItemId(int i) {
        return i;
    }
}
