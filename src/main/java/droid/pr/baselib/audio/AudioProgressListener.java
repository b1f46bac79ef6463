package droid.pr.baselib.audio;

/**
 * Maps player events to controller actions: playback start (onStopped) runs the timer, pause
 * (onPrepared) halts it, stop and completion reset the bar, and preparation (onFinished) sets the
 * max.
 */
class AudioProgressListener implements ExtendedRecorderListener
{
    final AudioSeekController controller;

    AudioProgressListener(AudioSeekController controller)
    {
        this.controller = controller;

    }

    @Override
    public void onStarted()
    {
        controller.resetProgress();

    }

    @Override
    public void onError(int type, int extra)
    {

    }

    @Override
    public void onStopped()
    {
        controller.startTimer();

    }

    @Override
    public void onPrepared()
    {
        controller.stopTimer();
    }

    @Override
    public void onFinished()
    {
        controller.updateMax();
    }

    @Override
    public void onReset()
    {
        controller.resetProgress();
    }
}
