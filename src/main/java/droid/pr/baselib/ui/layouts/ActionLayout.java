package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import droid.pr.baselib.ui.base.Action;
import droid.pr.baselib.ui.base.ActionCallback;
import droid.pr.baselib.ui.base.ActionContainer;
import droid.pr.baselib.ui.StyleableIds;

/**
 * Linear layout that works as action container for view holding actions.
 * The first attribute of the <code>Action_Layout</code> styleable selects the layout.
 * Numeric values are:
 * <ul>
 * <li><code>1</code> - <code>HorizontalScrollView</code> with linear layout inside</li>
 * <li><code>2</code> - <code>ActionRowLayout</code> with horizontal orientation</li>
 * <li><code>3</code> - <code>HorizontalScrollView</code> with <code>ActionRowLayout</code> inside</li>
 * </ul>
 * Any other value adds actions directly to this layout.
 */
public class ActionLayout extends LinearLayout implements View.OnClickListener, ActionContainer {

    /**
     * Actions are added to this view group. It is this layout itself for mode 0, or an inner view
     * built by setupLayout for the other modes.
     */
    private ViewGroup container;
    private boolean   initialized = false;

    public ActionLayout(Context context) {
        super(context);
        container = this;
    }

    public ActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no styled attributes are read and no inner views are built.
        if (this.isInEditMode() || initialized) {
            return;
        }

        TypedArray xmla = context.obtainStyledAttributes(attrs, StyleableIds.Action_Layout);
        // If the layout type is absent, the mode is 0, so actions go directly into this layout.
        int layoutMode = xmla.getInt(StyleableIds.Action_Layout_layout_type, 0);
        setupLayout(layoutMode);
        xmla.recycle();
    }

    private void setupLayout(int layoutMode) {
        // Drops any existing children before the wrapper views for the chosen mode are added.
        removeAllViews();
        switch (layoutMode) {
        case 1: {
            // H scroll
            HorizontalScrollView hsv = new HorizontalScrollView(this.getContext());
            // The scroll bar is hidden, but the row still scrolls when actions overflow the width.
            hsv.setHorizontalScrollBarEnabled(false);
            addView(hsv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // linear
            container = new LinearLayout(this.getContext());
            hsv.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            break;
        }
        case 2: {
            container = new ActionRowLayout(this.getContext());
            ((ActionRowLayout) container).setOrientation(HORIZONTAL);
            addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            break;
        }
        case 3: {
            // H scroll with action row layout
            HorizontalScrollView hsv = new HorizontalScrollView(this.getContext());
            addView(hsv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            hsv.setHorizontalScrollBarEnabled(false);
            container = new ActionRowLayout(this.getContext());
            ((ActionRowLayout) container).setOrientation(HORIZONTAL);
            hsv.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            break;
        }
        case 0:
        default:
            container = this;
        }
        initialized = true;
    }

    @Override
    public void addAction(Action action) {
        // Inserting at the container's child count appends the action as the last item.
        insertAction(action, container.getChildCount());
    }

    /**
     * Inserts action at position.
     * 
     * @param action
     *            action object
     * @param position
     *            integer representing the desired position
     */
    public void insertAction(Action action, int position) {
        // The view is created against the container, not against this layout. The action is kept
        // as the tag so that onClick can reach it.
        View av = action.createView(container);
        av.setOnClickListener(this);
        av.setTag(action);
        // In modes 1 to 3, position counts the inner container's children, not this layout's.
        container.addView(av, position);
    }

    /**
     * Returns number of actions in this layout.
     * 
     * @return count of actions
     */
    public int getActionsCount() {
        // In mode 0 this counts every child of this layout.
        return container.getChildCount();
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Only tags that implement ActionCallback are run. Clicks on any other tagged view are
        // ignored.
        if (tag instanceof ActionCallback) {
            ActionCallback ua = (ActionCallback) tag;
            ua.execute();
        }
    }

}
