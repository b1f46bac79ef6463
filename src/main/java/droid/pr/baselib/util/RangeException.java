package droid.pr.baselib.util;

/**
 * Exception thrown by code with range checking.
 *
 */
final class RangeException extends RuntimeException {

    /**
     * Creates an instance with certain message.
     *
     * @param message Message of this exception.
     */
    RangeException(String message) {
        // Unchecked, so range checks can throw without a throws clause.
        super(message);
    }
}
