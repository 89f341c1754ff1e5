/*
 * Binds the image and name views of one grid cell holder and clears them again on unbind; a second
 * unbind throws.
 */
package com.galnebex.purchase.mall.main.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityTypeAdapter$CommodityTypeItemViewHolder_ViewBinding implements Unbinder {

    private CommodityTypeAdapter.CommodityTypeItemViewHolder target;

    @UiThread
    public CommodityTypeAdapter$CommodityTypeItemViewHolder_ViewBinding(CommodityTypeAdapter.CommodityTypeItemViewHolder target, View source) {
        this.target = target;
        // Both views are required: a missing id or a wrong view type in the inflated cell layout
        // raises an exception naming the field.
        target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityTypeAdapter.CommodityTypeItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind detectable.
        this.target = null;
        target.mImageview = null;
        target.mTextName = null;
    }
}
