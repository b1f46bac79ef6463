/*
 * States shared by AudioRecorder and PcmAudioRecorder; ERROR marks any failure.
 */
package droid.pr.baselib.audio;

public enum RecorderState {
	INITIALIZING, READY, RECORDING, ERROR, STOPPED
}
