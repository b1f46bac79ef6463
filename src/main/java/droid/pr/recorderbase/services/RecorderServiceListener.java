package droid.pr.recorderbase.services;

import droid.pr.baselib.audio.RecorderListener;

/**
 * Implements callback handler for recorder
 */
class RecorderServiceListener implements RecorderListener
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
    RecorderServiceListener(final RecorderService service)
    {
        this.service = service;
    }

    /**
     * Recorder has completed its preparation; nothing to do here.
     */
    @Override
    public void onPrepared()
    {
    }

    @Override
    public void onStarted()
    {
        // Each callback is forwarded only when a state listener is set. With none, events are
        // dropped.
        if (RecorderService.stateListener != null)
        {
            RecorderService.stateListener.onStart();
        }
    }

    @Override
    public void onStopped()
    {
        if (RecorderService.stateListener != null)
        {
            RecorderService.stateListener.onStop();
        }
    }

    @Override
    public void onError(final int what, final int extra)
    {
        // The what and extra codes are not passed on, so the state listener only learns that an
        // error occurred.
        if (RecorderService.stateListener != null)
        {
            RecorderService.stateListener.onError();
        }
    }
}
