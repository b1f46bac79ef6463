/*
 * Base panel for a title bar button: createView inflates the button layout and sets it up from the
 * TitleBarActionModel passed to the constructor. Subclasses such as TitleBarIntentAction override
 * execute.
 */
package droid.pr.baselib.ui.controls.titlebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import droid.pr.baselib.text.StringUtils;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.base.AbstractPanel;

/**
 * TitleBarAction
 */
public abstract class TitleBarAction extends AbstractPanel {

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param model
	 */
	public TitleBarAction(Context context, TitleBarActionModel model) {
		super(context, model);
	}
	
	@Override
	public View createView(ViewGroup parent) {
		TitleBarActionModel model = (TitleBarActionModel)getModel();
		
		// attachToRoot is false, so the parent only supplies layout params and the caller adds the
		// returned view itself.
		View outerContainer = getInflater().inflate(LayoutIds.titlebar_button, parent, false);
		Button button = (Button)outerContainer.findViewById(ViewIds.titlebar_button);
		
		if (model.getIconRes() != 0) {
			button.setBackgroundResource(model.getIconRes());
		}
		
		if (!StringUtils.isNullOrEmpty(model.getText())) {
			button.setText(model.getText());
		}
		
		return outerContainer;
	}

}
