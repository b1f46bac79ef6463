/*
 * Starts the recording icon's frame animation; the state handler posts it from onStart, and the
 * isRunning check leaves an already running animation alone.
 */
package droid.pr.recorderbase;

import android.graphics.drawable.AnimationDrawable;

/**
 * Starts animation of recording icon
 */
class StartAnimationRunnable implements Runnable
{
    /**
     * Encapsulating handler
     */
    final RecordingActivityStateHandler handler;

    /**
     * Class constructor
     *
     * @param handler Encapsulating class
     */
    StartAnimationRunnable(final RecordingActivityStateHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void run()
    {
        // The icon's background must be an AnimationDrawable or this cast throws.
        final AnimationDrawable animation = (AnimationDrawable) handler.activity.iconView.getBackground();

        if (!animation.isRunning())
        {
            animation.start();
        }
    }
}
