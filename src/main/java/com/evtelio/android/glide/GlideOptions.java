/*
 * Extends RequestOptions with static factories and covariant overrides, so a chain of option calls
 * keeps the GlideOptions type from start to end. Most factories build a new instance and apply one
 * setting to it. Six no-argument factories instead keep one shared instance each in a static
 * field, built on first use and sealed with autoClone. Each instance override only delegates to
 * RequestOptions and casts the result back. The cast holds because the superclass returns either
 * this object or a clone of it, and a clone keeps the runtime class GlideOptions.
 */
package com.evtelio.android.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

public final class GlideOptions extends RequestOptions {
    /**
     * The six cached instances stay null until their factory first runs; nothing in this class
     * resets them afterwards, so each is built at most once per assignment.
     */
    private static GlideOptions centerCropTransform;
    private static GlideOptions centerInsideTransform;
    private static GlideOptions circleCropTransform;
    private static GlideOptions fitCenterTransform;
    private static GlideOptions noAnimation;
    private static GlideOptions noTransformation;

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // Copies the settings of options onto this instance; the cast only narrows the return type
        // for chaining.
        return (GlideOptions) super.apply(options);
    }

    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        // Each call returns a new instance holding just this one bitmap transformation, so it is
        // never shared between callers.
        return new GlideOptions().transform(transformation);
    }

    public static GlideOptions centerCropTransform() {
        if (centerCropTransform == null) {
            // autoClone locks the shared instance, so a caller that changes the returned options
            // gets back a modified copy and the cached object that every later caller receives
            // stays as it is.
            centerCropTransform = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropTransform;
    }

    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform == null) {
            // Uses the same lazy, autoClone-protected caching as centerCropTransform.
            centerInsideTransform = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform;
    }

    public static GlideOptions circleCropTransform() {
        if (circleCropTransform == null) {
            // Cached the same way; a later circleCrop() on the result yields a copy, not a change
            // to the shared instance.
            circleCropTransform = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform;
    }

    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        // A new instance per call, because the resource class differs from one caller to the next.
        return new GlideOptions().decode(resourceClass);
    }

    public static GlideOptions diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    public static GlideOptions downsampleOf(DownsampleStrategy downsampleStrategy) {
        return new GlideOptions().downsample(downsampleStrategy);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        return new GlideOptions().encodeQuality(quality);
    }

    public static GlideOptions errorOf(Drawable errorDrawable) {
        return new GlideOptions().error(errorDrawable);
    }

    public static GlideOptions errorOf(int errorId) {
        // The int overload takes a resource id instead of a Drawable.
        return new GlideOptions().error(errorId);
    }

    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform == null) {
            // Uses the same lazy caching, so repeated calls return the identical object until
            // something reassigns the field.
            fitCenterTransform = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterTransform;
    }

    public static GlideOptions formatOf(DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    public static GlideOptions frameOf(long frameTimeMicros) {
        // The frameTimeMicros value is passed through unchanged; no caching is possible since the
        // value varies.
        return new GlideOptions().frame(frameTimeMicros);
    }

    public static GlideOptions noAnimation() {
        if (noAnimation == null) {
            // dontAnimate is cached like the transform presets and shielded from mutation by
            // autoClone.
            noAnimation = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimation;
    }

    public static GlideOptions noTransformation() {
        if (noTransformation == null) {
            // dontTransform is cached the same way; use clone() first if a transform must be added
            // to it.
            noTransformation = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation;
    }

    public static <T> GlideOptions option(Option<T> option, T value) {
        // The type parameter T ties value to the option's declared type, so a mismatched pair
        // fails at compile time.
        return new GlideOptions().set(option, value);
    }

    public static GlideOptions overrideOf(int size) {
        // With a single size, the superclass override(int) uses it for both width and height.
        return new GlideOptions().override(size);
    }

    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    public static GlideOptions placeholderOf(Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    public static GlideOptions placeholderOf(int id) {
        return new GlideOptions().placeholder(id);
    }

    public static GlideOptions priorityOf(Priority priority) {
        return new GlideOptions().priority(priority);
    }

    public static GlideOptions signatureOf(Key signature) {
        return new GlideOptions().signature(signature);
    }

    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        // The superclass rejects multipliers outside the range 0 to 1 with
        // IllegalArgumentException.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    public static GlideOptions timeoutOf(int value) {
        return new GlideOptions().timeout(value);
    }

    @Override
    public GlideOptions clone() {
        // The clone is unlocked, which makes it the way to change options taken from lock() or
        // from a cached factory.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        // Only the return type differs from RequestOptions; the range check on the multiplier
        // stays in the superclass.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public GlideOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions placeholder(int id) {
        // Takes a resource id; the Drawable overload above takes a ready drawable.
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions fallback(int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions error(int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions override(int width, int height) {
        // Width and height are forwarded as given, with no check in this class.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public GlideOptions timeout(int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        // Y binds value to the option's type, just as in the static option factory.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // SafeVarargs is only allowed on methods that cannot be overridden, which is why both
        // varargs overloads are final.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        // Several transformations passed together are applied as one combined transformation, in
        // the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // Registers the transformation only for decoded resources of resourceClass and leaves
        // other resource types untouched.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> cls, Transformation<Y> transformation) {
        // Unlike transform, the optional form does not mark the transformation as required, so
        // loads of a resource type it cannot handle go ahead without it.
        return (GlideOptions) super.optionalTransform(cls, transformation);
    }

    @Override
    public GlideOptions dontTransform() {
        // Clears the transformations set so far; the noTransformation preset is built from this.
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions lock() {
        // After lock, later setters throw IllegalStateException unless autoClone is on, so call
        // clone() first to get an editable copy.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions autoClone() {
        // Also locks the options, but later setters act on a fresh copy and return it, so the
        // caller must keep using the returned value and not the original.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        // Required form; the optional forms from optionalCenterCrop onward are the matching
        // versions that are not required.
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        // Same crop as centerCrop, added through the optional path so it is not enforced for every
        // resource type.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }
}
