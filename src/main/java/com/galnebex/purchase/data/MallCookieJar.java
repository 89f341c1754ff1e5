/*
 * Keeps session cookies for the mall backend hosts and replays them on later requests to those
 * hosts. OkHttp calls saveFromResponse after each response and loadForRequest before each request.
 * The login cookie goes through AppUtils storage, while the "mmcc" cookie lives only in this
 * instance's field. Requests to any other host get no cookies.
 */
package com.galnebex.purchase.data;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

final class MallCookieJar implements CookieJar {
    private static final Uri apiUri = Uri.parse(System.getProperty("purchase.mall.url", "https://mall.example/api/"));
    private static final Uri ucUri = Uri.parse(System.getProperty("purchase.uc.url", "https://mall.example/uc/"));
    private static final Uri itemUri = Uri.parse(System.getProperty("purchase.item.url", "https://mall.example/item/"));
    private static final Uri orderUri = Uri.parse(System.getProperty("purchase.order.url", "https://mall.example/order/"));
    private static final Uri apiUriAlt = Uri.parse(System.getProperty("purchase.mall.url", "https://mall.example/api/"));

    /**
     * Holds the latest "mmcc" cookie. A later one replaces it, and it is lost when this instance
     * is discarded.
     */
    private Cookie mmccCookie;

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        if (CollectionUtils.isEmpty(cookies)) return;

        if (url.host().equals(apiUri.getHost()) || url.host().equals(ucUri.getHost())
                || url.host().equals(itemUri.getHost()) || url.host().equals(orderUri.getHost())
                || url.host().equals(apiUriAlt.getHost())) {

            // Every cookie of each response is examined; unknown names are ignored.
            for (Cookie cookie : cookies) {

            switch (cookie.name()) {
                case "auth":
                    // Stored as its Cookie.toString() text so that loadForRequest can parse it
                    // back against the request URL.
                    AppUtils.setLoginCookie(cookie.toString());
                    break;
                case "mmcc":
                    mmccCookie = cookie;
                    break;
                default:
                    break;
            }

            com.orhanobut.logger.Logger.d("save cookie: %s", cookie.name());
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        // Capacity 2 fits the most this method can add: the mmcc cookie and the login cookie.
        List<Cookie> cookies = new ArrayList<>(2);

        if (!(url.host().equals(apiUri.getHost()) || url.host().equals(ucUri.getHost())
                || url.host().equals(itemUri.getHost()) || url.host().equals(orderUri.getHost())
                || url.host().equals(apiUriAlt.getHost()))) {
            return Collections.emptyList();
        }

        if (mmccCookie != null) {
            cookies.add(mmccCookie);
        }

        String loginCookie = AppUtils.getLoginCookie();
        if (!TextUtils.isEmpty(loginCookie)) {
            // Parsing against the current URL gives the cookie the request's host when the stored
            // text has no domain attribute.
            cookies.add(Cookie.parse(url, loginCookie));
        }

        return cookies;
    }

}
