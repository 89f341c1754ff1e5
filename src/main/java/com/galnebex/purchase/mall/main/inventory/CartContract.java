/*
 * Declares the contract between the cart screen and its presenter. View2 receives suppliers,
 * single item updates, the address summary and the empty state, and also hears select-all changes
 * through the adapter's listener. Presenter is bound to a View2 through the base Presenter type.
 * It takes user actions such as loading, editing, selecting, updating, settling, deleting and
 * clearing invalid items, along with activity results.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Intent;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.request.CartRequest;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.data.cart.model.CartItem;
import com.galnebex.purchase.data.cart.model.CommodityGroup;

import java.util.List;

public interface CartContract {
    interface View2 extends BaseView, CartAdapter.CheckAllListener {
        void showSuppliers(List<SupplierBean> suppliers);

        void updateItem(CartItem cartItem, boolean editable);

        void showSummary(ReceiverAddress receiverAddress);

        void showEmpty();
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<CartContract.View2> {
        void addCommodity(CommodityGroup commodityGroup);

        void loadCart();

        void handleActivityResult(int request, int result, Intent data);

        boolean isEditing();

        void setEditable(boolean editable);

        void selectAll();

        void updateCart(CartItem cartItem, CartRequest cartRequest, boolean selected);

        void showToast(String message);

        void settleCommodities(List<CartItem> cartItems);

        void openCommodityDetail(CommodityBean skuId);

        void deleteCommodities(List<CartItem> cartItems);

        void clearInvalid();
    }
}
