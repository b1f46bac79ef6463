package droid.pr.baselib.audio;

public interface RecorderListener {
	void onStarted();
	/**
	 * what is the MediaRecorder error code, or 1000 to 1003 with extra -1.
	 */
	void onError(int what, int extra);
	void onStopped();
	void onPrepared();
}
