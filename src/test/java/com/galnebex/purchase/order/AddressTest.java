/*
 * Drives the app's address screens under Robolectric and reaches each one the way a user would.
 * Any extra address is first added on the server through Shop. Then openAddresses logs in and
 * routes to the list, and next follows each screen the app starts. Tests touch the UI only through
 * AppDriver. Wherever the server answers asynchronously, they poll a condition (a toast, an
 * adapter count, a checkbox) instead of sleeping a fixed time. Helpers depend on order: next only
 * succeeds once a click or navigation has queued a start, and row scrolls before reading a holder.
 */
package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J51-J54: the address list as the My tab opens it (add, set default, delete, edit, cross-border
 * address) and as the order form opens it to pick an address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** A second domestic address of the account, added from another client; not the default. */
    private static void secondAddress() {
        // Posted before the app starts, so the list loads two rows: the seeded default at position
        // 0 and this address at position 1. The tests below index rows by those positions.
        Shop.post("user/addr/add", "receivedUserName", "Zhao Lei", "cellPhone", "13800000003", "addrProvinceId", "11",
                "addrCityId", "1101", "addrAreaId", "110102", "addrDetail", "9 Hill Road", "category", "1");
    }

    /** The address list as the My tab opens it (MyPresenter.openAddresses). */
    private static RecyclerView openAddresses() {
        Shop.startLoggedIn();
        // Routes straight to the list with the extras the My tab passes. navigation only queues
        // the start, so next must follow it before any of the list's views can be found.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/allAddresses")
                .withInt("address_type", 1).withInt("type_page", 0).navigation(AppDriver.current());
        next();
        show("addresses");
        // The list itself is returned so tests can poll its adapter count after a server
        // round-trip reloads it.
        return AppDriver.find(R.id.list_adress);
    }

    /**
     * Waits until Shop.screenStarted sees a queued start, makes that screen current, then idles so
     * its first load finishes. The activity is returned for tests that later pass a result from
     * one screen to another.
     */
    private static Activity next() {
        AppDriver.waitFor("the next screen", Shop::screenStarted);
        Activity screen = AppDriver.followNext();
        AppDriver.idle(1000);
        return screen;
    }

    /** The address list's add button: the domestic address form. */
    private static void openNewAddress() {
        openAddresses();
        AppDriver.click(R.id.btn_add);
        next();
    }

    /** The list's row at the position, scrolled to as a user does. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is scrolled and given time to bind first. Callers fetch the row again each time because
        // a reload rebinds holders and an old itemView goes stale.
        list.scrollToPosition(position);
        AppDriver.idle(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The region row opens the three wheels; confirm, once they have loaded, takes the first region. */
    private static void pickRegion() {
        AppDriver.click(R.id.relative_belong_area);
        // The wheels' regions arrive asynchronously and confirm stays disabled until they do, so
        // it is polled before the click picks the first region.
        AppDriver.waitFor("the regions", () -> AppDriver.find(R.id.btn_confirm).isEnabled());
        show("region");
        AppDriver.click(R.id.btn_confirm);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // String.valueOf turns "no toast yet" into the text "null", so comparing it with a real
        // message just fails instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the app's message, e.g. after the server has answered a save. */
    private static void waitToast(int message) {
        // The resource is resolved to text once; the poll then compares plain strings on every
        // pass.
        String text = AppDriver.app().getString(message);
        AppDriver.waitFor("the message " + text, () -> text.equals(toast()));
    }

    @Test
    public void addAddressWithRegion() {
        openNewAddress();
        AppDriver.type(R.id.edit_receiver_value, "Wang Fang");
        AppDriver.type(R.id.edit_contact_phone_value, "13800000002");
        pickRegion();
        AppDriver.type(R.id.edit_particular_address, "8 River Street");
        show("form");
        AppDriver.click(R.id.btn_save);
        // Saving goes to the server, and the success toast is the only sign that its answer came
        // back.
        waitToast(R.string.add_success);
        show("saved");
    }

    @Test
    public void emptyReceiverShowsMessage() {
        openNewAddress();
        AppDriver.type(R.id.edit_contact_phone_value, "13800000002");
        // No receiver was typed, so the form refuses the save by itself, and the toast can be read
        // at once without waiting.
        AppDriver.click(R.id.btn_save);
        assertEquals(AppDriver.app().getString(R.string.receiver_hint), toast());
    }

    /** J51: the second address made the default, the first deleted; the last one cannot be. */
    @Test
    public void setDefaultAndDelete() {
        secondAddress();
        RecyclerView list = openAddresses();
        // Ticks the default box of position 1. The wait re-fetches the row on every pass because
        // the list reloads from the server and rebinds its holders.
        AppDriver.click(row(list, 1).findViewById(R.id.checkbox_default));
        AppDriver.waitFor("the new default", () -> ((CompoundButton) row(list, 1).findViewById(R.id.checkbox_default)).isChecked());
        // The former default at position 0 now carries the set-default label instead of showing as
        // checked.
        assertEquals(AppDriver.app().getString(R.string.set_default), text(row(list, 0), R.id.checkbox_default));
        AppDriver.click(row(list, 0).findViewById(R.id.btn_delete));
        // Delete asks in a dialog, and its OK text must be clicked for the request to go out.
        AppDriver.clickText(AppDriver.app().getString(R.string.define));
        // A count of 1 shows the server accepted the delete and the list reloaded; the idle lets
        // the remaining row lay out before it is read.
        AppDriver.waitFor("the deleted row gone", () -> list.getAdapter().getItemCount() == 1);
        AppDriver.idle(500);
        show("after delete");
        assertEquals("Zhao Lei", text(row(list, 0), R.id.text_title));
        // the last address stays
        AppDriver.click(row(list, 0).findViewById(R.id.btn_delete));
        // With a single address left the app refuses without any dialog, so the toast is read
        // directly.
        assertEquals(AppDriver.app().getString(R.string.delete_address_at_least_one), toast());
    }

    /** J52: edit the second address and make it the default on saving. */
    @Test
    public void editAddressAndMakeDefault() {
        secondAddress();
        RecyclerView list = openAddresses();
        AppDriver.click(row(list, 1).findViewById(R.id.btn_edit));
        next();
        // The edit form is prefilled from the chosen row, which proves position 1 is the address
        // added by secondAddress.
        assertEquals("9 Hill Road", AppDriver.<TextView>find(R.id.edit_particular_address).getText().toString());
        AppDriver.type(R.id.edit_particular_address, "9 Hill Road, Gate 2");
        // The switch makes the edited address the default when it is saved; the wait below checks
        // that the reloaded list shows both the new text and the tick.
        AppDriver.click(R.id.switch_box);
        AppDriver.click(R.id.btn_save);
        waitToast(R.string.edit_success);
        // the list reloads: the edited address, now the default
        AppDriver.waitFor("the edited default", () -> list.getAdapter().getItemCount() == 2
                && text(row(list, 1), R.id.text_adress).endsWith("Gate 2")
                && ((CompoundButton) row(list, 1).findViewById(R.id.checkbox_default)).isChecked());
        show("edited");
    }

    /** J53: a cross-border address with its ID number, from the list's cross-border tab. */
    @Test
    public void addCrossBorderAddress() {
        RecyclerView list = openAddresses();
        // Switches to the cross-border tab. The wait on a count of 1 after the save relies on this
        // tab holding no address for the seeded user before it.
        AppDriver.click(R.id.tv_foreign_address);
        AppDriver.clickText(AppDriver.app().getString(R.string.add_address_2));
        next();
        AppDriver.type(R.id.edit_receiver_value, "Wang Fang");
        AppDriver.type(R.id.edit_contact_phone_value, "13800000002");
        // The cross-border form has an ID number field that the domestic form lacks.
        AppDriver.type(R.id.edit_id_number_value, "330106199001011234");
        pickRegion();
        AppDriver.type(R.id.edit_particular_address, "8 River Street");
        AppDriver.click(R.id.btn_save);
        waitToast(R.string.add_success);
        AppDriver.waitFor("the cross-border address", () -> list.getAdapter().getItemCount() == 1);
        AppDriver.idle(300);
        show("cross-border");
        assertEquals("Wang Fang", text(row(list, 0), R.id.text_title));
    }

    /** J51 from J32: the order form's address row opens the list to pick from; the form shows the pick. */
    @Test
    public void pickAddressForOrder() {
        secondAddress();
        Shop.putInCart("100201", 1);
        Shop.startLoggedIn();
        AppDriver.click(R.id.btn_inventory);
        AppDriver.waitFor("the cart's goods", () -> AppDriver.findText("East Warehouse") != null);
        // The settle button shows "(0)" when nothing is ticked, so select all is clicked only
        // then; clicking it every time could untick rows the cart had already selected.
        if (AppDriver.findText(AppDriver.app().getString(R.string.settlement) + "(0)") != null) {
            AppDriver.click(R.id.btn_allselect);
        }
        AppDriver.click(R.id.btn_settlement);
        Activity form = next();
        // The form's address row opens the list in pick mode, and the form waits for a result
        // instead of reloading.
        AppDriver.click(R.id.relative_address_info);
        Activity picker = next();
        show("pick an address");
        AppDriver.click(row(AppDriver.find(R.id.list_adress), 1));
        // Tapping a row finishes the picker with a result. Robolectric does not deliver that
        // result to the form by itself.
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent to the form as the system would, so the form
        // can show the picked receiver.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.waitFor("the picked address", () -> "Zhao Lei".equals(
                ((TextView) form.findViewById(R.id.relative_address_info).findViewById(R.id.text_title)).getText().toString()));
        show("order form");
    }

    /** The cart shows its receiver address on top; tapping it opens the address list to pick another. */
    @Test
    public void cartAddressOpensTheList() {
        Shop.putInCart("100201", 1);
        Shop.startLoggedIn();
        AppDriver.click(R.id.btn_inventory);
        // The cart's header shows the receiver of the seeded default address, and tapping that
        // text opens the address list to pick another.
        AppDriver.waitFor("the cart's address", () -> AppDriver.findText("Li Ming") != null);
        AppDriver.clickText("Li Ming");
        next();
        show("pick an address for the cart");
        assertTrue(AppDriver.find(R.id.list_adress).isShown());
    }
}
