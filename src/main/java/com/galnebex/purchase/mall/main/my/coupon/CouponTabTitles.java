/*
 * Four tab labels for the coupon screen, kept as one constant array.
 */
package com.galnebex.purchase.mall.main.my.coupon;

public interface CouponTabTitles {
  String[] TAB_TITLES =
      new String[] { "可领取" , "未使用", "已使用","已失效"};
}
