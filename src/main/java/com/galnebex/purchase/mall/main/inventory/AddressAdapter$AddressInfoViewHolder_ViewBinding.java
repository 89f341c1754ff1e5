/*
 * Binds the five package-private view fields of AddressAdapter's nested AddressInfoViewHolder to
 * views found by id in its inflated item layout, and clears them on unbind. The binder is in the
 * same package, so it can write those fields even though they are not public. Every id is
 * required, so the layout must contain all five views, including text_idcard, which the adapter
 * hides.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AddressAdapter$AddressInfoViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressInfoViewHolder target;

  @UiThread
  public AddressAdapter$AddressInfoViewHolder_ViewBinding(AddressAdapter.AddressInfoViewHolder target, View source) {
    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", AppCompatTextView.class);
    target.mTextIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'mTextIdcard'", AppCompatTextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressInfoViewHolder target = this.target;
    // A second unbind call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextPhone = null;
    target.mTextIdcard = null;
    target.mTextAddress = null;
  }
}
