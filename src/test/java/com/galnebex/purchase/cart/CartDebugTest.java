package com.galnebex.purchase.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class CartDebugTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private static Object shop(String name, Class<?>[] types, Object... args) throws Exception {
        Class<?> shop = Class.forName("com.galnebex.purchase.order.Shop");
        Method m = shop.getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    @Test
    public void dump() throws Exception {
        ShadowLog.stream = System.out;
        shop("putInCart", new Class<?>[]{String.class, int.class}, "100101", 2);
        String cookie = (String) shop("cookie", new Class<?>[0]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(com.galnebex.shopserver.ShopServer.baseUrl("api") + "shoppingCart/list?pageSize=100").header("Cookie", cookie).build()).execute()) {
            System.out.println("LIST JSON: " + r.body().string());
        }
        shop("startLoggedIn", new Class<?>[0]);
        AppDriver.click(R.id.btn_inventory);
        AppDriver.waitFor("the cart's goods", () -> AppDriver.findText("East Warehouse") != null);
        AppDriver.idle(1000);
        RecyclerView list = AppDriver.find(R.id.list_inventory);
        System.out.println("ADAPTER count=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount()
                + " lm=" + list.getLayoutManager() + " h=" + list.getHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            System.out.println("CHILD " + i + " " + c + " top=" + c.getTop() + " h=" + c.getHeight() + " vis=" + c.getVisibility());
            dumpTexts(c, "   ");
        }
        AppDriver.show("cart-debug");
    }

    private static void dumpTexts(View v, String indent) {
        if (v instanceof TextView) {
            System.out.println(indent + v.getClass().getSimpleName() + " '" + ((TextView) v).getText() + "' vis=" + v.getVisibility() + " h=" + v.getHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dumpTexts(((ViewGroup) v).getChildAt(i), indent + " ");
            }
        }
    }
}
