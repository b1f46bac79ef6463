/*
 * Runnable posted by PeriodicRunnable: each run calls the owner's task, then reposts itself after
 * the owner's current interval.
 */
package droid.pr.baselib.tasks;

class Ticker implements Runnable {

    Ticker(final PeriodicRunnable pr) {
        super();
        this.owner = pr;
    }

    public void run() {
        if (owner.task != null) {
            owner.task.run();
            owner.handler.postDelayed(owner.ticker, owner.interval);
        }
    }

    final PeriodicRunnable owner;
}
