// Stand-in for the ISO media type reader under this name: hands on to isoparser's IsoTypeReader.
package media.iso.format;

import com.coremedia.iso.IsoTypeReader;

import java.nio.ByteBuffer;

public class TypeReader {
    /** Reads a zero-terminated UTF-8 string. */
    public static String readString(ByteBuffer byteBuffer) {
        return IsoTypeReader.readString(byteBuffer);
    }
}
