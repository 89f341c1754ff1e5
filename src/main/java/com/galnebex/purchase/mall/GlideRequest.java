/*
 * Extends Glide's RequestBuilder so every chained call keeps the GlideRequest type and the typed
 * settings and presets of GlideRequestOptions can be set on one request. The setters store their
 * result in the inherited requestOptions field, while the overrides near the end only narrow the
 * return type of library methods by casting. Instances are created by GlideRequests.as through the
 * package-private constructor. A later call that sets the same option replaces the earlier value,
 * so the order of chained calls decides the outcome.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * 替代RequestBuilder类
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private, so code outside this package gets builders from GlideRequests; transcodeClass
   * fixes what the request delivers, such as Drawable or Bitmap.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Each setter below follows the same pattern. If the current options are already
   * GlideRequestOptions, the typed method is called on them directly. Otherwise they are first
   * copied into a new GlideRequestOptions. The result is written back to requestOptions because
   * the options call may return a different object, and this is returned so calls can be chained.
   */
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // With true the result is neither read from nor put into the memory cache; the disk cache is
    // still governed by diskCacheStrategy.
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).skipMemoryCache(skipMemoryCache);
    } else {
      // Applying requestOptions before the setting carries over every earlier option. A bare new
      // GlideRequestOptions would silently discard them.
      requestOptions = new GlideRequestOptions().apply(requestOptions).skipMemoryCache(skipMemoryCache);
    }
    return this;
  }

  /**
   * Chooses what Glide keeps on disk for this load, for example DiskCacheStrategy.NONE to keep
   * neither source data nor transformed result.
   */
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(strategy);
    }
    return this;
  }

  /**
   * Orders this load against others still waiting to run; a HIGH load starts before a NORMAL one
   * queued at the same time.
   */
  public GlideRequest<TranscodeType> priority(Priority priority) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).priority(priority);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).priority(priority);
    }
    return this;
  }

  /**
   * Shown in the target when the load fails.
   */
  public GlideRequest<TranscodeType> error(Drawable errorDrawable) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).error(errorDrawable);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).error(errorDrawable);
    }
    return this;
  }

  /**
   * GlideRequestOptions has no override for placeholder(Drawable), so the call reaches the base
   * method typed RequestOptions; the field has that type, so no cast is needed.
   */
  public GlideRequest<TranscodeType> placeholder(Drawable placeholderDrawable) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(placeholderDrawable);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(placeholderDrawable);
    }
    return this;
  }

  /**
   * With true the request is served only from memory or disk cache; when neither holds the item
   * the load fails and the error image shows, with no fetch from the source.
   */
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
    }
    return this;
  }

  /**
   * Scales until the image fills the target on both axes and crops the overflow: a 400x200 image
   * in a 100x100 view scales to 200x100 and loses 50 pixels on each side.
   */
  public GlideRequest<TranscodeType> centerCrop() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).centerCrop();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).centerCrop();
    }
    return this;
  }

  /**
   * Scales until the whole image fits inside the target, keeping the aspect ratio: the same
   * 400x200 image in a 100x100 view becomes 100x50.
   */
  public GlideRequest<TranscodeType> fitCenter() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).fitCenter();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).fitCenter();
    }
    return this;
  }

  /**
   * Center-crops to a square and masks it to a circle, so the corners outside the circle come out
   * transparent.
   */
  public GlideRequest<TranscodeType> circleCrop() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).circleCrop();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).circleCrop();
    }
    return this;
  }

  /**
   * No GlideRequestOptions override exists for dontAnimate, so this reaches the base method typed
   * RequestOptions, which the field accepts without a cast.
   */
  public GlideRequest<TranscodeType> dontAnimate() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).dontAnimate();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).dontAnimate();
    }
    return this;
  }

  /**
   * Takes a resource id rather than a Drawable; the presets below use this form with
   * R.drawable.commodity_default.
   */
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(resourceId);
    }
    return this;
  }

  /**
   * Resource-id form of the error image; applyDefaultOptions and configure set it through this
   * same overload.
   */
  public GlideRequest<TranscodeType> error(int errorId) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).error(errorId);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).error(errorId);
    }
    return this;
  }

  /**
   * Loads at width by height pixels instead of the view's measured size: override(200, 200) yields
   * a 200x200 result, which the chosen crop then fills.
   */
  public GlideRequest<TranscodeType> override(int width, int height) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
    }
    return this;
  }

  /**
   * Like fitCenter but never enlarges: a 50x50 image in a 100x100 view stays 50x50, while a
   * 400x200 one shrinks to 100x50.
   */
  public GlideRequest<TranscodeType> centerInside() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).centerInside();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).centerInside();
    }
    return this;
  }

  /**
   * Optional form: resource types with no matching transformation are left as they are, where
   * centerCrop would make the load fail instead.
   */
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCenterCrop();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCenterCrop();
    }
    return this;
  }

  /**
   * Optional form of fitCenter, passing unsupported resource types through untransformed.
   */
  public GlideRequest<TranscodeType> optionalFitCenter() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalFitCenter();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).optionalFitCenter();
    }
    return this;
  }

  /**
   * Optional form of circleCrop, with the same pass-through for unsupported resource types.
   */
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCircleCrop();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCircleCrop();
    }
    return this;
  }

  /**
   * Sets the commodity_default placeholder and error image plus centerCrop in one call; calling
   * placeholder(x) after it replaces only the placeholder and keeps the rest.
   */
  public GlideRequest<TranscodeType> applyDefaultOptions() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).applyDefaultOptions();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).applyDefaultOptions();
    }
    return this;
  }

  /**
   * Adds its settings on top of the current ones, so an error image set earlier on this request is
   * kept, since the preset touches only the crop and placeholder.
   */
  public GlideRequest<TranscodeType> bannerOptions() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).bannerOptions();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).bannerOptions();
    }
    return this;
  }

  /**
   * Combined with override, the crop yields exactly that size: override(80, 80) followed by this
   * preset gives an 80x80 square.
   */
  public GlideRequest<TranscodeType> thumbnailOptions() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).thumbnailOptions();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).thumbnailOptions();
    }
    return this;
  }

  /**
   * Like the other presets it changes only the options it names, so a placeholder set earlier on
   * this request stays in place.
   */
  public GlideRequest<TranscodeType> configure() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).configure();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).configure();
    }
    return this;
  }

  /**
   * Merges the given options into this builder's: values set in the argument replace the same
   * values here, and values it leaves unset are kept.
   */
  @Override
  public GlideRequest<TranscodeType> apply(RequestOptions requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Controls how the loaded resource appears in the target, for example a crossfade from the
   * placeholder.
   */
  @Override
  public GlideRequest<TranscodeType> transition(
    TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * The listener is told of success or failure; the booleans its callbacks return decide whether
   * Glide still updates the target.
   */
  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * Each load overload records the model and returns this builder, so options can still be chained
   * after load with the typed setters above.
   */
  @Override
  public GlideRequest<TranscodeType> load(
    Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
