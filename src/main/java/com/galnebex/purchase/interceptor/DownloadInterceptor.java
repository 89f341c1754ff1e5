/*
 * OkHttp network interceptor that lets download progress be observed. After the response arrives,
 * a request tagged with a "download-identifier" header gets its body wrapped in a
 * ProgressResponseBody, whose callback posts NetworkProgressEvent objects on AppEventBus. Other
 * responses are rebuilt with their body untouched.
 */
package com.galnebex.purchase.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.common.AppEventBus;
import com.galnebex.purchase.bean.NetworkProgressEvent;
import com.galnebex.purchase.mall.download.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 监听进度的拦截器
 */
public final class DownloadInterceptor implements Interceptor {
  @Override public Response intercept(@NonNull Chain chain) throws IOException {
    Request requestOrigin = chain.request();
    // The request is sent first, since only the response body can be wrapped. Progress is reported
    // as the consumer reads through the wrapper, not here.
    Response orderResponse = chain.proceed(requestOrigin);

    Response.Builder builder = orderResponse.newBuilder();
    // Read from the response's own request, which at the network level is the request as actually
    // sent.
    String identifier = orderResponse.request().header("download-identifier");

    if (!TextUtils.isEmpty(identifier)){
      builder.body(new ProgressResponseBody(identifier, orderResponse.body(),
              (url, bytesRead, contentLength, done) -> postDownloadProgress(url, bytesRead, contentLength, done)));
    } else {
      builder.body(orderResponse.body());
    }

    return builder.build();
  }

  private static void postDownloadProgress(String url, long bytesRead, long contentLength, boolean done) {
    // Each callback becomes one event carrying the url, the bytes read so far and the content
    // length.
    AppEventBus.getInstance().post(new NetworkProgressEvent(url, bytesRead, contentLength));
  }
}
