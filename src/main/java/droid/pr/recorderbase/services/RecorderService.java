package droid.pr.recorderbase.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import droid.pr.baselib.audio.AudioRecorder;
import droid.pr.baselib.audio.RecorderState;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.text.StringUtils;
import droid.pr.baselib.time.TimeSpan;
import droid.pr.baselib.wakelock.WakeLockManager;
import droid.pr.recorderbase.RecorderConfigFactory;
import droid.pr.recorderbase.model.RecordingStateListener;
import droid.pr.recorderbase.notification.RecordingNotification;

/**
 * Implements audio recording via Intent interface.
 * Supported actions:
 * <ul>
 * <li><b>droid.pr.recorder.START</b> with droid.pr.recorder.FILENAME extra starts the recording to the given path</li>
 * <li><b>droid.pr.recorder.STOP</b> stops the current recording</li>
 * <li><b>droid.pr.recorder.RELEASE</b> stops the service</li>
 * </ul>
 * The droid.pr.recorder.NOTIFICATION extra controls whether the notification is shown or cancelled.
 * State changes of the recording are reported to the RecordingStateListener.
 */
public class RecorderService extends Service
{
    /**
     * Current audio recorder instance
     */
    private static AudioRecorder recorder;

    /**
     * Date and time of current start span
     */
    private static TimeSpan startTime;

    /**
     * Date and time of current stop span
     */
    private static TimeSpan stopTime;

    /**
     * Wake lock manager
     */
    private WakeLockManager wakeLock;

    /**
     * Broadcast receiver for Media removed events on device
     */
    private BroadcastReceiver mediaReceiver;

    /**
     * External instance of listener for recording state
     */
    static RecordingStateListener stateListener;

    /**
     * Notification shown while recording
     */
    private RecordingNotification notification;

    /**
     * Returns null, so the service cannot be bound and is driven only by start intents.
     */
    @Override
    public IBinder onBind(final Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        LogUtil.debug("RecorderService", "RecorderService.onCreate");

        wakeLock = WakeLockManager.getInstance(this);

        notification = new RecordingNotification(this);
    }

    @Override
    public void onDestroy()
    {
        LogUtil.debug("RecorderService", "RecorderService.onDestroy");

        // Stops first so the stop time is recorded. stopRecording also releases the recorder, so
        // the check below normally finds it null.
        stopRecording(true);

        if (recorder != null)
        {
            synchronized (RecorderService.class)
            {
                if (recorder != null)
                {
                    recorder.release();
                    recorder = null;
                }
            }
        }

        notification.cancel();
        notification = null;

        if (wakeLock != null)
        {
            wakeLock.release();
            wakeLock = null;
        }

        unregisterMediaReceiver();

        WakeLockManager.reset();

        if (stateListener != null)
        {
            // Reported last, after the recorder, wake lock and receiver are released.
            stateListener.onRelease();
        }

        super.onDestroy();
    }

    @Override
    public void onStart(final Intent intent, final int startId)
    {
        super.onStart(intent, startId);

        LogUtil.debug("RecorderService", "RecorderService.onStart");

        // The intent may be null when the system restarts the service, and nothing is done then.
        if (intent != null)
        {
            final String action = intent.getAction();

            if (!StringUtils.isNullOrEmpty(action))
            {
                try
                {
                    // Defaults to true, so without the extra START shows the notification and STOP
                    // cancels it.
                    final boolean showNotification = intent.getBooleanExtra("droid.pr.recorder.NOTIFICATION", true);

                    if (action.equalsIgnoreCase("droid.pr.recorder.START"))
                    {
                        LogUtil.debug("RecorderService", "droid.pr.recorder.START");

                        startRecording(showNotification, intent.getStringExtra("droid.pr.recorder.FILENAME"));
                    }
                    else if (action.equalsIgnoreCase("droid.pr.recorder.STOP"))
                    {
                        LogUtil.debug("RecorderService", "droid.pr.recorder.STOP");

                        stopRecording(showNotification);
                    }
                    else if (action.equals("droid.pr.recorder.RELEASE"))
                    {
                        // stopSelf leads to onDestroy, which performs the full cleanup.
                        stopSelf();
                    }
                }
                catch (Exception ex)
                {
                    // Any failure while handling an action tears down the recorder and clears both
                    // times, so getElapsedTime then returns zero.
                    LogUtil.logException("RecorderService", ex);
                    LogUtil.debug("RecorderService", "release");

                    stopRecording(true);

                    if (recorder != null)
                    {
                        synchronized (RecorderService.class)
                        {
                            if (recorder != null)
                            {
                                recorder.release();
                                recorder = null;
                            }
                        }
                    }

                    startTime = null;
                    stopTime = null;
                }
            }
        }
    }

