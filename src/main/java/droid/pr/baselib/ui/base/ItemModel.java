package droid.pr.baselib.ui.base;

/**
 * What a panel shows.
 */
public interface ItemModel {
}
