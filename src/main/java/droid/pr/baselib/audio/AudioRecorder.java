/*
 * Records audio to the file named in RecordingSettings, either through MediaRecorder or, for the
 * two PCM output formats -1 and -2, through PcmAudioRecorder. The object keeps one RecorderState,
 * and callers must go through it in order: the constructor leaves INITIALIZING, prepare moves to
 * READY, start to RECORDING and stop to STOPPED. A start or stop in the wrong state is ignored,
 * while a prepare in the wrong state turns into ERROR. Failures are caught inside each method,
 * logged, stored as ERROR and passed to the RecorderListener with a code from 1000 to 1003.
 * MediaRecorder errors arrive through onError, which restarts recording once when the media server
 * dies.
 */
package droid.pr.baselib.audio;

import android.media.MediaRecorder;

import droid.pr.baselib.reflect.ReflectionHelper;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.util.os.AndroidVersion;
import droid.pr.baselib.text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import junit.framework.Assert;

public class AudioRecorder implements MediaRecorder.OnErrorListener {

    /**
     * Read on every initialize, so reset rebuilds the recorder from this same object, and changes
     * made through its setters in between take effect on the next reset.
     */
    private final RecordingSettings settings;

    /**
     * Each stays null when the platform's MediaRecorder lacks that setter, and initialize then
     * skips that setting.
     */
    private static Method channelsMethod = null;
    private static Method samplingRateMethod = null;
    private static Method bitRateMethod = null;

    // looked up by reflection so the class also loads where these setters are missing
    static {
        channelsMethod = ReflectionHelper.findMethod(MediaRecorder.class, "setAudioChannels", int.class);
        samplingRateMethod = ReflectionHelper.findMethod(MediaRecorder.class, "setAudioSamplingRate", int.class);
        bitRateMethod = ReflectionHelper.findMethod(MediaRecorder.class, "setAudioEncodingBitRate", int.class);
    }

    /**
     * At most one of recorder and pcmRecorder is non-null: initialize creates at most one, and
     * release, which reset runs first, clears both.
     */
    private MediaRecorder recorder;
    private PcmAudioRecorder pcmRecorder;
    /**
     * On the PCM path this copies pcmRecorder's state after each call instead of setting its own.
     */
    private RecorderState state;

    private RecorderListener listener;

    /**
     * Counts restarts after the media server died. It is never cleared, so only one automatic
     * restart happens in the life of this object.
     */
    private int errorCount = 0;

    /**
     * No exception leaves the constructor, and a failed setup shows only as ERROR from getState.
     * The listener is still null here, so it cannot receive the 1000 code.
     */
    public AudioRecorder(RecordingSettings settings) {
        Assert.assertNotNull(settings);
        this.settings = settings;
        initialize();
    }

    private void initialize() {
        Assert.assertNotNull(settings);
        try {
            // A null or empty filename is thrown here and ends in the catch below as ERROR.
            if (StringUtils.isNullOrEmpty(this.settings.getFilename())) {
                throw new IllegalArgumentException("Filename is null or empty");
            }

            // create the directories of the destination file if they do not exist yet
            File destinationFile = new File(this.settings.getFilename());
            File parent = destinationFile.getParentFile();
            if (!parent.exists() && !parent.mkdirs()) {
                throw new IOException("Filename could not be created.");
            }

            File outputFile = new File(this.settings.getFilename());
            // An earlier recording at the same path is removed, so each initialize, including the
            // one in reset, starts from an empty file.
            if (outputFile.exists()) {
                outputFile.delete();
            }

            if ((this.settings.getOutputFormat() == -2) ||
                (this.settings.getOutputFormat() == -1)) {
                this.pcmRecorder = new PcmAudioRecorder(this.settings);
                this.state = pcmRecorder.getState();
            } else {
                this.recorder = new MediaRecorder();
                // MediaRecorder needs this order: the source, then the output format, then the
                // encoder and the optional setters, and the output file before prepare.
                this.recorder.setAudioSource(this.settings.getAudioSource());
                this.recorder.setOutputFormat(this.settings.getOutputFormat());
                this.recorder.setAudioEncoder(this.settings.getEncoder());

                if (channelsMethod != null) {
                    // Finding the setter by reflection is not enough; the API level must also be 8
                    // or higher before it is called.
                    if (AndroidVersion.getSdkVersion() >= 8) {
                        LogUtil.info("AudioRecorder", "SetAudioChannels: " +
                            this.settings.getChannels());
                        ReflectionHelper.invokeMethod(recorder, null, channelsMethod,
                            this.settings.getChannels());
                    }
                }

                if (samplingRateMethod != null) {
                    if (AndroidVersion.getSdkVersion() >= 8) {
                        int sampleRate = this.settings.getSampleRate();
                        // Zero means no value was chosen, so the device default is left in place;
                        // the bit rate below follows the same rule.
                        if (sampleRate != 0) {
                            LogUtil.info("AudioRecorder", "SetAudioSamplingRate: " + sampleRate);
                            ReflectionHelper.invokeMethod(recorder, null, samplingRateMethod, sampleRate);
                        }
                    }
                }

                if (bitRateMethod != null) {
                    if (AndroidVersion.getSdkVersion() >= 8) {
                        int bitRate = this.settings.getBitRate();
                        if (bitRate != 0) {
                            LogUtil.info("AudioRecorder", "SetAudioEncodingBitRate: " + bitRate);
                            ReflectionHelper.invokeMethod(recorder, null, bitRateMethod, bitRate);
                        }
                    }
                }

                this.recorder.setOutputFile(this.settings.getFilename());
                // Registers this object so that MediaRecorder failures reach onError below.
                this.recorder.setOnErrorListener(this);
                this.state = RecorderState.INITIALIZING;

            }
        } catch (Exception e) {
            LogUtil.errorWithCause("AudioRecorder", "Unknown error occured while initializing recording", e);
            this.state = RecorderState.ERROR;
            if (this.listener != null)
                this.listener.onError(1000, -1);
        }
    }

