package com.galnebex.purchase.mall.main.my.info;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

/**
 * Binds the five profile text views, the two buttons and the confirm-call string onto a
 * MyInfoFragment.
 */
public final class MyInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyInfoFragment target;

  private View callPhoneView;

  private View modifyPasswordView;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'mTextStoreName'", AppCompatTextView.class);
    target.mTextShopkeeperName = Utils.findRequiredViewAsType(source, R.id.text_shopkeeper_name, "field 'mTextShopkeeperName'", AppCompatTextView.class);
    target.mTextContactPhone = Utils.findRequiredViewAsType(source, R.id.text_contact_phone, "field 'mTextContactPhone'", AppCompatTextView.class);
    target.mTextBelongCity = Utils.findRequiredViewAsType(source, R.id.text_belong_city, "field 'mTextBelongCity'", AppCompatTextView.class);
    target.mTextStoreAddress = Utils.findRequiredViewAsType(source, R.id.text_store_address, "field 'mTextStoreAddress'", AppCompatTextView.class);
    // findRequiredView throws if the layout lacks this id, so both buttons must exist in
    // fragment_my_info.
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "method 'onViewClicked'");
    callPhoneView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_password, "method 'onViewClicked'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mConfirmCallMessage = res.getString(R.string.confirm_call_message);
  }

  @Override
  public void unbind() {
    MyInfoFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextStoreName = null;
    target.mTextShopkeeperName = null;
    target.mTextContactPhone = null;
    target.mTextBelongCity = null;
    target.mTextStoreAddress = null;

    // Listeners are removed so the views stop holding a reference to the fragment after unbind.
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
