/*
 * Connects a RechargeFragment to its layout. The constructor finds and casts each required view
 * into the fragment's fields and gathers the six preset buttons into one list, ordered one to six.
 * It wires the pay button's click to onClick and loads the two preset arrays and two strings.
 * unbind clears the view fields and the click listener once, and a second call throws. The
 * resource arrays and strings stay in the fragment after unbind.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ARadioGroup;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class RechargeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RechargeFragment fragment;

  /**
   * Held so unbind can remove the click listener from the same view.
   */
  private View payButtonView;

  @UiThread public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // A missing id or a wrong type throws here, and the message names the field.
    target.mGroupPayType =
        Utils.findRequiredViewAsType(source, R.id.group_pay_type, "field 'mGroupPayType'", RadioGroup.class);
    target.mEtAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mEtAmount'", AppCompatEditText.class);
    target.mRbAlipay =
        Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", AppCompatRadioButton.class);
    target.mRbWechat =
        Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'mRbWechat'", AppCompatRadioButton.class);
    View view = Utils.findRequiredView(source, R.id.btn_pay_immediately, "field 'mBtnPayImmediately' and "
        + "method 'onClick'");
    target.mBtnPayImmediately =
        Utils.castView(view, R.id.btn_pay_immediately, "field 'mBtnPayImmediately'",
            AppCompatButton.class);
    payButtonView = view;
    // Debounced, so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mGroupRechargeAmount =
        Utils.findRequiredViewAsType(source, R.id.group_recharge_amount, "field 'mGroupRechargeAmount'",
            ARadioGroup.class);
    // Order matters: index i must line up with rechargeAmounts[i] in the fragment, so
    // rb_recharge_one is index 0 and rb_recharge_six is index 5.
    target.mButtonList = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.rb_recharge_one,
        "field 'mButtonList'", AppCompatRadioButton.class), Utils.findRequiredViewAsType(source,
        R.id.rb_recharge_two, "field 'mButtonList'", AppCompatRadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_recharge_three, "field 'mButtonList'",
            AppCompatRadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_recharge_four,
            "field 'mButtonList'", AppCompatRadioButton.class), Utils.findRequiredViewAsType(source,
            R.id.rb_recharge_five, "field 'mButtonList'", AppCompatRadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_recharge_six, "field 'mButtonList'",
            AppCompatRadioButton.class));

    // Read from the view's resources at bind time, so the values follow the current configuration.
    Resources res = source.getContext().getResources();
    target.mReghargeAmounts = res.getStringArray(R.array.recharge_amount);
    target.mAuthorizationReghargeAmounts = res.getStringArray(R.array.authorization_recharge_amount);
    target.mSelectPayType = res.getString(R.string.select_paytype);
    target.mPayImmediatelyHolder = res.getString(R.string.pay_immediately_holder);
  }

  @Override public void unbind() {
    RechargeFragment target = this.fragment;
    // Guards against a second unbind after fragment has been set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.fragment = null;

    target.mGroupPayType = null;
    target.mEtAmount = null;
    target.mRbAlipay = null;
    target.mRbWechat = null;
    target.mBtnPayImmediately = null;
    target.mGroupRechargeAmount = null;
    target.mButtonList = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    payButtonView.setOnClickListener(null);
    payButtonView = null;

    super.unbind();
  }
}
