/*
 * Forces single-line marquee text in the constructor, whatever the XML attributes say. A repeat
 * limit of -1 makes the marquee loop without end.
 */
package droid.pr.baselib.ui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls a text too long for it while the view is selected.
 */
public class ScrollingTextView extends TextView {

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }
}
