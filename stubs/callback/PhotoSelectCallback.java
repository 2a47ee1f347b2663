// Stand-in for the photo picker library's result callback (library not served).
package callback;

import com.qualaria.gallery.models.album.entity.Photo;

import java.util.ArrayList;

/** Receives the whole selection when picking ends, or a cancel. */
public interface PhotoSelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
