package droid.pr.baselib.util;

/**
 * Time field names.
 *
 */
public enum TimeField {

    /**
     * Year field name.
     */
    YEAR,

    /**
     * Month field name.
     */
    MONTH,

    /**
     * Day field name.
     */
    DAY,

    /**
     * Hours field name.
     */
    HOUR,

    /**
     * Minutes field name.
     */
    MINUTE,

    /**
     * Seconds field name.
     */
    SECOND,

    /**
     * Nanoseconds field name.
     */
    NANOSECONDS
}
