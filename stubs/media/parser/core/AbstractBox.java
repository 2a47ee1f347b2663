// Stand-in for the ISO media box base under this name: hands on to isoparser's AbstractBox, whose detail parsing and writing call parse and writeContent.
package media.parser.core;

import java.nio.ByteBuffer;

public abstract class AbstractBox extends com.googlecode.mp4parser.AbstractBox {
    protected AbstractBox(String type) {
        super(type);
    }

    public abstract void parse(ByteBuffer content);

    protected abstract void writeContent(ByteBuffer byteBuffer);

    @Override
    protected void _parseDetails(ByteBuffer content) {
        parse(content);
    }

    @Override
    protected void getContent(ByteBuffer byteBuffer) {
        writeContent(byteBuffer);
    }
}
