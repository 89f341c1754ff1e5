package com.galnebex.purchase.mall;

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
   * Package-private constructor, so instances come from GlideRequests.as rather than from callers.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass) {
    super(glide, requestManager, transcodeClass);
  }

  /**
   * Each setter below follows the same pattern. If the current options are already
   * GlideRequestOptions, the typed method is called on them directly. Otherwise they are first
   * copied into a new GlideRequestOptions. The result is written back to wi because the options
   * call may return a different object, and this is returned so calls can be chained.
   */
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).E(skipMemoryCache);
    } else {
      // Applying wi before the setting carries over every earlier option. A bare new
      // GlideRequestOptions would silently discard them.
      wi = new GlideRequestOptions().apply(wi).E(skipMemoryCache);
    }
    return this;
  }

  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).diskCacheStrategy(strategy);
    } else {
      wi = new GlideRequestOptions().apply(wi).diskCacheStrategy(strategy);
    }
    return this;
  }

  public GlideRequest<TranscodeType> priority(Priority priority) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).priority(priority);
    } else {
      wi = new GlideRequestOptions().apply(wi).priority(priority);
    }
    return this;
  }

  public GlideRequest<TranscodeType> error(Drawable errorDrawable) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).e(errorDrawable);
    } else {
      wi = new GlideRequestOptions().apply(wi).e(errorDrawable);
    }
    return this;
  }

  public GlideRequest<TranscodeType> placeholderId(int resourceId) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).aj(resourceId);
    } else {
      wi = new GlideRequestOptions().apply(wi).aj(resourceId);
    }
    return this;
  }

  public GlideRequest<TranscodeType> errorId(int errorId) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).ak(errorId);
    } else {
      wi = new GlideRequestOptions().apply(wi).ak(errorId);
    }
    return this;
  }

  /**
   * Both sizes are passed unchanged to the options override call.
   */
  public GlideRequest<TranscodeType> overrideSize(int width, int height) {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).override(width, height);
    } else {
      wi = new GlideRequestOptions().apply(wi).override(width, height);
    }
    return this;
  }

  public GlideRequest<TranscodeType> centerInside() {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).iD();
    } else {
      wi = new GlideRequestOptions().apply(wi).iD();
    }
    return this;
  }

  public GlideRequest<TranscodeType> optionalCenterCrop() {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).iF();
    } else {
      wi = new GlideRequestOptions().apply(wi).iF();
    }
    return this;
  }

  public GlideRequest<TranscodeType> optionalFitCenter() {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).iH();
    } else {
      wi = new GlideRequestOptions().apply(wi).iH();
    }
    return this;
  }

  public GlideRequest<TranscodeType> optionalCircleCrop() {
    if (fa() instanceof GlideRequestOptions) {
      wi = ((GlideRequestOptions) fa()).iI();
    } else {
      wi = new GlideRequestOptions().apply(wi).iI();
    }
    return this;
  }

  /**
   * The overrides below only narrow the return type. Each cast is valid only while the parent
   * returns this builder or a copy of the same runtime class.
   */
  @Override
  public GlideRequest<TranscodeType> apply(RequestOptions requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  public GlideRequest<TranscodeType> transition(
    TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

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

  /**
   * Copies keep the GlideRequest type only if the parent's clone preserves the runtime class.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
