package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Image loading abstraction for the gallery module.
 */
public interface ImageLoader {

    /**
     * Load a static image into an ImageView target.
     *
     * @param context    Android context
     * @param uri        image location
     * @param target     the ImageView to load the image into
     */
    void displayImage(@NonNull Context context,
                      @NonNull Uri uri,
                      @NonNull ImageView target);

    /**
     * Load a GIF into an ImageView target.
     */
    void displayGif(@NonNull Context context,
                     @NonNull Uri uri,
                     @NonNull ImageView target);

    /**
     * Load a video into an ImageView target.
     */
    void displayVideo(@NonNull Context context,
                       @NonNull Uri uri,
                       @NonNull ImageView target);

    /**
     * Load an image as a Bitmap.
     *
     * @param context    Android context
     * @param uri        image location
     * @param targetWidth  desired width
     * @param targetHeight desired height
     * @return the loaded Bitmap
     */
    Bitmap loadBitmap(@NonNull Context context,
                        @NonNull Uri uri,
                        int targetWidth,
                        int targetHeight) throws Exception;
}
