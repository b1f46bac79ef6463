/*
 * Forwards every click on the view it is attached to into the held activity's togglePlayback.
 */
package droid.pr.recorderbase;

import android.view.View;

class AudioPreviewClickListener implements View.OnClickListener
{
	final AudioPreviewActivity activity;

	AudioPreviewClickListener(AudioPreviewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.togglePlayback();
	}
}
