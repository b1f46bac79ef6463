package droid.pr.baselib.util;

import java.util.List;

/**
 * Current parser state.
 *
 */
final class ParseState {

    /**
     * Parsed nested items collection.
     */
    List items;

    /**
     * Parsed keys collection.
     */
    List keys;

    /**
     * Parsed values collection.
     */
    List values;
}
