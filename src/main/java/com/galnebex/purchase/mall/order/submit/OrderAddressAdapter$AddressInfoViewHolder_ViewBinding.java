/*
 * Connects the views of an address-info row to the fields of
 * OrderAddressAdapter.AddressInfoViewHolder. The constructor looks up eight views in the inflated
 * row by id and stores them in the holder, and unbind releases them again. Binding and unbinding
 * pair one to one, and a second unbind fails.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderAddressAdapter$AddressInfoViewHolder_ViewBinding implements Unbinder {
  private OrderAddressAdapter.AddressInfoViewHolder holder;

  @UiThread
  public OrderAddressAdapter$AddressInfoViewHolder_ViewBinding(OrderAddressAdapter.AddressInfoViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class; the quoted field text names the field in that error.
    holder.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    holder.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    holder.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", AppCompatTextView.class);
    holder.mTextIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'mTextIdcard'", AppCompatTextView.class);
    holder.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", AppCompatTextView.class);
    holder.mImgViewRight = Utils.findRequiredViewAsType(source, R.id.imgview_right, "field 'mImgViewRight'", AppCompatImageView.class);
    holder.mRelativeAddressInfo = Utils.findRequiredViewAsType(source, R.id.relative_address_info, "field 'mRelativeAddressInfo'", RelativeLayout.class);
    holder.mLinearAddrWarning = Utils.findRequiredViewAsType(source, R.id.linear_addr_warning, "field 'mLinearAddrWarning'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddressAdapter.AddressInfoViewHolder holder = this.holder;
    // The holder reference doubles as the bound flag, so a repeated unbind throws instead of
    // silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The reference is dropped before the fields are cleared, so this binding object no longer
    // keeps the holder reachable.
    this.holder = null;

    holder.mImageview = null;
    holder.mTextTitle = null;
    holder.mTextPhone = null;
    holder.mTextIdcard = null;
    holder.mTextAddress = null;
    holder.mImgViewRight = null;
    holder.mRelativeAddressInfo = null;
    holder.mLinearAddrWarning = null;
  }
}
