/*
 * Wraps Glide's RequestOptions so that each builder call keeps the AppRequestOptions type through
 * a chain. Each override forwards to the base method and casts the RequestOptions it returns back
 * to AppRequestOptions. The static with... factories each start from a new instance and apply a
 * single setting. Six parameterless factories build a fixed configuration on first call, store it
 * in a static field and return that same object on every later call. Those shared objects end with
 * autoClone(), so that options chained onto them by a caller go to a copy.
 */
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
 * Implementing Cloneable here matches the public clone() override below. The casts in the
 * overrides rely on the base setters handing back this same object, or a copy of it once
 * autoClone() is set. Either way the runtime class stays AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Lazily filled caches for the shared preset factories. Each stays null until its factory
     * first runs, and is never reset afterwards.
     */
    private static AppRequestOptions centerCropCache;
    private static AppRequestOptions circleCropCache;
    private static AppRequestOptions fitCenterCache;




    /**
     * Builds a fresh instance per call, so the caller may keep mutating the result without
     * affecting anyone else.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withPlaceholder(@DrawableRes int resourceId) {
        return new AppRequestOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new AppRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions centerCropOptions() {
        // The first call builds and stores the preset. Every later call skips this branch and
        // returns the stored object.
        if (centerCropCache == null) {
            // Each cached variant ends its chain with autoClone() before it is stored. Keep that as
            // the last step when adding another cached factory.
            centerCropCache = new AppRequestOptions().centerCrop().autoClone();
        }
        // Callers all receive the identical object. For example,
        // centerCropOptions().placeholder(id) returns a new copy carrying both centerCrop and the
        // placeholder, and the cached instance still has only centerCrop.
        return centerCropCache;
    }


    @CheckResult
    @NonNull
    public static AppRequestOptions circleCropOptions() {
        if (circleCropCache == null) {
            // The chain compiles only because circleCrop() and autoClone() are overridden below to
            // return AppRequestOptions. Without the override, assigning the result to this field
            // would need a cast.
            circleCropCache = new AppRequestOptions().circleCrop().autoClone();
        }
        return circleCropCache;
    }
    @CheckResult
    @NonNull
    public static AppRequestOptions fitCenterOptions() {
        if (fitCenterCache == null) {
            // Same chain as defaultOptions(), but held in its own field. The two factories
            // therefore return two distinct objects with equal settings.
            fitCenterCache = new AppRequestOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDecodeType(@NonNull Class<?> type) {
        // The class given here selects the resource type the request decodes to.
        return new AppRequestOptions().decode(type);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return new AppRequestOptions().diskCacheStrategy(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat value) {
        return new AppRequestOptions().encodeFormat(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }
    @CheckResult
    @NonNull
    public static AppRequestOptions withCompressionQuality(
            @IntRange(from = 0, to = 100) int value) {
        // The value is forwarded without a range check. The 0 to 100 bound exists only as a lint
        // annotation.
        return new AppRequestOptions().encodeQuality(value);
    }
    @CheckResult
    @NonNull
    public static AppRequestOptions withFallback(@DrawableRes int value) {
        return new AppRequestOptions().error(value);
    }

    /**
     * Null is accepted and passed through unchanged to error(Drawable).
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withErrorDrawable(@Nullable Drawable value) {
        return new AppRequestOptions().error(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        // The format is forwarded as given, with no check here.
        return new AppRequestOptions().format(format);
    }

    /**
     * The lower bound of 0 is a lint annotation only. A negative value reaches frame unchecked.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withFrameTimeMicros(@IntRange(from = 0) long value) {
        return new AppRequestOptions().frame(value);
    }

    /**
     * Cache for noAnimationOptions(). Like the fields above, it is built once and then shared.
     */
    private static AppRequestOptions noAnimationCache;

    @CheckResult
    @NonNull
    public static AppRequestOptions noAnimationOptions() {
        if (noAnimationCache == null) {
            // The preset disables animation. The trailing autoClone() keeps later chained calls
            // from switching animation back on for every caller.
            noAnimationCache = new AppRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationCache;
    }

    /**
     * Cache for noTransformOptions(). It is built once and then shared.
     */
    private static AppRequestOptions noTransformCache;

    @CheckResult
    @NonNull
    public static AppRequestOptions noTransformOptions() {
        if (noTransformCache == null) {
            // The preset clears transformations. Because the object is shared, autoClone() must
            // stay last so that a caller's later transform() lands on a copy.
            noTransformCache = new AppRequestOptions().dontTransform().autoClone();
        }
        return noTransformCache;
    }

    @CheckResult
    @NonNull
    public static <Y> AppRequestOptions withOption(
            @NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the option's type to the value's type at compile time. For example, an
        // Option<Boolean> only accepts a Boolean.
        return new AppRequestOptions().set(option, value);
    }

    /**
     * The arguments reach override in the order width then height. Swapping them swaps the two
     * dimensions.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withSize(int width, int height) {
        return new AppRequestOptions().override(width, height);
    }

    /**
     * A single value is passed to override(int), with no separate height.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withOverrideSize(int value) {
        return new AppRequestOptions().override(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withSignature(@NonNull Key value) {
        return new AppRequestOptions().signature(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withPlaceholderDrawable(@Nullable Drawable value) {
        return new AppRequestOptions().placeholder(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withSkipMemoryCache(boolean value) {
        return new AppRequestOptions().skipMemoryCache(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withTimeout(@IntRange(from = 0) int value) {
        // The value is forwarded without checking it. The lower bound of 0 is a lint annotation
        // only.
        return new AppRequestOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions withPriority(@NonNull Priority value) {
        return new AppRequestOptions().priority(value);
    }

    /**
     * The 0 to 1 range is a lint annotation only. Values outside it still reach sizeMultiplier.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        return new AppRequestOptions().sizeMultiplier(value);
    }

    /**
     * Separate cache from fitCenterCache, even though both are built by the same chain.
     */
    private static  AppRequestOptions defaultCache;
    @CheckResult
    @NonNull
    public static  AppRequestOptions defaultOptions() {
        if (defaultCache == null) {
            // Built on first use and returned as-is afterwards. The trailing autoClone() has the
            // same role as in the other cached factories.
            defaultCache = new AppRequestOptions().fitCenter().autoClone();
        }
        return defaultCache;
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> type) {
        // Each covariant override like this lets a chain started on AppRequestOptions continue
        // with its own type. A base method that is not overridden here returns plain
        // RequestOptions.
        return (AppRequestOptions) super.decode(type);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // The cached factories call this last. Once it is set, later mutating calls on that object
        // return a modified copy instead of changing it.
        return (AppRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // Returns a copy with the same settings. Changing the copy leaves the receiver, including
        // a cached preset, untouched.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions diskCacheStrategy(
            @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies the settings made on o into this instance, so settings from o take the place of
        // the matching ones already set here.
        return (AppRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (AppRequestOptions) super.encodeFormat(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(@DrawableRes int value) {
        return (AppRequestOptions) super.error(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fallback(@DrawableRes int id) {
        return (AppRequestOptions) super.fallback(id);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // After lock(), this object must not be mutated further unless autoClone() is also set, in
        // which case changes go to copies.
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions onlyRetrieveFromCache(boolean isMemoryCacheable) {
        // The boolean is forwarded unchanged to the base method under the same meaning.
        return (AppRequestOptions) super.onlyRetrieveFromCache(isMemoryCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Unlike transform(), the optional variants are used for a resource type only when a
        // transformation for that type applies.
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int value) {
        // The base method applies the single value to both dimensions. For example, override(200)
        // requests 200 by 200.
        return (AppRequestOptions) super.override(value);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        // The class argument picks which resource type the transformation is registered for.
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int id) {
        return (AppRequestOptions) super.placeholder(id);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass,
                                       @NonNull Transformation<Y> transformation) {
        // Registers the transformation for resourceClass only. Other resource types keep whatever
        // they had.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Overrides the generic set so that withOption and other chains stay typed as
        // AppRequestOptions.
        return (AppRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions signature(@NonNull Key key) {
        // The key takes part in identifying the request, so changing it makes a different request.
        return (AppRequestOptions) super.signature(key);
    }




    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The value is forwarded without a range check. A value outside 0 to 1 still reaches the
        // base method.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions timeout(@IntRange(from = 0) int value) {
        return (AppRequestOptions) super.timeout(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted and forwarded.
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs only on final, static or private methods, which is why this
        // override is final.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Final for the same @SafeVarargs rule. The transformations are passed on in array order.
        return (AppRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean isTransformationRequired) {
        // The flag is forwarded to the base method unchanged.
        return (AppRequestOptions) super.useAnimationPool(isTransformationRequired);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        // The priority is stored as given; this class does not compare it with other requests.
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The single-transformation form, which withTransformation uses to build its fresh
        // instance.
        return (AppRequestOptions) super.transform(transformation);
    }

}
