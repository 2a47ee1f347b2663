package com.dravovel.mobileirdc.app.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Redeclares the inherited chaining methods with AppRequestOptions as the return type, so a call
 * chain keeps this type and callers never cast. Each static factory starts from a new instance,
 * except the cached ones below.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * These cached instances are null until their factory first runs. After that, every caller
     * gets the same object, so changing one changes it for all later callers.
     */
    private static AppRequestOptions centerCropCache;
    private static AppRequestOptions circleCropCache;
    private static AppRequestOptions fitCenterCache;




    /**
     * Every non-cached factory builds a new AppRequestOptions on each call, so callers can change
     * the result without touching anyone else's.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withPlaceholder(@DrawableRes int resourceId) {
        return new AppRequestOptions().o0OOO0o(resourceId);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new AppRequestOptions().o00000Oo(transformation);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions centerCropOptions() {
        // Built only on the first call and reused for the rest of the process.
        if (centerCropCache == null) {
            // Each cached variant ends its chain with OooO0OO() before it is stored. Keep that as
            // the last step when adding another cached factory.
            centerCropCache = new AppRequestOptions().OooOO0().OooO0OO();
        }
        return centerCropCache;
    }


    @CheckResult
    @NonNull
    public static AppRequestOptions circleCropOptions() {
        if (circleCropCache == null) {
            circleCropCache = new AppRequestOptions().OooO0Oo().OooO0OO();
        }
        return circleCropCache;
    }
    @CheckResult
    @NonNull
    public static AppRequestOptions fitCenterOptions() {
        if (fitCenterCache == null) {
            fitCenterCache = new AppRequestOptions().OooOO0O().OooO0OO();
        }
        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDecodeType(@NonNull Class<?> type) {
        return new AppRequestOptions().OooOOO(type);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return new AppRequestOptions().OooOOo(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat value) {
        return new AppRequestOptions().OooOo0O(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().OooOo0(strategy);
    }
    /**
     * The 0 to 100 range is a lint annotation only. Nothing here checks the value at runtime.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withCompressionQuality(
            @IntRange(from = 0, to = 100) int value) {
        return new AppRequestOptions().OooOo0o(value);
    }
    @CheckResult
    @NonNull
    public static AppRequestOptions withFallback(@DrawableRes int value) {
        return new AppRequestOptions().OooOo(value);
    }

    /**
     * Null is accepted and passed through unchanged to OooOoO0.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withErrorDrawable(@Nullable Drawable value) {
        return new AppRequestOptions().OooOoO0(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new AppRequestOptions().OooOoo(format);
    }

    /**
     * The lower bound of 0 is a lint annotation only. A negative value reaches OooOooO unchecked.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withFrameTimeMicros(@IntRange(from = 0) long value) {
        return new AppRequestOptions().OooOooO(value);
    }

    private static AppRequestOptions noAnimationCache;

    @CheckResult
    @NonNull
    public static AppRequestOptions noAnimationOptions() {
        if (noAnimationCache == null) {
            noAnimationCache = new AppRequestOptions().OooOOoo().OooO0OO();
        }
        return noAnimationCache;
    }

    private static AppRequestOptions noTransformCache;

    @CheckResult
    @NonNull
    public static AppRequestOptions noTransformOptions() {
        if (noTransformCache == null) {
            noTransformCache = new AppRequestOptions().OooOo00().OooO0OO();
        }
        return noTransformCache;
    }

    @CheckResult
    @NonNull
    public static <Y> AppRequestOptions withOption(
            @NonNull Option<Y> option, @NonNull Y value) {
        return new AppRequestOptions().o000000O(option, value);
    }

    /**
     * The arguments reach o0ooOoO in the order width then height. Swapping them swaps the two
     * dimensions.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withSize(int width, int height) {
        return new AppRequestOptions().o0ooOoO(width, height);
    }

    /**
     * A single value is passed to o0ooOOo, with no separate height.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withOverrideSize(int value) {
        return new AppRequestOptions().o0ooOOo(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withSignature(@NonNull Key value) {
        return new AppRequestOptions().o000000o(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withPlaceholderDrawable(@Nullable Drawable value) {
        return new AppRequestOptions().o0Oo0oo(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withSkipMemoryCache(boolean value) {
        return new AppRequestOptions().o00000O0(value);
    }

    /**
     * The lower bound of 0 is checked only by lint, not at runtime.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withTimeout(@IntRange(from = 0) int value) {
        return new AppRequestOptions().o00000OO(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withPriority(@NonNull Priority value) {
        return new AppRequestOptions().o0OO00O(value);
    }

    /**
     * The 0 to 1 range is a lint annotation only. Values outside it still reach o00000.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        return new AppRequestOptions().o00000(value);
    }

    /**
     * Follows the same lazy, shared pattern as the other caches. The returned object is the single
     * stored instance.
     */
    private static  AppRequestOptions defaultCache;
    @CheckResult
    @NonNull
    public static  AppRequestOptions defaultOptions() {
        if (defaultCache == null) {
            defaultCache = new AppRequestOptions().OooOoo0().OooO0OO();
        }
        return defaultCache;
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOOO(@NonNull Class<?> type) {
        // This cast, like the matching cast in every override below, assumes the inherited method
        // returns an object whose runtime class is AppRequestOptions. Otherwise a
        // ClassCastException is thrown here.
        return (AppRequestOptions) super.OooOOO(type);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooO0Oo() {
        return (AppRequestOptions) super.OooO0Oo();
    }

    @NonNull
    @Override
    public AppRequestOptions OooO0OO() {
        return (AppRequestOptions) super.OooO0OO();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOO0O() {
        return (AppRequestOptions) super.OooOO0O();
    }

    /**
     * The result is cast to AppRequestOptions, so super.clone() must keep the runtime class of
     * this instance.
     */
    @Override
    @CheckResult
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOO0() {
        return (AppRequestOptions) super.OooOO0();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOOo(
            @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.OooOOo(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOOoo() {
        return (AppRequestOptions) super.OooOOoo();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOo00() {
        return (AppRequestOptions) super.OooOo00();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooO00o(@NonNull BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.OooO00o(o);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOo0(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.OooOo0(strategy);
    }
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOo0O(@NonNull Bitmap.CompressFormat compressFormat) {
        return (AppRequestOptions) super.OooOo0O(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOo0o(@IntRange(from = 0, to = 100) int quality) {
        return (AppRequestOptions) super.OooOo0o(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOo(@DrawableRes int value) {
        return (AppRequestOptions) super.OooOo(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOoO0(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.OooOoO0(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOoO(@DrawableRes int id) {
        return (AppRequestOptions) super.OooOoO(id);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOoOO(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.OooOoOO(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOoo0() {
        return (AppRequestOptions) super.OooOoo0();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOoo(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.OooOoo(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOooO(@IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestOptions) super.OooOooO(frameTimeMicros);
    }

    @NonNull
    @Override
    public AppRequestOptions o0OoOo0() {
        return (AppRequestOptions) super.o0OoOo0();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions ooOO(boolean isMemoryCacheable) {
        return (AppRequestOptions) super.ooOO(isMemoryCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00oO0o(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.o00oO0o(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00Oo0() {
        return (AppRequestOptions) super.o00Oo0();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00O0O() {
        return (AppRequestOptions) super.o00O0O();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00Ooo() {
        return (AppRequestOptions) super.o00Ooo();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00o0O() {
        return (AppRequestOptions) super.o00o0O();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0ooOOo(int value) {
        return (AppRequestOptions) super.o0ooOOo(value);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions o0ooOO0(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.o0ooOO0(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0ooOoO(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.o0ooOoO(overrideWidth, overrideHeight);
    }
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0OOO0o(@DrawableRes int id) {
        return (AppRequestOptions) super.o0OOO0o(id);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0Oo0oo(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.o0Oo0oo(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions o00000oO(@NonNull Class<Y> resourceClass,
                                       @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.o00000oO(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions o000000O(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.o000000O(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o000000o(@NonNull Key key) {
        return (AppRequestOptions) super.o000000o(key);
    }




    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00000(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (AppRequestOptions) super.o00000(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00000O0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.o00000O0(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00000OO(@IntRange(from = 0) int value) {
        return (AppRequestOptions) super.o00000OO(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00000O(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.o00000O(theme);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestOptions o0000O00(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.o0000O00(transformations);
    }

    /**
     * The varargs array goes to the superclass unchanged. An empty array is passed through as it
     * is.
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestOptions o0000(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.o0000(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0000oo(boolean flag) {
        return (AppRequestOptions) super.o0000oo(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0000oO(boolean isTransformationRequired) {
        return (AppRequestOptions) super.o0000oO(isTransformationRequired);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o0OO00O(@NonNull Priority priority) {
        return (AppRequestOptions) super.o0OO00O(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions OooOOo0() {
        return (AppRequestOptions) super.OooOOo0();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions o00000Oo(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.o00000Oo(transformation);
    }

}
