/*
 * Pairs the password view and presenter: the presenter's verifyPassword reports back either the
 * verified password or an error with a count and a message resource.
 */
package com.galnebex.purchase.dialog.password;

import android.support.annotation.StringRes;

import com.galnebex.purchase.base.BaseView;

public interface PasswordContract {

    interface PasswordView extends BaseView {

        void onPasswordVerified(String password);

        void showPasswordError(int errorTimes, @StringRes int messages);

    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<PasswordView> {

        void verifyPassword(String payPassword);

    }

}
