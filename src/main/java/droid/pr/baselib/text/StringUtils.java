/*
 * String helpers for left padding, emptiness checks, null conversion and title casing. padLeft
 * pads with one character and hands amounts above PAD_LIMIT to padLeftWithString, which cycles a
 * pad string. Both return null for a null input and return the input unchanged when it already
 * reaches size.
 */
package droid.pr.baselib.text;

import java.util.Locale;

/**
 * String utilities.
 *
 */
public final class StringUtils {

	/**
	 * Builds a string of amount copies of c. Zero gives an empty string and a negative amount
	 * throws.
	 */
	private static String repeatChar(final int amount, final char c) {
        if (amount < 0) {
            throw new IndexOutOfBoundsException("Cannot pad a negative amount: " + amount);
        }

        final char[] working = new char[amount];
        for (int i = 0; i < working.length; i++) {
            working[i] = c;
        }
		return new String(working);
	}

    /**
     * Pad a String on the left side only.
     *
     * If <code>str</code> size exceeds <code>size</code> then no padding will occur.
     *
     */
    public static String padLeft(final String str, final int size, final char padChar) {
        final int pads;
        String result = null;
        if (str == null) {
            return result;
        }

        // Example: str "7", size 3 and '0' give pads 2 and the result "007". A size of 1 or less
        // returns str itself.
        pads = size - str.length();
        if (pads <= 0) {
        	result = str;
        } else {
        	// For these amounts the single-character check in padLeftWithString fails, so it fills
        	// the padding with its char-array loop and does not call back here.
        	if (pads > PAD_LIMIT) {
        		result = padLeftWithString(str, size, String.valueOf(padChar));
        	} else {
        		result = repeatChar(pads, padChar).concat(str);
        	}
    	}
        return result;
    }


    public static String padLeftWithString(final String str, final int size,
            final String padStr) {
       	final String result;
        if (str == null) {
            return null;
        }
        // an empty pad string pads with spaces
        if (isEmptyString(padStr)) {
            // A null or empty pad string falls back to padding with spaces.
            return padLeft(str, size, ' ');
        }

        final int padLen = padStr.length();
        final int padAmount = size - str.length();
        if (padAmount <= 0) {
            return str;
        }
        if (padLen == 1 && padAmount <= PAD_LIMIT) {
            return padLeft(str, size, padStr.charAt(0));
        }

        // Multi-character pads: an exact fit prepends all of padStr, and a smaller need prepends
        // its leading part, e.g. "xyz", str "1", size 3 gives "xy1".
        if (padAmount == padLen) {
            return padStr.concat(str);
        } else if (padAmount < padLen) {
            return padStr.substring(0, padAmount).concat(str);
        } else {
            final char[] padding = new char[padAmount];
            final char[] padChars = padStr.toCharArray();
            for (int i = 0; i < padAmount; i++) {
                // i % padLen cycles through padStr. Example: padStr "ab", str "x", size 6 gives
                // padAmount 5, padding "ababa" and the result "ababax".
                padding[i] = padChars[i % padLen];
            }
            result = new String(padding).concat(str);
        }
        return result;
    }

	public static boolean isNullOrEmpty(final String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

    public static boolean isEmptyString(final String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Converts null to an empty string.
     */
    public static String nullToEmpty(final String str) {
        return (str == null ? "" : str);
    }

    /**
     * Converts string to Title case.
     *
     * @param str - String to process.
     * @return processed string.
     */
    public static String toTitleCase(final String str) {
        // str must not be null. Lowercasing uses the default locale, so results can differ between
        // locales.
        final char[] chars = str
                .toLowerCase(Locale.getDefault())
                .toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            // Uppercases the first letter at the start and after any whitespace, dot or
            // apostrophe. Other characters leave the flag unchanged. Example: "o'NEIL jr.smith"
            // becomes "O'Neil Jr.Smith".
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i]=='.' || chars[i]=='\'') {
                found = false;
            }
        }
        return String.valueOf(chars);
    }

    // ---------------------------------------------------------------------------------------------
    // constants

    /**
     * Pad limit
     */
    private static final int PAD_LIMIT = 8192;
}
