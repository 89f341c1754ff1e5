/*
 * Binds the single GridImageView of a SaleMaterialImageViewHolder by id and clears it again on
 * unbind, following ButterKnife's Unbinder contract. The lookup fails at once if iv_sale_material
 * is missing or is not a GridImageView.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.nineimage.GridImageView;

public class SaleMaterialImageAdapter$SaleMaterialImageViewHolder_ViewBinding implements Unbinder {
  private SaleMaterialImageAdapter.SaleMaterialImageViewHolder target;

  @UiThread
  public SaleMaterialImageAdapter$SaleMaterialImageViewHolder_ViewBinding(
      SaleMaterialImageAdapter.SaleMaterialImageViewHolder target, View source) {
    this.target = target;

    target.mIvSaleMaterial = Utils.findRequiredViewAsType(source, R.id.iv_sale_material, "field 'mIvSaleMaterial'", GridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMaterialImageAdapter.SaleMaterialImageViewHolder target = this.target;
    // unbind may run only once per binding; the target is cleared first, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSaleMaterial = null;
  }
}
