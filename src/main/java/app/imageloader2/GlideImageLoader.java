/*
 * Loads images into views, or into bitmaps, through Glide behind the ImageLoader interface, using
 * one lazily created shared instance; it keeps no state of its own, so each call builds an
 * independent Glide request for the given context.
 */
package app.imageloader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.imageloader.ImageLoader;

/**
 * glide处理类
 */
public class GlideImageLoader implements ImageLoader {


    private static GlideImageLoader instance;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (null == instance) {
            synchronized (GlideImageLoader.class) {
                if (null == instance) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }


    private GlideImageLoader() {
    }

    @Override
    public void displayImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Blocks the calling thread until Glide has decoded the bitmap at the requested width and
        // height; load failures surface as the exception from get(), and Glide rejects this call
        // on the main thread.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void displayGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void displayVideo(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // asBitmap with no transition shows a single still frame of the video rather than playing
        // it.
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .into(imageView);
    }


}
