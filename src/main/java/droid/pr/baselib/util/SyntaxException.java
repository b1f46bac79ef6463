package droid.pr.baselib.util;

/**
 * Exception thrown when syntax error is detected during parsing.
 *
 */
final class SyntaxException extends RuntimeException {

    /**
     * Creates new exception with certain message.
     *
     * @param message Message of this exception.
     */
    SyntaxException(String message) {
        // Unchecked, so parser methods need not declare it.
        super(message);
    }
}
