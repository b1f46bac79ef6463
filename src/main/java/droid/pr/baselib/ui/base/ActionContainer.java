/*
 * Receives actions to show, and each action builds its own view through createView.
 */
package droid.pr.baselib.ui.base;

/**
 * A view group that shows actions, as the title bar's action layouts do.
 */
public interface ActionContainer {

    void addAction(Action action);
}
