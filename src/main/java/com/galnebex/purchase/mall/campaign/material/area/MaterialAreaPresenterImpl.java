/*
 * Fetches material categories from the repository and, on success, passes the list to the attached
 * view's showCategories. Only onSuccess is overridden, so other outcomes fall to BaseSubscriber,
 * which receives this presenter.
 */
package com.galnebex.purchase.mall.campaign.material.area;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;

import java.util.List;

public class MaterialAreaPresenterImpl extends BasePresenter<MaterialAreaContract.MaterialAreaView>
    implements MaterialAreaContract.MaterialAreaPresenter {

  public MaterialAreaPresenterImpl(PurchaseRepository dataSource) {
    super(dataSource);
  }

  @Override public void loadCategories() {
    getRepository().getMaterialCategories()
        .subscribe(new BaseSubscriber<List<MaterialCategoryResult.DataBean>>(this) {
          @Override public void onSuccess(List<MaterialCategoryResult.DataBean> data) {
            // The base handling runs before the view is updated; getView must return an attached
            // view at that point.
            super.onSuccess(data);
            getView().showCategories(data);
          }
        });
  }
}
