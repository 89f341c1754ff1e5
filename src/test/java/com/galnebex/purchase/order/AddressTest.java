package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J51, J52, J54: the address list as the My tab opens it; add a domestic address with a region. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** The address list as the My tab opens it, then its add button: the domestic address form. */
    private static void openNewAddress() {
        Shop.startLoggedIn();
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/allAddresses")
                .withInt("address_type", 1).withInt("type_page", 0).navigation(AppDriver.current());
        AppDriver.waitFor("the address list", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("addresses");
        AppDriver.click(R.id.btn_add);
        AppDriver.waitFor("the address form", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
    }

    @Test
    public void addAddressWithRegion() {
        openNewAddress();
        AppDriver.type(R.id.edit_receiver_value, "Wang Fang");
        AppDriver.type(R.id.edit_contact_phone_value, "13800000002");
        AppDriver.click(R.id.relative_belong_area);
        AppDriver.idle(1000);
        show("region");
        AppDriver.click(R.id.btn_confirm);
        AppDriver.type(R.id.edit_particular_address, "8 River Street");
        show("form");
        AppDriver.click(R.id.btn_save);
        AppDriver.idle(1000);
        show("saved");
        assertEquals(AppDriver.app().getString(R.string.add_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyReceiverShowsMessage() {
        openNewAddress();
        AppDriver.type(R.id.edit_contact_phone_value, "13800000002");
        AppDriver.click(R.id.btn_save);
        assertEquals(AppDriver.app().getString(R.string.receiver_hint), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
