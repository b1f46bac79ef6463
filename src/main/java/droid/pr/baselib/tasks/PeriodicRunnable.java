/*
 * Runs a task over and over on the thread whose looper the Handler, made in the constructor, is
 * bound to. start posts a Ticker after interval milliseconds, the Ticker reposts itself after each
 * run, and stop removes it.
 */
package droid.pr.baselib.tasks;

import android.os.Handler;

public class PeriodicRunnable {

    public PeriodicRunnable(final int delay) {
        super();
        interval = delay;
        handler = new Handler();
    }

    public PeriodicRunnable(final int delay, final Runnable task) {
        this(delay);
        setTask(task);
    }

    private void setTask(final Runnable task) {
        if (task != null) {
            this.task = task;
            // The Ticker reads task, handler, ticker and interval from this object on every run,
            // so a setInterval call takes effect from the next repost.
            ticker = new Ticker(this);
        }
    }

    public void setInterval(final int value) {
        interval = value;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // The running flag keeps a second start from posting a second, parallel Ticker chain.
        if (!running) {
            handler.postDelayed(ticker, interval);
            running = true;
        }
    }

    public void stop() {
        handler.removeCallbacks(ticker);
        running = false;
    }

    Runnable task;
    Runnable ticker;
    Handler handler;
    int interval;

    private boolean running;
}
