/*
 * Binds BaseFragment's optional toolbar and refresh-layout fields to a root view and clears them
 * again. The constructor looks both views up by id and leaves a field null when the layout lacks
 * it; unbind nulls both fields and the fragment reference.
 */
package com.galnebex.purchase.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment fragment;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment fragment, View source) {
        this.fragment = fragment;

        // The quoted field name is used in error messages about this binding.
        fragment.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        fragment.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragment fragment = this.fragment;
        if (fragment == null) {
            // A second unbind throws, so each binding may be unbound once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mToolbar = null;
        fragment.mRefreshLayout = null;
    }
}
