/*
 * ARouter interceptor that blocks navigation to pages needing a login when no login cookie is
 * stored. The router calls init before process, which gives this class the SharedPrefs singleton
 * it reads. process lets whitelisted paths through and checks the "auth_cookie" preference for all
 * other paths. A blocked route is interrupted and AppUtils.logout is called.
 */
package com.galnebex.purchase.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.util.AppUtils;

import java.util.Arrays;

@Interceptor(priority = 1)
public final class RouteLoginInterceptor implements IInterceptor {
    // Routes that can be opened without being logged in
    private static final String[] whitelistPaths = new String[]{"/activity/com/galnebex/purchase/mall/login",
            "/activity/com/galnebex/purchase/mall/launcher", "/activity/com/galnebex/purchase/mall/guide",
            "/activity/com/galnebex/purchase/mall/register", "/activity/com/galnebex/purchase/mall/error",
            "/activity/com/galnebex/purchase/mall/location", "/activity/com/galnebex/purchase/mall/webview",
            "/activity/com/galnebex/purchase/mall/account/bind", "/activity/com/galnebex/purchase/mall/update"};

    private SharedPrefs cookieStore;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Sets the enter and exit animations to 0 for every route, whether or not it is then
        // allowed.
        postcard.withTransition(0, 0);
        // Exact string match on the full path: "/activity/com/galnebex/purchase/mall/login"
        // passes, while a path with an extra segment or a different case needs a login.
        boolean needLogin = !Arrays.asList(whitelistPaths).contains(postcard.getPath());

        // Any non-empty value counts as logged in; the cookie's content is not checked here.
        boolean isLogin = !TextUtils.isEmpty(cookieStore.getString("auth_cookie"));

        com.orhanobut.logger.Logger.d("needLogin: %s,isLogin: %s", String.valueOf(needLogin), String.valueOf(isLogin));

        if (needLogin && !isLogin) {
            // Interrupting stops this navigation, and logout runs after the callback.
            callback.onInterrupt(new RuntimeException("need login!!!"));
            AppUtils.logout();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        cookieStore = SharedPrefs.getInstance(context);
    }
}
