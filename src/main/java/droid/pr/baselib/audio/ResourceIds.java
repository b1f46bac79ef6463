/*
 * Integer ids of string resources, used as Context.getString arguments; RingtoneInstaller reads
 * app_name this way. Each value must match an id in the app's generated resource table for the
 * lookup to find the intended string.
 */
package droid.pr.baselib.audio;

public final class ResourceIds {

	/**
	 * Static finals with constant initializers are compile-time constants, so other classes copy
	 * these values in when they are compiled, and a changed value reaches them only after they are
	 * recompiled.
	 */
	public final static int min = 2131099686;
	public final static int max = 2131099687;
	public final static int unlimited = 2131099685;
	public final static int timeout = 2131099684;
	public final static int screen = 2131099683;
	public final static int slow = 2131099681;
	public final static int fast = 2131099682;
	public final static int release = 2131099680;
	public final static int custom = 2131099679;
	public final static int total = 2131099678;
	public final static int refresh = 2131099677;
	public final static int auto = 2131099676;
	public final static int off = 2131099675;
	public final static int on = 2131099674;
	public final static int no = 2131099673;
	public final static int yes = 2131099672;
	public final static int quit_question = 2131099671;
	public final static int more = 2131099670;
	public final static int preferences = 2131099669;
	public final static int short_not_available = 2131099668;
	public final static int later = 2131099667;
	public final static int search = 2131099666;
	public final static int none = 2131099665;
	public final static int number = 2131099664;
	public final static int name = 2131099663;
	public final static int done = 2131099661;
	public final static int exit = 2131099659;
	public final static int close = 2131099660;
	public final static int add = 2131099658;
	public final static int revert = 2131099662;
	public final static int delete = 2131099653;
	public final static int prompt = 2131099654;
	public final static int edit = 2131099657;
	public final static int error = 2131099656;
	public final static int warning = 2131099655;
	public final static int alert = 2131099650;
	public final static int cancel = 2131099652;
	public final static int ok = 2131099651;
	public final static int options = 2131099649;
	public final static int developer_name = 2131099708;
	public final static int email = 2131099707;
	public final static int loading = 2131099706;
	public final static int please_wait = 2131099705;
	public final static int send = 2131099704;
	public final static int rename = 2131099703;
	public final static int social = 2131099702;
	public final static int market = 2131099701;
	public static final int application_options = 2131099700;
	public static final int general_options = 2131099699;
	public static final int download = 2131099698;
	public static final int share = 2131099697;
	public static final int day = 2131099695;
	public static final int month = 2131099696;
	public static final int week = 2131099694;
	public static final int help = 2131099693;
	public static final int password = 2131099692;
	public static final int medium = 2131099691;
	public static final int low = 2131099690;
	public static final int high = 2131099689;
	public static final int package_name = 2131099688;
	public static final int facebook = 2131099709;
	public static final int twitter = 2131099710;
	public static final int google_plus = 2131099711;

	public static final int facebook_url = 2131099712;
	public static final int twitter_url = 2131099713;
	public static final int google_plus_url = 2131099714;
	public static final int feature_not_present_on_device = 2131099715;
	public static final int share_message = 2131099716;
	public static final int market_app_url = 2131099717;
	public static final int market_app_http_url = 2131099718;
	public static final int unable_to_start_market = 2131099719;

	public static final int report_bug_subject = 2131099722;
	public static final int report_bug_message = 2131099723;
	public static final int feedback_subject = 2131099720;
	public static final int feedback_message = 2131099721;

	public static final int crash_report_file_prefix = 2131099724;
	public static final int crash_report_mail_subject = 2131099725;
	public static final int crash_report_mail_body = 2131099726;
	public static final int crash_report_mail_title = 2131099727;

    /**
     * Because it is assigned in a static block rather than inline, app_name is not a compile-time
     * constant. RingtoneInstaller reads it at run time instead of copying it in, and it cannot
     * serve as a switch case label.
     */
    public static final int app_name;

    static {
        app_name = 2131099648;
    }
}
