/*
 * Defines the calls between the trade detail fragment and its presenter. The view asks for pages
 * with an optional month filter, and the presenter answers with a total and with either unfiltered
 * or filtered pages.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.request.BalanceDetailRequest;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;

import java.util.List;

public interface TradeDetailContract {

  interface TradeDetailPresenter extends Presenter<TradeDetailView> {

    /**
     * A null request means no month filter. index is the page number, starting at 1.
     */
    void loadDetail(BalanceDetailRequest request, int index);

    /**
     * Must be called before loading, because a positive id picks the card-specific data source.
     */
    void setCardId(int cardId);
  }

  interface TradeDetailView extends BaseView {

    /**
     * Receives one page of unfiltered results, which the view appends.
     */
    void showFirstPage(List<TradeDetailListBean.ListBean> data);

    /**
     * Total record count, which the view uses to limit paging.
     */
    void showTotal(int total);

    /**
     * Receives one page of month-filtered results. refresh is true for page 1, and the view then
     * replaces its list instead of appending.
     */
    void showPage(List<TradeDetailListBean.ListBean> data, boolean refresh);
  }
}