    /**
     * True once the server-death restart has run. From then on, prepare and start no longer send
     * onPrepared or onStarted.
     */
    private boolean hasErrors() {
        return errorCount != 0;
    }

    /**
     * Acts only in READY; in any other state the call does nothing and leaves the state unchanged.
     */
    public void start() {
        try {
            if (this.state == RecorderState.READY) {
                if (this.recorder != null) {
                    this.recorder.start();
                    this.state = RecorderState.RECORDING;
                } else if (this.pcmRecorder != null) {
                    this.pcmRecorder.start();
                    this.state = this.pcmRecorder.getState();
                }
                if (this.listener != null && !hasErrors())
                    this.listener.onStarted();
            }
        } catch (Exception e) {
            LogUtil.errorWithCause("AudioRecorder", "Unknown error occured in start()", e);
            this.state = RecorderState.ERROR;
            if (this.listener != null)
                this.listener.onError(1001, -1);
        }
    }

    public void setListener(RecorderListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts only INITIALIZING. Calling it twice, or after start, releases both recorders and
     * leaves ERROR, from which only reset recovers.
     */
    public void prepare() {
        try {
            if (this.state == RecorderState.INITIALIZING) {
                if (this.recorder != null) {
                    this.recorder.prepare();
                    this.state = RecorderState.READY;
                } else if (this.pcmRecorder != null) {
                    this.pcmRecorder.prepare();
                    this.state = this.pcmRecorder.getState();
                }
                if (this.listener != null && !hasErrors())
                    this.listener.onPrepared();
            } else {
                LogUtil.error("AudioRecorder", "prepare() method called on illegal state");
                release();
                this.state = RecorderState.ERROR;
            }
        } catch (Exception e) {
            LogUtil.errorWithCause("AudioRecorder", "Unknown error occured in prepare()", e);
            this.state = RecorderState.ERROR;
            if (this.listener != null)
                this.listener.onError(1002, -1);
        }
    }

    /**
     * Acts only in RECORDING. onStopped goes to the listener before the underlying recorder stops
     * and before the state becomes STOPPED.
     */
    public void stop() {
        try {
            if (this.state == RecorderState.RECORDING) {
                if (this.listener != null)
                    this.listener.onStopped();
                if (this.recorder != null) {
                    recorder.stop();
                    this.state = RecorderState.STOPPED;
                } else if (this.pcmRecorder != null) {
                    this.pcmRecorder.stop();
                    this.state = this.pcmRecorder.getState();
                }

            }
        } catch (Exception e) {
            LogUtil.errorWithCause("AudioRecorder", "Unknown error occured in stop()", e);
            this.state = RecorderState.ERROR;
            if (this.listener != null)
                this.listener.onError(1003, -1);
        }
    }

    /**
     * Stops first when RECORDING, then frees whichever recorder exists. The state is left
     * unchanged, so getState can still report READY or STOPPED afterwards.
     */
    public void release() {
        if (this.state == RecorderState.RECORDING) {
            stop();
        }
        if (this.recorder != null) {
            // reset returns MediaRecorder to its idle state before release frees it.
            this.recorder.reset();
            this.recorder.release();
        }
        if (this.pcmRecorder != null) {
            this.pcmRecorder.release();
        }
        this.pcmRecorder = null;
        this.recorder = null;
    }

    public RecorderState getState() {
        return this.state;
    }

    public RecordingSettings getSettings() {
        return this.settings;
    }

    /**
     * Rebuilds the recorder from settings and is the only way out of ERROR. Because initialize
     * deletes the file at the settings path, earlier output there is lost.
     */
    public void reset() {
        release();
        initialize();
    }

    @Override
    public void onError(MediaRecorder recorder, int what, int extra) {
        // Setting ERROR first makes the release inside reset skip stop().
        this.state = RecorderState.ERROR;

        LogUtil.debug("AudioRecorder", "OnError(): what: " + what + " extra:" + extra);

        // Errors other than the media server's death, and any error after one restart, go to the
        // listener. The first death instead restarts recording into the same file without telling
        // the listener.
        if (what != MediaRecorder.MEDIA_ERROR_SERVER_DIED || hasErrors()) {
            if (this.listener != null) {
                this.listener.onError(what, extra);
            }
        } else {
            errorCount++;

            LogUtil.debug("AudioRecorder", "Restarting after error 100");

            // Because initialize deletes the existing output file, audio captured before the
            // failure is discarded and recording begins again from an empty file.
            reset();
            prepare();
            start();
        }
    }
}
