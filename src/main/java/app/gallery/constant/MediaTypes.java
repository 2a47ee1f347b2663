/*
 * Media type labels for gif and video, held as lowercase strings.
 */
package app.gallery.constant;

public class MediaTypes {

    public static final String GIF = "gif";
    public static final String VIDEO = "video";
}
