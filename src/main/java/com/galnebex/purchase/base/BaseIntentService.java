/*
 * Abstract Dagger-injected IntentService base declaring BaseView2; the name is passed to
 * IntentService, which uses it for its worker thread.
 */
package com.galnebex.purchase.base;

import android.annotation.SuppressLint;

import dagger.android.DaggerIntentService;

/**
 * 基本服务，所有的基类
 */

@SuppressLint("Registered")
public abstract class BaseIntentService extends DaggerIntentService implements BaseView2 {

    public BaseIntentService(String name) {
        super(name);
    }
}
