/*
 * Table of int constants looked up by name. Most are initialized where declared, which makes them
 * compile-time constants: javac copies their values into each class that reads them, and reading
 * them does not initialize this class. A small set is declared blank and assigned in the static
 * block at the end, so callers read those from this class at run time. A changed inline value
 * reaches other classes only after they are recompiled.
 */
package droid.pr.recorderbase;

public final class StringResources {

    /**
     * Blank final with no initializer here. It must be assigned exactly once in the static block,
     * or the class does not compile.
     */
    public static final int app_name;

    /**
     * options, ok and cancel are also blank finals, assigned in the static block.
     */
    public static final int options;
    public static final int ok;
    public static final int cancel;

    /**
     * Fields with an inline value can serve as switch case labels; the static-block fields cannot.
     */
    public static final int add = 2131099658;
    /**
     * Declaration order does not follow numeric order: add holds 2131099658, larger than alert,
     * edit and delete declared after it.
     */
    public static final int alert = 2131099650;
    public static final int edit = 2131099657;
    public static final int delete = 2131099653;
    public static final int prompt = 2131099654;
    public static final int warning = 2131099655;
    /**
     * error is the only field in this group without an inline value; its value is set in the
     * static block.
     */
    public static final int error;
    public static final int close = 2131099660;
    public static final int done = 2131099661;
    public static final int revert = 2131099662;
    public static final int exit = 2131099659;

    public static final int number = 2131099664;
    public static final int name = 2131099663;
    public static final int none = 2131099665;
    public static final int search = 2131099666;
    public static final int later = 2131099667;
    /**
     * short_not_available is another blank final, assigned in the static block.
     */
    public static final int short_not_available;
    public static final int more = 2131099670;
    public static final int preferences = 2131099669;
    public static final int quit_question = 2131099671;

    /**
     * no is declared before yes but holds the larger value, 2131099673 against 2131099672; off and
     * on show the same swap.
     */
    public static final int no = 2131099673;
    public static final int yes = 2131099672;
    public static final int off = 2131099675;
    public static final int on = 2131099674;

    public static final int auto = 2131099676;
    public static final int refresh = 2131099677;
    public static final int total = 2131099678;
    public static final int custom = 2131099679;
    public static final int release = 2131099680;
    public static final int slow = 2131099681;
    public static final int fast = 2131099682;
    public static final int screen = 2131099683;
    public static final int timeout = 2131099684;
    public static final int unlimited = 2131099685;
    public static final int min = 2131099686;
    public static final int max = 2131099687;
    public static final int package_name = 2131099688;
    /**
     * low, medium and high are not in value order: high, 2131099689, is the smallest of the three.
     */
    public static final int low = 2131099690;
    public static final int medium = 2131099691;
    public static final int high = 2131099689;
    public static final int password = 2131099692;
    public static final int help = 2131099693;
    public static final int week = 2131099694;
    public static final int day = 2131099695;
    public static final int month = 2131099696;
    public static final int share = 2131099697;
    public static final int download = 2131099698;
    public static final int social = 2131099702;
    public static final int market = 2131099701;
    public static final int general_options = 2131099699;
    public static final int application_options = 2131099700;
    public static final int rename = 2131099703;
    public static final int send = 2131099704;
    public static final int please_wait = 2131099705;
    public static final int loading = 2131099706;
    public static final int email = 2131099707;
    public static final int facebook = 2131099709;
    public static final int twitter = 2131099710;
    public static final int google_plus = 2131099711;
    public static final int facebook_url = 2131099712;
    public static final int twitter_url = 2131099713;
    public static final int google_plus_url = 2131099714;
    public static final int feature_not_present_on_device = 2131099715;
    public static final int unable_to_start_market = 2131099719;
    public static final int market_app_url = 2131099717;
    public static final int market_app_http_url = 2131099718;
    public static final int share_message = 2131099716;

