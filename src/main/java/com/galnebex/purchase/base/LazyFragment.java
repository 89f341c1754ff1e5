package com.galnebex.purchase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 延迟加载Fragment
 */

public abstract class LazyFragment extends BaseFragment {
    /* 是否已创建view */
    private boolean viewCreated = false;
    /* 当前Fragment是否可见 */
    private boolean userVisible = false;
    /* 是否已懒加载 */
    private boolean lazyLoaded = false;
    /* 保存的包 */
    @Nullable
    private Bundle savedState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        // The bundle is kept for setUserVisibleHint, which may call initUi later.
        this.savedState = savedState;
        viewCreated = true;
        super.onActivityCreated(savedState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    protected void initUi(@Nullable Bundle savedState) {
        // Full init runs once per view, only after the view exists and the page is visible, whichever comes
        // last.
        if (viewCreated && userVisible && !lazyLoaded) {
            super.initUi(savedState);
            lazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // When this is called before the view exists, initUi returns without loading.
        initUi(savedState);
    }
}
