/*
 * Main screen that lists saved recordings and offers actions on them: play, rename, delete, share,
 * send and set as ringtone from a context menu, plus deleting every checked row. onResume either
 * opens RecordingActivity while RecorderService reports a recording in progress, or reloads the
 * list through LoadRecordingsTask, except right after a player was launched. updateList switches
 * between the empty view and the list and reuses one adapter across reloads. The listeners and the
 * task built here receive this activity, and the package-private fields and final methods are open
 * to them.
 */
package droid.pr.recorderbase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.audio.RingtoneInstaller;
import droid.pr.baselib.email.EmailSender;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.intents.ActivityIntents;
import droid.pr.baselib.intents.FileIntents;
import droid.pr.baselib.intents.MediaIntents;
import droid.pr.baselib.ui.activity.ActivityBase;
import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.baselib.ui.controls.titlebar.TitleBarActionModel;
import droid.pr.baselib.ui.controls.titlebar.TitleBarIntentAction;
import droid.pr.baselib.ui.dialog.ButtonInfo;
import droid.pr.baselib.ui.dialog.DialogHelper;
import droid.pr.recorderbase.adapter.RecordingListAdapter;
import droid.pr.recorderbase.model.Recording;
import droid.pr.recorderbase.services.RecorderService;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

public class RecorderActivity extends ActivityBase {
   private TextView emptyView;
   /**
    * Raw list of Recording items read by updateList and deleteSelected; null or empty shows the
    * empty view.
    */
   List recordings;
   private LoadRecordingsTask loadTask;
   RecordingListAdapter recordingAdapter;
   ListView listView;
   /**
    * Set by launchPlayer and cleared on every onResume, so only the first resume after launching a
    * player skips the reload.
    */
   private boolean returnedFromPlayer = false;

   private void initViews() {
      TitleBar titleBar = (TitleBar) findViewById(IdResources.titlebar);
      titleBar.setTitle(StringResources.app_name);

      // The left action opens MyAppsActivity; the right ones hold a discard-icon back action and
      // the settings screen.
      titleBar.getLeftActions().addAction(
            new TitleBarIntentAction(this, ActivityIntents.newIntent(this, MyAppsActivity.class), new TitleBarActionModel(
                  DrawableResources.ic_content_new)));
      titleBar.getRightActions().addAction(new TitleBarBackAction(this, this, new TitleBarActionModel(DrawableResources.ic_content_discard)));
      titleBar.getRightActions().addAction(
            new TitleBarIntentAction(this, ActivityIntents.newIntent(this, PreferencesActivity.class), new TitleBarActionModel(
                  DrawableResources.ic_action_settings)));

      listView = (ListView) findViewById(IdResources.recordings_listview);
      // Multiple choice keeps the checked positions that deleteSelected reads.
      listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      listView.setItemsCanFocus(false);
      listView.setOnItemClickListener(new RecordingItemClickListener(this));

      ImageView recButton = (ImageView) findViewById(IdResources.record);
      recButton.setOnClickListener(new ButtonClickListener(this));

      emptyView = (TextView) findViewById(IdResources.no_recordings);

      // Long-pressing a row opens the menu built in onCreateContextMenu and handled in
      // onContextItemSelected.
      registerForContextMenu(listView);
   }

   private void playRecording(Recording recording) {
      launchPlayer(recording);
   }

   private void showRenameDialog(final Recording recording) {
      AlertDialog.Builder renameDialog = new AlertDialog.Builder(this);
      renameDialog.setTitle(StringResources.recording_title_rename);
      renameDialog.setMessage(StringResources.recording_rename);

      final EditText input = new EditText(this);
      input.setText(FileInfo.getBaseName(recording.getName()));
      renameDialog.setView(input);

      // The listener gets the EditText so it can read the typed name when OK is pressed.
      renameDialog.setPositiveButton(StringResources.ok, new RenameConfirmListener(this, input, recording));

      renameDialog.setNegativeButton(StringResources.cancel, new DismissClickListener(this));
      renameDialog.show();
   }

   private void showDeleteDialog(final Recording recording) {
      ButtonInfo[] btnArray = new ButtonInfo[2];
      btnArray[0] = new ButtonInfo(DialogInterface.BUTTON_POSITIVE, getString(StringResources.ok),
            new DeleteConfirmListener(this, recording));
      btnArray[1] = new ButtonInfo(DialogInterface.BUTTON_NEUTRAL, getString(StringResources.cancel));
      DialogHelper.showMessageWithButtons(this, getString(StringResources.recording_title_delete),
            DrawableResources.icon, getString(StringResources.recording_delete, recording.getName()), btnArray);
   }

   private void shareRecording(Recording recording) {
      Intent i = FileIntents.newViewIntent(this, recording.getFile());
      // JUnit's Assert throws an AssertionFailedError if no intent was built, so startActivity
      // never sees null.
      Assert.assertNotNull(i);

      startActivity(i);
   }

   private void sendRecording(Recording recording) {
      EmailSender.sendEmailWithAttachment(this, getString(StringResources.send_recording), recording.getName(), "",
            null, recording.getFile());
   }

