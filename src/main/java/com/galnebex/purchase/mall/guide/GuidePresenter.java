/*
 * Records that the guide has been shown as soon as a view attaches, and when the user joins it
 * opens the main activity through AppUtils.
 */
package com.galnebex.purchase.mall.guide;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.util.AppUtils;

final class GuidePresenter extends BasePresenter<GuideContract.View2> implements GuideContract.Presenter {

  GuidePresenter(PurchaseRepository dataManager) {
    super(dataManager);
  }

  @Override public void attach(GuideContract.View2 view) {
    super.attach(view);
    // The shown flag is set on every attach, after the base class has stored the view.
    AppUtils.setGuideShown();
  }

  @Override public void join() {
    AppUtils.openMainActivity();
  }
}
