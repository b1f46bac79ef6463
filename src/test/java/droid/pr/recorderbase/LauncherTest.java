/*
 * Launches the recordings screen on a phone setup with no recordings and checks the first view. It
 * expects the app title, one left and two right title bar actions, and a visible record button.
 * The empty text must show in place of the list.
 */
package droid.pr.recorderbase;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import droid.pr.baselib.ui.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void opensOnEmptyRecordingsList() {
        Screens.phone();
        RecorderActivity activity = Screens.launchList();

        assertEquals("Voice Recorder", ((TextView) activity.findViewById(ViewIds.titlebar_title)).getText().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(ViewIds.titlebar_left_actions)).getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(ViewIds.titlebar_right_actions)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(IdResources.record).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(IdResources.no_recordings).getVisibility());
        // The list must be GONE rather than INVISIBLE, so that it takes no space beside the empty
        // text.
        assertEquals(View.GONE, activity.findViewById(IdResources.recordings_listview).getVisibility());
    }
}
