/*
 * A LinearLayout with only the Context constructor. It can be created in code, but not inflated
 * from XML, which needs a constructor that also takes an AttributeSet.
 */
package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row that holds the actions of ActionLayout's modes 2 and 3.
 */
public class ActionRowLayout extends LinearLayout {

    public ActionRowLayout(Context context) {
        super(context);
    }
}
