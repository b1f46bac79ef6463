package droid.pr.baselib.util;

/**
 * Exception thrown for improperly formatted strings.
 *
 */
final class FormatException extends RuntimeException {

    /**
     * Creates new exception.
     *
     * @param message Exception message.
     */
    FormatException(String message) {
        // Unchecked, so parser methods need not declare it.
        super(message);
    }
}
