/*
 * Holds layout ids as int constants for setContentView and similar calls, as RecordingActivity
 * does with recording. The 24 values run in declaration order, one apart, from 2130903040 for
 * about_dialog to 2130903063 for titlebar_button.
 */
package droid.pr.recorderbase;

/**
 * Resource id definitions for use inside resource and Java code.
 */
public final class LayoutResources
{
	public static final int about_dialog = 2130903040;
	public static final int audio_preview;
	public static final int color_picker_dialog = 2130903042;
	public static final int dockbar = 2130903043;
	public static final int dockbar_button = 2130903044;
	public static final int dockbar_togglebutton = 2130903045;
	public static final int dummy_preference = 2130903046;
	public static final int file_picker_list_item = 2130903047;
	public static final int folder_picker_dialog = 2130903048;
	public static final int folder_picker_list_item = 2130903049;
	public static final int legal_dialog = 2130903050;
	public static final int list_view_dialog = 2130903051;
	public static final int mediabar = 2130903052;
	public static final int myapps_list = 2130903053;
	public static final int myapps_list_item = 2130903054;
	public static final int notification = 2130903055;
	public static final int offlinead = 2130903056;
	public static final int recorded_listitem;
	public static final int recorder;
	public static final int recording;
	public static final int seekbar_preference = 2130903060;
	public static final int splash = 2130903061;
	public static final int titlebar = 2130903062;
	public static final int titlebar_button = 2130903063;

	static {
        // These four blank finals are set here rather than where they are declared, so they are
        // read at run time and cannot be switch case labels. Their values still fill the gaps in
        // the sequence, such as 2130903041 between about_dialog and color_picker_dialog.
        audio_preview = 2130903041;
        recorded_listitem = 2130903057;
        recorder = 2130903058;
        recording = 2130903059;
    }
}
