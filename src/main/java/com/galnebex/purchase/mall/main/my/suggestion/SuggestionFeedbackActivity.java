/*
 * Hosts the suggestion feedback screen. init gets the feedback fragment through its ARouter path,
 * and getInitialFragment hands that same instance to the base activity, so getInitialFragment
 * returns null if it runs before init. The activity also passes the result of a shared-element
 * return on to that fragment.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/feedback")
public final class SuggestionFeedbackActivity extends BaseActivity {

    private SuggestionFeedbackFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int coloredUi = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps existing system UI flags and adds the stable-layout flag, so content does
        // not resize when the system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(coloredUi
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void init() {
        super.init();
        // The result is cast directly, so this path must resolve to a SuggestionFeedbackFragment
        // or a ClassCastException follows.
        fragment = (SuggestionFeedbackFragment) ARouter.getInstance().build("/fragment/com/galnebex/" +
                "purchase/mall/main/my/suggestion").navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (null != fragment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The reentering transition stays held until startPostponedEnterTransition is called.
            // This activity never calls it, so the fragment receiving the result must resume the
            // transition.
            postponeEnterTransition();
            fragment.onActivityReenter(resultCode, data);
        }
    }
}
