package droid.pr.baselib.util;

/**
 * Pair name-value intermediate result collection used during text parsing.
 *
 */
class TextPair {

    /**
     * Reference to parent text parser.
     */
    final TextParser parent;

    /**
     * Name in a pair.
     */
    String first;

    /**
     * Value in a pair.
     */
    String second;

    /**
     * Creates an intermediate instance.
     *
     * @param parent Reference to parent text parser.
     */
    TextPair(TextParser parent) {
        // parent is not checked and may be null.
        super();
        this.parent = parent;
    }

    /**
     * @return TRUE - if name and value are already assigned.
     */
    boolean isComplete() {
        // An empty string counts as assigned; only null means missing.
        return this.first != null && this.second != null;
    }

    /**
     * @return TRUE - if value is not assigned yet.
     */
    boolean hasNoSecond() {
        return this.second == null;
    }

    /**
     * @return TRUE - if name is not assigned yet.
     */
    boolean hasNoFirst() {
        return this.first == null;
    }
}
