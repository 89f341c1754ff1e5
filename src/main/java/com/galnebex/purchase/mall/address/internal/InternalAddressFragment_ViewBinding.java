/*
 * Butter Knife binding for InternalAddressFragment. The constructor looks up the required views by
 * id into the fragment's fields, attaches debouncing click listeners that call onItemClick, and
 * loads the string resources once. unbind clears the view fields, detaches the listeners and
 * clears its own target, then calls the base unbind. The string fields are left set. A second
 * unbind throws IllegalStateException.
 */
package com.galnebex.purchase.mall.address.internal;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class InternalAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Becomes null after unbind, and unbind uses that to detect a repeated call.
   */
  private InternalAddressFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View btnSaveView;

  private View belongAreaView;

  private View streetView;

  @UiThread
  public InternalAddressFragment_ViewBinding(final InternalAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of another type, with a message that names the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditReceiverValue = Utils.findRequiredViewAsType(source, R.id.edit_receiver_value, "field 'mEditReceiverValue'", AppCompatEditText.class);
    target.mEditContactPhoneValue = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone_value, "field 'mEditContactPhoneValue'", AppCompatEditText.class);
    target.mTvBelongAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_belong_area_title, "field 'mTvBelongAreaTitle'", AppCompatTextView.class);
    target.mTvBelongAreaValue = Utils.findRequiredViewAsType(source, R.id.tv_belong_area_value, "field 'mTvBelongAreaValue'", AppCompatTextView.class);
    target.mEditParticularAddress = Utils.findRequiredViewAsType(source, R.id.edit_particular_address, "field 'mEditParticularAddress'", AppCompatEditText.class);
    target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'mSwitchLayout'", RelativeLayout.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_box, "field 'mSwitchCompat'", SwitchCompat.class);
    View view;
    // The save button serves both as a field and as a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onItemClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", AppCompatButton.class);
    btnSaveView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on save calls
    // onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // This view is bound only for clicks, so no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.relative_belong_area, "method 'onItemClick'");
    belongAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // Bound only for clicks, and it goes to the same onItemClick handler.
    view = Utils.findRequiredView(source, R.id.relative_street, "method 'onItemClick'");
    streetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });

    // Strings are resolved once, through the context of the source view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mReceiverHint = res.getString(R.string.receiver_hint);
    target.mContactPhoneHint = res.getString(R.string.contact_phone_hint);
    target.mRightContactPhoneHint = res.getString(R.string.right_contact_phone_hint);
    target.mPostcodeHint = res.getString(R.string.postcode_hint);
    target.mBelongAreaHint = res.getString(R.string.belong_area_hint);
    target.mParticularAddressHint = res.getString(R.string.particular_address_hint);
    target.mParticularAddressAtLeast5Hint = res.getString(R.string.particular_address_at_least_5_hint);
    target.mAddSuccess = res.getString(R.string.add_success);
    target.mEditSuccess = res.getString(R.string.edit_success);
    target.mAddNewAddress = res.getString(R.string.add_new_address);
    target.mAddInternalAddress = res.getString(R.string.add_internal_address);
    target.mEditAddress = res.getString(R.string.edit_address);
    target.mEditInternalAddress = res.getString(R.string.edit_internal_address);
  }

  @Override
  public void unbind() {
    InternalAddressFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind trips the guard above.
    this.target = null;

    target.mToolbar = null;
    target.mEditReceiverValue = null;
    target.mEditContactPhoneValue = null;
    target.mTvBelongAreaTitle = null;
    target.mTvBelongAreaValue = null;
    target.mEditParticularAddress = null;
    target.mSwitchLayout = null;
    target.mSwitchCompat = null;
    target.mBtnSave = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    belongAreaView.setOnClickListener(null);
    belongAreaView = null;
    streetView.setOnClickListener(null);
    streetView = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
