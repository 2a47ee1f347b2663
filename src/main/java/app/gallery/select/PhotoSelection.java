/*
 * Holds the current selection in one static list shared app-wide and sets each Photo's selected
 * flag as it enters or leaves. addPhoto checks SelectionOptions limits, the getters read fields by
 * list position, and a Photo counts as video when its type contains "video".
 */
package app.gallery.select;

import android.net.Uri;

import app.gallery.option.SelectionOptions;

import com.qualaria.gallery.models.album.entity.Photo;

import java.util.ArrayList;

public class PhotoSelection {

    public static final int RESULT_OK = 0;
    public static final int ERROR_IMAGE_LIMIT = -1;
    public static final int ERROR_VIDEO_LIMIT = -2;
    public static final int ERROR_MIXED_TYPES = -3;

    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private static int countVideos() {
        int res = 0;

        for (Photo photo : selectedPhotos) {
            if (photo.type.contains("video")) {
                res++;
            }
        }
        return res;
    }

    /**
     * Returns RESULT_OK or a negative code, changing nothing on error; mixing is judged against
     * the first selected item only. E.g. with mixing allowed, MAX_VIDEO_COUNT 2 and two videos
     * held, a third video gets ERROR_VIDEO_LIMIT.
     */
    public static int addPhoto(Photo photo) {
        // The first item skips every limit, so it is admitted even when a max count is zero.
        if (selectedPhotos.isEmpty()) {
            photo.selected = true;
            selectedPhotos.add(photo);

            return RESULT_OK;
        }
        if (SelectionOptions.LIMIT_ENABLED) {
            if (SelectionOptions.MIXED_TYPES_FORBIDDEN) {
                if (selectedPhotos.get(0).type.contains("video") && !photo.type.contains("video")) {
                    return ERROR_MIXED_TYPES;
                }
                if (!selectedPhotos.get(0).type.contains("video") && photo.type.contains("video")) {
                    return ERROR_MIXED_TYPES;
                }
            }

            int videoCount = countVideos();

            if (photo.type.contains("video") && videoCount >= SelectionOptions.MAX_VIDEO_COUNT) {
                return ERROR_VIDEO_LIMIT;
            }

            int imageCount = selectedPhotos.size() - videoCount;

            if (!photo.type.contains("video") && imageCount >= SelectionOptions.MAX_IMAGE_COUNT) {
                return ERROR_IMAGE_LIMIT;
            }
        }
        photo.selected = true;
        selectedPhotos.add(photo);

        return RESULT_OK;
    }

    public static void clear() {
        selectedPhotos.clear();
    }

    public static int getCount() {
        return selectedPhotos.size();
    }

    public static long getDuration(int index) {
        return selectedPhotos.get(index).duration;
    }

    public static String getType(int index) {
        return selectedPhotos.get(index).type;
    }

    public static String getPath(int index) {
        return selectedPhotos.get(index).path;
    }

    public static Uri getUri(int index) {
        return selectedPhotos.get(index).uri;
    }

    /**
     * indexOf gives -1 for an unselected photo, so its label is "0"; selected ones get "1", "2"
     * and so on in selection order.
     */
    public static String getIndexLabel(Photo photo) {
        int index = selectedPhotos.indexOf(photo) + 1;

        return String.valueOf(index);
    }

    public static boolean isEmpty() {
        return selectedPhotos.isEmpty();
    }

    public static void applyOriginalFlags() {
        if (SelectionOptions.ORIGINAL_ENABLED) {
            if (SelectionOptions.ORIGINAL_CHECKED) {
                for (Photo photo : selectedPhotos) {
                    photo.selectedOriginal = SelectionOptions.ORIGINAL_DEFAULT;
                }
            }
        }
    }

    /**
     * Size is read once, and removing index 0 that many times empties the list while clearing each
     * photo's selected flag, which clear does not do.
     */
    public static void removeAll() {
        int size = selectedPhotos.size();

        for (int i = 0; i < size; i++) {
            removePhotoAt(0);
        }
    }

    public static void removePhoto(Photo photo) {
        photo.selected = false;
        selectedPhotos.remove(photo);
    }

    public static void removePhotoAt(int index) {
        removePhoto(selectedPhotos.get(index));
    }
}
