package droid.pr.baselib.ui.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * An item that an ActionContainer shows as a view.
 */
public interface Action {

    /**
     * Builds the view of this action; the caller adds it to parent.
     */
    View createView(ViewGroup parent);
}
