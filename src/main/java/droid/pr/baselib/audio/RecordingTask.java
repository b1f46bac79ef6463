/*
 * Runs the PCM capture loop on the thread that PcmAudioRecorder.start creates. It sets the owner's
 * recording flag, starts the AudioRecord and reads bufferSize bytes at a time until stop clears
 * the flag, then stops the AudioRecord. Each successful read goes to the sink and then to
 * updatePeak.
 */
package droid.pr.baselib.audio;

import android.media.AudioRecord;

import droid.pr.baselib.log.LogUtil;

import java.io.IOException;

class RecordingTask implements Runnable {

    final PcmAudioRecorder owner;

    RecordingTask(PcmAudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.recording = true;
        int readCode = 0;
        this.owner.audioRecord.startRecording();

        while (this.owner.recording) {
            // read blocks until data arrives, so the loop sees the cleared flag only after the
            // read in progress returns.
            readCode = this.owner.audioRecord.read(this.owner.readBuffer, 0, this.owner.bufferSize);
            if (readCode != AudioRecord.ERROR_INVALID_OPERATION) {
                if (readCode >= 0) {
                    try {
                        if (this.owner.convertToMono) {
                            // The whole read buffer is converted, but only the first readCode/2
                            // mono bytes are written; a 1280-byte read gives 640 bytes.
                            int size = readCode / 2;
                            PcmConverter.convertToMono(this.owner.readBuffer, this.owner.monoBuffer, false);
                            this.owner.sink.write(this.owner.monoBuffer, size);
                            this.owner.updatePeak(this.owner.monoBuffer, size);
                        } else {
                            this.owner.sink.write(this.owner.readBuffer, readCode);
                            this.owner.updatePeak(this.owner.readBuffer, readCode);
                        }
                    } catch (IOException exception) {
                        LogUtil.errorWithCause("PcmAudioRecorder", "Error occured in updateListener, recording is aborted",
                            exception);
                    }
                } else {
                    LogUtil.error("PcmAudioRecorder", "AudioRecordCode: " + readCode);
                }
            } else {
                LogUtil.error("PcmAudioRecorder", "AudioRecordCode: -2");
            }
        }

        this.owner.audioRecord.stop();
    }
}
