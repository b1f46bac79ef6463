package droid.pr.baselib.audio;

/**
 * RecorderListener plus onFinished and onReset. AudioRecorder accepts only RecorderListener.
 */
public interface ExtendedRecorderListener {

    void onStarted();

    void onError(int arg1, int arg2);

    void onStopped();

    void onPrepared();

    void onFinished();

    void onReset();
}
