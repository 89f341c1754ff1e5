/*
 * Declares the cart screen's view and presenter pair. The presenter is bound to View2 through the
 * base Presenter type and acts on lists of the adapter's selectable items or on single cart
 * commodities. It also takes activity results and requests to open other screens.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Intent;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CartCommodityListBean;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;

import java.util.List;

public interface CartContract {

    /**
     * View2 adds the adapter's SelectionListener callbacks to the base view, so one view
     * implementation receives both display calls and selection changes.
     */
    interface View2 extends BaseView, InventoryAdapter.SelectionListener {}

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void refreshCart();

        void submitOrder(List<InventoryAdapter.SelectableItem> selectedItemList);

        void deleteItems(List<InventoryAdapter.SelectableItem> selectedItemList);

        void clearInvalidGoods();

        void openPromotion(InventoryAdapter.SelectableItem inventoryAdapter);

        void openAddressList();

        void openCommodityDetail(CartCommodityListBean.CartCommodityBean commodity);

        void changeCartCount(CartCommodityListBean.CartCommodityBean cartCommodity, ShoppingCartRequest shoppingCartRequest);

    }

}
