package droid.pr.baselib.text;

/**
 * Utils for handling of byte data.
 *
 */
public final class ByteUtils {

    /**
     * Gets short value from two bytes of data.
     *
     * @param highByte - The high byte.
     * @param lowByte - The low byte.
     * @return Short data.
     */
    public static short combineBytes(final byte highByte, final byte lowByte) {
        // The low byte is masked so that sign extension does not overwrite the high bits. For
        // example, 0x12 and (byte) 0xFF give 0x12FF.
        return (short)(highByte << 8 | lowByte & 0xFF);
    }
}
