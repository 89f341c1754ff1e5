/*
 * Loads trade records a page at a time from the repository and passes each result to the view. The
 * card id from setCardId selects the card endpoint when positive and the general one otherwise. A
 * null request means no month filter and results go to showFirstPage; a request sends them to
 * showPage, with a refresh on page 1. The total is reported before each list.
 */
package com.galnebex.purchase.mall.main.my.trade;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.request.BalanceDetailRequest;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract.TradeDetailPresenter;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract.TradeDetailView;
import com.galnebex.purchase.callback.BaseSubscriber;

import javax.inject.Inject;

public final class TradeDetailPresenterImpl extends BasePresenter<TradeDetailView> implements TradeDetailPresenter {

  /**
   * Stays 0 until setCardId runs, and 0 selects the general endpoint.
   */
  private int cardId;

  @Inject TradeDetailPresenterImpl(PurchaseRepository repository) {
    super(repository);
  }

  @Override public void setCardId(int cardId) {
    this.cardId = cardId;
  }

  @Override public void loadDetail(BalanceDetailRequest request, int page) {
    // defer delays the repository call until subscription. doOnSuccess reports the total before
    // the subscriber shows the list.
    Single.defer(() -> createRequest(page, request)).doOnSuccess(listBean -> updateTotal(request, listBean)).subscribe(new BaseSubscriber(this) {
      @Override public void onSuccess(Object data) {
        handleList((TradeDetailListBean) data);
      }

      public void handleList(TradeDetailListBean data) {
        // The base subscriber handles the success first, and then the page is routed.
        super.onSuccess(data);
        // A null request means an unfiltered load, which is appended; with a request, page 1 means
        // refresh.
        if (request == null) {
          getView().showFirstPage(data.getList());
        } else {
          getView().showPage(data.getList(), page == 1);
        }
      }
    });
  }

  private SingleSource<TradeDetailListBean> createRequest(int page, BalanceDetailRequest request) {
    return cardId > 0 ? getRepository().getTradeDetailsPage(cardId, page, request)
        : getRepository().getTradeDetails(page, request);
  }

  private void updateTotal(BalanceDetailRequest request, TradeDetailListBean listBean) {
    // Unfiltered loads report Integer.MAX_VALUE instead of the server total, and filtered loads
    // report the total of the response.
    getView().showTotal(request == null ? Integer.MAX_VALUE : listBean.getTotal());
  }
}
