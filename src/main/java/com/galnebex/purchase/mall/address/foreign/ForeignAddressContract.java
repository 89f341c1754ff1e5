/*
 * Defines the view and presenter halves of the foreign-address form. The fragment implements the
 * view and calls the presenter to load, add or update an address. Between calls the presenter
 * holds the region codes, the address id and two ID-card upload slots. It reports back through the
 * view's showAddress, success and error callbacks.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;

interface ForeignAddressContract {
    interface ForeignAddressView extends BaseView {
        void onSubmitError(String message);

        void onLoadError(String message);

        void onAddSuccess(ReceiverAddressBean.AddressInfoBean address);

        void showAddress(ReceiverAddressBean.AddressInfoBean address);

        void onEditSuccess();
    }

    interface ForeignAddressPresenter extends Presenter<ForeignAddressView> {
        UploadFileBean getFrontIdCard();

        /**
         * The fragment calls replaceUploadFile for an uploaded file whose original path matched
         * the front card, and queueUploadFile for every other uploaded file.
         */
        void replaceUploadFile(UploadFileBean file);

        UploadFileBean getBackIdCard();

        void queueUploadFile(UploadFileBean file);

        String getProvinceCode();

        String getAreaCode();

        String getCityCode();

        String getAddressId();

        void loadAddress(String addressId);

        /**
         * Called after a successful add or edit when the default switch was on, in place of
         * closing the screen.
         */
        void returnAddressResult(String addressId);

        void setAddressId(String addressId);

        void setProvinceCode(String provinceCode);

        void setAreaCode(String areaCode);

        void setCityCode(String cityCode);

        void addAddress(AddAddressRequest request);

        void updateAddress(AddAddressRequest request);
    }
}
