package droid.pr.recorderbase.model;

/**
 * Interface that external listener should implement to receive notification about the changes of recorder state
 */
public interface RecordingStateListener
{
    /**
     * Called when current recording starts
     */
    void onStart();

    /**
     * Called when current recording stops
     */
    void onStop();

    /**
     * Called when current recording throws exceptions or error events
     */
    void onError();

    /**
     * Called when recording is released
     */
    void onRelease();
}
