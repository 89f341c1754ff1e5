/*
 * Lets the user pick or type a recharge amount, choose a pay type and start payment through the
 * presenter. The card id decides which preset list backs the six amount buttons. The edit text,
 * the button group and the shared amount field are kept in step: checking a preset writes its
 * value into the text, and typing a value equal to a preset checks that button. The pay button's
 * label follows the current amount.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.galnebex.common.widget.ARadioGroup;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.listener.SimpleTextWatcher;
import com.galnebex.purchase.util.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 充值
 *
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/balance/recharge")
public class RechargeFragment extends BaseFragment implements RechargeContract.View2 {

  /**
   * setCardId is called on this in initView2, so it must be set before the view is initialised.
   */
  RechargeContract.Presenter presenter;

  @BindView(R.id.group_pay_type) RadioGroup mGroupPayType;
  @BindView(R.id.tv_amount) AppCompatEditText mEtAmount;
  @BindView(R.id.rb_alipay) AppCompatRadioButton mRbAlipay;
  @BindView(R.id.rb_wechat) AppCompatRadioButton mRbWechat;
  @BindView(R.id.btn_pay_immediately) AppCompatButton mBtnPayImmediately;
  @BindView(R.id.group_recharge_amount) ARadioGroup mGroupRechargeAmount;

  /**
   * Both arrays need at least six entries, one per amount button, because indices 0 to 5 are read.
   */
  @BindArray(R.array.recharge_amount) String[] mReghargeAmounts;
  @BindArray(R.array.authorization_recharge_amount) String[] mAuthorizationReghargeAmounts;
  @BindString(R.string.select_paytype) String mSelectPayType;
  @BindString(R.string.pay_immediately_holder) String mPayImmediatelyHolder;
  @BindViews({
      R.id.rb_recharge_one, R.id.rb_recharge_two, R.id.rb_recharge_three, R.id.rb_recharge_four,
      R.id.rb_recharge_five, R.id.rb_recharge_six
  }) List<AppCompatRadioButton> mButtonList;


  @Autowired(name = "authorization_card_id")
  int authorizationCardId;
  @Autowired(name = "recharge")
  boolean recharge;

  private String[] rechargeAmounts;
  /**
   * The amount sent on pay; the text watcher, selectAmount and the setup code each overwrite it.
   */
  String amount = null;

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    // A positive card id marks the authorization case; with the route default of 0 the title is
    // not set here and the normal preset list is used.
    if (authorizationCardId > 0) {
      setTitleRes(R.string.recharge);
    }
    presenter.setCardId(authorizationCardId);

    if (authorizationCardId > 0) {
      // Only the authorization list relabels the buttons; the normal list keeps the labels from
      // the layout.
      for (int i = 0; i < mButtonList.size(); i++) {
        mButtonList.get(i).setText(mAuthorizationReghargeAmounts[i]);
      }
      rechargeAmounts = mAuthorizationReghargeAmounts;
    } else {
      rechargeAmounts = mReghargeAmounts;
    }
    mRbAlipay.setChecked(true);
    mBtnPayImmediately.setEnabled(false);
    mEtAmount.addTextChangedListener(new SimpleTextWatcher() {

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // at most two decimal places, at most 8 digits without a decimal point
        if (s.toString().contains(".")) {
          // For "12.345" the point is at index 2 and 6-1-2 = 3 digits follow, so the text becomes
          // "12.34" with the cursor at the end.
          if (s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            // setText re-enters this watcher with the shorter text, so afterTextChanged also runs
            // for that text.
            mEtAmount.setText(s);
            mEtAmount.setSelection(s.length());
          }
        } else {
          if (s.length() > 8) {
            // For example, "123456789" is cut to "12345678".
            mEtAmount.setText(s.subSequence(0, 8));
            mEtAmount.setSelection(8);
          }
        }
        // a leading "." becomes "0."
        if (s.toString().trim().equals(".")) {
          s = "0" + s;
          mEtAmount.setText(s);
          mEtAmount.setSelection(2);
        }

        // no leading zeros before other digits
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
          // For "05" the second character is not ".", so the text is cut to "0"; "0.5" is left
          // alone.
          if (!s.toString().substring(1, 2).equals(".")) {
            mEtAmount.setText(s.subSequence(0, 1));
            mEtAmount.setSelection(1);
            return;
          }
        }
      }

      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Empty text, or text with a leading or trailing point, leaves the button's enabled state
        // as it was; otherwise AppUtils.isGreaterThan against "0" decides it.
        if (!TextUtils.isEmpty(s) && !s.toString().trim().startsWith(".") && !s.toString()
            .trim()
            .endsWith(".")) {
          mBtnPayImmediately.setEnabled(AppUtils.isGreaterThan(s.toString().trim(), "0"));
        }
        // The raw text goes into amount and the label, even when it is empty or ends with a point.
        amount = s.toString();
        mBtnPayImmediately.setText(String.format(Locale.getDefault(), mPayImmediatelyHolder, amount));
        // Only an exact string match with a preset counts, so if a preset is "100", typing "100.0"
        // matches none.
        int amountIndex = Arrays.asList(rechargeAmounts).indexOf(s.toString());
        if (amountIndex >= 0) {
          clearCheck();
          // Passing true makes selectAmount check the button instead of writing the text back.
          selectAmount(mButtonList.get(amountIndex).getId(), true);
        } else {
          clearCheck();
        }
      }
    });

    // A checked preset goes through selectAmount with false, which writes its value into the edit
    // text.
    mGroupRechargeAmount.setOnCheckedChangeListener((group, checkedId) -> onAmountGroupChecked(group, checkedId));
    mButtonList.get(0).setChecked(true);

    // Assigns amount inline; an empty first preset leaves the text blank and the pay button
    // disabled.
    if (!TextUtils.isEmpty(amount = rechargeAmounts[0])) {
      mEtAmount.setText(amount);
      mBtnPayImmediately.setText(String.format(Locale.getDefault(), mPayImmediatelyHolder, amount));
    }
  }

  private void onAmountGroupChecked(ARadioGroup group, int id) {
    selectAmount(id, false);
  }

  private void clearCheck() {
    for (int i = 0; i < mButtonList.size(); i++) {
      if (mButtonList.get(i).isChecked()) {
        mButtonList.get(i).setChecked(false);
      }
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_balance_recharge;
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  /**
   * Any checked id other than the two pay-type buttons, including -1 when none is checked, shows a
   * prompt instead of paying.
   */
  @OnClick(R.id.btn_pay_immediately) public void onClick() {
    String payType;
    switch (mGroupPayType.getCheckedRadioButtonId()) {
      case R.id.rb_alipay:
        payType = "ali";
        break;
      case R.id.rb_wechat:
        payType = "wx";
        break;
      default:
        showMessage(mSelectPayType);
        return;
    }
    // The recharge flag is passed on unchanged from the route.
    presenter.pay(payType, amount, recharge);
  }

  /**
   * Maps a preset button id to its index, stores that preset as amount and enables the pay button.
   * State false, from a button check, writes the amount into the edit text; state true, from a
   * typed match, checks the button instead. An unknown id leaves amount as it was.
   */
  private void selectAmount(int checkId, boolean state) {
    mBtnPayImmediately.setEnabled(true);
    AppCompatRadioButton button = null;
    switch (checkId) {
      case R.id.rb_recharge_one:
        amount = rechargeAmounts[0];
        button = mButtonList.get(0);
        break;
      case R.id.rb_recharge_two:
        amount = rechargeAmounts[1];
        button = mButtonList.get(1);
        break;
      case R.id.rb_recharge_three:
        amount = rechargeAmounts[2];
        button = mButtonList.get(2);
        break;
      case R.id.rb_recharge_four:
        amount = rechargeAmounts[3];
        button = mButtonList.get(3);
        break;
      case R.id.rb_recharge_five:
        amount = rechargeAmounts[4];
        button = mButtonList.get(4);
        break;
      case R.id.rb_recharge_six:
        amount = rechargeAmounts[5];
        button = mButtonList.get(5);
        break;
      default:
        break;
    }
    // An empty amount skips the text, check and label updates, but the button stays enabled.
    if (!TextUtils.isEmpty(amount)) {
      if (!state) {
        mEtAmount.setText(amount);
      } else {
        if (button != null) {
          button.setChecked(true);
        }
      }
      mBtnPayImmediately.setText(
          String.format(Locale.getDefault(), mPayImmediatelyHolder, amount));
    }
  }
}
