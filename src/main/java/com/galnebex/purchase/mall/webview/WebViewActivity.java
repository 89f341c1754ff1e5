/*
 * Hosts a WebViewFragment found by route path and passes its own url extra through as the
 * fragment's url argument. Back presses go first to the fragment, which uses them for in-page
 * history.
 */
package com.galnebex.purchase.mall.webview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/webview")
public class WebViewActivity extends BaseActivity {

    @Autowired(name = "url")
    String mUrl;

    private WebViewFragment webViewFragment;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // mUrl must already be injected here, or the fragment receives a null url.
        webViewFragment = (WebViewFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/webview")
                .withString("url", mUrl)
                .navigation();
        return webViewFragment;
    }

    @Override
    public void onBackPressed() {
        // If the WebView can go back, the fragment steps back in its history and the activity
        // stays open; otherwise default back handling runs.
        if (webViewFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
