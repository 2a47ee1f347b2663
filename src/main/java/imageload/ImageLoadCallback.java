/*
 * Callback told when an image load starts and when its possibly null Drawable is ready.
 */
package imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ImageLoadCallback {

    void onResourceReady(@Nullable Drawable drawable);

    void onLoadStarted();
}
