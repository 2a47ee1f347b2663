/*
 * Models an ISO media box of type "urn " that carries two strings, a name and a location. Parsing
 * reads them in that order, writing emits each as UTF-8 bytes plus a zero terminator, and the size
 * method counts those same bytes, so the three must stay in step. Both getters and toString first
 * build an AspectJ join point from static parts set in the class initializer and hand it to
 * ParseDetailAspect.beforeAccess, so the aspect sees each access before a field is returned.
 */
package media.iso.boxes;

import java.nio.ByteBuffer;

import com.coremedia.iso.Utf8;
import com.coremedia.iso.IsoTypeReader;
import com.googlecode.mp4parser.AbstractBox;
import media.parser.core.ParseDetailAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DataEntryUrlBox extends AbstractBox {
    private static JoinPoint.StaticPart getNameJoinPoint;
    private static JoinPoint.StaticPart getLocationJoinPoint;
    private static JoinPoint.StaticPart toStringJoinPoint;
    public static final String TYPE = "urn ";
    private String location;
    private String name;


    static {
        // Runs once when the class loads, so the join point static parts are set before any getter
        // or toString can read them.
        initJoinPoints();
    }

    //region join_points
    // Builds the static parts of the join points checked by ParseDetailAspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("DataEntryUrnBox.java", DataEntryUrlBox.class);
        getNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.coremedia.iso.boxes.DataEntryUrnBox", "", "", "", "java.lang.String"), 40);
        getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.coremedia.iso.boxes.DataEntryUrnBox", "", "", "", "java.lang.String"), 44);
        toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.coremedia.iso.boxes.DataEntryUrnBox", "", "", "", "java.lang.String"), 67);
    }

    //endregion

    public DataEntryUrlBox() {
        super(TYPE);
    }


    public String getLocation() {
        JoinPoint joinPoint;
        JoinPoint.StaticPart staticPart = getLocationJoinPoint;
        // The box is passed as both the executing object and the target of the join point.
        joinPoint = Factory.makeJP(staticPart, this, this);
        ParseDetailAspect.aspectOf().beforeAccess(joinPoint);
        return this.location;
    }

    public String getName() {
        JoinPoint joinPoint;
        JoinPoint.StaticPart staticPart = getNameJoinPoint;
        joinPoint = Factory.makeJP(staticPart, this, this);
        ParseDetailAspect.aspectOf().beforeAccess(joinPoint);
        return this.name;
    }

    @Override
    public void _parseDetails(ByteBuffer bb) {
        // The read order must match getContent: name first, then location.
        this.name = IsoTypeReader.readString(bb);
        this.location = IsoTypeReader.readString(bb);
    }

    @Override
    protected void getContent(ByteBuffer byteBuffer) {
        byteBuffer.put(Utf8.convert(this.name));
        byteBuffer.put((byte) 0);
        byteBuffer.put(Utf8.convert(this.location));
        byteBuffer.put((byte) 0);
    }

    @Override
    protected long getContentSize() {
        // One byte per string is added for the zero terminator written in getContent; for name "a"
        // and location "xy" this gives 1 + 1 + 2 + 1 = 5.
        return Utf8.utf8StringLengthInBytes(this.name) + 1 + Utf8.utf8StringLengthInBytes(this.location) + 1;
    }

    @Override
    public String toString() {
        JoinPoint joinPoint;
        JoinPoint.StaticPart staticPart = toStringJoinPoint;
        joinPoint = Factory.makeJP(staticPart, this, this);
        ParseDetailAspect.aspectOf().beforeAccess(joinPoint);
        // Calls the getters rather than reading the fields, so one toString call enters the aspect
        // three times.
        return "DataEntryUrlBox[name=" + getName() + ";location=" + getLocation() + "]";
    }


}
