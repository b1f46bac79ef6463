/*
 * Exposes fixed int values for strings as public static final fields listed by name; unlike the
 * drawable and layout tables, the values do not rise with the names, spanning 2131099648
 * (app_name) to 2131099814 (folder_picker). Fields with a constant initializer are compile-time
 * constants copied into callers, while those set in static blocks stay run-time reads of this
 * class.
 */
package droid.pr.baselib.ui;

/**
 * String resource identifiers.
 */
public final class StringIds {
	/**
	 * Name order and value order differ: about is 2131099743 and about_summary is 2131099744, but
	 * actionbar_activity_not_found drops back to 2131099741.
	 */
	public static final int about = 2131099743;
	public static final int about_summary = 2131099744;
	public static final int actionbar_activity_not_found = 2131099741;
	public static final int add = 2131099658;
	public static final int add_contact = 2131099734;
	public static final int alert = 2131099650;
	public static final int always_on = 2131099811;
	/**
	 * The app_buy fields form a run of eight consecutive values in the order simple_message
	 * 2131099768, message, title, days_until_prompt, launches_until_prompt, yes, later, no
	 * 2131099775, the same arrangement the app_rate and app_share sets use.
	 */
	public static final int app_buy_days_until_prompt;
	static {
	     app_buy_days_until_prompt = 2131099771;
	}
	public static final int app_buy_later = 2131099774;
	public static final int app_buy_launches_until_prompt;
	static {
	     app_buy_launches_until_prompt = 2131099772;
	}
	public static final int app_buy_message = 2131099769;
	public static final int app_buy_no = 2131099775;
	public static final int app_buy_simple_message;
	static {
	     app_buy_simple_message = 2131099768;
	}
	public static final int app_buy_title;
	static {
	     app_buy_title = 2131099770;
	}
	public static final int app_buy_yes = 2131099773;
	public static final int app_name = 2131099648;
	/**
	 * The app_rate set runs from simple_message 2131099752 to no 2131099759 in the same eight-step
	 * order as the app_buy set, so for example title is simple_message plus 2, giving 2131099754.
	 */
	public static final int app_rate_days_until_prompt;
	static {
	     app_rate_days_until_prompt = 2131099755;
	}
	public static final int app_rate_later = 2131099758;
	public static final int app_rate_launches_until_prompt;
	static {
	     app_rate_launches_until_prompt = 2131099756;
	}
	public static final int app_rate_message = 2131099753;
	public static final int app_rate_no = 2131099759;
	public static final int app_rate_simple_message;
	static {
	     app_rate_simple_message = 2131099752;
	}
	public static final int app_rate_title;
	static {
	     app_rate_title = 2131099754;
	}
	public static final int app_rate_yes = 2131099757;
	/**
	 * The app_share set fills 2131099760 through 2131099767, sitting between the app_rate and
	 * app_buy sets with no gap on either side.
	 */
	public static final int app_share_days_until_prompt;
	static {
	     app_share_days_until_prompt = 2131099763;
	}
	public static final int app_share_later = 2131099766;
	public static final int app_share_launches_until_prompt;
	static {
	     app_share_launches_until_prompt = 2131099764;
	}
	public static final int app_share_message = 2131099761;
	public static final int app_share_no = 2131099767;
	public static final int app_share_simple_message;
	static {
	     app_share_simple_message = 2131099760;
	}
	public static final int app_share_title;
	static {
	     app_share_title = 2131099762;
	}
	public static final int app_share_yes = 2131099765;
	public static final int application_options = 2131099700;
	public static final int auto = 2131099676;
	public static final int auto_start_message = 2131099795;
	public static final int back = 2131099780;
	public static final int buy_full_version_message = 2131099801;
	public static final int cancel = 2131099652;
	public static final int close = 2131099660;
	/**
	 * Set in a static block, so not a constant variable: it cannot be a case label in a switch,
	 * and other classes see a changed value without being recompiled.
	 */
	public static final int color_picker;
	static {
	     color_picker = 2131099806;
	}
	/**
	 * The crash_report mail fields are numbered subject 2131099725, body 2131099726, title
	 * 2131099727, so their value order differs from their name order.
	 */
	public static final int crash_report_file_prefix = 2131099724;
	public static final int crash_report_mail_body = 2131099726;
	public static final int crash_report_mail_subject = 2131099725;
	public static final int crash_report_mail_title = 2131099727;
	public static final int custom = 2131099679;
	public static final int day = 2131099695;
	public static final int delete = 2131099653;
	public static final int developer = 2131099746;
	public static final int developer_name = 2131099708;
	public static final int dockbar_help = 2131099804;
	public static final int done = 2131099661;
	public static final int download = 2131099698;
	public static final int edit = 2131099657;
	public static final int email = 2131099707;
	public static final int end_date = 2131099740;
	public static final int error = 2131099656;
	public static final int exit = 2131099659;
	/**
	 * Each social site has a name field and a url field three apart: facebook 2131099709 pairs
	 * with facebook_url 2131099712, twitter 2131099710 with twitter_url 2131099713, google_plus
	 * 2131099711 with google_plus_url 2131099714.
	 */
	public static final int facebook = 2131099709;
	public static final int facebook_url = 2131099712;
	public static final int fast = 2131099682;
	public static final int feature_not_present_on_device = 2131099715;
	public static final int feedback = 2131099776;
	/**
	 * feedback_subject 2131099720 sits one below feedback_message 2131099721, and
	 * report_bug_subject and report_bug_message follow at 2131099722 and 2131099723.
	 */
	public static final int feedback_message = 2131099721;
	public static final int feedback_subject = 2131099720;
	public static final int feedback_summary = 2131099777;
	/**
	 * file_picker and folder_picker hold the two highest values in the class, 2131099813 and
	 * 2131099814, and both are set in static blocks.
	 */
	public static final int file_picker;
	static {
	     file_picker = 2131099813;
	}
	public static final int folder_picker;
	static {
	     folder_picker = 2131099814;
	}
	public static final int forward = 2131099787;
	public static final int found_items = 2131099742;
	public static final int fullscreen = 2131099809;
	public static final int general_options = 2131099699;
	public static final int google_plus = 2131099711;
	public static final int google_plus_url = 2131099714;
	public static final int help = 2131099693;
	public static final int high = 2131099689;
	public static final int hint_tap_settings = 2131099730;
	public static final int illegal_filename_char;
	static {
	     illegal_filename_char = 2131099729;
	}
	public static final int later = 2131099667;
	public static final int legal = 2131099798;
	public static final int legal_summary = 2131099799;
	public static final int licence_for_file_or_library;
	static {
	     licence_for_file_or_library = 2131099800;
	}
	public static final int loading = 2131099706;
	public static final int low = 2131099690;
	public static final int market = 2131099701;
	/**
	 * market_app_url 2131099717 comes one before market_app_http_url 2131099718, the reverse of
	 * their name order.
	 */
	public static final int market_app_http_url = 2131099718;
	public static final int market_app_url = 2131099717;
	public static final int max = 2131099687;
	public static final int mediabar_help = 2131099805;
	public static final int medium = 2131099691;
	public static final int min = 2131099686;
	public static final int month = 2131099696;
	public static final int more = 2131099670;
	public static final int name = 2131099663;
	public static final int next = 2131099783;
	public static final int no = 2131099673;
	public static final int no_sdcard_mounted = 2131099789;
	public static final int none = 2131099665;
	public static final int notification_subtitle = 2131099792;
	public static final int notification_title = 2131099791;
	public static final int number = 2131099664;
	public static final int off = 2131099675;
	/**
	 * ok gets 2131099651 in a static block, between alert 2131099650 and cancel 2131099652; as a
	 * run-time value it cannot serve as a switch case label, unlike cancel.
	 */
	public static final int ok;
	static {
	     ok = 2131099651;
	}
	public static final int on = 2131099674;
	public static final int open_source_licences;
	static {
	     open_source_licences = 2131099797;
	}
	public static final int options = 2131099649;
	public static final int package_name = 2131099688;
	public static final int password = 2131099692;
	public static final int pause = 2131099785;
	public static final int play = 2131099784;
	public static final int please_wait = 2131099705;
	public static final int preferences = 2131099669;
	public static final int press_color_to_apply = 2131099807;
	public static final int previous = 2131099781;
	public static final int prompt = 2131099654;
	public static final int quit_question = 2131099671;
	public static final int rating_us = 2131099750;
	public static final int rating_us_summary = 2131099751;
	public static final int record = 2131099788;
	public static final int refresh = 2131099677;
	public static final int release = 2131099680;
	public static final int rename = 2131099703;
	public static final int report_bug = 2131099778;
	public static final int report_bug_message = 2131099723;
	public static final int report_bug_subject = 2131099722;
	public static final int report_bug_summary = 2131099779;
	public static final int report_errors_screen = 2131099731;
	public static final int revert = 2131099662;
	public static final int rewind = 2131099782;
	public static final int screen = 2131099683;
	public static final int search = 2131099666;
	public static final int select_all = 2131099735;
	public static final int send = 2131099704;
	public static final int send_errors_message = 2131099732;
	public static final int share = 2131099697;
	public static final int share_message = 2131099716;
	public static final int short_not_available = 2131099668;
	public static final int should_be_alpha_numeric = 2131099728;
	public static final int show_notification_message = 2131099793;
	public static final int slow = 2131099681;
	public static final int social = 2131099702;
	public static final int start_date = 2131099739;
	public static final int stop = 2131099786;
	/**
	 * Every summary_ field except summary_application_options is one above its plain partner, such
	 * as always_on 2131099811 with summary_always_on 2131099812; summary_application_options
	 * 2131099808 is far from application_options 2131099700.
	 */
	public static final int summary_always_on = 2131099812;
	public static final int summary_application_options = 2131099808;
	public static final int summary_auto_start_message = 2131099796;
	public static final int summary_buy_full_version_message = 2131099802;
	public static final int summary_fullscreen = 2131099810;
	public static final int summary_send_errors_message = 2131099733;
	public static final int summary_show_notification_message = 2131099794;
	public static final int timeout = 2131099684;
	public static final int toolbar_help = 2131099803;
	public static final int total = 2131099678;
	public static final int twitter = 2131099710;
	public static final int twitter_url = 2131099713;
	public static final int unable_to_create_file_on_sdcard = 2131099790;
	public static final int unable_to_start_market = 2131099719;
	public static final int unlimited = 2131099685;
	public static final int unselect_all = 2131099736;
	public static final int validation_error_field_is_required = 2131099737;
	public static final int validation_error_title = 2131099738;
	public static final int version = 2131099747;
	public static final int version_number = 2131099748;
	public static final int warning = 2131099655;
	public static final int week = 2131099694;
	public static final int what_is_new = 2131099749;
	/**
	 * what_is_new_message 2131099745 sits below what_is_new 2131099749, so a message value cannot
	 * be derived from its title by adding a fixed offset.
	 */
	public static final int what_is_new_message = 2131099745;
	public static final int yes = 2131099672;
}
