/*
 * Wraps OkHttp's HttpLoggingInterceptor behind an app-level Level enum. intercept hands each chain
 * straight to the one delegate, so its current level applies to every call.
 */
package com.galnebex.purchase.interceptor;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and its response at the level set with setLevel. Until a level is set
 * nothing is logged.
 */
public class LoggingInterceptor implements Interceptor {

  public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Request and response lines, headers and bodies are logged. */
    BODY
  }

  private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

  public void setLevel(@NonNull Level level) {
    // Converts by constant name, so each Level here needs a same-named
    // HttpLoggingInterceptor.Level, or valueOf throws IllegalArgumentException.
    delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
  }

  @Override public Response intercept(@NonNull Chain chain) throws IOException {
    return delegate.intercept(chain);
  }
}
