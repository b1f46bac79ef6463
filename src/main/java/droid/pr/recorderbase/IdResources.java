/*
 * Holds view and menu-item ids as int constants that code hands to findViewById, as
 * RecordingActivity does for its title bar, time, file name and icon views. Unlike the drawable
 * and layout tables, the numbers do not follow declaration order: none holds 2131427328, the
 * lowest, while about_dialog_developer holds 2131427348. Most fields are compile-time constants.
 * The other 21 are blank finals that only the static block assigns, so reading them goes through
 * class initialization and they cannot serve as switch case labels.
 */
package droid.pr.recorderbase;

/**
 * Resource id definitions for use inside resource and Java code.
 */
public final class IdResources
{
	public static final int about_dialog_developer = 2131427348;
	public static final int about_dialog_developer_name = 2131427349;
	public static final int about_dialog_version = 2131427350;
	public static final int about_dialog_version_number = 2131427351;
	public static final int about_dialog_what_is_new = 2131427352;
	public static final int about_dialog_what_is_new_message = 2131427353;
	public static final int adview_layout = 2131427400;
	public static final int audio_file;
	public static final int audio_playpause;
	public static final int audio_progress;
	public static final int book_now = 2131427344;
	public static final int bottom_layout = 2131427402;
	public static final int button_cancel = 2131427366;
	public static final int button_ok = 2131427365;
	public static final int buyButton = 2131427338;
	public static final int buy_now = 2131427343;
	public static final int buy_with_google = 2131427342;
	public static final int center_layout = 2131427401;
	public static final int classic = 2131427345;
	public static final int color_picker_view = 2131427357;
	public static final int current_folder = 2131427363;
	public static final int dockbar_actions = 2131427360;
	public static final int folder_picker_listview = 2131427364;
	public static final int grayscale = 2131427346;
	public static final int holo_dark = 2131427333;
	public static final int holo_light = 2131427334;
	public static final int hybrid = 2131427332;
	/**
	 * This is a view id and differs from DrawableResources.icon: 2131427361 here against
	 * 2130837567 there. Swapping the two classes in a call passes an id of the wrong kind.
	 */
	public static final int icon = 2131427361;
	public static final int legal_info = 2131427367;
	public static final int listview = 2131427368;
	public static final int match_parent = 2131427340;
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
	public static final int monochrome = 2131427347;
	public static final int myapps_listview = 2131427383;
	public static final int myapps_text = 2131427384;
	public static final int myapps_titlebar = 2131427382;
	public static final int myapps_top_layout = 2131427381;
	public static final int name = 2131427362;
	public static final int new_color_panel = 2131427359;
	public static final int no_recordings;
	public static final int none = 2131427328;
	public static final int normal = 2131427329;
	public static final int notification_image = 2131427385;
	public static final int notification_text = 2131427387;
	public static final int notification_title = 2131427386;
	public static final int offlinead = 2131427388;
	public static final int offlinead_appicon = 2131427389;
	public static final int offlinead_download = 2131427391;
	public static final int offlinead_text = 2131427390;
	public static final int old_color_panel = 2131427358;
	public static final int options_menu_preferences;
	public static final int preference_current_value = 2131427408;
	public static final int preference_message = 2131427410;
	public static final int preference_seekbar = 2131427409;
	public static final int production = 2131427335;
	public static final int record;
	public static final int recording_checkbox;
	public static final int recording_date;
	public static final int recording_filename;
	public static final int recording_icon;
	public static final int recording_info = 2131427393;
	/**
	 * The six list-item menu ids are numbered in a different order than they are declared: play
	 * 2131427416, rename 417, delete 418, share 419, send 420, ringtone 421. Code matching a
	 * selected item must compare against these fields, not rely on their position in this list.
	 */
	public static final int recording_list_item_menu_delete;
	public static final int recording_list_item_menu_play;
	public static final int recording_list_item_menu_rename;
	public static final int recording_list_item_menu_ringtone;
	public static final int recording_list_item_menu_send;
	public static final int recording_list_item_menu_share;
	public static final int recording_name;
	public static final int recording_size;
	public static final int recording_time;
	public static final int recordings_listview;
	public static final int sandbox = 2131427336;
	public static final int satellite = 2131427330;
	public static final int selectionDetails = 2131427339;
	public static final int strict_sandbox = 2131427337;
	public static final int terrain = 2131427331;
	/**
	 * This is the view id that RecordingActivity looks up as its TitleBar. Its value is assigned
	 * in the static block and is distinct from LayoutResources.titlebar, 2130903062, which names a
	 * layout and not a view.
	 */
	public static final int titlebar;
	public static final int titlebar_button = 2131427414;
	public static final int titlebar_left_actions = 2131427411;
	public static final int titlebar_right_actions = 2131427412;
	public static final int titlebar_title = 2131427413;
	public static final int top_layout = 2131427398;
	public static final int wrap_content = 2131427341;


	static {
        // The order of assignments here is free, because each blank final is set exactly once in
        // this block. The compiler rejects the class if any one is missed or set twice.
        audio_file = 2131427355;
        audio_playpause = 2131427356;
        audio_progress = 2131427354;
        no_recordings = 2131427403;
        options_menu_preferences = 2131427415;
        record = 2131427405;
        recording_checkbox = 2131427392;
        recording_date = 2131427396;
        recording_filename = 2131427406;
        recording_icon = 2131427407;
        recording_list_item_menu_delete = 2131427418;
        recording_list_item_menu_play = 2131427416;
        recording_list_item_menu_rename = 2131427417;
        recording_list_item_menu_ringtone = 2131427421;
        recording_list_item_menu_send = 2131427420;
        recording_list_item_menu_share = 2131427419;
        recording_name = 2131427394;
        recording_size = 2131427397;
        recording_time = 2131427395;
        recordings_listview = 2131427404;
        titlebar = 2131427399;
	}


}
