/*
 * Exposes fixed int values for layouts as public static final fields in name order, with values
 * rising in that same order from 2130903040 to 2130903063.
 */
package droid.pr.baselib.ui;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {
	public static final int about_dialog = 2130903040;
	/**
	 * Like the other fields here that are set in static blocks, this is not a compile-time
	 * constant, so code in other classes reads its current value when this class is loaded instead
	 * of an inlined copy.
	 */
	public static final int color_picker_dialog;
	static {
	     color_picker_dialog = 2130903042;
	}
	public static final int dockbar = 2130903043;
	public static final int dockbar_button = 2130903044;
	public static final int dockbar_togglebutton = 2130903045;
	public static final int dummy_preference;
	static {
	     dummy_preference = 2130903046;
	}
	public static final int file_picker_list_item;
	static {
	     file_picker_list_item = 2130903047;
	}
	public static final int folder_picker_dialog;
	static {
	     folder_picker_dialog = 2130903048;
	}
	public static final int folder_picker_list_item;
	static {
	     folder_picker_list_item = 2130903049;
	}
	public static final int legal_dialog;
	static {
	     legal_dialog = 2130903050;
	}
	public static final int list_view_dialog = 2130903051;
	public static final int mediabar = 2130903052;
	public static final int notification = 2130903055;
	public static final int seekbar_preference = 2130903060;
	public static final int splash = 2130903061;
	public static final int titlebar;
	static {
	     titlebar = 2130903062;
	}
	public static final int titlebar_button;
	static {
	     titlebar_button = 2130903063;
	}
}
