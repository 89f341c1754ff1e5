/*
 * Static shortcuts around Glide.with that return the request manager as GlideRequests, giving
 * callers the typed builders and presets; each cast throws ClassCastException if Glide returns a
 * plain RequestManager.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide入口，替代Glide类
 */
public final class GlideApp {

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
