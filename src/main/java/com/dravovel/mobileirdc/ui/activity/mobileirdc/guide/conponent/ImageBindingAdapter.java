/*
 * Static data-binding adapters that let layout attributes load images through Glide, format DLC
 * release time and status text, and switch view visibility. Most image adapters build a
 * RequestOptions and pass it to Glide with the URL, and Glide then loads into the ImageView
 * asynchronously. Rounded images use the nested RoundedCornersTransformation2, which center-crops
 * the bitmap to the target size and then redraws it with rounded corners. loadRoundedImage has no
 * binding annotation and must be called directly; its roundCorners value goes through the same dp
 * conversion as the binding adapters.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravovel.mobileirdc.app.utils.DateUtils;
import com.dravovel.mobileirdc.data.model.bean.GameDlcInfo;
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu;
import com.dravovel.mobileirdc.mvvm.util.DensityUtils;

import java.security.MessageDigest;

public class ImageBindingAdapter {

    /**
     * 设置圆角图片
     */
    public static void loadRoundedImage(ImageView iv, String url, int roundCorners) {
        // The later transform call replaces the fitCenter transformation, so the image is
        // center-cropped and rounded. dontAnimate drops the default crossfade.
        RequestOptions mRequestOptions = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCornersTransformation2(iv.getContext(), roundCorners))
                .dontAnimate();

        Glide.with(iv)
                .load(url)
                .apply(mRequestOptions)
                .into(iv);
    }

    @BindingAdapter(value = {"bindImageCenterCropUrl"})
    public static void loadCenterCropImage(ImageView iv, String url) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop();


        Glide.with(iv)
                .load(url)
                .apply(mRequestOptions)
                .into(iv);
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void loadImageUrl(ImageView iv, String url) {
        Glide.with(iv)
                .load(url)
                .into(iv);
    }

    @BindingAdapter(value = {"dlcReleaseTime"})
    public static void setReleaseTime(TextView textView,GameDlcInfo dlcBean){
        // The ISO sell time is formatted by DateUtils.formatIsoToDate and shown after the label
        // prefix.
        textView.setText("发布时间:" + DateUtils.formatIsoToDate(dlcBean.getSellTime()));
    }

    @BindingAdapter(value = {"dlcStatus"})
    public static void setDlcStatus(TextView textView,GameDlcInfo dlcBean){
        // Status 1 selects the first label; any other value, including 0, selects the second.
        if (dlcBean.getStatus() == 1) {
            textView.setText("免号版");
        } else {
            textView.setText("自购版");
        }
    }


    @BindingAdapter(value = {"imageBg"})
    public static void loadBackgroundImage(ImageView iv, String url) {
        RequestOptions mRequestOptions = new RequestOptions()
                .fitCenter()
                .dontAnimate();

        Glide.with(iv)
                .load(url)
                .apply(mRequestOptions)
                .into(iv);
    }

    @BindingAdapter(value = {"floatImageUrl"})
    public static void loadFloatImage(ImageView iv, String url) {
        // override(180, 40) fixes the decoded size at 180x40 pixels whatever the view size is, so
        // the center crop and the 5 dp rounding happen at that size.
        RequestOptions mRequestOptions = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCornersTransformation2(iv.getContext(), 5))
                .dontAnimate()
                .override(180, 40);

        Glide.with(iv)
                .load(url)
                .apply(mRequestOptions)
                .into(iv);
    }

    @BindingAdapter(value = {"isShowSetting"})
    public static void setShowSetting(View textView, boolean isShowSetting) {
        // false uses GONE, not INVISIBLE, so the view also gives up its layout space.
        if (isShowSetting) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置圆角图片
     */
    @BindingAdapter("roundImageUrl")
    public static void loadRoundImage(ImageView iv, String url) {
        // A null or empty URL skips the load and leaves whatever the view already shows. The URL
        // is trimmed before loading, so " a.png " loads "a.png".
        if (!TextUtils.isEmpty(url)) {

            RequestOptions mRequestOptions = new RequestOptions()
                    .fitCenter()
                    .transform(new RoundedCornersTransformation2(iv.getContext(), 5))
                    .dontAnimate();

            Glide.with(iv)
                    .load(url.trim())
                    .apply(mRequestOptions)
                    .into(iv);
        }
    }

    /**
     * 设置圆角图片
     */
    @BindingAdapter("roundImageUrl8")
    public static void loadRoundImage8(ImageView iv, String url) {
        RequestOptions mRequestOptions = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCornersTransformation2(iv.getContext(), 8))
                .dontAnimate();

        // Unlike the other adapters, this binds Glide to the view's Context rather than to the
        // view, so the request follows that Context's lifecycle and not the lifecycle of an
        // enclosing fragment.
        Glide.with(iv.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(iv);
    }

    /**
     * 设置背景
     */
    @BindingAdapter(value = {"setBackgroundResource"})
    public static void setBackgroundResourceOrHide(ImageView view, int background) {
        // A resource id of 0 means "no background" and hides the view; any other id shows the view
        // and sets that id as its background.
        if (background == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(background);
        }
    }

    /**
     * 设置src
     */
    @BindingAdapter("src")
    public static void setViewBackground(View view, int imageRes) {
        // Data binding picks between the two "src" adapters by value type: an int resource id
        // comes here and is set as the background, not the image, while a Bitmap goes to
        // setSrcBitmap.
        view.setBackgroundResource(imageRes);
    }


    @BindingAdapter("src")
    public static void setSrcBitmap(ImageView mImageView, Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }


    /**
     * 设置资源图片
     */
    @BindingAdapter(value = {"setImageResource"})
    public static void setImageResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }


    /**
     * 加载用户中心页面icon
     */
    @BindingAdapter(value = {"userMenuIcon"})
    public static void loadUserMenuIcon(ImageView imageView, UserCenterMenu userCenterMenuBean) {
        // There are three cases. An empty icon URL falls back to the bundled resource id. A URL
        // ending in "gif" loads as an animated GIF. Anything else loads as a still image. The
        // match is case-sensitive, so "a.GIF" takes the still-image path. DATA caches the
        // downloaded original bytes.
        if (userCenterMenuBean.getMenuIcon().isEmpty()) {
            RequestOptions requestOptions = new RequestOptions().fitCenter().dontAnimate();
            Glide.with(imageView).load(userCenterMenuBean.getMenuIconResource()).apply(requestOptions).into(imageView);
        } else if (userCenterMenuBean.getMenuIcon().endsWith("gif")) {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(imageView).asGif().load(userCenterMenuBean.getMenuIcon()).apply(requestOptions).into(imageView);
        } else {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).fitCenter().dontAnimate();
            Glide.with(imageView).load(userCenterMenuBean.getMenuIcon()).apply(requestOptions).into(imageView);
        }
    }


    /**
     * 设置红点是否显示
     *
     * @param isShowRead true:显示 false:不显示
     */
    @BindingAdapter(value = {"welfareMsgRedDot"})
    public static void setWelfareRedDot(ImageView imageView, Boolean isShowRead) {
        if (isShowRead) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     * 自定义圆角边界
     */
    public static class RoundedCornersTransformation2 extends CenterCrop {

        /**
         * Radius in pixels used for the corner arcs; the only constructor replaces the 10.0f
         * default.
         */
        private float radius = 10.0f;

        public RoundedCornersTransformation2(Context context, int radius) {
            // The int argument is converted by DensityUtils.dpToPx before it is stored as the
            // drawing radius.
            this.radius = DensityUtils.dpToPx(context, radius);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // CenterCrop first scales and crops to outWidth x outHeight, so the corners are drawn
            // on the final-size bitmap. For example, a 400x300 source for a 100x100 target is
            // cropped to 100x100 before rounding.
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            return drawRoundedBitmap(pool, bitmap);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }


        private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null)
                return null;
            // A pooled ARGB_8888 bitmap of the same size is reused when one is available;
            // otherwise a new one is allocated. ARGB_8888 keeps an alpha channel, so the areas
            // outside the rounded corners stay transparent.
            Bitmap mBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (mBitmap == null) {
                mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(mBitmap);
            final Paint paint = new Paint();
            // Painting through a shader of the source makes drawRoundRect fill only the rounded
            // area with image pixels. CLAMP would only apply outside the bitmap bounds, which the
            // rect never reaches.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return mBitmap;
        }

        public String getCacheKey() {
            // The key joins the class name with the radius rounded to an int; for example, a
            // radius of 10.4 px gives the suffix 10.
            return getClass().getName() + Math.round(radius);
        }
    }

}
