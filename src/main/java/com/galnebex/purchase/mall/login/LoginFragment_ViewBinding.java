/*
 * Binds the login fragment's layout to the fragment's own fields. The constructor looks up each
 * required view by id in the source view, casts it to the expected widget type and stores it on
 * the fragment. It then wires every clickable view to the fragment's onViewClicked, and loads one
 * color and several strings from resources. The clickable views are also kept in the readView
 * fields, so that unbind can detach their listeners later. Each fragment field stays valid from
 * construction until unbind, which must run once: it nulls them all and then hands off to the base
 * binding.
 */
package com.galnebex.purchase.mall.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

/**
 * View binding for {@link LoginFragment}
 */

public final class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared first thing in unbind; null afterwards marks the binding as
   * released.
   */
  private LoginFragment target;

  /**
   * Holds tv_account_login so unbind can remove its click listener.
   */
  private View readView;

  /**
   * Holds tv_verify_code_login for listener removal in unbind.
   */
  private View readView0;

  /**
   * Holds btn_clear_verify_code for listener removal in unbind.
   */
  private View readView1;

  /**
   * Holds btn_phone_code for listener removal in unbind.
   */
  private View readView2;

  /**
   * Holds btn_login for listener removal in unbind.
   */
  private View readView3;

  /**
   * Holds btn_clear_text for listener removal in unbind.
   */
  private View readView4;

  /**
   * Holds imageview_code for listener removal in unbind.
   */
  private View readView5;

  /**
   * From here to readView9 the views have click bindings only and no fragment field, so these
   * references are the only way unbind can reach them.
   */
  private View readView6;

  private View readView7;

  private View readView8;

  private View readView9;

  /**
   * Each findRequiredView call throws IllegalStateException when the id is missing from the
   * layout, with the description string naming the field or method. castView and
   * findRequiredViewAsType also throw when the view is not of the stated class. The layout ids and
   * the fragment's field types must therefore stay in step.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base binding runs first, so its views are bound before the login-specific lookups below.
    super(target, source);
    this.target = target;

    // Scratch reference reused by every castView call, so the same instance can be stored on the
    // fragment, kept in a readView field and given a listener.
    View view;
    target.mTvAccountLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_account_login,
      "field 'mTvAccountLogin' and method 'onViewClicked'"),
      R.id.tv_account_login, "field 'mTvAccountLogin'", AppCompatTextView.class);
    readView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the next frame. Every
    // clickable view forwards to the same onViewClicked, which receives the tapped view to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Located but not cast, so it is stored as a plain View.
    target.mTabAccountIndicator = Utils.findRequiredView(source, R.id.tab_account_indicator, "field 'mTabAccountIndicator'");
    target.mTvVerifyCodeLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_verify_code_login,
      "field 'mTvVerifyCodeLogin' and method 'onViewClicked'"),
      R.id.tv_verify_code_login, "field 'mTvVerifyCodeLogin'", AppCompatTextView.class);
    readView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTabVerifyCodeIndicator = Utils.findRequiredView(source, R.id.tab_verify_code_indicator, "field 'mTabVerifyCodeIndicator'");
    // findRequiredViewAsType combines the lookup and the cast in one call for views that need a
    // field but no click handling.
    target.mAccoutLoginContainer = Utils.findRequiredViewAsType(source, R.id.account_login_container, "field 'mAccoutLoginContainer'", LinearLayout.class);
    target.mVerifyCodeLoginContainer = Utils.findRequiredViewAsType(source, R.id.verify_code_login_container, "field 'mVerifyCodeLoginContainer'", LinearLayout.class);
    target.mBtnClearVerifyCode = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_clear_verify_code,
      "field 'mBtnClearVerifyCode' and method 'onViewClicked'"),
      R.id.btn_clear_verify_code, "field 'mBtnClearVerifyCode'", AppCompatImageView.class);
    readView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mEditVerifyCodeUserName = Utils.findRequiredViewAsType(source, R.id.edit_verify_code_username, "field 'mEditVerifyCodeUserName'", HintTextInputEditText.class);
    target.mEditVerifyCodePwd = Utils.findRequiredViewAsType(source, R.id.edit_verify_code_password, "field 'mEditVerifyCodePwd'", HintTextInputEditText.class);
    target.mBtnPhoneCode = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_phone_code,
      "field 'mBtnPhoneCode' and method 'onViewClicked'"),
      R.id.btn_phone_code, "field 'mBtnPhoneCode'", AppCompatTextView.class);
    readView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mEditUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'mEditUsername'", HintTextInputEditText.class);
    target.mLayoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_username, "field 'mLayoutUsername'", TextInputLayout.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", HintTextInputEditText.class);
    target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'mLayoutPassword'", TextInputLayout.class);
    target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", TextInputLayout.class);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", HintTextInputEditText.class);
    target.mBtnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_login,
      "field 'mBtnLogin' and method 'onViewClicked'"),
      R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    readView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);
    target.mBtnClearText = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_clear_text,
      "field 'mBtnClearText' and method 'onViewClicked'"),
      R.id.btn_clear_text, "field 'mBtnClearText'", AppCompatImageView.class);
    readView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mContainerVerifyCode = Utils.findRequiredViewAsType(source, R.id.container_verify_code, "field 'mContainerVerifyCode'", RelativeLayout.class);
    target.mImageViewCode = Utils.castView(view = Utils.findRequiredView(source, R.id.imageview_code,
      "field 'mImageViewCode' and method 'onViewClicked'"),
      R.id.imageview_code, "field 'mImageViewCode'", AppCompatImageView.class);
    readView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Register, retrieve-password and the two agreement texts are bound only for clicks, so the
    // lookup result goes straight into view and a readView field.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    readView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retrieve_password, "method 'onViewClicked'");
    readView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_agreement, "method 'onViewClicked'");
    readView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onViewClicked'");
    readView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Colors and strings are resolved once at bind time through the source view's context. Later
    // configuration changes reach them only through a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDarkGrayColor = ContextCompat.getColor(context, R.color.dark_gray);
    target.mUsername = res.getString(R.string.username);
    target.mInputUserNamePhone = res.getString(R.string.input_username_phone);
    target.mPhoneNumber = res.getString(R.string.phone_number);
    target.mPassword = res.getString(R.string.password);
    target.mInputPassword = res.getString(R.string.input_password);
    target.mVerifyCode = res.getString(R.string.verify_code);
    target.mInputVerifyCode = res.getString(R.string.input_verify_code);
    target.mLogin = res.getString(R.string.login);
    target.mPhoneCodeInterval = res.getString(R.string.register_phone_code_interval);
  }

  /**
   * Reverses the constructor: it clears the fragment's view fields, detaches and drops each held
   * click listener, and lets the base binding release its part last.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call finds target already null and fails here, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccountLogin = null;
    target.mTabAccountIndicator = null;
    target.mTvVerifyCodeLogin = null;
    target.mTabVerifyCodeIndicator = null;
    target.mAccoutLoginContainer = null;
    target.mVerifyCodeLoginContainer = null;
    target.mBtnClearVerifyCode = null;
    target.mEditVerifyCodeUserName = null;
    target.mEditVerifyCodePwd = null;
    target.mBtnPhoneCode = null;
    target.mEditUsername = null;
    target.mLayoutUsername = null;
    target.mEditPassword = null;
    target.mLayoutPassword = null;
    target.mLayoutVerifyCode = null;
    target.mEditVerifyCode = null;
    target.mBtnLogin = null;
    target.mButtonLayout = null;
    target.mBtnClearText = null;
    target.mContainerVerifyCode = null;
    target.mImageViewCode = null;

    // Each anonymous listener captured the fragment, so clearing it removes the reference from the
    // view back to the fragment.
    readView.setOnClickListener(null);
    readView = null;
    readView0.setOnClickListener(null);
    readView0 = null;
    readView1.setOnClickListener(null);
    readView1 = null;
    readView2.setOnClickListener(null);
    readView2 = null;
    readView3.setOnClickListener(null);
    readView3 = null;
    readView4.setOnClickListener(null);
    readView4 = null;
    readView5.setOnClickListener(null);
    readView5 = null;
    readView6.setOnClickListener(null);
    readView6 = null;
    readView7.setOnClickListener(null);
    readView7 = null;
    readView8.setOnClickListener(null);
    readView8 = null;
    readView9.setOnClickListener(null);
    readView9 = null;

    // Released last, mirroring the constructor, where the base binding was set up first.
    super.unbind();
  }
}
