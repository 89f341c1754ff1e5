/*
 * Binds the pay-password fragment's widgets and three resource strings to its fields, and sends
 * clicks on next step, clear phone, phone code and submit to the fragment's single onClick through
 * debouncing listeners. unbind later nulls every widget field, removes the four listeners and then
 * releases the base binding. It must be called at most once.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.PsdInputBox;

public class SetPayPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SetPayPasswordFragment target;

  /**
   * The four View fields hold the clickable views only so that unbind can clear their listeners
   * after the fragment's own fields are nulled.
   */
  private View btnPhoneCodeView;

  private View btnClearPhoneView;

  private View btnNextStepView;

  private View btnSubmitView;

  /**
   * Annotated for the main thread. Every lookup is required: a missing id or a view of the wrong
   * class stops binding with an exception whose message names the field or method from the
   * description string.
   */
  @UiThread
  public SetPayPasswordFragment_ViewBinding(final SetPayPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One found view serves both the field and the click route, so the cast and the listener apply
    // to the same object.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", AppCompatButton.class);
    btnNextStepView = view;
    // The debouncing listener drops a rapid repeat click before it reaches target.onClick, so a
    // fast double tap is not delivered as two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that have no click handler are looked up and cast in one step.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", HintTextInputEditText.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mLayoutPhone'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'mBtnClearPhone' and method 'onClick'");
    target.mBtnClearPhone = Utils.castView(view, R.id.btn_clear_phone, "field 'mBtnClearPhone'", AppCompatImageView.class);
    btnClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", HintTextInputEditText.class);
    target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'mBtnPhoneCode' and method 'onClick'");
    target.mBtnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'mBtnPhoneCode'", AppCompatTextView.class);
    btnPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutFirst = Utils.findRequiredViewAsType(source, R.id.layout_first, "field 'mLayoutFirst'", LinearLayout.class);
    target.mPsdBox = Utils.findRequiredViewAsType(source, R.id.psd_box, "field 'mPsdBox'", PsdInputBox.class);
    target.mPsdAgainBox = Utils.findRequiredViewAsType(source, R.id.psd_again_box, "field 'mPsdAgainBox'", PsdInputBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutSecond = Utils.findRequiredViewAsType(source, R.id.layout_second, "field 'mLayoutSecond'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", AppCompatTextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", AppCompatTextView.class);

    // The strings are read from the source view's context once, at bind time.
    Resources res = source.getContext().getResources();
    target.mPhoneCodeInterval = res.getString(R.string.register_phone_code_interval);
    target.mPaypasswordSafeTipsSet = res.getString(R.string.paypassword_safe_tips_set);
    target.mPaypasswordSafeTipsReset = res.getString(R.string.paypassword_safe_tips_reset);
  }

  @Override
  public void unbind() {
    SetPayPasswordFragment target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNextStep = null;
    target.mEditPhone = null;
    target.mLayoutPhone = null;
    target.mBtnClearPhone = null;
    target.mEditVerifyCode = null;
    target.mLayoutVerifyCode = null;
    target.mBtnPhoneCode = null;
    target.mLayoutFirst = null;
    target.mPsdBox = null;
    target.mPsdAgainBox = null;
    target.mBtnSubmit = null;
    target.mLayoutSecond = null;
    target.mTvTips = null;
    target.mTvHint = null;

    // Removing the listeners stops the retained views from calling back into the released
    // fragment.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnClearPhoneView.setOnClickListener(null);
    btnClearPhoneView = null;
    btnPhoneCodeView.setOnClickListener(null);
    btnPhoneCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
