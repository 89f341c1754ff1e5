/*
 * Hosts the error-report screen reached through an ARouter route. It builds an ErrorReportFragment
 * and passes it the "errorMessage" intent extra so the fragment can display it.
 */
package com.galnebex.purchase.mall.error;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/error")
public class ErrorReportActivity extends BaseActivity {
    @Nullable
    @Override
    protected Fragment getInitialFragment() {

        // A new fragment is built on each call, so every screen gets its own instance.
        ErrorReportFragment fragment = new ErrorReportFragment();

        // The arguments Bundle is attached only when the extra is present and non-empty. Otherwise
        // the fragment gets no arguments and its text view keeps what the layout defines.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("errorMessage"))) {
            Bundle args = new Bundle();
            args.putString("errorMessage", getIntent().getStringExtra("errorMessage"));
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        // Reports false for the home-as-up setting that BaseActivity reads.
        return false;
    }
}
