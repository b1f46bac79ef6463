/*
 * Holds drawable resource ids as int constants that Java code passes to views, dialogs and title
 * bar models, as RecordingActivity does with the back-arrow and icon ids. Each value is one more
 * than the one declared before it, from 2130837504 for bg up to 2130837578 for window_bg, so 75
 * ids fill that range with no gap. Most fields are compile-time constants, while eight are blank
 * finals that only the static block fills in.
 */
package droid.pr.recorderbase;

/**
 * Resource id definitions for use inside resource and Java code.
 */
public final class DrawableResources
{
	public static final int bg = 2130837504;
	public static final int bg_color = 2130837505;
	public static final int bg_image = 2130837506;
	public static final int bt_option_off = 2130837507;
	public static final int bt_option_on = 2130837508;
	public static final int common_signin_btn_icon_dark = 2130837509;
	public static final int common_signin_btn_icon_disabled_dark = 2130837510;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837511;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837512;
	public static final int common_signin_btn_icon_disabled_light = 2130837513;
	public static final int common_signin_btn_icon_focus_dark = 2130837514;
	public static final int common_signin_btn_icon_focus_light = 2130837515;
	public static final int common_signin_btn_icon_light = 2130837516;
	public static final int common_signin_btn_icon_normal_dark = 2130837517;
	public static final int common_signin_btn_icon_normal_light = 2130837518;
	public static final int common_signin_btn_icon_pressed_dark = 2130837519;
	public static final int common_signin_btn_icon_pressed_light = 2130837520;
	public static final int common_signin_btn_text_dark = 2130837521;
	public static final int common_signin_btn_text_disabled_dark = 2130837522;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837523;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837524;
	public static final int common_signin_btn_text_disabled_light = 2130837525;
	public static final int common_signin_btn_text_focus_dark = 2130837526;
	public static final int common_signin_btn_text_focus_light = 2130837527;
	public static final int common_signin_btn_text_light = 2130837528;
	public static final int common_signin_btn_text_normal_dark = 2130837529;
	public static final int common_signin_btn_text_normal_light = 2130837530;
	public static final int common_signin_btn_text_pressed_dark = 2130837531;
	public static final int common_signin_btn_text_pressed_light = 2130837532;
	public static final int compass_ad = 2130837533;
	public static final int cool_flashlight_ad = 2130837534;
	public static final int dockbar_bg = 2130837535;
	public static final int emergency_tools_ad = 2130837536;
	public static final int ic_action_help = 2130837537;
	public static final int ic_action_search = 2130837538;
	/**
	 * Left without an initializer, this is a blank final and not a constant variable. Other
	 * classes therefore read it at run time, after class initialization, instead of inlining the
	 * number. It also cannot appear as a switch case label.
	 */
	public static final int ic_action_settings;
	public static final int ic_av_download = 2130837540;
	public static final int ic_collections_view_as_list = 2130837541;
	public static final int ic_content_discard;
	public static final int ic_content_new;
	public static final int ic_device_access_call = 2130837544;
	public static final int ic_file = 2130837545;
	public static final int ic_folder = 2130837546;
	public static final int ic_media_forward = 2130837547;
	public static final int ic_media_mic = 2130837548;
	public static final int ic_media_next = 2130837549;
	public static final int ic_media_pause;
	public static final int ic_media_play;
	public static final int ic_media_previous = 2130837552;
	public static final int ic_media_rewind = 2130837553;
	public static final int ic_media_stop = 2130837554;
	public static final int ic_mic_off = 2130837555;
	public static final int ic_mic_on = 2130837556;
	public static final int ic_navigation_back;
	public static final int ic_notif = 2130837558;
	public static final int ic_plusone_medium_off_client = 2130837559;
	public static final int ic_plusone_small_off_client = 2130837560;
	public static final int ic_plusone_standard_off_client = 2130837561;
	public static final int ic_plusone_tall_off_client = 2130837562;
	public static final int ic_rating_good = 2130837563;
	public static final int ic_record = 2130837564;
	public static final int ic_social_share = 2130837565;
	public static final int ic_stat_notif;
	public static final int icon;
	public static final int mirror_ad = 2130837568;
	public static final int panel_bg = 2130837569;
	public static final int powered_by_google_dark = 2130837570;
	public static final int powered_by_google_light = 2130837571;
	public static final int recording = 2130837572;
	public static final int separator = 2130837573;
	public static final int sos_everywhere_ad = 2130837574;
	public static final int sound_recorder_ad = 2130837575;
	public static final int titlebar_bg = 2130837576;
	public static final int whip_ad = 2130837577;
	public static final int window_bg = 2130837578;


	static {
        // Java requires each blank final above to be assigned exactly once here, or the class does
        // not compile. The values keep the one-step sequence: ic_action_settings at 2130837539
        // sits between ic_action_search at 2130837538 and ic_av_download at 2130837540.
        ic_action_settings = 2130837539;
        ic_content_discard = 2130837542;
        ic_content_new = 2130837543;
        ic_media_pause = 2130837550;
        ic_media_play = 2130837551;
        ic_navigation_back = 2130837557;
        ic_stat_notif = 2130837566;
        // This icon shares its name with IdResources.icon but holds a different number: 2130837567
        // here against 2131427361 there. The class qualifier therefore decides which id a call
        // receives.
        icon = 2130837567;
	}


}
