/*
 * Holds the views of one gift row inside a supplier row: checkbox, image with shade, name, spec,
 * spec count and the sub, count and add controls. GiftRuleAdapter builds a new holder for each
 * gift on every bind. The matching binding class fills these package-private fields.
 */
package com.galnebex.purchase.mall.gift;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;

public class GiftRuleCommodityViewHolder extends BaseViewHolder {

    /**
     * GiftRuleAdapter shows this checkbox only in type 1 and disables it when the gift is out of
     * stock.
     */
    @BindView(R.id.btn_status_spec)
    AppCompatCheckBox                  mBtnStatusSpec;
    @BindView(R.id.imageview)
    AppCompatImageView mImageview;
    @BindView(R.id.imageview_shadow)
    AppCompatImageView mImageviewShadow;
    @BindView(R.id.frame_img)
    FrameLayout        mFrameImg;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_commodity_spec)
    AppCompatTextView mTvCommoditySpec;
    @BindView(R.id.tv_spec_num)
    AppCompatTextView mTvSpecNum;
    @BindView(R.id.btn_sub)
    AppCompatTextView mBtnSub;
    @BindView(R.id.text_count)
    AppCompatTextView mTextCount;
    @BindView(R.id.btn_add)
    AppCompatTextView mBtnAdd;
    @BindView(R.id.layout_count)
    LinearLayout       mLayoutCount;

    public GiftRuleCommodityViewHolder(View view) {
        super(view);
    }
}
