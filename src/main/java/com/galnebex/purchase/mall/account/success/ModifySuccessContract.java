/*
 * Pairs a success view, which adds nothing to BaseView, with a presenter whose one action, goHome,
 * the fragment calls.
 */
package com.galnebex.purchase.mall.account.success;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

interface ModifySuccessContract {

  interface ModifySuccessPresenter extends Presenter<ModifySuccessView> {

    void goHome();
  }

  interface ModifySuccessView extends BaseView {

  }

}
