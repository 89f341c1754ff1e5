/*
 * Pairs the search screen's view and presenter. The presenter receives submitted text, typed text,
 * and load or clear requests. It answers by pushing keyword lists, fuzzy matches or an
 * empty-result state into the view.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchKeyAdapter;

import java.util.List;

interface CommoditySearchContract {

  interface View2 extends BaseView {
    void showRecentKeys(List<CommoditySearchKeyAdapter.KeyItem> keys);

    void showHotKeys(List<CommoditySearchKeyAdapter.KeyItem> keys);

    void showTryOtherKeys(List<CommoditySearchKeyAdapter.KeyItem> keys);

    void showEmptyState();

    void showKeywordList();

    void showFuzzResult(SearchFuzzBeanList list);
  }

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2>{

    void onSearchSubmitted(String keyWord);

    void loadRecentKeys();

    void loadHotKeys();

    void loadTryOtherKeys();

    void clearRecentKeys();

    /**
     * Called while the user types, with text the fragment has already trimmed.
     */
    void onSearchTextChanged(String text);
  }
}
