/*
 * Defines the two sides of the material area screen: the presenter loads categories when asked,
 * and the view receives the list through showCategories.
 */
package com.galnebex.purchase.mall.campaign.material.area;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;

import java.util.List;

public interface MaterialAreaContract {

  interface MaterialAreaView extends BaseView {

    void showCategories(List<MaterialCategoryResult.DataBean> data);
  }

  interface MaterialAreaPresenter extends Presenter<MaterialAreaView> {

    void loadCategories();
  }
}
