/*
 * Drives AudioPreviewActivity on generated WAV files of known length, advancing the main looper by
 * set times to watch playback. It checks the play/pause icon, the progress bar in milliseconds,
 * the media and back keys, seeks made while paused, and the error dialog for a missing or
 * unreadable file. Timing checks use lower bounds rather than exact positions.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Starts the player on the given data URI through the full lifecycle, then drains the looper.
     * Loading, and any error dialog, are finished before the caller looks.
     */
    private AudioPreviewActivity play(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPreviewActivity.class).setData(uri);
        AudioPreviewActivity activity = Robolectric.buildActivity(AudioPreviewActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    private AudioPreviewActivity playWav(int millis) throws IOException {
        // Each call writes a fresh talk.wav lasting millis milliseconds and plays it through its
        // file: URI.
        return play(Uri.fromFile(Screens.wav(Screens.phone(), "talk.wav", millis)));
    }

    private static int image(AudioPreviewActivity activity) {
        // getCreatedFromResId gives the resource id the button's drawable came from, so tests
        // compare icons by id.
        return shadowOf(((ImageButton) activity.findViewById(IdResources.audio_playpause)).getDrawable()).getCreatedFromResId();
    }

    private static SeekBar progress(AudioPreviewActivity activity) {
        return (SeekBar) activity.findViewById(IdResources.audio_progress);
    }

    private static void toggle(AudioPreviewActivity activity) {
        activity.findViewById(IdResources.audio_playpause).performClick();
    }

    @Test
    public void playsWavToTheEnd() throws IOException {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // The listener records every MediaPlayer the activity creates, so players opened during
        // loading can be counted as well.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        AudioPreviewActivity activity = playWav(2000);

        // Only the player that plays is still open.
        assertEquals(1, made.stream().filter(player -> player.getState() != ShadowMediaPlayer.State.END).count());

        assertEquals("talk.wav", ((TextView) activity.findViewById(IdResources.audio_file)).getText().toString());
        assertEquals(DrawableResources.ic_media_pause, image(activity));
        // The bar's maximum equals the 2000 ms duration, so progress reads in milliseconds.
        assertEquals(2000, progress(activity).getMax());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // After 1000 ms the test requires only 800, which leaves room for the update interval.
        assertTrue(progress(activity).getProgress() >= 800);

        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(DrawableResources.ic_media_play, image(activity));
        // By the end, 3000 ms in all, the icon is back to play and the bar is reset to 0.
        assertEquals(0, progress(activity).getProgress());
    }

    @Test
    public void pausesResumesAndClosesOnBack() throws IOException {
        AudioPreviewActivity activity = playWav(5000);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        toggle(activity);
        assertEquals(DrawableResources.ic_media_play, image(activity));
        int paused = progress(activity).getProgress();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // While paused, a further 1000 ms leaves the bar exactly where it stopped.
        assertEquals(paused, progress(activity).getProgress());

        // The media play/pause key toggles playback like the button does, and here it resumes.
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(DrawableResources.ic_media_pause, image(activity));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(progress(activity).getProgress() > paused);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seekWhilePausedAppliesOnResume() throws IOException {
        AudioPreviewActivity activity = playWav(5000);
        toggle(activity);

        // A user seek to 3000 made while paused is only stored. The bar stays below 3000 until
        // playback resumes.
        shadowOf(progress(activity)).getOnSeekBarChangeListener().onProgressChanged(progress(activity), 3000, true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(progress(activity).getProgress() < 3000);
        toggle(activity);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // Resuming applies the stored seek, so 500 ms later the bar is at or past 3000.
        assertTrue(progress(activity).getProgress() >= 3000);

        toggle(activity);
        int paused = progress(activity).getProgress();
        toggle(activity);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // A pause and resume with no seek continues from the paused point, so 500 ms must add at
        // least 400.
        assertTrue(progress(activity).getProgress() >= paused + 400);
    }

    @Test
    public void missingOrUnreadableFileShowsErrorAndOkCloses() throws IOException {
        // A null data URI fails at once with the unable_to_play_file message, and pressing OK
        // finishes the activity.
        AudioPreviewActivity noData = play(null);
        assertEquals(noData.getString(StringResources.unable_to_play_file),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(noData.isFinishing());

        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        // The empty file exists but holds no audio, which gives the same error.
        text.createNewFile();
        AudioPreviewActivity unreadable = play(Uri.fromFile(text));
        assertEquals(unreadable.getString(StringResources.unable_to_play_file),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
