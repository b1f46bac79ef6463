package droid.pr.baselib.util;

/**
 * Parser of name-value text; TextPair keeps a reference to the parser it belongs to.
 */
class TextParser {
}
