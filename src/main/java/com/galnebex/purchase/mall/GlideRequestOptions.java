/*
 * Narrows each RequestOptions method listed here to return GlideRequestOptions, so chains keep the
 * type, and adds four presets built from those calls. Each override only casts the base result,
 * relying on the base returning this object or a copy of it, which keeps this class. GlideRequest
 * and GlideRequests create and convert to this type, so builders made by GlideRequest can reach
 * the presets.
 */
package com.galnebex.purchase.mall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnebex.purchase.R;

/**
 * 替代RequestOptions类，各方法返回本类型
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Must lie between 0 and 1, otherwise the base throws IllegalArgumentException; 0.5 on a 200x200
   * target decodes at 100x100.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions skipMemoryCache(boolean flag) {
    return (GlideRequestOptions) super.skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  /**
   * Only the resource-id placeholder is narrowed here; placeholder(Drawable) keeps the base return
   * type, which is why GlideRequest stores it without a cast.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Width and height are in pixels; override(300, 150) sets the size that centerCrop and the other
   * transformations then fit the image to.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  /**
   * The key becomes part of the cache key, so changing it makes Glide load again instead of
   * reusing the result cached under the old key.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  /**
   * Gives an unlocked copy that can be changed without affecting this instance.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  /**
   * Stores a typed decoding option; the value must match the option's type T.
   */
  @Override
  @CheckResult
  public final <T> GlideRequestOptions set(Option<T> option, T value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  /**
   * DecodeFormat.PREFER_RGB_565, for example, uses two bytes per pixel against four for ARGB_8888,
   * halving bitmap memory for images without transparency.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions format(DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  /**
   * Keeps bitmaps out of the hardware config, so their pixels stay readable by the CPU, for
   * example when drawing them onto a Canvas.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions disallowHardwareConfig() {
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  public final GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  /**
   * Replaces the earlier Bitmap transformation, so centerCrop().transform(x) ends with x alone,
   * not with both.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  /**
   * Unlike transform, resource types it cannot handle are left untouched instead of failing the
   * load.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.optionalTransform(transformation);
  }

  /**
   * Registers a transformation for one resource class only, such as Bitmap, leaving other resource
   * types unaffected.
   */
  @Override
  @CheckResult
  public final <T> GlideRequestOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }

  /**
   * Goods pictures: the goods placeholder while loading and on error, cropped to the view.
   */
  @CheckResult
  public final GlideRequestOptions applyDefaultOptions() {
    // Placeholder and error use the same drawable, then the crop; all three calls are overridden
    // here, so the chain stays typed without a cast.
    return placeholder(R.drawable.commodity_default).error(R.drawable.commodity_default).centerCrop();
  }

  /**
   * Banners: cropped to the view, transparent while loading.
   */
  @CheckResult
  public final GlideRequestOptions bannerOptions() {
    // The id refers to a color resource, which Android turns into a drawable when the placeholder
    // is shown.
    return centerCrop().placeholder(R.color.transparent);
  }

  /**
   * Small copies shown at once (the fly-to-cart image): cropped, without the fade.
   */
  @CheckResult
  public final GlideRequestOptions thumbnailOptions() {
    // The cast is needed because dontAnimate has no override here and returns the base type
    // RequestOptions.
    return (GlideRequestOptions) centerCrop().dontAnimate();
  }

  /**
   * Goods pictures in order rows: cropped to the view, the goods placeholder on error.
   */
  @CheckResult
  public final GlideRequestOptions configure() {
    // Unlike applyDefaultOptions it sets no loading placeholder, only the crop and the error
    // image.
    return centerCrop().error(R.drawable.commodity_default);
  }

  /**
   * Copies only the values set in options, so new GlideRequestOptions().apply(x) carries x's
   * settings into this typed class; GlideRequest and GlideRequests both convert options this way.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions apply(RequestOptions options) {
    return (GlideRequestOptions) super.apply(options);
  }

  /**
   * After lock, further changes throw IllegalStateException unless autoClone has been enabled.
   */
  @Override
  public final GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  /**
   * Makes each later change work on a copy, so a locked instance can still be built upon without
   * being altered.
   */
  @Override
  public final GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }
}
