/*
 * Reads the four title strings from resources into VerifyPhoneActivity's fields at bind time. init
 * uses only the modify and retrieve strings, so they must be filled before it runs.
 */
package com.galnebex.purchase.mall.account.verify;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public class VerifyPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target, View source) {
        super(target, source);

        Resources res = source.getContext().getResources();
        target.mModifyPassword = res.getString(R.string.modify_password);
        target.mForgetPassword = res.getString(R.string.forget_password);
        target.mResetPassWord = res.getString(R.string.reset_password);
        target.mRetrievePassword = res.getString(R.string.retrieve_password);
    }
}
