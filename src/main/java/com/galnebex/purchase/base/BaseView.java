package com.galnebex.purchase.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.galnebex.purchase.base.adapter.LifecycleOwner;

/**
 * 所有 Fragment 的接口。
 */
public interface BaseView extends LifecycleOwner, BaseView2 {
    /**
     * 获取上下文
     *
     * @return Context
     */
    Context getContext();

    /**
     * 获取Activity
     *
     * @return Activity
     */
    @Nullable
    Activity getActivity();
}
