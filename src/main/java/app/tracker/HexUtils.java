/*
 * Converts byte arrays to lowercase hexadecimal text, two characters per byte.
 */
package app.tracker;

public class HexUtils {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String toHex(byte[] bytes) {
        // Null input is logged and returns null instead of throwing.
        if (bytes == null) {
            Logger.warn("[Assert failed] bytes is null", null);
            return null;
        }
        int off = 0;
        int len = bytes.length;
        if(ActivityNames.warnOnState(bytes == null, "bytes is null"))
            return null;
        if((off + len) > bytes.length)
            throw new IndexOutOfBoundsException();
        char[] buf = new char[len * 2];
        for(int i = 0, pos = 0; i < len; i++) {
            // Masking with 0xff maps negative bytes into 0..255, so -1 becomes 255 and prints as
            // "ff".
            int value = bytes[off + i] & 0xff;
            buf[pos++] = HEX_DIGITS[value >> 4];
            buf[pos++] = HEX_DIGITS[value & 0xf];
        }
        return new String(buf);
    }
}