    public static final int feedback_subject = 2131099720;
    public static final int feedback_message = 2131099721;
    public static final int report_bug_subject = 2131099722;
    public static final int report_bug_message = 2131099723;
    public static final int crash_report_file_prefix = 2131099724;
    public static final int crash_report_mail_subject = 2131099725;
    public static final int crash_report_mail_body = 2131099726;
    public static final int crash_report_mail_title = 2131099727;
    public static final int illegal_filename_char = 2131099729;
    public static final int should_be_alpha_numeric = 2131099728;
    public static final int hint_tap_settings = 2131099730;
    public static final int report_errors_screen = 2131099731;
    public static final int send_errors_message = 2131099732;
    public static final int summary_send_errors_message = 2131099733;
    public static final int add_contact = 2131099734;
    public static final int select_all = 2131099735;
    public static final int unselect_all = 2131099736;
    public static final int validation_error_field_is_required = 2131099737;
    public static final int validation_error_title = 2131099738;
    public static final int start_date = 2131099739;
    public static final int end_date = 2131099740;

    public static final int actionbar_activity_not_found = 2131099741;
    public static final int found_items = 2131099742;
    public static final int about = 2131099743;
    public static final int about_summary = 2131099744;
    public static final int what_is_new = 2131099749;
    public static final int what_is_new_message = 2131099745;
    public static final int developer = 2131099746;
    /**
     * developer_name holds 2131099708, a value between email and facebook, not next to developer;
     * a value cannot be inferred from neighbouring declarations.
     */
    public static final int developer_name = 2131099708;
    public static final int version = 2131099747;
    public static final int version_number = 2131099748;

    public static final int rating_us = 2131099750;
    public static final int rating_us_summary = 2131099751;
    public static final int app_rate_simple_message = 2131099752;
    public static final int app_rate_message = 2131099753;
    public static final int app_rate_title = 2131099754;
    public static final int app_rate_days_until_prompt = 2131099755;
    public static final int app_rate_launches_until_prompt = 2131099756;
    public static final int app_rate_later = 2131099758;
    public static final int app_rate_yes = 2131099757;
    public static final int app_rate_no = 2131099759;
    public static final int app_share_simple_message = 2131099760;
    public static final int app_share_message = 2131099761;
    public static final int app_share_title = 2131099762;
    public static final int app_share_days_until_prompt = 2131099763;
    public static final int app_share_launches_until_prompt = 2131099764;
    public static final int app_share_later = 2131099766;
    public static final int app_share_yes = 2131099765;
    public static final int app_share_no = 2131099767;
    public static final int app_buy_simple_message = 2131099768;
    public static final int app_buy_message = 2131099769;
    public static final int app_buy_title = 2131099770;
    public static final int app_buy_days_until_prompt = 2131099771;
    public static final int app_buy_launches_until_prompt = 2131099772;
    public static final int app_buy_later = 2131099774;
    public static final int app_buy_yes = 2131099773;
    public static final int app_buy_no = 2131099775;

    public static final int feedback = 2131099776;
    public static final int feedback_summary = 2131099777;
    public static final int report_bug = 2131099778;
    public static final int report_bug_summary = 2131099779;

    public static final int back = 2131099780;
    public static final int previous = 2131099781;
    public static final int next = 2131099783;
    public static final int rewind = 2131099782;
    public static final int forward = 2131099787;
    public static final int play = 2131099784;
    public static final int stop = 2131099786;
    public static final int pause = 2131099785;
    public static final int record = 2131099788;
    public static final int no_sdcard_mounted = 2131099789;
    public static final int unable_to_create_file_on_sdcard = 2131099790;

    public static final int show_notification_message = 2131099793;
    public static final int summary_show_notification_message = 2131099794;
    public static final int auto_start_message = 2131099795;
    public static final int summary_auto_start_message = 2131099796;
    public static final int open_source_licences = 2131099797;
    public static final int legal = 2131099798;
    public static final int legal_summary = 2131099799;
    public static final int licence_for_file_or_library = 2131099800;

