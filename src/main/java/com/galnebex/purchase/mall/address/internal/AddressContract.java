/*
 * Pairs a view with a presenter for the domestic address form, and InternalAddressFragment
 * implements the view. The presenter keeps the address id and the province, city and area codes
 * between calls and runs the add, update, load and set-default requests. View2 receives the loaded
 * address and the outcome of each request.
 */
package com.galnebex.purchase.mall.address.internal;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;

interface AddressContract {

    interface View2 extends BaseView {

        void showAddressInfo(ReceiverAddressBean.AddressInfoBean addressInfo);

        void onDeleteSuccess(String id);

        void onDeleteFailure(String id);

        void onAddSuccess(ReceiverAddressBean.AddressInfoBean addressInfoBean);

        void onEditSuccess();
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        String getAreaCode();

        void setAreaCode(String code);

        void addAddress(AddAddressRequest addressRequest);

        void updateAddress(AddAddressRequest addressRequest);

        void loadAddress(String id);

        String getAddressId();

        void setAddressId(String id);

        String getProvinceCode();

        void setProvinceCode(String code);

        String getCityCode();

        void setCityCode(String code);

        void returnAddressResult(String id);

    }

}