    /**
     * Get the elapsed duration of current recording in milliseconds
     *
     * @return Duration of current recording (start span less stop span)
     */
    public static TimeSpan getElapsedTime()
    {
        synchronized (RecorderService.class)
        {
            final TimeSpan span;

            // While recording, elapsed time is now minus start. After a stop it is frozen as stop
            // minus start, so a start at 10,000 ms and a stop at 75,000 ms give 65,000 ms. A start
            // that failed before recording has a stop time but no start, and zero elapsed.
            if (startTime == null)
            {
                span = new TimeSpan(0L);
            }
            else if (stopTime == null)
            {
                span = new TimeSpan(TimeSpan.now().getTotalMillis() - startTime.getTotalMillis());
            }
            else
            {
                span = new TimeSpan(stopTime.getTotalMillis() - startTime.getTotalMillis());
            }

            return span;
        }
    }

    /**
     * Set external listener for current recording state
     *
     * @param listener Listener instance
     */
    public static void setStateListener(final RecordingStateListener listener)
    {
        stateListener = listener;
    }

    /**
     * Stop recording
     *
     * @param cancelNotification True if should cancel the notification item from the list when current recording
     *                           stops
     */
    void stopRecording(final boolean cancelNotification)
    {
        if (recorder != null)
        {
            synchronized (RecorderService.class)
            {
                if (recorder != null)
                {
                    try
                    {
                        // Set before stop so the elapsed time is frozen at the moment of the
                        // request even if stop fails.
                        stopTime = TimeSpan.now();

                        recorder.stop();
                    }
                    catch (Exception ex)
                    {
                        LogUtil.logException("RecorderService", ex);

                        if (stateListener != null)
                        {
                            stateListener.onError();
                        }
                    }
                    finally
                    {
                        // Released even when stop throws, so the recorder field is null after
                        // this block.
                        recorder.release();
                        recorder = null;
                    }
                }
            }
        }

        // The remaining cleanup runs whether or not a recorder existed.
        unregisterMediaReceiver();

        if (wakeLock != null)
        {
            // The manager is kept so the next start can acquire it again. Only onDestroy clears
            // it.
            wakeLock.release();
        }

        if (cancelNotification)
        {
            notification.cancel();
        }
    }

    /**
     * Start recording
     *
     * @param notification True if should show the notification
     * @param path         Absolute file path
     */
    private void startRecording(final boolean notification, final String path)
    {
        // Any previous recorder is released before a new one is created, so only one exists at a
        // time.
        if (recorder != null)
        {
            synchronized (RecorderService.class)
            {
                if (recorder != null)
                {
                    recorder.release();
                    recorder = null;
                }
            }
        }

        startTime = null;
        stopTime = null;

        synchronized (RecorderService.class)
        {
            try
            {
                recorder = new AudioRecorder(RecorderConfigFactory.createConfig(this, path));
                recorder.setListener(new RecorderServiceListener(this));
                recorder.prepare();

                // prepare and start may leave the recorder in ERROR without throwing, so the
                // state is checked after each step.
                if (recorder.getState() != RecorderState.ERROR)
                {
                    recorder.start();

                    // Taken after start so preparation time is not counted.
                    startTime = TimeSpan.now();

                    if (recorder.getState() != RecorderState.ERROR)
                    {
                        registerMediaReceiver();

                        if (wakeLock != null)
                        {
                            wakeLock.acquire();
                        }

                        if (notification)
                        {
                            this.notification.show();
                        }

                        // Only the fully successful path returns here. Every other path reports
                        // onError and falls through to stopRecording(true).
                        return;
                    }
                }
            }
            catch (Exception ex)
            {
                LogUtil.logException("RecorderService", ex);
            }

            if (stateListener != null)
            {
                stateListener.onError();
            }
        }

        stopRecording(true);
    }

    /**
     * Get current recorder instance
     *
     * @return Null if recorder hasn't been initialized yet; the instance otherwise
     */
    public static AudioRecorder getRecorder()
    {
        return recorder;
    }

    /**
     * Determine whether the recording is currently underway or not
     *
     * @return Current recording state
     */
    public static boolean isRecording()
    {
        return recorder != null && recorder.getState() == RecorderState.RECORDING;
    }

    /**
     * Register receiver for media removing events to enable tracking of the states
     */
    private void registerMediaReceiver()
    {
        // Registration happens at most once until unregisterMediaReceiver clears the field.
        if (this.mediaReceiver == null)
        {
            this.mediaReceiver = new MediaRemovedReceiver(this);

            final IntentFilter intent = new IntentFilter();
            intent.addAction(Intent.ACTION_MEDIA_REMOVED);
            intent.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            intent.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            intent.addAction(Intent.ACTION_MEDIA_EJECT);
            // Media broadcasts carry a file URI, and without the file scheme the filter would not
            // match them.
            intent.addDataScheme("file");

            this.registerReceiver(this.mediaReceiver, intent);
        }
    }

    /**
     * Unregister receiver for media events
     */
    private void unregisterMediaReceiver()
    {
        if (mediaReceiver != null)
        {
            this.unregisterReceiver(mediaReceiver);
            mediaReceiver = null;
        }
    }
}
