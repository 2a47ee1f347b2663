/*
 * Image-loading contract: set up with a Context through init, load a URL into an ImageView tied to
 * a Fragment with progress reported through ImageLoadCallback, and clear that fragment's loads.
 */
package imageload;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface ImageLoader {

    void init(@NonNull Context context);

    void loadImage(@NonNull Fragment fragment, @NonNull String url, ImageView target, @NonNull ImageLoadCallback imageLoadCallback);

    void loadImageWithListener(@NonNull Fragment fragment, @NonNull String url, ImageView target, @NonNull ImageLoadCallback imageLoadCallback);

    void clear(@NonNull Fragment fragment);

}
