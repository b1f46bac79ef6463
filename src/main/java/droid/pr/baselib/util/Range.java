package droid.pr.baselib.util;

/**
 * Holds start and end position of some value range.
 *
 */
final class Range {

    /**
     * Start position.
     */
    int start;

    /**
     * End position.
     */
    int end;
}
