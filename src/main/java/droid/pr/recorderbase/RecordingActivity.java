package droid.pr.recorderbase;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import droid.pr.baselib.ui.activity.ActivityBase;
import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.baselib.ui.controls.titlebar.TitleBarActionModel;
import droid.pr.baselib.ui.dialog.DialogHelper;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.file.DirectoryHelper;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.file.PathJoiner;
import droid.pr.baselib.tasks.PeriodicRunnable;
import droid.pr.baselib.tasks.ThreadHelper;
import droid.pr.baselib.time.TimeSpan;
import droid.pr.recorderbase.services.RecorderService;

import java.io.IOException;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;

/**
 * Screen shown while a recording runs. On resume it starts a recording if the service is idle, and
 * the back, media stop and media record keys stop it. It also handles the start-error dialog, so
 * confirming that dialog ends the screen.
 */
public class RecordingActivity extends ActivityBase implements DialogInterface.OnClickListener
{
	private final boolean isStartPending = false;
	TextView timeView;
	TextView filenameView;
	ImageView iconView;
	/**
	 * Built in initViews with a 1000 ms period, and started only in onResume when the service
	 * already reports recording.
	 */
	PeriodicRunnable refreshTimer;
	/**
	 * Length of the current recording in milliseconds, taken from the service's elapsed time on
	 * resume.
	 */
	long elapsedMillis = 0;
	String currentFilename = null;

	/**
	 * Every lookup here depends on the recording layout, so this must run after setContentView.
	 */
	private void initViews()
	{
		TitleBar titlebar = (TitleBar)findViewById(IdResources.titlebar);
		titlebar.setTitle(StringResources.recording);
		titlebar.getLeftActions().addAction(new RecordingTitleBarItem(this, this, new TitleBarActionModel(DrawableResources.ic_navigation_back)));
		timeView = (TextView)findViewById(IdResources.recording_time);
		filenameView = (TextView)findViewById(IdResources.recording_filename);
		iconView = (ImageView)findViewById(IdResources.recording_icon);
		iconView.setOnClickListener(new RecordingClickListener(this));
		// Only created here; onResume starts it.
		refreshTimer = new PeriodicRunnable(1000, new ElapsedTimeUpdater(this));
	}


	private void registerRecorderListener()
	{
		RecorderService.setStateListener(new RecordingActivityStateHandler(this));
	}

	private boolean isRecordingAllowed()
	{
		return true;
	}


	/**
	 * Sends STOP and then RELEASE as two separate service intents, in that order, so release
	 * follows stop.
	 */
	final void stopRecording()
	{
		startService(new Intent(this, RecorderService.class).setAction("droid.pr.recorder.STOP").putExtra("droid.pr.recorder.NOTIFICATION", true));
		startService(new Intent(this, RecorderService.class).setAction("droid.pr.recorder.RELEASE"));
	}


	/**
	 * Picks a file that does not exist yet, then asks the service to record into it. Any failure,
	 * including one while choosing the file, is logged and shown in a dialog whose OK handler
	 * stops the service and finishes this screen.
	 */
	private void startRecording()
	{
		try
		{

			this.currentFilename = createRecordingFile();
			if (!isRecordingAllowed())
			{
				throw new IllegalStateException("Can't start recording");
			}
			startService(new Intent(this, RecorderService.class).setAction("droid.pr.recorder.START")
					.putExtra("droid.pr.recorder.NOTIFICATION", true)
					.putExtra("droid.pr.recorder.FILENAME", this.currentFilename));
		}
		catch (Exception ex)
		{
			LogUtil.logException("RecordingActivity", ex);

			DialogHelper.showMessageWithListener(this, this.getString(StringResources.error),
					DrawableResources.icon, this.getString(StringResources.unable_to_start_recording), this);
		}
	}

