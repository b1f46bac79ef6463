package droid.pr.baselib.audio;

public interface RecorderListener {
	void onStarted();
	/**
	 * arg1 is the MediaRecorder error code, or 1000 to 1003 with arg2 -1.
	 */
	void onError(int arg1, int arg2);
	void onStopped();
	void onPrepared();
}
