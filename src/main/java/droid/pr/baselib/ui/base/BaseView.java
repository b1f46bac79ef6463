/*
 * Gives action views a Context that is asserted non-null at construction, and a fresh inflater
 * made from it on every call. Subclasses build the view, handle execute and return their
 * ItemModel.
 */
package droid.pr.baselib.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

import junit.framework.Assert;

/**
 * Base of views that an ActionContainer adds and runs when clicked.
 */
public abstract class BaseView implements Action, ActionCallback {

    private final Context context;

    public BaseView(final Context context) {
        Assert.assertNotNull(context);
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public abstract ItemModel getModel();
}
