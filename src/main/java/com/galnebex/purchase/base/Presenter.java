package com.galnebex.purchase.base;

import com.galnebex.purchase.base.adapter.LifecycleObserver;

/**
 * 所有基于MVP的控制器都要实现的接口
 */

public interface Presenter<T extends BaseView> extends LifecycleObserver {
    /**
     * 绑定View UI接口
     *
     * @param view BaseView
     */
    void attach(T view);
}
