/*
 * OkHttp interceptor that sets a User-Agent on every request from the system property http.agent,
 * with a fixed fallback when the property is absent.
 */
package com.galnebex.purchase.interceptor;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用户代理拦截器
 */
public final class UserAgentInterceptor implements Interceptor {

  /**
   * Package-private, so only code in this package, such as its Dagger factory, can build it.
   */
  UserAgentInterceptor() {
  }

  @Override public Response intercept(@NonNull Chain chain) throws IOException {
    Request original = chain.request();

    // header() replaces any User-Agent already on the request rather than adding a second one.
    Request.Builder requestBuilder = original.newBuilder().header(
        "User-Agent", System.getProperty("http.agent", "Dalvik/unknow (Linux; U; Android unknow; unknow device)")
    );

    return chain.proceed(requestBuilder.build());
  }
}
