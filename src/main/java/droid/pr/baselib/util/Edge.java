package droid.pr.baselib.util;

/**
 * Edge of sequence.
 *
 */
enum Edge {

    /**
     * First element.
     */
    FIRST,

    /**
     * Last element.
     */
    LAST
}
