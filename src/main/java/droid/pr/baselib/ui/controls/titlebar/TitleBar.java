/*
 * Compound title bar view: the constructor inflates a child layout that holds left and right
 * action areas and a title text, and reads the titlebar_title XML attribute. onFinishInflate then
 * puts that title into the text view. In the layout editor none of this runs, so the child view
 * fields stay null and the title setters do nothing.
 */
package droid.pr.baselib.ui.controls.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import droid.pr.baselib.text.StringUtils;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.StyleableIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.base.ActionContainer;
import droid.pr.baselib.ui.layouts.ActionLayout;

/**
 * TitleBar
 */
public class TitleBar extends RelativeLayout {
	
	private ActionLayout leftActions;
	private ActionLayout rightActions;
	private TextView titleView;
	private String title;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Skipped in the layout editor, which then previews the view as an empty RelativeLayout.
		if (!isInEditMode()) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout content = (RelativeLayout)inflater.inflate(LayoutIds.titlebar, null);
			addView(content);
			
			leftActions = (ActionLayout)content.findViewById(ViewIds.titlebar_left_actions);
			rightActions = (ActionLayout)content.findViewById(ViewIds.titlebar_right_actions);
			titleView = (TextView)content.findViewById(ViewIds.titlebar_title);
			    
			// The TypedArray must be recycled after reading. The title is kept in a field because
			// the title view's text is only set later, in onFinishInflate.
			TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.TitleBar);
			
			title = attributes.getString(StyleableIds.TitleBar_titlebar_title);
			
			attributes.recycle();
		}
	}
	
	/**
	 * getLeftActions
	 * 
	 * @return ActionContainer
	 */
	public ActionContainer getLeftActions() {
		// Returns null in edit mode, since the field is only assigned outside it.
		return leftActions;
	}
	
	/**
	 * getRightActions
	 * 
	 * @return ActionContainer
	 */
	public ActionContainer getRightActions() {
		return rightActions;
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		setTitle(StringUtils.nullToEmpty(title));
	}
	
	/**
	 * setOnTitleClickListener
	 * 
	 * @param onClickListener
	 */
	public void setOnTitleClickListener(View.OnClickListener onClickListener) {
		titleView.setOnClickListener(onClickListener);
	}
	
	/**
	 * setTitle
	 * 
	 * @param titleResourceId
	 */
	public void setTitle(int titleResourceId) {
		if (titleView != null) {
			titleView.setText(titleResourceId);
		}
	}
	
	/**
	 * setTitle
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(StringUtils.nullToEmpty(title));
		}
	}

}
