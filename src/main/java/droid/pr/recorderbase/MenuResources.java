package droid.pr.recorderbase;

/**
 * Resource id definitions for use inside resource and Java code.
 */
public final class MenuResources
{
	public static final int options_menu;
	public static final int recording_list_item_menu;

	static {
        // Assigned here, not at declaration, so both are read at run time.
        options_menu = 2131558400;
        recording_list_item_menu = 2131558401;
    }
}
