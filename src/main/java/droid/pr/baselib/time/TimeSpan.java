package droid.pr.baselib.time;

import droid.pr.baselib.text.StringUtils;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;

/**
 * Time span split into weeks, days, hours, minutes, seconds and millis.
 *
 */
public class TimeSpan {

    /**
     * Ctor.
     * @param totalMillis - Total milliseconds represented by this span.
     */
    public TimeSpan(final long totalMillis) {
    	this.totalMillis = totalMillis;
        // Components come from integer division. For example, 90,061,001 ms gives 1 day, 1 h, 1
        // min, 1 s and 1 ms. Negative totals give negative parts, since % keeps the sign.
        millis = totalMillis % 1000;
        seconds = (int)((totalMillis / 1000) % 60);
        minutes = (int)(((totalMillis / 1000) / 60) % 60);
        hours = (int)((((totalMillis / 1000) / 60) / 60) % 24);
        // Days are not reduced modulo 7, so 10 days gives days 10 and weeks 1.
        days = (int)(((((totalMillis / 1000) / 60) / 60) / 24));
        weeks = (int)(((((totalMillis / 1000) / 60) / 60) / 24) / 7);
    }

    /**
     * Gets a new instance that represents the time span in specified time zone.
     *
     * @param tz - A TimeZone instance.
     * @return A new TimeSpan instance.
     */
	public static TimeSpan ofTimeZone(final TimeZone tz) {
		return new TimeSpan(DateTime.now(tz).getMilliseconds(tz));
	}

	/**
	 * Gets a new instance that represents the time span in default time zone.
	 *
	 * @return A new TimeSpan instance.
	 */
	public static TimeSpan now() {
		return ofTimeZone(TimeZone.getDefault());
	}

    /**
	 * @return the total millis for this time span.
	 */
	public long getTotalMillis() {
		return totalMillis;
	}

	@Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof TimeSpan)) {
            return false;
        }

        final TimeSpan other = (TimeSpan)o;

        // Every component derives from totalMillis, so this matches exactly when the totals are
        // equal.
        return this.millis == other.millis
                && this.seconds == other.seconds
                && this.minutes == other.minutes
                && this.hours == other.hours
                && this.days == other.days
                && this.weeks == other.weeks
                && this.totalMillis == other.totalMillis;
    }

	@Override
    public int hashCode() {
        // Equal spans have equal totals, so the total alone gives them equal hashes.
        return Long.valueOf(totalMillis).hashCode();
    }

	@Override
    public String toString() {
        // Days are left out and hours wrap at 24. For example, 25 hours prints "01:00:00".
        final String second = StringUtils.padLeftWithString(Integer.toString(seconds), 2, "0");
        final String minute = StringUtils.padLeftWithString(Integer.toString(minutes), 2, "0");
        final String hour = StringUtils.padLeftWithString(Integer.toString(hours), 2, "0");
        return new StringBuilder().append(hour).append(":")
                .append(minute).append(":")
                .append(second).toString();
    }

    private final long totalMillis;
    private final long millis;
    private final int seconds;
    private final int minutes;
    private final int hours;
    private final int days;
    private final int weeks;
}
