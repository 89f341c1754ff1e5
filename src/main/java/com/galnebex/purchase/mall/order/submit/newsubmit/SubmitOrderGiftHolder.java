/*
 * Holds the two text views of a gift row, a gift label and a gift count, which ButterKnife fills
 * by id.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.galnebex.purchase.R;

/**
 * 赠品板块
 */
public class SubmitOrderGiftHolder {
  @BindView(R.id.tv_gift)
  AppCompatTextView mTvGift;
  @BindView(R.id.tv_gift_num)
  AppCompatTextView mTvGiftNum;
}
