package media.iso.boxes;

import media.parser.core.AbstractContainerBox;

/**
 * Container box of type "dinf". Its children are handled by AbstractContainerBox.
 */
public class DataInformationBox extends AbstractContainerBox {

    public static final String TYPE = "dinf";

    public DataInformationBox() {
        super(TYPE);
    }

}
