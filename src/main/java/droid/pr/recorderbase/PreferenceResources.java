/*
 * Three int constants, each assigned once in the static block, so they are not compile-time
 * constants.
 */
package droid.pr.recorderbase;

public final class PreferenceResources {

    public static final int feedback_preferences;
    public static final int general_preferences;
    public static final int recorder_preferences;

    static {
        feedback_preferences = 2130968576;
        general_preferences = 2130968577;
        recorder_preferences = 2130968578;
    }
}
