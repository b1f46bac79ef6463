package droid.pr.baselib.text;

import droid.pr.baselib.log.LogUtil;

/**
 * Helper for parsing long values.
 *
 */
public final class LongParser {

	/**
	 * Tries to parse a long value from a string.
	 *
	 * @param str - The string to parse, may be null.
	 * @param defaultValue - The default return value.
	 * @return The parsed value, or default.
	 */
	public static long parseLong(final String str, final long defaultValue) {
		long result = defaultValue;

		if (str == null || str.equals("")) {
			return result;
		}

		String number = null;

		try {
			// trim and remove thousands separators
			number = str.trim();
			// Commas are removed anywhere, and the fraction is cut rather than rounded, so
			// "1,234.56" gives 1234.
			number = number.replaceAll(",", "");
			// strip the fractional part if any
			final int idx = number.indexOf('.');
			// A leading dot is kept (idx 0), so ".5" fails to parse and the default is returned.
			if (idx > 0) {
				number = number.substring(0, idx);
			}

			result = Long.parseLong(number);
		} catch (final Exception ex) {
			LogUtil.logException(LOG_TAG, ex);
		}
		return result;
	}

	private static final String LOG_TAG = "LongHelper";
}
