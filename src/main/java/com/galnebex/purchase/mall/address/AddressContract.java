/*
 * Declares the two sides of the address screen. The presenter loads, sets the default, deletes and
 * checks addresses, and it reports each result back through the matching View2 callback.
 */
package com.galnebex.purchase.mall.address;

import android.support.annotation.NonNull;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.ReceiverAddressBean.AddressInfoBean;

import java.util.List;

public interface AddressContract {
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        // 保持类型
        void setPageType(int pageType);

        void loadAddresses(int addressType);

        void setDefaultAddress(@NonNull AddressInfoBean addressInfoBean);

        void deleteAddress(String addressId);

        /**
         * No value comes back from this call; the answer arrives later in View2.onCanBackChecked.
         */
        void checkCanBack();
    }

    interface View2 extends BaseView {
        void showAddresses(List<AddressInfoBean> addresses);

        void onCanBackChecked(boolean can);

        void onSetDefaultSuccess(String addressId);

        void onSetDefaultFailed(String addressId);

        void onDeleteSuccess(String addressId);
    }
}
