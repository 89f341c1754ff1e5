/*
 * Hosts the store certification fragment, which it looks up by ARouter route. On each touch-down
 * it lets KeyboardUtils decide whether to hide the soft keyboard for the currently focused view.
 */
package com.galnebex.purchase.mall.certification;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.base.BaseActivity;

public class StoreCertificationActivity extends BaseActivity {

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // The cast assumes the route resolves to a support Fragment, and it throws
        // ClassCastException otherwise.
        return (Fragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/certification").navigation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, and every event still goes on to super, so normal dispatch
        // is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideKeyboard(view.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
