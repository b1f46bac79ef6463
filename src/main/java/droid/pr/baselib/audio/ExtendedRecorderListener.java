package droid.pr.baselib.audio;

/**
 * RecorderListener's events plus onPaused and onFinished, as AudioPlayer reports them.
 * AudioRecorder accepts only RecorderListener.
 */
public interface ExtendedRecorderListener {

    void onStarted();

    void onError(int what, int extra);

    void onStopped();

    void onPaused();

    void onPrepared();

    void onFinished();
}
