/*
 * Exposes fixed int values for views as public static final fields listed by name, with values
 * from 2131427348 to 2131427414 that do not follow name order. As in the other tables, fields set
 * in static blocks are run-time reads rather than compile-time constants.
 */
package droid.pr.baselib.ui;

/**
 * View resource identifiers.
 */
public final class ViewIds {
	public static final int about_dialog_developer = 2131427348;
	public static final int about_dialog_developer_name = 2131427349;
	public static final int about_dialog_version = 2131427350;
	public static final int about_dialog_version_number = 2131427351;
	public static final int about_dialog_what_is_new = 2131427352;
	public static final int about_dialog_what_is_new_message = 2131427353;
	/**
	 * button_cancel 2131427366 is one above button_ok 2131427365, the reverse of their name order.
	 */
	public static final int button_cancel;
	static {
	     button_cancel = 2131427366;
	}
	public static final int button_ok;
	static {
	     button_ok = 2131427365;
	}
	public static final int color_picker_view;
	static {
	     color_picker_view = 2131427357;
	}
	public static final int current_folder;
	static {
	     current_folder = 2131427363;
	}
	public static final int dockbar_actions = 2131427360;
	public static final int folder_picker_listview;
	static {
	     folder_picker_listview = 2131427364;
	}
	public static final int icon = 2131427361;
	public static final int legal_info;
	static {
	     legal_info = 2131427367;
	}
	public static final int listview = 2131427368;
	/**
	 * The media fields run from media_buttons 2131427369 through media_extra_bottom 2131427380 in
	 * the order previous, rewind, play, pause, stop, record, share, forward, next, timeline,
	 * matching the order of the MediaBar show_ indices 4 to 13 in StyleableIds.
	 */
	public static final int media_buttons = 2131427369;
	public static final int media_extra_bottom = 2131427380;
	public static final int media_forward = 2131427377;
	public static final int media_next = 2131427378;
	public static final int media_pause = 2131427373;
	public static final int media_play = 2131427372;
	public static final int media_previous = 2131427370;
	public static final int media_record = 2131427375;
	public static final int media_rewind = 2131427371;
	public static final int media_share = 2131427376;
	public static final int media_stop = 2131427374;
	public static final int media_timeline = 2131427379;
	public static final int name;
	static {
	     name = 2131427362;
	}
	public static final int new_color_panel;
	static {
	     new_color_panel = 2131427359;
	}
	/**
	 * notification_image 2131427385 comes before notification_title 2131427386 and
	 * notification_text 2131427387, so text and title are swapped relative to name order.
	 */
	public static final int notification_image = 2131427385;
	public static final int notification_text = 2131427387;
	public static final int notification_title = 2131427386;
	public static final int old_color_panel;
	static {
	     old_color_panel = 2131427358;
	}
	public static final int preference_current_value = 2131427408;
	public static final int preference_message = 2131427410;
	public static final int preference_seekbar = 2131427409;
	/**
	 * The titlebar fields are numbered left_actions 2131427411, right_actions 2131427412, title
	 * 2131427413 and button 2131427414, so titlebar_button holds the highest value in the class.
	 */
	public static final int titlebar_button;
	static {
	     titlebar_button = 2131427414;
	}
	public static final int titlebar_left_actions;
	static {
	     titlebar_left_actions = 2131427411;
	}
	public static final int titlebar_right_actions;
	static {
	     titlebar_right_actions = 2131427412;
	}
	public static final int titlebar_title;
	static {
	     titlebar_title = 2131427413;
	}
}
