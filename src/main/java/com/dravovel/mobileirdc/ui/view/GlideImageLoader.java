/*
 * Adapts Glide to the ImageLoader interface, with every request built through Glide.with(fragment)
 * so it is tied to that fragment's lifecycle. loadImage decodes the URL as a fit-centered Bitmap
 * and sets it on the ImageView by hand. loadImageWithListener loads the URL as a GIF straight into
 * the view, with no disk cache and no transition. init empties Glide's memory cache, and clear
 * calls onStop on the fragment's request manager.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import imageload.ImageLoadCallback;
import imageload.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final ImageLoadCallback callback) {
        // The target is not the ImageView, so the bitmap reaches the view only through the
        // setImageBitmap call below.
        Glide.with(fragment).asBitmap().load(url).apply(new RequestOptions().fitCenter()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoadStarted();
                imageView.setImageBitmap(resource);
            }
        });
    }

    @Override
    public void init(@NonNull Context applicationContext) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(applicationContext).clearMemory();
    }

    @Override
    public void clear(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void loadImageWithListener(@NonNull Fragment fragment, @NonNull String url, ImageView view, @NonNull final ImageLoadCallback callback) {
        Glide.with(fragment).asGif().load(url)
                .apply(((RequestOptions) new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onResourceReady(null);
                        // Returning false lets Glide go on and put the GIF into the view; true
                        // would mean the listener handled the result itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        callback.onLoadStarted();
                        // As above, false leaves failure handling, such as an error placeholder,
                        // to Glide.
                        return false;
                    }
                })
                .into(view);
    }
}
