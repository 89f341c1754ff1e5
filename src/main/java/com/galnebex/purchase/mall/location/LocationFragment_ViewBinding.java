/*
 * Binds the fragment's shop-name text, address text and confirm button to views looked up by id
 * under the given root, and loads the empty-search string from resources. unbind clears the three
 * views. A second unbind throws IllegalStateException because the target is dropped on the first.
 */
package com.galnebex.purchase.mall.location;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class LocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LocationFragment target;

  @UiThread
  public LocationFragment_ViewBinding(LocationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.mTextShopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'mTextShopName'", AppCompatTextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", AppCompatTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    Context context = source.getContext();
    target.mAddressSearchEmpty = context.getResources().getString(R.string.address_search_empty);
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string field stays set; only the view references are cleared.
    target.mTextShopName = null;
    target.mTextAddress = null;
    target.mBtnConfirm = null;

    super.unbind();
  }
}
