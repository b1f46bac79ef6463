/*
 * Force-stops recording when storage media goes away. The service registers it for the removed,
 * unmounted, bad-removal and eject actions on the file scheme once a recording has fully started,
 * and stopRecording unregisters it.
 */
package droid.pr.recorderbase.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.log.LogUtil;

/**
 * Implements receiver for removing of media
 */
class MediaRemovedReceiver extends BroadcastReceiver
{
    /**
     * Encapsulating service
     */
    final RecorderService service;

    /**
     * Class constructor
     *
     * @param service Encapsulating service
     */
    MediaRemovedReceiver(final RecorderService service)
    {
        super();

        this.service = service;
    }

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final String action = intent.getAction();

        // Actions match ignoring case; any other action is ignored.
        if (action.equalsIgnoreCase(Intent.ACTION_MEDIA_REMOVED) ||
                action.equalsIgnoreCase(Intent.ACTION_MEDIA_UNMOUNTED) ||
                action.equalsIgnoreCase(Intent.ACTION_MEDIA_BAD_REMOVAL) ||
                action.equalsIgnoreCase(Intent.ACTION_MEDIA_EJECT))
        {
            LogUtil.warn("RecorderService", "Force stop recording");

            // Passing true also cancels the recording notification, and the call unregisters this
            // receiver.
            service.stopRecording(true);
        }
    }
}
