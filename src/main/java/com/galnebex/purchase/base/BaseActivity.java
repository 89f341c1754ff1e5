/*
 * Base activity that fixes one creation order for subclasses: route injection, preInit, layout
 * inflation, view binding, toolbar setup, initData, init, then placing the fragment from
 * getInitialFragment. Subclasses customize it by overriding hook methods that return the layout,
 * container id, toolbar flags and title. The fragment placed in onCreate is remembered so that new
 * intents (when it is a BaseFragment) and activity results are forwarded to it. Resume and pause
 * are reported to the analytics agent, and view bindings are released on destroy.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.umeng.analytics.MobclickAgent;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {
    /**
     * Only onCreate assigns this, from getInitialFragment, so later replaceFragment calls do not
     * change which fragment receives forwarded intents and results.
     */
    private Fragment currentFragment;
    private Unbinder unbinder;

    /**
     * Nullable because a subclass layout may have no R.id.toolbar view; ButterKnife fills it in
     * onCreate, and the binding's unbind sets it back to null.
     */
    @Nullable @BindView(R.id.toolbar) Toolbar mToolbar;

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    public Context getContext() {
        return this;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    protected void init() {
    }

    @IdRes
    protected int getContainerId() {
        return R.id.container;
    }

    @Nullable
    protected Fragment getInitialFragment() {
        return null;
    }

    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    protected boolean isSupportActionBarEnabled() {
        return true;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    protected String getToolbarTitle() {
        return null;
    }

    protected void preInit() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before preInit so route-supplied fields are already set when every
        // subclass hook runs.
        ARouter.getInstance().inject(this);
        preInit();
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only after
        // inflation.
        unbinder = ButterKnife.bind(this);
        //setup toolbar
        if (mToolbar != null) {
            // The toolbar becomes the support action bar only when it is both visible and enabled;
            // otherwise getSupportActionBar may stay null and the home-as-up setting is skipped.
            if (isToolbarVisible() && isSupportActionBarEnabled()) {
                setSupportActionBar(mToolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
                }
            }
            // With the default null title, or an empty one, the toolbar keeps whatever title it
            // already has.
            if (!TextUtils.isEmpty(getToolbarTitle())) {
                mToolbar.setTitle(getToolbarTitle());
                if (getSupportActionBar() != null) getSupportActionBar().setTitle(getToolbarTitle());
            }
            // Visibility is applied even when the toolbar was not made the action bar.
            mToolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
        }

        initData(savedInstanceState);
        init();

        // This runs after init, so a subclass can prepare state there that its initial fragment
        // depends on.
        currentFragment = getInitialFragment();
        if (currentFragment != null) {
            replaceFragment(currentFragment, getContainerId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the base class cannot navigate up, for example with no parent activity, the
        // activity just finishes; true is always returned, so the event counts as handled.
        if (!super.onSupportNavigateUp()) {
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        com.orhanobut.logger.Logger.d("%s: onNewIntent", getClass().getSimpleName());
        if (currentFragment instanceof BaseFragment) {
            ((BaseFragment) currentFragment).onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition on every finish, including
        // the one from onSupportNavigateUp.
        overridePendingTransition(0, 0);
    }

    @Nullable
    protected Toolbar getToolbar() {
        return mToolbar;
    }

    protected void replaceFragment(@NonNull Fragment fragment, @IdRes int frameId) {
        // If the same instance already sits in the container, the transaction commits with no
        // operations. Otherwise the old fragment is removed and the new one is added.
        // commitAllowingStateLoss lets this run after state is saved, at the cost that the change
        // may not survive a restore.
        Fragment oriFragment = getSupportFragmentManager().findFragmentById(frameId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (oriFragment != fragment) {
            if (oriFragment != null) {
                ft.remove(oriFragment);
            }
            ft.add(frameId, fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Both the toolbar and the action bar are updated, because either may be missing: the toolbar
     * view can be absent, or the action bar may never have been installed.
     */
    protected void setToolbarTitle(String title) {
        if (mToolbar != null) mToolbar.setTitle(title);
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }
}
