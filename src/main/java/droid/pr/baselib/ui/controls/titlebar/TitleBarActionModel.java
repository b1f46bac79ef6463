/*
 * Holds only an icon resource id, returned exactly as it was passed in. getText always returns
 * null, so any caller that reads the text must handle null.
 */
package droid.pr.baselib.ui.controls.titlebar;

import droid.pr.baselib.ui.base.ItemModel;

/**
 * What a title bar button shows: an icon resource, or 0 for none. The icon stands for the action,
 * so the button has no text.
 */
public class TitleBarActionModel implements ItemModel {

	private final int iconRes;

	public TitleBarActionModel(int iconRes) {
		this.iconRes = iconRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getText() {
		return null;
	}
}
