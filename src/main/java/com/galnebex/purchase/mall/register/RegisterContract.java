/*
 * Defines the registration screen's contract. The presenter drives the View with a captcha, shop
 * category selector data, the phone verification result and whether a location is chosen. The view
 * calls the Presenter to fetch data, verify the phone, submit the form with its photos, open the
 * location picker and the agreement and privacy pages, and pass back activity results.
 */
package com.galnebex.purchase.mall.register;

import android.content.Intent;
import android.util.SparseArray;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData;

interface RegisterContract {

    interface View extends BaseView {

        void showCaptcha(CaptchaBean bean);

        void showShopCategories(CascadeSelectorData dialog);

        void onVerifySuccess();

        void onVerifyFailure();

        void setLocationSelected(boolean isSelected);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {

        void loadShopCategories();

        void requestCaptcha();

        void verifyPhone(String mobile, String authCode);

        /**
         * imagePaths is keyed by photo slot, and each key also becomes an upload tag.
         */
        void submitRegister(RegisterRequest request, SparseArray<String> imagePaths);

        void openLocationPicker(String address, RegionAddress area, String shopName);

        /**
         * The host has to forward its activity results here, or a location picked in the picker
         * never reaches the presenter.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void resetLocation();

        void openUserAgreement();

        void openPrivacyPolicy();
    }
}