    public static final int buy_full_version_message = 2131099801;
    public static final int summary_buy_full_version_message = 2131099802;
    public static final int toolbar_help = 2131099803;
    public static final int dockbar_help = 2131099804;
    public static final int mediabar_help = 2131099805;

    public static final int fullscreen = 2131099809;
    public static final int summary_fullscreen = 2131099810;
    public static final int summary_application_options = 2131099808;

    public static final int always_on = 2131099811;
    public static final int summary_always_on = 2131099812;

    public static final int color_picker = 2131099806;
    public static final int press_color_to_apply = 2131099807;

    public static final int file_picker = 2131099813;

    public static final int folder_picker = 2131099814;

    /**
     * recording_timer holds 2131099895, far from the values of the fields around it.
     */
    public static final int recording_timer = 2131099895;

    public static final int offlinead_rotate_interval = 2131099815;

    public static final int rotate_interval = 2131099816;

    public static final int cool_flashlight = 2131099817;
    public static final int cool_flashlight_free = 2131099818;
    public static final int compass = 2131099824;
    public static final int compass_free = 2131099825;
    public static final int emergency_tools = 2131099819;
    public static final int emergency_tools_free = 2131099820;
    public static final int sound_recorder = 2131099827;
    public static final int sound_recorder_free = 2131099826;

    public static final int cool_flashlight_title = 2131099828;
    public static final int cool_flashlight_packages = 2131099839;
    public static final int cool_flashlight_free_title = 2131099829;
    public static final int cool_flashlight_free_packages = 2131099840;
    public static final int emergency_tools_title = 2131099830;
    public static final int emergency_tools_packages = 2131099841;
    public static final int emergency_tools_free_title = 2131099831;
    public static final int emergency_tools_free_packages = 2131099842;
    public static final int compass_title = 2131099835;
    public static final int compass_packages = 2131099846;
    public static final int compass_free_title = 2131099836;
    public static final int compass_free_packages = 2131099847;
    public static final int sound_recorder_title = 2131099838;
    public static final int sound_recorder_packages = 2131099849;
    public static final int sound_recorder_free_title = 2131099837;
    public static final int sound_recorder_free_packages = 2131099848;

    public static final int whip_free = 2131099823;
    public static final int whip_free_packages = 2131099845;
    public static final int whip_free_title = 2131099834;
    public static final int sos_everywhere = 2131099821;
    public static final int sos_everywhere_packages = 2131099843;
    public static final int sos_everywhere_title = 2131099832;
    public static final int mirror_free = 2131099822;
    public static final int mirror_free_packages = 2131099844;
    public static final int mirror_free_title = 2131099833;
    public static final int more_applications = 2131099850;

    /**
     * Blank final assigned in the static block.
     */
    public static final int invalid_filename_prefix;

    public static final int recorder_file_name_prefix_message = 2131099967;
    public static final int recorder_output_format = 2131099896;
    public static final int recorder_audio_encoder = 2131099897;
    public static final int recorder_sample_rate = 2131099898;
    public static final int recorder_bit_rate = 2131099899;
    public static final int recorder_channel = 2131099900;
    public static final int recorder_pcm_audio_format = 2131099901;

    /**
     * three_gpp, declared last in this group, holds the smallest value, 2131099902.
     */
    public static final int amr_nb = 2131099904;
    public static final int amr_wb = 2131099905;
    public static final int mpeg_4 = 2131099903;
    public static final int three_gpp = 2131099902;

    public static final int aac_adts = 2131099906;
    public static final int aac_lc = 2131099908;
    public static final int aac_eld = 2131099909;
    public static final int he_aac = 2131099907;

    public static final int wav = 2131099910;
    public static final int pcm = 2131099911;
    /**
     * pcm_8bit holds 2131099953, larger than pcm_16bit's 2131099952.
     */
    public static final int pcm_8bit = 2131099953;
    public static final int pcm_16bit = 2131099952;

