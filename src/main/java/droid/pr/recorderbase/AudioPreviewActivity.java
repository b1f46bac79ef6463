/*
 * Plays one audio URI taken from the launching intent on a preview screen with a play/pause button
 * and a progress bar. onCreate inflates the layout and calls setupPlayer, which routes the
 * player's completion and error callbacks to this activity, binds the seek controller and starts
 * playback. Playback failures, whether thrown or reported through onError, show an error dialog
 * whose button closes the activity. Stop, back, leaving the screen and onDestroy all release the
 * player.
 */
package droid.pr.recorderbase;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import droid.pr.baselib.audio.AudioPlayer;
import droid.pr.baselib.audio.AudioSeekController;
import droid.pr.baselib.ui.dialog.DialogHelper;
import droid.pr.baselib.log.LogUtil;

public class AudioPreviewActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		DialogInterface.OnClickListener
{
	private AudioPlayer player;
	private Uri audioUri;
	private AudioSeekController progressUpdater;

	private void setupPlayer()
	{
		// Nothing is built when no URI is found, so player stays null; for a non-null intent
		// without data the error dialog is already showing.
		if (loadIntentData())
		{
			((TextView) findViewById(IdResources.audio_file)).setText(audioUri.getLastPathSegment());
			((ImageButton) findViewById(IdResources.audio_playpause)).setOnClickListener(
					new AudioPreviewClickListener(this));
			player = new AudioPlayer(this, audioUri);
			player.setCompletionListener(this);
			player.setErrorListener(this);

			progressUpdater = new AudioSeekController(this, IdResources.audio_progress);
			progressUpdater.setPlayer(player);
			try
			{
				player.play();
			}
			catch (Exception e)
			{
				LogUtil.logException("AudioPreviewActivity", e);
				showPlaybackError();
			}
		}
	}

	private boolean loadIntentData()
	{
		Intent intent = getIntent();
		boolean loaded = false;
		if (intent != null)
		{
			audioUri = intent.getData();
			if (audioUri == null) showPlaybackError();
			else loaded = true;
		}
		return loaded;
	}

	private void releasePlayer()
	{
		// Both fields are nulled after release, so a later call, such as onDestroy after back,
		// does nothing.
		if (progressUpdater != null)
		{
			progressUpdater.release();
			progressUpdater = null;
		}
		if (player != null)
		{
			player.stop();
			player.release();
			player = null;
		}
	}

	private void showPlaybackError()
	{
		DialogHelper.showMessageWithListener(this, getString(StringResources.error), DrawableResources.icon,
				getString(StringResources.unable_to_play_file), this);
	}

	private void updatePlayPauseButton()
	{
		ImageButton button = (ImageButton) findViewById(IdResources.audio_playpause);
		if (button != null)
		{
			// Shows the pause icon while playing and the play icon otherwise, so it is called
			// after each toggle and on completion.
			button.setImageResource(
					player.isPlaying() ? DrawableResources.ic_media_pause :
							DrawableResources.ic_media_play);
		}
	}

	public void togglePlayback()
	{
		try
		{
			if (player.isPlaying()) player.pause();
			else player.play();
			updatePlayPauseButton();
		}
		catch (Exception e)
		{
			LogUtil.logException("AudioPreviewActivity", e);
			showPlaybackError();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// The error dialog is the only one given this listener; the check avoids a second finish
		// when the activity is already closing.
		if (!isFinishing())
		{
			finish();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		updatePlayPauseButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.audio_preview);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setupPlayer();
	}

	@Override
	public void onDestroy()
	{
		releasePlayer();
		super.onDestroy();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		showPlaybackError();
		// Returning true marks the error as handled by the dialog.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Every listed key is consumed; only the default case defers to the framework.
		boolean rc = true;
		switch (keyCode)
		{
			// Skip and seek keys are consumed without action
			case KeyEvent.KEYCODE_MEDIA_NEXT:
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
			case KeyEvent.KEYCODE_MEDIA_REWIND:
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
				break;

			case KeyEvent.KEYCODE_HEADSETHOOK:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				togglePlayback();
				break;

			case KeyEvent.KEYCODE_MEDIA_STOP:
			case KeyEvent.KEYCODE_BACK:
				releasePlayer();
				finish();
				break;

			default:
				rc = super.onKeyDown(keyCode, event);
				break;
		}
		return rc;
	}

	@Override
	public void onUserLeaveHint()
	{
		releasePlayer();
		finish();
		super.onUserLeaveHint();
	}
}
