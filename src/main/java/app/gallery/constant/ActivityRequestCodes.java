/*
 * Six distinct request codes, 11 to 16, so each activity result can be matched to its request.
 */
package app.gallery.constant;

public class ActivityRequestCodes {

    public static final int REQUEST_CODE_11 = 11;
    public static final int REQUEST_CODE_12 = 12;
    public static final int REQUEST_CODE_13 = 13;
    public static final int REQUEST_CODE_14 = 14;
    public static final int REQUEST_CODE_15 = 15;
    public static final int REQUEST_CODE_16 = 16;
}
