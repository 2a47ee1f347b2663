/*
 * Singleton wrapper that loads any Glide-accepted source into an ImageView with high priority and
 * automatic disk caching. The holder idiom creates the instance lazily and thread-safely the first
 * time getInstance is called. Both methods attach a listener whose callbacks return false, so
 * Glide goes on with its normal handling of both success and failure.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    private static class InstanceHolder {

        public static ImageLoader instance = new ImageLoader();

    }

    public static ImageLoader getInstance() {

        return InstanceHolder.instance;

    }

    /**
     * 加载图片
     */
    public void loadImage(Context context, Object source, ImageView imageView) {
        // Differs from loadImageWithDefaults only by the centerCrop() call. Both use HIGH priority
        // and the same disk cache strategy.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Glide.with(context) ties the request to that Context's lifecycle. The source may be a
        // URL, a file, a resource id or any other model Glide accepts.
        Glide.with(context)
                .load(source)
                .listener(new RequestListener<Drawable>() {
                    // Returning false means the listener does not consume the event, so the target
                    // still receives the drawable or the error handling.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 当加载异常时
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 当加载成功时
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * No transformation is set here, so when into is called Glide chooses one from the ImageView's
     * scaleType, such as center crop for CENTER_CROP.
     */
    public void loadImageWithDefaults(Context context, Object source, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(source)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 当加载异常时
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 当加载成功时
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
    }
}
