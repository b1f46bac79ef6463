/*
 * Declares a final class with no members and no behaviour.
 */
package droid.pr.recorderbase;

public final class RecorderPlaceholder
{
}
