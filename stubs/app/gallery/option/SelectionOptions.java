// Stand-in for the photo picker library's selection options (library not served): the limits that app.gallery.select.PhotoSelection applies.
package app.gallery.option;

/** Limits of the current pick, set by the picker's builder (com.qualaria.gallery.AlbumBuilder). */
public class SelectionOptions {
    public static boolean LIMIT_ENABLED = false;
    public static boolean MIXED_TYPES_FORBIDDEN = false;
    public static int MAX_VIDEO_COUNT = Integer.MAX_VALUE;
    public static int MAX_IMAGE_COUNT = Integer.MAX_VALUE;
    public static int MAX_COUNT = Integer.MAX_VALUE;
    public static boolean ORIGINAL_ENABLED = false;
    public static boolean ORIGINAL_CHECKED = false;
    public static boolean ORIGINAL_DEFAULT = false;
}
