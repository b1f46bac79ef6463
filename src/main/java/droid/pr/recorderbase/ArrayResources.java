/*
 * Holds array resource ids under fixed names, so Java code and resources refer to the same arrays.
 * Some ids are compile-time constants, copied into callers such as MyAppsActivity at build time.
 * The rest are blank finals, set once in the static block and read at run time after the class
 * initializes. Both kinds hold plain int ids; only how callers pick up a changed value differs.
 */
package droid.pr.recorderbase;

/**
 * Resource id definitions for use inside resource and Java code.
 */
public final class ArrayResources
{
	/**
	 * Fields given their value at declaration are compile-time constants. Java copies them into
	 * every class that uses them, so after changing one, those classes must be rebuilt.
	 */
	public static final int app_icons = 2131361793;
	/**
	 * MyAppsActivity reads app_titles, app_packages and app_icons as parallel arrays, so entry i
	 * of each must belong to the same application.
	 */
	public static final int app_packages = 2131361794;
	public static final int app_titles = 2131361792;
	/**
	 * Fields declared without a value, from here on, are blank finals assigned in the static
	 * block. Callers read them at run time, and they cannot be used as switch case labels.
	 */
	public static final int audio_encoder;
	/**
	 * Each display array here has a _values twin whose id is one higher. For example,
	 * audio_encoder is 2131361801 and audio_encoder_values is 2131361802, and output_format is
	 * 2131361795 with output_format_values at 2131361796.
	 */
	public static final int audio_encoder_android_15;
	public static final int audio_encoder_android_9;
	public static final int audio_encoder_output_format_aac_adts;
	public static final int audio_encoder_output_format_amr_nb;
	public static final int audio_encoder_output_format_amr_wb;
	public static final int audio_encoder_output_format_wav;
	public static final int audio_encoder_values;
	public static final int audio_encoder_values_android_15;
	public static final int audio_encoder_values_android_9;
	public static final int audio_encoder_values_output_format_aac_adts;
	public static final int audio_encoder_values_output_format_amr_nb;
	public static final int audio_encoder_values_output_format_amr_wb;
	public static final int audio_encoder_values_output_format_wav;
	public static final int bitrate_audio_encoder_aac;
	public static final int bitrate_audio_encoder_amr_nb;
	public static final int bitrate_audio_encoder_amr_wb;
	public static final int bitrate_values_audio_encoder_aac;
	public static final int bitrate_values_audio_encoder_amr_nb;
	public static final int bitrate_values_audio_encoder_amr_wb;
	public static final int channels;
	public static final int channels_values;
	public static final int mono_channels;
	public static final int mono_channels_values;
	public static final int output_format;
	public static final int output_format_android_15;
	public static final int output_format_android_9;
	public static final int output_format_values;
	public static final int output_format_values_android_15;
	public static final int output_format_values_android_9;
	/**
	 * pcm_audio_format and its values array get their value at declaration. They stay inlined
	 * constants even among the blank finals, and the static block must not assign them again.
	 */
	public static final int pcm_audio_format = 2131361833;
	public static final int pcm_audio_format_values = 2131361834;
	public static final int sample_rate_audio_encoder_aac;
	public static final int sample_rate_audio_encoder_amr_nb;
	public static final int sample_rate_audio_encoder_amr_wb;
	public static final int sample_rate_audio_encoder_pcm;
	public static final int sample_rate_values_audio_encoder_aac;
	public static final int sample_rate_values_audio_encoder_amr_nb;
	public static final int sample_rate_values_audio_encoder_amr_wb;
	public static final int sample_rate_values_audio_encoder_pcm;


	static {
        // Each blank final above must be assigned exactly once here, or the class does not
        // compile. Moving a value up to its declaration turns it back into an inlined constant.
        audio_encoder = 2131361801;
        // The order of assignments in this block does not matter, since no field reads another. A
        // caller in another class triggers this block before its first read, so it never sees the
        // default 0.
        audio_encoder_android_15 = 2131361805;
        audio_encoder_android_9 = 2131361803;
        audio_encoder_output_format_aac_adts = 2131361811;
        audio_encoder_output_format_amr_nb = 2131361807;
        audio_encoder_output_format_amr_wb = 2131361809;
        audio_encoder_output_format_wav = 2131361813;
        audio_encoder_values = 2131361802;
        audio_encoder_values_android_15 = 2131361806;
        audio_encoder_values_android_9 = 2131361804;
        audio_encoder_values_output_format_aac_adts = 2131361812;
        audio_encoder_values_output_format_amr_nb = 2131361808;
        audio_encoder_values_output_format_amr_wb = 2131361810;
        audio_encoder_values_output_format_wav = 2131361814;
        bitrate_audio_encoder_aac = 2131361827;
        bitrate_audio_encoder_amr_nb = 2131361823;
        bitrate_audio_encoder_amr_wb = 2131361825;
        bitrate_values_audio_encoder_aac = 2131361828;
        bitrate_values_audio_encoder_amr_nb = 2131361824;
        bitrate_values_audio_encoder_amr_wb = 2131361826;
        // The 43 ids in this class run without gaps or repeats from 2131361792 to 2131361834, so a
        // new entry must not reuse a value that is already taken.
        channels = 2131361829;
        channels_values = 2131361830;
        mono_channels = 2131361831;
        mono_channels_values = 2131361832;
        output_format = 2131361795;
        output_format_android_15 = 2131361799;
        output_format_android_9 = 2131361797;
        output_format_values = 2131361796;
        output_format_values_android_15 = 2131361800;
        output_format_values_android_9 = 2131361798;
        sample_rate_audio_encoder_aac = 2131361819;
        sample_rate_audio_encoder_amr_nb = 2131361815;
        sample_rate_audio_encoder_amr_wb = 2131361817;
        sample_rate_audio_encoder_pcm = 2131361821;
        sample_rate_values_audio_encoder_aac = 2131361820;
        sample_rate_values_audio_encoder_amr_nb = 2131361816;
        sample_rate_values_audio_encoder_amr_wb = 2131361818;
        sample_rate_values_audio_encoder_pcm = 2131361822;
	}


}
