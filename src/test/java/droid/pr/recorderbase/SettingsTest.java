/*
 * Drives the preferences screen under Robolectric and checks how settings react: list choices that
 * fix other lists, refused values that keep the stored one and show an error dialog, the prefix
 * filter, the folder picker, the store and licence entries, and the window flags the recordings
 * list takes from stored settings. Every test starts from setUp, which prepares storage and tasks
 * through Screens.phone and builds a fresh PreferencesActivity. Change listeners are called
 * directly rather than through real list dialogs, so choose and dialogMessage play the user's
 * part.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.preferences.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Default recordings folder from Screens.phone, under which the folder picker test creates its
     * subfolder.
     */
    private File folder;
    private PreferencesActivity activity;

    @Before
    public void setUp() {
        folder = Screens.phone();
        activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    }

    private Preference pref(String key) {
        return activity.findPreference(key);
    }

    /**
     * What a list's dialog does when an entry is chosen.
     */
    private boolean choose(String key, String value) {
        ListPreference list = (ListPreference) pref(key);
        // The listener runs first and the value is stored only when it returns true, as a
        // ListPreference does after its dialog; a refused value leaves the stored one in place.
        boolean accepted = list.getOnPreferenceChangeListener().onPreferenceChange(list, value);
        if (accepted) {
            list.setValue(value);
        }
        return accepted;
    }

    private static String dialogMessage() {
        // Only the most recent AlertDialog is read, so an error shown earlier in the same test
        // still matches if nothing newer was shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void showsThePreferencesOfTheThreeFiles() {
        assertNotNull(pref("fullscreen"));
        assertNotNull(pref("recorder_output_format"));
        assertNotNull(pref("recorder_recodings_folder"));
        assertNotNull(pref("legal_key"));
        // Every copy is the unpaid edition, so the buy entry stays.
        assertNotNull(pref("buy_app_key"));
    }

    @Test
    public void choosingWavFixesEncoderAndRateLists() {
        assertTrue(choose("recorder_output_format", "-1"));

        assertEquals("-1", ((ListPreference) pref("recorder_audio_encoder")).getValue());
        assertTrue(pref("recorder_pcm_audio_format").isEnabled());
        assertFalse(pref("recorder_bit_rate").isEnabled());
        // Read back through RecorderSettings, which proves the choice reached the stored
        // preferences and not just the list on screen.
        assertEquals(-1, RecorderSettings.getOutputFormat(activity));

        // AMR-NB fixes its encoder, mono and its rates.
        assertTrue(choose("recorder_output_format", "3"));
        assertEquals("1", ((ListPreference) pref("recorder_audio_encoder")).getValue());
        assertFalse(pref("recorder_pcm_audio_format").isEnabled());
        assertEquals(1, ((ListPreference) pref("recorder_channels")).getEntries().length);
        assertEquals("8000", ((ListPreference) pref("recorder_sample_rate")).getValue());
        assertEquals("12200", ((ListPreference) pref("recorder_bit_rate")).getValue());
    }

    @Test
    public void refusedCombinationKeepsValueAndShowsError() {
        assertTrue(choose("recorder_output_format", "-1"));

        // The device's AudioRecord has no buffer for 2 Hz.
        assertFalse(choose("recorder_sample_rate", "2"));

        assertEquals(activity.getString(StringResources.configuration_not_supported), dialogMessage());
        // 8000 is the rate stored before the refused choice, which shows the refused 2 was never
        // written.
        assertEquals(8000, RecorderSettings.getSampleRate(activity));
    }

    @Test
    public void prefixRefusesEmptyAndFiltersSlash() {
        EditTextPreference prefix = (EditTextPreference) pref("recorder_file_name_prefix");

        assertFalse(prefix.getOnPreferenceChangeListener().onPreferenceChange(prefix, ""));
        assertEquals(activity.getString(StringResources.invalid_filename_prefix), dialogMessage());
        // The summary still shows the default Rec_, so the refused empty prefix was not stored.
        assertEquals("Rec_", prefix.getSummary().toString());

        // Text typed with a slash is dropped whole, not just the slash, and the toast ends with
        // the forbidden character.
        prefix.getEditText().setText("a/b");
        assertEquals("", prefix.getEditText().getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("/"));
    }

    @Test
    public void folderPickerStoresChosenSubfolder() throws IOException {
        // The recordings list, opened first, stored the default folder.
        RecorderSettings.getRecordingsFolder(activity);
        new File(folder, "Memos").mkdirs();
        // Rebuilt after both the stored default folder and Memos exist, so the new screen sees
        // them both.
        activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();

        pref("recorder_recodings_folder").performClick(activity.getPreferenceScreen());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(folder.getAbsolutePath(), ((TextView) picker.findViewById(ViewIds.current_folder)).getText().toString());
        ListView list = (ListView) picker.findViewById(ViewIds.folder_picker_listview);
        // Two rows, though Memos is the only subfolder; the click on position 1 must be the Memos
        // row for the asserts below to hold.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        // The choice is stored only on OK; afterwards the summary and RecorderSettings both give
        // the full absolute path.
        picker.findViewById(ViewIds.button_ok).performClick();

        String memos = new File(folder, "Memos").getAbsolutePath();
        assertEquals(memos, pref("recorder_recodings_folder").getSummary().toString());
        assertEquals(memos, RecorderSettings.getRecordingsFolder(activity));
    }

    @Test
    public void ratingOpensThisAppsStorePage() {
        pref("rating_us_key").performClick(activity.getPreferenceScreen());

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The id in the market URI is the package name, so a page built from any other package
        // fails here.
        assertEquals(Uri.parse("market://details?id=droid.pr.recorderbase"), store.getData());
    }

    @Test
    public void licencesShowDate4jNotice() {
        pref("legal_key").performClick(activity.getPreferenceScreen());

        String text = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.legal_info)).getText().toString();
        assertTrue(text.startsWith("Licence for:\nDate4j\n\n"));
        assertTrue(text.contains("Hirondelle Systems"));
    }

    @Test
    public void screenFlagsFollowSettingsAtStart() {
        // A fresh launch sets both flags, so both settings default to on.
        int flags = Screens.launchList().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The flags are applied when the list screen is created, so changed settings take effect
        // only at the next launch.
        PreferenceUtils.storeBoolean(activity, "fullscreen", false);
        PreferenceUtils.storeBoolean(activity, "always_on", false);
        flags = Screens.launchList().getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With fullscreen off, the window asks for FORCE_NOT_FULLSCREEN rather than only leaving
        // FULLSCREEN clear.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) != 0);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
