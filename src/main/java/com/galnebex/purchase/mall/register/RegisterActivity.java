/*
 * Hosts the registration screen. The base activity takes its first fragment from
 * getInitialFragment, which looks up the register fragment by route. Each touch-down first lets
 * the keyboard helper close the soft keyboard for the focused view, then the touch is dispatched
 * normally.
 */
package com.galnebex.purchase.mall.register;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 注册
 */
@Route(path = "/activity/com/galnebex/purchase/mall/register")
public class RegisterActivity extends BaseActivity {
    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // The route string matches the @Route path on RegisterFragment, and the cast relies on
        // that route building a support Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/register")
                .navigation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may return null, and v is dereferenced only after the helper returns
            // true.
            if (KeyboardUtils.shouldHideKeyboard(v, event)) {
                KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }
}
