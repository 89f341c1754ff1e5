/*
 * Checks which cookies MallCookieJar keeps from the shop server's responses and which it sends
 * back; the server's address comes from the purchase.mall.url system property. In these tests only
 * auth and mmcc are kept, and the auth value also reaches AppUtils as the login cookie. No cookie
 * is sent to another host.
 */
package com.galnebex.purchase.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnebex.purchase.util.AppUtils;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The session cookies the app keeps from the shop's server and sends back only to it. */
@RunWith(RobolectricTestRunner.class)
public class MallCookieJarTest {

    @Test
    public void keepsTheLoginAndCaptchaCookiesForTheShopOnly() {
        HttpUrl shop = HttpUrl.parse(System.getProperty("purchase.mall.url") + "user/login");
        MallCookieJar jar = new MallCookieJar();
        // The cookie named other is dropped, which is why two cookies come back below and not
        // three.
        jar.saveFromResponse(shop, Arrays.asList(Cookie.parse(shop, "auth=token-1; Path=/"), Cookie.parse(shop, "other=x")));
        jar.saveFromResponse(shop, Arrays.asList(Cookie.parse(shop, "mmcc=captcha-1; Path=/")));
        assertTrue(AppUtils.getLoginCookie().startsWith("auth=token-1"));

        List<Cookie> sent = jar.loadForRequest(shop);
        assertEquals(2, sent.size());
        // The captcha cookie comes back before the login cookie, even though it was saved later.
        assertEquals("mmcc", sent.get(0).name());
        assertEquals("token-1", sent.get(1).value());
        assertTrue(jar.loadForRequest(HttpUrl.parse("https://cdn.elsewhere.example/a.png")).isEmpty());
    }

    @Test
    public void keepsTheLoginCookieWhenAnotherComesFirst() {
        HttpUrl shop = HttpUrl.parse(System.getProperty("purchase.mall.url") + "user/login");
        MallCookieJar jar = new MallCookieJar();
        // Both cookies arrive in one response with the captcha first. The login cookie is still
        // found and stored.
        jar.saveFromResponse(shop, Arrays.asList(Cookie.parse(shop, "mmcc=captcha-2; Path=/"), Cookie.parse(shop, "auth=token-2; Path=/")));
        assertTrue(AppUtils.getLoginCookie().startsWith("auth=token-2"));
        assertEquals(2, jar.loadForRequest(shop).size());
    }
}
