/*
 * Title bar action whose execute launches the stored intent from the panel's context, and logs
 * instead of throwing when no activity can handle it.
 */
package droid.pr.baselib.ui.controls.titlebar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.log.LogUtil;

import junit.framework.Assert;

/**
 * TitleBarIntentAction
 * 
 * TitleBarAction which executes given Intent when its button is pressed.
 */
public class TitleBarIntentAction extends TitleBarAction {
	
	private Intent intent;
	private int requestCode = -1;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param intent
	 * @param model
	 */
	public TitleBarIntentAction(Context context, Intent intent, TitleBarActionModel model) {
		super(context, model);
		Assert.assertNotNull(intent);
		
		this.intent = intent;
	}

	@Override
	public void execute() {
		try {
			Context context = getContext();
			
			// When requestCode is -1, or the context is not an Activity, the intent goes through
			// plain startActivity and no result comes back.
			if (requestCode != -1 && context instanceof Activity) {
				((Activity)context).startActivityForResult(intent, requestCode);
			} else {
				context.startActivity(intent);
			}
		} catch (ActivityNotFoundException e) {
			LogUtil.logException("TitleBarIntentAction", e);
		}
	}

}
