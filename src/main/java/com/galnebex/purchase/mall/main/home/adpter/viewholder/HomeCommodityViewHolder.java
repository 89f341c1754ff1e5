/*
 * Holds the image, title and price views of one home-screen commodity item, which the matching
 * binding class fills through their @BindView ids so an adapter can set them directly.
 */
package com.galnebex.purchase.mall.main.home.adpter.viewholder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;

public class HomeCommodityViewHolder extends BaseViewHolder {

    @BindView(R.id.imageview)
    public AppCompatImageView mImageView;
    @BindView(R.id.text_title)
    public AppCompatTextView mTextTitle;
    @BindView(R.id.text_price)
    public AppCompatTextView mTextPrice;

    protected HomeCommodityViewHolder() {
        super(null);
    }

}
