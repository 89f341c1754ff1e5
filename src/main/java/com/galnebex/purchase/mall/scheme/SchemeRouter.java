/*
 * Turns a deep-link string or URI into an ARouter postcard. routeFromUri dispatches on the scheme.
 * URIs with the router scheme go through buildInnerRoute, which checks the host and maps the path
 * to an internal route path using the static routeMap table. URIs with the http or https scheme
 * are wrapped for the webview route, with the full URL as an extra. Unmatched or malformed input
 * yields null rather than an exception, so every caller must null-check the result.
 */
package com.galnebex.purchase.mall.scheme;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public final class SchemeRouter {

  /**
   * Keys are whole URI paths matched exactly, leading slash and case included; nothing strips a
   * trailing slash, so "/coupon/" finds no route.
   */
  private static final Map<String, String> routeMap = new HashMap<>();

  static {
    routeMap.put("/commodity", "/activity/com/galnebex/purchase/mall/commodity/list");
    routeMap.put("/commodity/detail", "/activity/com/galnebex/purchase/mall/commodity/detail");
    routeMap.put("/dailyGrab", "/activity/com/galnebex/purchase/mall/campaign/dailyGrab");
    routeMap.put("/juhuasuan/detail", "/activity/com/galnebex/purchase/mall/campaign/effective");
    routeMap.put("/juhuasuan", "/activity/com/galnebex/purchase/mall/campaign/effective/list");
    routeMap.put("/coupon", "/activity/com/galnebex/purchase/mall/main/my/coupon");
    routeMap.put("/topic", "/activity/com/galnebex/purchase/mall/campaign");
    routeMap.put("/commodity/area",
        "/activity/com/galnebex/purchase/mall/campaign/topic/spicaltopic");

    routeMap.put("/materialzone",
        "/activity/com/galnebex/purchase/mall/campaign/material");

    routeMap.put("/commodity/sale",
        "/activity/com/galnebex/purchase/mall/campaign/daily/dailySpike");
  }

  @Nullable public static Postcard routeFromString(String routerString) {
    if (TextUtils.isEmpty(routerString)) {
      return null;
    }
    return routeFromUri(Uri.parse(routerString));
  }

  @Nullable static Postcard routeFromUri(Uri uri) {
    // Scheme and host must both be non-empty, so a relative or host-less string returns null
    // before any scheme check.
    if (uri == null || TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
      return null;
    }
    // String switch is case-sensitive: a scheme of "HTTPS" matches no case and falls through to
    // null.
    switch (uri.getScheme()) {
      case "router":
        return buildInnerRoute(uri);
      case "http":
      case "https":
        return buildWebRoute(uri);
    }
    return null;
  }

  private static Postcard buildWebRoute(@NonNull Uri uri) {
    Postcard postcard = ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview");
    // The whole original URL, query included, is passed under the "url" key.
    postcard.withString("url", uri.toString());
    return postcard;
  }

  private static Postcard buildInnerRoute(@NonNull Uri uri) {
    // Inner routes must name exactly this host; any other host under the router scheme is
    // rejected.
    if (!TextUtils.equals(uri.getHost(), "router.example")) {
      return null;
    }
    if (TextUtils.isEmpty(uri.getPath())) {
      return null;
    }
    String routePath = routeMap.get(uri.getPath());
    if (TextUtils.isEmpty(routePath)) {
      return null;
    }
    Uri.Builder builder = uri.buildUpon().path(routePath);
    return ARouter.getInstance().build(builder.build());
  }
}
