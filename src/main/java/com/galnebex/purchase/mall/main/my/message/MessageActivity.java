package com.galnebex.purchase.mall.main.my.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/message")
public final class MessageActivity extends BaseActivity {
    private MessageFragment fragment;

    @Override
    protected void init() {
        super.init();
        // The cast assumes this route resolves to a MessageFragment; any other type throws
        // ClassCastException.
        fragment = (MessageFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/message")
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }
}
