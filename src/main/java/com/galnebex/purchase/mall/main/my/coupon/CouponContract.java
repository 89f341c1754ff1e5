/*
 * Defines the two sides of the coupon list screen. The presenter loads coupon pages, grabs a
 * coupon, loads the coupon count and keeps a refresh flag. The view receives coupon lists, the
 * total count and grab results.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CouponBean;

import java.util.List;

interface CouponContract {

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
    void loadCoupons(int page);

    void grabCoupon(String couponCode);

    void loadCouponCount();

    boolean isNeedRefresh();

    void setNeedRefresh(boolean needRefresh);

    void loadCouponsByStatus(int couponType,int page);
  }

  interface View2 extends BaseView {
    void showCoupons(List<CouponBean> coupons);
    void appendCoupons(List<CouponBean> coupons);

    void onCouponGrabbed(String couponCode);

    void showTotalCount(int total);
  }
}
