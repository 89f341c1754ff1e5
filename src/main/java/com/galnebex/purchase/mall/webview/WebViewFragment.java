/*
 * Shows a page in a WebContainer attached to the layout frame and sets up the WebView. The chrome
 * client confirms alerts, forwards titles and opens an image picker for file inputs. The view
 * client tracks the current page URL and loading state and decides where links open. A JavaScript
 * interface lets the page read the login cookie value or close the screen. initView2 must build
 * webContainer before initData loads mUrl, and currentPageUrl is written by page loads and read by
 * bridge calls, hence volatile.
 */
package com.galnebex.purchase.mall.webview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galnebex.common.widget.WebContainer;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.util.AppUtils;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@Route(path = "/fragment/com/galnebex/purchase/mall/webview")
public final class WebViewFragment extends BaseFragment implements WebViewContract.View2 {
    @Autowired(name = "url")
    String mUrl;

    /**
     * Set by WebViewFragment_MembersInjector; getPresenter returns it.
     */
    WebViewContract.Presenter presenter;

    @BindView(R.id.layout)
    FrameLayout mLayout;

    private WebContainer webContainer;

    /**
     * Holds a pending file chooser request from onShowFileChooser until onActivityResult answers
     * and clears it.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Main-looper handler used by closeWebView, because JavaScript interface methods run off the
     * main thread; cleared and nulled in onDestroy.
     */
    private Handler              mainHandler = new Handler(Looper.getMainLooper());
    private volatile String      currentPageUrl;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        webContainer = new WebContainer(getContext().getApplicationContext());
        webContainer.setContext(getContext());

        webContainer.attachTo(mLayout);

        webContainer.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                com.orhanobut.logger.Logger.d("JsAlert: " + message);
                // Confirming lets the page's alert call return, and returning true tells the
                // WebView the alert was handled, so no default dialog appears.
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                setTitle2(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                    fileChooserParams) {
                fileChooserCallback = filePathCallback;
                Intent i = new Intent();
                // Below API 19 a GET_CONTENT picker for images is used; from 19 on, a PICK on the
                // external image store. Request code 1 must match the check in onActivityResult.
                if(Build.VERSION.SDK_INT < 19){
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    i.setType("image/*");
                }else{
                    i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                }
                if (mContext != null && mContext instanceof Activity) {
                    ((Activity)mContext).startActivityForResult(i, 1);
                }
                // Returning true tells the WebView that fileChooserCallback will be answered
                // later.
                return true;
            }

        });

        webContainer.getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Saved so getLoginCookie can check the cookie against the page now loading.
                currentPageUrl = url;
                setLoadingState(true, true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                updateLoading(false,true,true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false, leaving the WebView's default handling.
                if (url == null) {
                    return false;
                }
                try {
                    //已安装管理端应用且当前为门店活动页时，直接启动该应用
                    if (getContext().getPackageManager().getLaunchIntentForPackage("com.moresing.mother.manager") != null
                            && TextUtils.equals(mUrl,"http://cdn.store.example/AppPage/storeActive/index.html")) {
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(
                                "com.moresing.mother.manager");
                        startActivity(intent);
                        return true;
                    }
                    // Schemes other than http and https go to the system through ACTION_VIEW in a
                    // new task.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    }
                    // http and https links load in this same WebView; returning true because the
                    // load was started here.
                    view.loadUrl(url);
                    return true;
                } catch (Exception e) {
                }
                // Any exception, such as no activity for a scheme, falls through to false, so the
                // WebView handles the URL itself.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                    error) {
                // Cancelling means a page with a certificate error does not load.
                handler.cancel();
            }

        });

        // Exposes JsInterface to page scripts under the name PurchaseJsInterface.
        webContainer.getWebView().addJavascriptInterface(new JsInterface(), "PurchaseJsInterface");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Runs after initView2, so webContainer already exists.
        webContainer.getWebView().loadUrl(mUrl);
    }

    boolean onBackPressed() {
        // Steps back one history entry; false lets the activity's default back handling run.
        if (webContainer.getWebView().canGoBack()) {
            webContainer.getWebView().goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume and pause on to the WebView.
        if (webContainer.getWebView() != null) {
            webContainer.getWebView().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webContainer.getWebView() != null) {
            webContainer.getWebView().onPause();
        }
    }

    @Override
    public void onDestroy() {

        // The container is destroyed and pending posts, such as a queued closeWebView finish, are
        // removed before the base onDestroy.
        if (webContainer != null) {
            webContainer.onDestroy();
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A cancelled pick or missing data gives null. The callback is always answered, with
            // null when nothing was picked, and then cleared so a later chooser request starts
            // fresh.
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                fileChooserCallback = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class JsInterface {
        @JavascriptInterface
        public String getLoginCookie() {
            // The stored login cookie string is parsed against a fixed API URL; if the URL or the
            // cookie fails to parse, the page gets an empty string.
            HttpUrl httpUrl = HttpUrl.parse("https://shop.store.example/api/");
            if (httpUrl == null) {
                return "";
            }
            Cookie cookie = Cookie.parse(httpUrl, AppUtils.getLoginCookie());
            if (cookie == null) {
                return "";
            }
            // Copied to a local so that both checks use the same value even if a new page starts
            // meanwhile.
            String pageUrl = currentPageUrl;
            HttpUrl page = pageUrl == null ? null : HttpUrl.parse(pageUrl);
            // The value is returned only when the current page's host matches the cookie domain,
            // and a secure cookie also needs an https page.
            if (page == null || !domainMatches(cookie, page.host())) {
                return "";
            }
            if (cookie.secure() && !page.isHttps()) {
                return "";
            }
            // Only the value is returned, without name or attributes.
            return cookie.value();
        }

        private boolean domainMatches(Cookie cookie, String host) {
            String domain = cookie.domain();
            // A host equal to the domain always matches. Otherwise it must end in a dot plus the
            // domain and the cookie must not be host-only: for domain b.c, a.b.c matches but ab.c
            // does not.
            if (host.equals(domain)) {
                return true;
            }
            return !cookie.hostOnly() && host.endsWith("." + domain);
        }

        @JavascriptInterface
        public void closeWebView() {
            // Posted to the main looper because this bridge method runs on another thread.
            mainHandler.post(WebViewFragment.this::finish);
        }
    }
}
