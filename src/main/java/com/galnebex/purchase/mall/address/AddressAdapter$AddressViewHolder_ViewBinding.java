/*
 * ButterKnife binding for the address row holder: the constructor looks up ten views in the row by
 * id and stores them in the holder's fields, and unbind clears the same fields. The binding keeps
 * a reference to the holder it filled so unbind can reach it, and a binding can be unbound only
 * once.
 */
package com.galnebex.purchase.mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressViewHolder target;

  @UiThread
  public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row or the view is not of the
    // given class, and names the field in the message. A layout change that drops or retypes one
    // of these views therefore fails here, when the holder is created.
    target.mRelativeInfo = Utils.findRequiredViewAsType(source, R.id.relative_info, "field 'mRelativeInfo'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'mTextIdcard'", AppCompatTextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", AppCompatTextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_adress, "field 'mTextAddress'", AppCompatTextView.class);
    target.mCheckboxDefault = Utils.findRequiredViewAsType(source, R.id.checkbox_default, "field 'mCheckboxDefault'", AppCompatCheckBox.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", AppCompatTextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", AppCompatTextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatTextView.class);
    target.mRelativeBottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'mRelativeBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call sees null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeInfo = null;
    target.mTextTitle = null;
    target.mTextIdcard = null;
    target.mTextPhone = null;
    target.mTextAddress = null;
    target.mCheckboxDefault = null;
    target.mBtnEdit = null;
    target.mTvEdit = null;
    target.mBtnDelete = null;
    target.mRelativeBottom = null;
  }
}