   final void deleteSelected() {
      SparseBooleanArray checked = listView.getCheckedItemPositions();

      // A null or empty array means nothing is checked, and the method does nothing.
      if (!(checked == null || checked.size() == 0)) {
         final int sz = checked.size();
         List deleted = new ArrayList();

         for (int i = 0; i < sz; i++) {
            int key = checked.keyAt(i);

            // The array can hold positions that were unchecked (value false) and positions past
            // the current list, so both are skipped. For example with four recordings and {0:
            // true, 2: false, 5: true}, only position 0 is collected.
            if (recordings.size() > key && checked.valueAt(i)) {
               Recording recording = (Recording) listView.getAdapter().getItem(key);

               if (recording != null) {
                  deleted.add(recording);
               }
            }
         }

         // The confirmation dialog appears only when at least one recording was collected;
         // DeleteAllConfirmListener receives that list.
         if (!deleted.isEmpty()) {
            ButtonInfo[] btnArray = new ButtonInfo[2];
            btnArray[0] = new ButtonInfo(DialogInterface.BUTTON_POSITIVE, getString(StringResources.ok),
                  new DeleteAllConfirmListener(this, deleted));
            btnArray[1] = new ButtonInfo(DialogInterface.BUTTON_NEUTRAL, getString(StringResources.cancel));
            DialogHelper.showMessageWithButtons(this, getString(StringResources.recording_title_delete_selected),
                  DrawableResources.icon, getString(StringResources.recording_delete_selected), btnArray);
         }
      }
   }

   private void setAsRingtone(Recording recording) {
      RingtoneInstaller.install(this, recording.getFile().getAbsolutePath());
   }

   final void openRecordingScreen() {
      startActivity(ActivityIntents.newIntent(this, RecordingActivity.class));
   }

   final void launchPlayer(Recording recording) {
      // The internal player receives the file as the intent's data URI, which AudioPreviewActivity
      // reads back with getIntent().getData().
      if (RecorderSettings.isUseInternalPlayer(this)) {
         Intent i = ActivityIntents.newIntent(this, AudioPreviewActivity.class);
         i.setDataAndType(Uri.fromFile(recording.getFile()), "audio/*");
         startActivity(i);
      } else {
         startActivity(MediaIntents.newAudioViewIntent(recording.getFile()));
      }
      // Set for either player, so the next onResume does not reload the list.
      returnedFromPlayer = true;
   }

   final void loadRecordings() {
      // A running load is cancelled before a new one starts, so only the latest task is kept in
      // loadTask.
      if (loadTask != null) {
         loadTask.cancel(true);
         loadTask = null;
      }
      loadTask = new LoadRecordingsTask(this, this);
      loadTask.execute();
   }

   final void updateList() {
      if (recordings == null || recordings.isEmpty()) {
         emptyView.setVisibility(View.VISIBLE);
         listView.setVisibility(View.GONE);
      } else {
         // The adapter is created once; later reloads only hand it the new items.
         if (recordingAdapter == null) {
            recordingAdapter = new RecordingListAdapter(this, recordings, listView);
            listView.setAdapter(recordingAdapter);
         } else {
            recordingAdapter.setItems(recordings);
         }

         final int sz = recordingAdapter.getCount();

         // Clears every check so a selection made on the old list does not carry over to new rows
         // at the same positions.
         for (int i = 0; i < sz; i++) {
            listView.setItemChecked(i, false);
         }

         emptyView.setVisibility(View.GONE);
         listView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public boolean onContextItemSelected(MenuItem item) {
      AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
      // The long-pressed row's position is mapped to its Recording through the list's adapter.
      int listPosition = info.position;

      Recording recording = (Recording) listView.getAdapter().getItem(listPosition);
      boolean rc = true;

      int id = item.getItemId();

      // Throws if the adapter returns no recording for that position.
      Assert.assertNotNull(recording);

      if (id == IdResources.recording_list_item_menu_play) {
         playRecording(recording);
      } else if (id == IdResources.recording_list_item_menu_rename) {
         showRenameDialog(recording);
      } else if (id == IdResources.recording_list_item_menu_delete) {
         showDeleteDialog(recording);
      } else if (id == IdResources.recording_list_item_menu_share) {
         shareRecording(recording);
      } else if (id == IdResources.recording_list_item_menu_send) {
         sendRecording(recording);
      } else if (id == IdResources.recording_list_item_menu_ringtone) {
         setAsRingtone(recording);
      } else {
         rc = super.onContextItemSelected(item);
      }

      return rc;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(LayoutResources.recorder);
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      initViews();
   }

   @Override
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      int id = v.getId();

      // Only the recordings list gets this menu; other views add nothing.
      if (id == IdResources.recordings_listview) {
         MenuInflater inflater = getMenuInflater();

         menu.setHeaderTitle(StringResources.options);
         inflater.inflate(MenuResources.recording_list_item_menu, menu);
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(MenuResources.options_menu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public void onDestroy() {
      // Any running load is cancelled and dropped with the activity.
      if (loadTask != null) {
         loadTask.cancel(true);
         loadTask = null;
      }
      super.onDestroy();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean rc = true;

      switch (keyCode) {
         // The hardware record key opens the recording screen and is consumed.
         case KeyEvent.KEYCODE_MEDIA_RECORD: {
            openRecordingScreen();
            break;
         }

         default: {
            rc = super.onKeyDown(keyCode, event);
            break;
         }
      }

      return rc;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean rc = true;

      int id = item.getItemId();

      if (id == IdResources.options_menu_preferences) {
         startActivity(ActivityIntents.newIntent(this, PreferencesActivity.class));
      } else {
         rc = super.onOptionsItemSelected(item);
      }

      return rc;
   }

   @Override
   public void onResume() {
      super.onResume();

      // While a recording runs, the recording screen is opened instead of loading the list.
      if (RecorderService.isRecording()) {
         startActivity(ActivityIntents.newIntent(this, RecordingActivity.class));
      } else if (!returnedFromPlayer) {
         loadRecordings();
      }
      // Reset on every resume so the skip applies to a single return only.
      returnedFromPlayer = false;
   }

}
