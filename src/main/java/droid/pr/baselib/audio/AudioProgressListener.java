package droid.pr.baselib.audio;

/**
 * Maps player events to controller actions: playback start runs the timer, pause halts it, stop
 * and completion reset the bar, and preparation sets the max.
 */
class AudioProgressListener implements ExtendedRecorderListener
{
    final AudioSeekController controller;

    AudioProgressListener(AudioSeekController controller)
    {
        this.controller = controller;

    }

    @Override
    public void onStopped()
    {
        controller.resetProgress();

    }

    @Override
    public void onError(int what, int extra)
    {

    }

    @Override
    public void onStarted()
    {
        controller.startTimer();

    }

    @Override
    public void onPaused()
    {
        controller.stopTimer();
    }

    @Override
    public void onPrepared()
    {
        controller.updateMax();
    }

    @Override
    public void onFinished()
    {
        controller.resetProgress();
    }
}
