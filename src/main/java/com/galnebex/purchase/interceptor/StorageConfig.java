package com.galnebex.purchase.interceptor;

/**
 * The logging interceptor under the name the data module provides and configures it by.
 */
public final class StorageConfig extends LoggingInterceptor {
}
