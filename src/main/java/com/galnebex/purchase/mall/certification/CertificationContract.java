/*
 * Declares the two sides of the store certification screen. The presenter opens a location picker,
 * receives its result, can clear it, submits the registration with images and opens a suggestion
 * page. The view is told whether a location is currently selected.
 */
package com.galnebex.purchase.mall.certification;

import android.content.Intent;
import android.util.SparseArray;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;

interface CertificationContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<CertificationView> {

        void openLocationPicker(String address, RegionAddress regionAddress, String shopName);

        /**
         * 经纬度
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void clearLocation();

        /**
         * The array maps each image slot key to an image string, and the key becomes that upload's
         * tag.
         */
        void submitRegister(RegisterRequest registerRequest, SparseArray<String> result);

        void openSuggestPage();

    }

    interface CertificationView extends BaseView {

        /**
         * 经度纬度
         */
        void setLocationSelected(boolean isSelected);
    }
}