	/**
	 * The name is either the prefix plus nextFileNumber plus the extension, or a local-time
	 * stamp in the YYYYMMDD_hhmmss pattern plus the extension. The folder is created if missing.
	 * If the joined path already exists, the whole build runs again, so the path returned did not
	 * exist when it was checked.
	 */
	private String createRecordingFile() throws IOException
	{
		String fileName = null;
		if (RecorderSettings.isUseFileNamePrefix(this))
		{
			String prefix = RecorderSettings.getFileNamePrefix(this);
			fileName = prefix + RecorderSettings.nextFileNumber(this) + getFileExtension();
		}
		else
		{
			// Uses the device's default zone, so the stamp reads as local time.
			fileName = DateTime.now(TimeZone.getDefault()).format("YYYYMMDD_hhmmss") + getFileExtension();
		}
		String recordingsDir = RecorderSettings.getRecordingsFolder(this);
		DirectoryHelper.ensureDirectory(recordingsDir);
		String path = PathJoiner.joinPaths(recordingsDir, fileName);
		// Try again until a name is found that does not exist yet. A stamp changes only with the
		// next second, so its next try waits a little rather than recurse until then.
		if (FileInfo.fileExists(path))
		{
			if (!RecorderSettings.isUseFileNamePrefix(this))
			{
				ThreadHelper.sleep(100L);
			}
			return createRecordingFile();
		}
		else
		{
			return path;
		}
	}

	/**
	 * Maps the stored output format to a file suffix. -1 and -2 stand for WAV and raw PCM, as in
	 * RecorderConfigFactory; any other unknown value gives an empty suffix.
	 */
	private String getFileExtension()
	{
		int outputFormat = RecorderSettings.getOutputFormat(this);
		if (outputFormat == MediaRecorder.OutputFormat.THREE_GPP)
		{
			return ".3gp";
		}
		else if (outputFormat == MediaRecorder.OutputFormat.AAC_ADTS)
		{
			return ".aac";
		}
		else if (outputFormat == MediaRecorder.OutputFormat.AMR_NB)
		{
			return ".amr";
		}
		else if (outputFormat == MediaRecorder.OutputFormat.AMR_WB)
		{
			return ".awb";
		}
		else if (outputFormat == MediaRecorder.OutputFormat.MPEG_4)
		{
			return ".m4a";
		}
		else if (outputFormat == -1)
		{
			return ".wav";
		}
		else if (outputFormat == -2)
		{
			return ".pcm";
		}
		else
		{
			return "";
		}
	}

	/**
	 * OK handler of the start-error dialog. It stops and releases the service, then finishes
	 * unless the activity is already finishing.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		stopRecording();
		if (!this.isFinishing())
		{
			this.finish();
		}
	}





	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.recording);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		initViews();
	}

	@Override
	public void onDestroy()
	{
		// Cleared first so the service's static listener no longer points at this destroyed
		// activity.
		RecorderService.setStateListener(null);
		this.refreshTimer.stop();
		this.refreshTimer = null;
		this.currentFilename = null;
		super.onDestroy();
	}

	/**
	 * All three keys stop recording and are consumed, so back does not finish the activity here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MEDIA_STOP:
		case KeyEvent.KEYCODE_MEDIA_RECORD:
			stopRecording();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * When the service is already recording, time, file name and timer are restored from it
	 * instead of starting again. The listener is registered first either way, so a screen made
	 * anew mid-recording gets the stop, and the start's state changes are received.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		this.registerRecorderListener();
		if (RecorderService.isRecording())
		{
			TimeSpan span = RecorderService.getElapsedTime();
			this.elapsedMillis = span.getTotalMillis();
			this.timeView.setText(span.toString());
			// Read from the recorder's settings rather than from createRecordingFile, so it is
			// correct even when this instance did not start the recording.
			this.currentFilename = RecorderService.getRecorder().getSettings().getFilename();
			this.filenameView.setText(FileInfo.getFileName(this.currentFilename));
			if (!this.refreshTimer.isRunning())
			{
				this.refreshTimer.start();
			}
		}
		else
		{
			startRecording();
		}
	}
}
