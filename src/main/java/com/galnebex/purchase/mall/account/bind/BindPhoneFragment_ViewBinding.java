/*
 * Binds BindPhoneFragment's view fields and string fields from its inflated layout. It also routes
 * clicks on the SMS button, the captcha image and the login button to onViewClicked through
 * debouncing listeners. The constructor runs on the UI thread, after the base binding. unbind
 * clears the same fields and listeners exactly once, throwing if called again, and then delegates
 * to the base unbind.
 */
package com.galnebex.purchase.mall.account.bind;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.SendCodeButton;

public class BindPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BindPhoneFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewSmsVerifyCode;

  private View viewLogin;

  private View viewImageCode;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", HintTextInputEditText.class);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", HintTextInputEditText.class);
    target.mEditSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_verify_code, "field 'mEditSmsVerifyCode'", HintTextInputEditText.class);
    // The SMS button is both a field and a click source, so it is looked up once, cast, kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_sms_verify_code, "field 'mBtnSmsVerifyCode' and method 'onViewClicked'");
    target.mBtnSmsVerifyCode = Utils.castView(view, R.id.btn_sms_verify_code, "field 'mBtnSmsVerifyCode'", SendCodeButton.class);
    viewSmsVerifyCode = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is released,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_code, "field 'mImageViewCode' and method 'onViewClicked'");
    target.mImageViewCode = Utils.castView(view, R.id.imageview_code, "field 'mImageViewCode'", AppCompatImageView.class);
    viewImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);
    // btn_login has only a click listener and no field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The string fields are loaded from the resources of the layout's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPhoneNumber = res.getString(R.string.phone_number);
    target.mVerifyCode = res.getString(R.string.verify_code);
    target.mInputPhoneNumber = res.getString(R.string.input_phone_number);
    target.mInputVerifyCode = res.getString(R.string.input_verify_code);
    target.mInputSmsVerifyCode = res.getString(R.string.input_sms_verify_code);
    target.mSmsVerifyCode = res.getString(R.string.sms_verify_code);
  }

  @Override
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the string fields keep their values.
    target.mEditPhone = null;
    target.mEditVerifyCode = null;
    target.mEditSmsVerifyCode = null;
    target.mBtnSmsVerifyCode = null;
    target.mImageViewCode = null;
    target.mButtonLayout = null;

    // Removing the listeners drops the views' references back to the fragment.
    viewSmsVerifyCode.setOnClickListener(null);
    viewSmsVerifyCode = null;
    viewImageCode.setOnClickListener(null);
    viewImageCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
