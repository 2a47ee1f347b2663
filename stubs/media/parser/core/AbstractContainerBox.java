// Stand-in for the ISO media container box under this name: hands on to isoparser's AbstractContainerBox.
package media.parser.core;

public class AbstractContainerBox extends com.googlecode.mp4parser.AbstractContainerBox {
    public AbstractContainerBox(String type) {
        super(type);
    }
}
