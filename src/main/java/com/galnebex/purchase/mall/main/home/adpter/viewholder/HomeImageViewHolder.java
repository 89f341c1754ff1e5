/*
 * Holds a single ProportionImageView for image-only home items, and passes the item view straight
 * to the base holder.
 */
package com.galnebex.purchase.mall.main.home.adpter.viewholder;

import android.view.View;

import butterknife.BindView;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;

public class HomeImageViewHolder extends BaseViewHolder {

    @BindView(R.id.imageview)
    public ProportionImageView mImageView;

    public HomeImageViewHolder(View view) {
        super(view);
    }
}
