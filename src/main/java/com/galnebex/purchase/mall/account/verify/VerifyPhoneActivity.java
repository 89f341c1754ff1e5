/*
 * Hosts the phone verification fragment for both the modify-password and the retrieve-password
 * flows. init creates the fragment once, forwards mType as its "type" argument, and sets the
 * toolbar title from mType.
 */
package com.galnebex.purchase.mall.account.verify;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindString;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/account/verify")
public class VerifyPhoneActivity extends BaseActivity {

  @BindString(R.string.modify_password)
  String mModifyPassword;
  @BindString(R.string.forget_password)
  String mForgetPassword;
  @BindString(R.string.reset_password)
  String mResetPassWord;
  @BindString(R.string.retrieve_password)
  String mRetrievePassword;

  @Autowired(name = "type")
  int mType;

  private VerifyPhoneFragment fragment;

  @Override
  protected void init() {
    super.init();
    // The null check keeps a repeated init from replacing a fragment that was already created.
    if (fragment == null) {
      fragment = (VerifyPhoneFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/mall/account/verify")
          .withInt("type", mType)
          .navigation();
    }

    // Only 0 and 1 set a title here, and any other value leaves it untouched. The fragment, by
    // contrast, treats every non-zero value as retrieve-password.
    switch (mType) {
      case 0:// 修改密码
        setToolbarTitle(mModifyPassword);
        break;

      case 1:// 找回密码
        setToolbarTitle(mRetrievePassword);
        break;

      default:
        break;
    }
  }

  @Nullable
  @Override
  protected Fragment getInitialFragment() {
    return fragment;
  }
}
