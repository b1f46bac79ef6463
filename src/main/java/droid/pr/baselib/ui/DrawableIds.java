/*
 * Exposes fixed int values as public static final fields, listed by name, with values rising in
 * the same order as the names; the class has no methods or instance state. Most fields take a
 * constant initializer and are compile-time constants, while a few get their value in a static
 * block and are read from this class at run time.
 */
package droid.pr.baselib.ui;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {
	/**
	 * A compile-time constant, so classes compiled against it embed 2130837504 directly, and a
	 * change here reaches them only once they are recompiled.
	 */
	public static final int bg = 2130837504;
	public static final int bg_color = 2130837505;
	public static final int bg_image = 2130837506;
	public static final int bt_option_off = 2130837507;
	public static final int bt_option_on = 2130837508;
	public static final int dockbar_bg = 2130837535;
	public static final int ic_action_help = 2130837537;
	public static final int ic_action_search = 2130837538;
	public static final int ic_action_settings = 2130837539;
	/**
	 * Assigned in a static block, so it is not a constant variable: other classes read it at run
	 * time instead of copying it in at compile time, and it cannot serve as a switch case label.
	 */
	public static final int ic_av_download;
	static {
	     ic_av_download = 2130837540;
	}
	public static final int ic_collections_view_as_list = 2130837541;
	public static final int ic_content_discard = 2130837542;
	public static final int ic_content_new = 2130837543;
	public static final int ic_device_access_call = 2130837544;
	public static final int ic_file = 2130837545;
	public static final int ic_folder = 2130837546;
	public static final int ic_media_forward = 2130837547;
	public static final int ic_media_mic = 2130837548;
	public static final int ic_media_next = 2130837549;
	public static final int ic_media_pause = 2130837550;
	public static final int ic_media_play = 2130837551;
	public static final int ic_media_previous = 2130837552;
	public static final int ic_media_rewind = 2130837553;
	public static final int ic_media_stop = 2130837554;
	public static final int ic_navigation_back = 2130837557;
	public static final int ic_notif = 2130837558;
	public static final int ic_rating_good;
	public static final int ic_social_share;
	static {
	     ic_rating_good = 2130837563;
	     ic_social_share = 2130837565;
	}
	public static final int ic_stat_notif = 2130837566;
	public static final int icon = 2130837567;
	public static final int panel_bg = 2130837569;
	public static final int separator = 2130837573;
	public static final int titlebar_bg = 2130837576;
	public static final int window_bg = 2130837578;
}
