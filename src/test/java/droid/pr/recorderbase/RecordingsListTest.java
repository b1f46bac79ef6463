/*
 * Tests the screen that lists recordings: each row's text, a tap, the row's context menu, deleting
 * several checked rows, and the title bar. The helpers look up rows by their shown name, because
 * no order is assumed: row() asks the adapter for a new view at each position, and position()
 * finds the index whose recording is the very object tagged on that row. selectRowMenu hands
 * onContextItemSelected a menu item whose menu info names the row, as a long press would. shown()
 * and box() return the views the list has actually laid out, for tests where clicks must change
 * what is on screen. MediaStoreProvider, registered under the media authority, keeps what the
 * ringtone action inserts.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.preferences.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingsListTest {

    /**
     * Folder returned by Screens.phone(); the tests put their files here.
     */
    private File folder;

    @Before
    public void setUp() {
        folder = Screens.phone();
    }

    private static View row(RecorderActivity activity, String name) {
        ListView list = activity.listView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no view to reuse builds a new row each call, not the one on screen.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(IdResources.recording_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int position(RecorderActivity activity, String name) {
        for (int i = 0; i < activity.listView.getAdapter().getCount(); i++) {
            // Compares identity, not equality: the row's tag must be the same object as the entry
            // in activity.recordings.
            if (activity.recordings.get(i) == row(activity, name).getTag()) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean selectRowMenu(RecorderActivity activity, String name, int itemId) {
        // The menu info carries the row, its adapter position and an id of 0.
        final AdapterView.AdapterContextMenuInfo info =
            new AdapterView.AdapterContextMenuInfo(row(activity, name), position(activity, name), 0);
        // Only getMenuInfo is overridden, since the activity finds the chosen recording through
        // it.
        MenuItem item = new RoboMenuItem(itemId) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        };
        // Returns whether the activity handled the item.
        return activity.onContextItemSelected(item);
    }

    private static void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idles after the click so the button's work is done before the test checks it.
        Screens.idle();
    }

    private File note() throws IOException {
        // The extension is .3gp but the content is plain text, so the file is listed but cannot be
        // decoded.
        File note = new File(folder, "memo.3gp");
        FileWriter writer = new FileWriter(note);
        writer.write("not audio");
        writer.close();
        return note;
    }

    @Test
    public void listsEachRecordingWithDurationDateAndSize() throws IOException {
        // A length of 2000 gives a 44-byte header and 32000 data bytes, as the rename test
        // asserts, which shows as 00:00:02.
        File wav = Screens.wav(folder, "talk.wav", 2000);
        note();
        RecorderActivity activity = Screens.launchList();

        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(IdResources.no_recordings).getVisibility());
        // Both files are listed, whatever their content.
        assertEquals(2, activity.listView.getAdapter().getCount());
        View row = row(activity, "talk.wav");
        assertEquals("00:00:02", text(row, IdResources.recording_time));
        // The date is the file's last-modified time in local yyyy-MM-dd HH:mm:ss form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(wav.lastModified())),
            text(row, IdResources.recording_date));
        assertEquals(FileInfo.formatSize(wav.length()), text(row, IdResources.recording_size));
        // A file the decoder cannot read has no duration.
        assertEquals("n/a", text(row(activity, "memo.3gp"), IdResources.recording_time));
    }

    @Test
    public void folderWithOnlySubfoldersShowsEmptyText() {
        // A subfolder is not a recording, so the folder counts as empty.
        new File(folder, "old").mkdirs();
        RecorderActivity activity = Screens.launchList();

        assertEquals(View.VISIBLE, activity.findViewById(IdResources.no_recordings).getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());
    }

    @Test
    public void tapChecksRowAndOpensPlayer() throws IOException {
        File wav = Screens.wav(folder, "talk.wav", 1000);
        RecorderActivity activity = Screens.launchList();
        View row = row(activity, "talk.wav");

        // Position 0, the only row.
        activity.listView.performItemClick(row, 0, 0);

        // A tap checks the row's checkbox and the list's own checked state together.
        assertTrue(((CheckBox) row.findViewById(IdResources.recording_checkbox)).isChecked());
        assertTrue(activity.listView.isItemChecked(0));
        // By default the tap opens the app's own player on the file's URI.
        Intent player = Screens.started(activity, AudioPreviewActivity.class);
        assertEquals(Uri.fromFile(wav), player.getData());

        // With the internal player off, any installed player views it as audio.
        PreferenceUtils.storeBoolean(activity, "recorder_use_internal_player", false);
        // A second tap on the same row unchecks it, as the last check shows.
        activity.listView.performItemClick(row, 0, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertFalse(activity.listView.isItemChecked(0));
    }

    @Test
    public void rowMenuOffersEachAction() {
        RecorderActivity activity = Screens.launchList();
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);

        // The menu is built with no menu info; only its items are checked.
        activity.onCreateContextMenu(menu, activity.listView, null);

        // Six actions in all; play and ringtone are checked by id.
        assertEquals(6, menu.size());
        assertNotNull(menu.findItem(IdResources.recording_list_item_menu_play));
        assertNotNull(menu.findItem(IdResources.recording_list_item_menu_ringtone));
    }

    @Test
    public void rowMenuPlaysSharesAndSends() throws IOException {
        File wav = Screens.wav(folder, "talk.wav", 1000);
        RecorderActivity activity = Screens.launchList();

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_play);
        assertEquals(Uri.fromFile(wav), Screens.started(activity, AudioPreviewActivity.class).getData());

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share item starts a view of the file.
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals(Uri.fromFile(wav), share.getData());

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent with the file as its stream, the file name as text, and
        // no recipient set.
        assertEquals("Send recording", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Uri.fromFile(wav), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("talk.wav", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(mail.hasExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void rowMenuRenamesKeepingExtension() throws IOException {
        Screens.wav(folder, "talk.wav", 1000);
        RecorderActivity activity = Screens.launchList();

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_rename);
        // The rename dialog's view is a text field holding the name without its extension.
        EditText name = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("talk", name.getText().toString());
        name.setText("meeting");
        // OK renames the file and adds the old extension back, so meeting becomes meeting.wav.
        press(DialogInterface.BUTTON_POSITIVE);

        assertTrue(new File(folder, "meeting.wav").exists());
        assertFalse(new File(folder, "talk.wav").exists());
        // row() reads the adapter again, so this shows the list's data was updated.
        assertEquals("meeting.wav", text(row(activity, "meeting.wav"), IdResources.recording_name));

        // An empty name changes nothing.
        selectRowMenu(activity, "meeting.wav", IdResources.recording_list_item_menu_rename);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(folder, "meeting.wav").exists());

        // The name of another recording keeps both files and the row's name.
        File other = Screens.wav(folder, "other.wav", 2000);
        selectRowMenu(activity, "meeting.wav", IdResources.recording_list_item_menu_rename);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("other");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(folder, "meeting.wav").exists());
        // other.wav keeps its full 32044 bytes, so it was not overwritten.
        assertEquals(44 + 32000, other.length());
        assertEquals("meeting.wav", text(row(activity, "meeting.wav"), IdResources.recording_name));
    }

    @Test
    public void rowMenuDeletesAfterConfirmation() throws IOException {
        File wav = Screens.wav(folder, "talk.wav", 1000);
        RecorderActivity activity = Screens.launchList();

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_delete);
        // The confirmation names the file.
        assertEquals("Delete talk.wav?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        assertFalse(wav.exists());
        // With its only recording deleted, the list shows its empty text.
        assertEquals(View.VISIBLE, activity.findViewById(IdResources.no_recordings).getVisibility());
    }

    /**
     * The phone's media store: it keeps the rows inserted into it.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in order of insertion, so an id gives its row's place.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids count from 1, so the first insert returns a URI ending in /1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same type.
            return "audio/x-wav";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void rowMenuMakesDefaultRingtone() throws IOException {
        File wav = Screens.wav(folder, "talk.wav", 1000);
        // Registered under the media authority.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        RecorderActivity activity = Screens.launchList();

        selectRowMenu(activity, "talk.wav", IdResources.recording_list_item_menu_ringtone);

        // The inserted row points to the file's absolute path and marks it as a ringtone.
        assertEquals(wav.getAbsolutePath(), media.rows.get(0).getAsString("_data"));
        assertTrue(media.rows.get(0).getAsBoolean("is_ringtone"));
        // The default ringtone is set to the URI the first insert returned.
        assertTrue(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE).endsWith("/1"));
    }

    /** The row the list shows for the recording, after the list has laid itself out. */
    private static View shown(RecorderActivity activity, String name) {
        Screens.idle();
        // getChildAt counts only the children on screen, so the first visible position is
        // subtracted from the adapter position.
        return activity.listView.getChildAt(position(activity, name) - activity.listView.getFirstVisiblePosition());
    }

    private static CheckBox box(RecorderActivity activity, String name) {
        return (CheckBox) shown(activity, name).findViewById(IdResources.recording_checkbox);
    }

    @Test
    public void deleteSelectedDeletesTheCheckedRowsOnlyOnOk() throws IOException {
        File a = Screens.wav(folder, "a.wav", 1000);
        File b = Screens.wav(folder, "b.wav", 1000);
        File c = Screens.wav(folder, "c.wav", 1000);
        RecorderActivity activity = Screens.launchList();
        // a and b are checked through their checkboxes, c through a tap on its row.
        box(activity, "a.wav").performClick();
        box(activity, "b.wav").performClick();
        activity.listView.performItemClick(shown(activity, "c.wav"), position(activity, "c.wav"), 0);
        assertTrue(box(activity, "b.wav").isChecked());
        assertTrue(box(activity, "c.wav").isChecked());
        // A second click on b unchecks it, leaving a and c.
        box(activity, "b.wav").performClick();
        assertFalse(box(activity, "b.wav").isChecked());
        // The first right-hand action in the title bar deletes the checked rows.
        View discard = ((android.view.ViewGroup) activity.findViewById(ViewIds.titlebar_right_actions)).getChildAt(0);

        discard.performClick();
        assertEquals("Delete the selected recordings?",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The neutral button dismisses the dialog and keeps every file.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(a.exists() && b.exists() && c.exists());

        discard.performClick();
        // OK deletes only the checked files, and the list drops their rows.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
        assertEquals(1, activity.listView.getAdapter().getCount());
    }

    @Test
    public void titleBarMenuAndRecordKeyOpenTheirScreens() {
        RecorderActivity activity = Screens.launchList();
        android.view.ViewGroup left = (android.view.ViewGroup) activity.findViewById(ViewIds.titlebar_left_actions);
        android.view.ViewGroup right = (android.view.ViewGroup) activity.findViewById(ViewIds.titlebar_right_actions);

        // The first left-hand action opens MyAppsActivity; the second right-hand action opens the
        // preferences.
        left.getChildAt(0).performClick();
        Screens.started(activity, MyAppsActivity.class);
        right.getChildAt(1).performClick();
        Screens.started(activity, PreferencesActivity.class);
        // The options menu's preferences item opens the same screen.
        shadowOf(activity).clickMenuItem(IdResources.options_menu_preferences);
        Screens.started(activity, PreferencesActivity.class);
        activity.findViewById(IdResources.record).performClick();
        Screens.started(activity, RecordingActivity.class);
        // The media record key starts a recording just as the record button does.
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_RECORD, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_RECORD));
        Screens.started(activity, RecordingActivity.class);
    }
}