    /**
     * Blank final. Its static-block value, 2131099885, falls between title and filename_prefix
     * below. Moving a field between inline and static-block form keeps its number but changes
     * whether callers copy it at compile time.
     */
    public static final int recording;

    /**
     * These seven recording_* and send_recording fields are all blank finals. Each title variant
     * holds the smaller value of its pair, e.g. recording_title_rename 2131099887 against
     * recording_rename 2131099888.
     */
    public static final int recording_rename;
    public static final int recording_title_rename;
    public static final int recording_delete;
    public static final int recording_title_delete;
    public static final int recording_delete_selected;
    public static final int recording_title_delete_selected;
    public static final int send_recording;
    /**
     * no_recordings is the only field in this group with an inline value.
     */
    public static final int no_recordings = 2131099894;

    public static final int wallet_buy_button_place_holder = 2131099882;
    public static final int admob_id = 2131099883;
    public static final int title = 2131099884;
    public static final int filename_prefix = 2131099886;

    public static final int auth_client_using_bad_version_title = 2131099851;
    public static final int auth_client_needs_enabling_title = 2131099852;
    public static final int auth_client_needs_installation_title = 2131099853;
    public static final int auth_client_needs_update_title = 2131099854;
    public static final int auth_client_play_services_err_notification_msg = 2131099855;
    public static final int auth_client_requested_by_msg = 2131099856;
    public static final int common_google_play_services_notification_ticker = 2131099857;
    public static final int common_google_play_services_notification_needs_installation_title = 2131099858;
    public static final int common_google_play_services_notification_needs_update_title = 2131099859;
    public static final int common_google_play_services_needs_enabling_title = 2131099860;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099861;
    public static final int common_google_play_services_install_title = 2131099862;
    public static final int common_google_play_services_install_text_phone = 2131099863;
    public static final int common_google_play_services_install_text_tablet = 2131099864;
    public static final int common_google_play_services_install_button = 2131099865;
    public static final int common_google_play_services_enable_title = 2131099866;
    public static final int common_google_play_services_enable_text = 2131099867;
    public static final int common_google_play_services_enable_button = 2131099868;
    public static final int common_google_play_services_update_title = 2131099869;
    public static final int common_google_play_services_update_text = 2131099870;
    public static final int common_google_play_services_network_error_title = 2131099871;
    public static final int common_google_play_services_network_error_text = 2131099872;
    public static final int common_google_play_services_invalid_account_title = 2131099873;
    public static final int common_google_play_services_invalid_account_text = 2131099874;
    public static final int common_google_play_services_unknown_issue = 2131099875;
    public static final int common_google_play_services_unsupported_title = 2131099876;
    public static final int common_google_play_services_unsupported_text = 2131099877;
    public static final int common_google_play_services_unsupported_date_text = 2131099878;
    public static final int common_google_play_services_update_button = 2131099879;
    public static final int common_signin_button_text = 2131099880;
    public static final int common_signin_button_text_long = 2131099881;

    /**
     * These four are blank finals, assigned in the static block.
     */
    public static final int unable_to_start_recording;
    public static final int unable_to_continue_recording;
    public static final int unable_to_play_file;
    public static final int configuration_not_supported;

    public static final int notification_title = 2131099791;
    public static final int notification_subtitle = 2131099792;

    public static final int recorder_use_internal_player_message = 2131099972;
    public static final int summary_recorder_use_internal_player_message = 2131099973;

