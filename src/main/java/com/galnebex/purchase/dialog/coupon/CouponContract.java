/*
 * Pairs the coupon dialog's view, which shows a loaded coupon list and a grab success, with its
 * presenter. The presenter stores the query parameters through setParams, loads coupons, and grabs
 * one coupon for a given list position.
 */
package com.galnebex.purchase.dialog.coupon;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.CouponListBean;

interface CouponContract {
    interface View extends BaseView {
        void showCoupons(CouponListBean couponListBean);

        void showGetSuccess();
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {
        void loadCoupons(String itemId, String itemTypeId, String brandId, String promotionJson);

        void grabCoupon(CouponBean couponBean, Integer adapterPosition);

        void setParams(String itemId, String itemTypeId, String brandId, String promotionJson);
    }
}
