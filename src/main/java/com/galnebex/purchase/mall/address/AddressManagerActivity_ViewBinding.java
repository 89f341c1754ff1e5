/*
 * ButterKnife binding for AddressManagerActivity: after the base binding runs, it resolves the
 * three toolbar title strings from the source view's resources into the activity's fields, which
 * init reads.
 */
package com.galnebex.purchase.mall.address;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public class AddressManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDomesticAddress = res.getString(R.string.domestic_address);
    target.mForeignAddress = res.getString(R.string.foreign_address);
    target.mReplaceAddress = res.getString(R.string.replace_address);
  }
}
