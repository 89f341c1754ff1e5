/*
 * Connects the fragment to its layout. It looks up each view by id, casts it and stores it in the
 * fragment's field, and it reads the fragment's strings from resources. The five clickable views
 * (the two tab labels, the two underlines and the add button) all route their clicks to
 * onItemClick through debouncing listeners. It keeps those views in its own fields so that unbind
 * can later detach their listeners. unbind must come after construction and only once: it clears
 * target first, nulls the fragment's view fields, removes the listeners and then lets the base
 * class clean up its own bindings.
 */
package com.galnebex.purchase.mall.address;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddressManagerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; unbind checks it for null to detect a second
   * call.
   */
  private AddressManagerFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvForeignAddressView;

  private View ivForeignLineView;

  private View tvInternalAddressView;

  private View ivInternalLineView;

  private View btnAddView;

  @UiThread
  public AddressManagerFragment_ViewBinding(final AddressManagerFragment target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // The lookup fails with an exception if the id is missing or the view is not a Toolbar. The
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // Found first as a plain View so the same reference can be cast for the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_foreign_address, "field 'mTvForeignAddress' and method 'onItemClick'");
    target.mTvForeignAddress = Utils.castView(view, R.id.tv_foreign_address, "field 'mTvForeignAddress'", AppCompatTextView.class);
    tvForeignAddressView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onItemClick with the
    // clicked view. onItemClick then switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickV) {
        target.onItemClick(clickV);
      }
    });
    // The underline shares onItemClick with its label, so tapping either one selects the same tab.
    view = Utils.findRequiredView(source, R.id.iv_foreign_line, "field 'mIvForeignLine' and method 'onItemClick'");
    target.mIvForeignLine = Utils.castView(view, R.id.iv_foreign_line, "field 'mIvForeignLine'", AppCompatImageView.class);
    ivForeignLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickV) {
        target.onItemClick(clickV);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_internal_address, "field 'mTvInternalAddress' and method 'onItemClick'");
    target.mTvInternalAddress = Utils.castView(view, R.id.tv_internal_address, "field 'mTvInternalAddress'", AppCompatTextView.class);
    tvInternalAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickV) {
        target.onItemClick(clickV);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_internal_line, "field 'mIvInternalLine' and method 'onItemClick'");
    target.mIvInternalLine = Utils.castView(view, R.id.iv_internal_line, "field 'mIvInternalLine'", AppCompatImageView.class);
    ivInternalLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickV) {
        target.onItemClick(clickV);
      }
    });
    // The add button shares onItemClick, which opens the add page for the current type.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onItemClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", AppCompatButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickV) {
        target.onItemClick(clickV);
      }
    });
    // The list and the refresh layout get no listeners here, so unbind only nulls their fields.
    target.mListAdress = Utils.findRequiredViewAsType(source, R.id.list_adress, "field 'mListAdress'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    // Strings are read from the context of the source view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDefine = res.getString(R.string.define);
    target.mToAdd = res.getString(R.string.to_add);
    target.mNoAddressDialogTitle = res.getString(R.string.no_address_dialog_title);
    target.mMustHasAddressDialogMessage = res.getString(R.string.must_has_address_dialog_message);
    target.mDeleteAddressDialogMessage = res.getString(R.string.delete_address_dialog_message);
    target.mDeleteAddressAtLeastOne = res.getString(R.string.delete_address_at_least_one);
    target.mAddInternalAddress = res.getString(R.string.add_internal_address);
    target.mAddForeignAddress = res.getString(R.string.add_foreign_address);
  }

  @Override
  public void unbind() {
    final AddressManagerFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvForeignAddress = null;
    target.mIvForeignLine = null;
    target.mTvInternalAddress = null;
    target.mIvInternalLine = null;
    target.mBtnAdd = null;
    target.mListAdress = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners stops these views from holding callbacks into the fragment after
    // unbind.
    tvForeignAddressView.setOnClickListener(null);
    tvForeignAddressView = null;
    ivForeignLineView.setOnClickListener(null);
    ivForeignLineView = null;
    tvInternalAddressView.setOnClickListener(null);
    tvInternalAddressView = null;
    ivInternalLineView.setOnClickListener(null);
    ivInternalLineView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
