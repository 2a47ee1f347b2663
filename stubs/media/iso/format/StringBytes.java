// Stand-in for the ISO media UTF-8 helper under this name: hands on to isoparser's Utf8.
package media.iso.format;

import com.coremedia.iso.Utf8;

public class StringBytes {
    public static byte[] toBytes(String text) {
        return Utf8.convert(text);
    }

    public static int byteLength(String text) {
        return Utf8.utf8StringLengthInBytes(text);
    }
}
