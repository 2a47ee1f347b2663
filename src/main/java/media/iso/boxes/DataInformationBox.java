/*
 * Container box of type "dinf"; apart from its type, all behaviour is inherited from
 * AbstractContainerBox.
 */
package media.iso.boxes;

import com.googlecode.mp4parser.AbstractContainerBox;

public class DataInformationBox extends AbstractContainerBox {

    public static final String TYPE = "dinf";

    public DataInformationBox() {
        super(TYPE);
    }

}
