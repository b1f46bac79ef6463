package droid.pr.baselib.audio;

/**
 * RecorderListener's events plus onPaused and onFinished, as AudioPlayer reports them. AudioRecorder
 * accepts only RecorderListener.
 */
public interface ExtendedRecorderListener {

    void onStarted();

    void onError(int arg1, int arg2);

    void onStopped();

    void onPaused();

    void onPrepared();

    void onFinished();
}