    /**
     * The number in a name is not the field's value: hz_8000 holds 2131099912, not 8000, so a
     * sample rate cannot be taken from these fields.
     */
    public static final int hz_8000 = 2131099912;
    public static final int hz_11025 = 2131099913;
    public static final int hz_12000 = 2131099914;
    public static final int hz_16000 = 2131099915;
    public static final int hz_22050 = 2131099916;
    public static final int hz_24000 = 2131099917;
    public static final int hz_32000 = 2131099918;
    public static final int hz_44100 = 2131099919;
    public static final int hz_48000 = 2131099920;
    public static final int hz_64000 = 2131099921;
    public static final int hz_88200 = 2131099922;
    public static final int hz_96000 = 2131099923;

    /**
     * The same holds here: bps_4750 holds 2131099924. Values are also out of name order, since
     * bps_12650 holds 2131099934, above bps_6600 and bps_8850.
     */
    public static final int bps_4750 = 2131099924;
    public static final int bps_5150 = 2131099925;
    public static final int bps_5900 = 2131099926;
    public static final int bps_6700 = 2131099927;
    public static final int bps_7400 = 2131099928;
    public static final int bps_7950 = 2131099929;
    public static final int bps_10200 = 2131099930;
    public static final int bps_12200 = 2131099931;
    public static final int bps_12650 = 2131099934;
    public static final int bps_6600 = 2131099932;
    public static final int bps_8850 = 2131099933;
    public static final int bps_14250 = 2131099935;
    public static final int bps_15850 = 2131099936;
    public static final int bps_18250 = 2131099937;
    public static final int bps_19850 = 2131099938;
    public static final int bps_23050 = 2131099939;
    public static final int bps_23850 = 2131099940;
    public static final int bps_24000 = 2131099941;
    public static final int bps_48000 = 2131099942;
    public static final int bps_64000 = 2131099943;
    public static final int bps_96000 = 2131099944;
    public static final int bps_128000 = 2131099945;
    public static final int bps_160000 = 2131099946;
    public static final int bps_192000 = 2131099947;
    public static final int bps_256000 = 2131099948;
    public static final int bps_320000 = 2131099949;

    public static final int mono = 2131099950;
    public static final int stereo = 2131099951;
    public static final int recorder_options_screen_preference = 2131099954;
    public static final int summary_recorder_options_screen_preference = 2131099955;
    public static final int summary_recorder_output_format = 2131099956;
    public static final int summary_recorder_audio_encoder = 2131099957;
    public static final int summary_recorder_sample_rate = 2131099958;
    public static final int summary_recorder_bit_rate = 2131099959;
    public static final int summary_recorder_channel = 2131099960;
    public static final int summary_recorder_pcm_audio_format = 2131099961;

    public static final int naming_settings = 2131099963;
    public static final int storage_settings = 2131099962;
    public static final int audio_settings = 2131099964;
    public static final int summary_recorder_file_name_prefix_message = 2131099968;
    public static final int recorder_use_file_name_prefix_message = 2131099965;
    public static final int summary_recorder_use_file_name_prefix_message = 2131099966;
    public static final int recodings_folder = 2131099969;
    public static final int summary_recodings_folder = 2131099970;
    public static final int player_settings = 2131099971;
    public static final int ringtone = 2131099980;

    /**
     * Last blank final; assigned at the end of the static block.
     */
    public static final int notification_turn_off;

    static {
        app_name = 2131099648;

        options = 2131099649;
        ok = 2131099651;
        cancel = 2131099652;

        error = 2131099656;

        short_not_available = 2131099668;

        invalid_filename_prefix = 2131099974;

        // recording's value sits in the same numeric run as the inline title and filename_prefix
        // fields.
        recording = 2131099885;

        recording_rename = 2131099888;
        recording_title_rename = 2131099887;
        recording_delete = 2131099890;
        recording_title_delete = 2131099889;
        recording_delete_selected = 2131099892;
        recording_title_delete_selected = 2131099891;
        send_recording = 2131099893;

        unable_to_start_recording = 2131099975;
        unable_to_continue_recording = 2131099976;
        unable_to_play_file = 2131099977;
        configuration_not_supported = 2131099978;

        notification_turn_off = 2131099979;
    }
}
