/*
 * Implements the success presenter on BasePresenter with the repository passed to its constructor.
 * goHome only calls AppUtils.logout, so both the timer and the login button end in a logout.
 */
package com.galnebex.purchase.mall.account.success;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.util.AppUtils;

final class ModifySuccessPresenterImpl extends BasePresenter<ModifySuccessContract.ModifySuccessView> implements
    ModifySuccessContract.ModifySuccessPresenter {

  ModifySuccessPresenterImpl(PurchaseRepository repository) {
    super(repository);
  }

  @Override
  public void goHome() {
    AppUtils.logout();
  }

}
