package droid.pr.baselib.util;

/**
 * Position and string value of certain subitem during parsing phase.
 *
 */
final class TextSpan {

    /**
     * Start position.
     */
    int start;

    /**
     * End position
     */
    int end;

    /**
     * Raw value string of this subitem.
     */
    String text;

    @Override
    public String toString() {
        // Debug text, for example "Start:2 End:5 'abc'".
        return "Start:" + this.start + " End:" + this.end + " '" + this.text + "'";
    }
}
