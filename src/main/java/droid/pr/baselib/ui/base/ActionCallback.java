/*
 * A single callback with no arguments, which BaseView implements alongside Action.
 */
package droid.pr.baselib.ui.base;

/**
 * Runs when the view of an action is clicked.
 */
public interface ActionCallback {

    void execute();
}
