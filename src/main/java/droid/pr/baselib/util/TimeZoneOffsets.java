package droid.pr.baselib.util;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

/**
 * A date-time in a time zone, kept by date4j, whose format tokens (YYYY MM DD hh mm ss) the
 * callers use.
 */
public final class TimeZoneOffsets {

    private final DateTime dateTime;

    private TimeZoneOffsets(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static TimeZoneOffsets now(TimeZone tz) {
        return new TimeZoneOffsets(DateTime.now(tz));
    }

    public static TimeZoneOffsets fromMillis(long millis, TimeZone tz) {
        return new TimeZoneOffsets(DateTime.forInstant(millis, tz));
    }

    /**
     * The current date-time in tz.
     */
    public static TimeZoneOffsets forTimeZone(TimeZone tz) {
        return now(tz);
    }

    public long getMillis(TimeZone tz) {
        return dateTime.getMilliseconds(tz);
    }

    public String format(String pattern) {
        return dateTime.format(pattern);
    }
}
