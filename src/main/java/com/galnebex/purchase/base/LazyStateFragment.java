/*
 * Defers BaseFragment's UI setup until the view exists and the page is visible, and can rerun it
 * on demand. initUi is reached from onActivityCreated and setUserVisibleHint; it runs initView2
 * and initData when both flags hold and either firstLoad or forceLoad is set, attaching the
 * presenter at most once per instance. onDestroyView resets firstLoad so a new view is set up
 * again.
 */
package com.galnebex.purchase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 延迟加载Fragment
 */

public abstract class LazyStateFragment extends BaseFragment {
    /* 是否已创建View */
    private boolean viewCreated = false;
    /* 当前Fragment是否可见 */
    private boolean userVisible = false;
    /* 是否该执行加载 */
    private boolean firstLoad = true;
    /* 保存的包 */
    @Nullable
    private Bundle savedState;
    /* 是否强制加载 */
    private boolean forceLoad;
    /* 是否已Attach Presenter */
    private boolean presenterAttached;

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        this.savedState = savedState;
        viewCreated = true;
        super.onActivityCreated(savedState);
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    /**
     * Changes the flag without running initUi; the next initUi call uses the new value.
     */
    public void setUserVisible(boolean visible) {
        userVisible = visible;
    }

    @Override
    protected void initUi(@Nullable Bundle savedState) {
        if (viewCreated && userVisible) {
            if (firstLoad || forceLoad) {
                // presenterAttached is never reset, so a recreated view does not attach the
                // presenter again.
                if (getPresenter() != null && !presenterAttached) {
                    getPresenter().attach(this);
                    presenterAttached = true;
                }
                initView2(savedState);
                initData(savedState);
                firstLoad = false;
                // A forced load is consumed, so the next visible call does not repeat it unless
                // setForceLoad(true) is called again.
                forceLoad = false;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        initUi(savedState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        firstLoad = true;
    }
}
