/*
 * Runs the commodity search screen by loading recent keywords, hot keywords and debounced fuzzy
 * matches from the repository and passing each list to the view. Stream results are dropped once
 * the view is no longer active. Recent keywords live in an in-memory queue, oldest at the head,
 * that the first history emission fills. Submitting a keyword moves it to the tail, trims the
 * queue to 10, saves it, and then opens the commodity list filtered by that keyword. Submitting
 * does nothing until loadRecentKeys has delivered, because the queue is null before then.
 */
package com.galnebex.purchase.mall.commodity.search;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import android.content.Intent;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.KeyWordListBean;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.data.database.entity.SearchHistory;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchKeyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class SearchPresenter extends BasePresenter<CommoditySearchContract.View2>
    implements CommoditySearchContract.Presenter {

  /**
   * Null until the first history emission arrives; the tail holds the newest keyword, so poll
   * removes the oldest.
   */
  private LinkedList<SearchHistory> searchHistory;
  /**
   * Each item list is owned by one converter and cleared on every call, so the view gets the same
   * instance that the next load rewrites.
   */
  private final List<CommoditySearchKeyAdapter.KeyItem> hotWords = new ArrayList<>();
  private final List<CommoditySearchKeyAdapter.KeyItem> historyWords = new ArrayList<>();
  private final List<CommoditySearchKeyAdapter.KeyItem> trendingWords = new ArrayList<>();
  private final Map<String, Object> requestParams = new HashMap<>();
  private Disposable fuzzDisposable;

  /**
   * Static, so every presenter instance shares it; onSearchSubmitted overwrites its title.
   */
  private static final CommodityFilterRequest filterRequest = new CommodityFilterRequest();

  SearchPresenter(PurchaseRepository repository) {
    super(repository);
  }

  @Override public void loadRecentKeys() {
    // Passes 10, the same cap onSearchSubmitted enforces; emissions that arrive while the view is
    // inactive are filtered out before they can touch the queue or the UI.
    getRepository().observeSecondaryOrders(10) //
        .filter(history -> getView().isActive())
        .doOnNext(this::initSearchHistory)
        .map(this::toHistoryItems)
        .subscribe(new BaseSubscriber<List<CommoditySearchKeyAdapter.KeyItem>>(this) {
          @Override protected boolean shouldShowLoading() {
            return false;
          }

          @Override public void onNext(List<CommoditySearchKeyAdapter.KeyItem> t) {
            super.onNext(t);
            getView().showRecentKeys(t);
          }
        });
  }

  /**
   * Only the first emission seeds the queue, so later database emissions cannot overwrite changes
   * made in memory by onSearchSubmitted.
   */
  private void initSearchHistory(List<SearchHistory> searchHistories) {
    if (searchHistory == null) {
      searchHistory = new LinkedList<>(searchHistories);
    }
  }

  /**
   * Builds one item per stored keyword; for stored keywords [a, b, c] the view receives [c, b, a].
   */
  private List<CommoditySearchKeyAdapter.KeyItem> toHistoryItems(
      List<SearchHistory> searchHistories) {
    historyWords.clear();
    for (SearchHistory searchHistory : searchHistories) {
      final CommoditySearchKeyAdapter.KeyItem keyItem =
          new CommoditySearchKeyAdapter.KeyItem(searchHistory.getKeyword());
      historyWords.add(keyItem);
    }
    // Newest keywords first
    Collections.reverse(historyWords);
    return historyWords;
  }

  /**
   * Uses onSuccess rather than onNext, and leaves shouldShowLoading at the BaseSubscriber default.
   */
  @Override public void loadHotKeys() {
    getRepository().getHotKeyWords()
        .filter(commodityKeys -> getView().isActive())
        .map(this::toHotWordItems)
        .subscribe(new BaseSubscriber<List<CommoditySearchKeyAdapter.KeyItem>>(this) {
          @Override public void onSuccess(List<CommoditySearchKeyAdapter.KeyItem> t) {
            super.onSuccess(t);
            getView().showHotKeys(t);
          }
        });
  }

  private List<CommoditySearchKeyAdapter.KeyItem> toHotWordItems(
      List<KeyWordListBean.KeyWordBean> commodityKeys) {
    hotWords.clear();
    for (KeyWordListBean.KeyWordBean commodityKey : commodityKeys) {
      final CommoditySearchKeyAdapter.KeyItem keyItem =
          new CommoditySearchKeyAdapter.KeyItem(commodityKey.getHotWord());
      hotWords.add(keyItem);
    }
    return hotWords;
  }

  /**
   * Each call disposes the previous call's chain and starts its own for the given query. The
   * loading indicator stays off so typing is not interrupted.
   */
  @Override public void onSearchTextChanged(String query) {
    // Each call builds a separate chain, so disposing the previous one is what stops a slower,
    // older query from overwriting newer results.
    if (fuzzDisposable != null) {
      fuzzDisposable.dispose();
    }
    // Wait 400 ms before querying fuzzy results on the main thread
    Observable.create((ObservableEmitter<String> emitter) -> emitQuery(query, emitter))
        .debounce(400L, TimeUnit.MILLISECONDS)
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .switchMap(this::fetchFuzzResults)
        .doOnSubscribe(d -> fuzzDisposable = (Disposable) d)
        .subscribe(new BaseSubscriber<SearchFuzzBeanList>(this) {
          @Override public void onNext(SearchFuzzBeanList t) {
            super.onNext(t);
            getView().showFuzzResult(t);
          }

          @Override protected boolean shouldShowLoading() {
            return false;
          }
        });
  }

  /**
   * Emits the query once and does not complete, so the chain stays open until it is disposed.
   */
  private static void emitQuery(String query, ObservableEmitter<String> emitter) {
    emitter.onNext(query);
  }

  private ObservableSource fetchFuzzResults(String query) {
    return getRepository().searchFuzzy(query).toObservable();
  }

  /**
   * Makes the same repository call as loadHotKeys but fills a separate list, so the hot and
   * try-other sections never share a list instance.
   */
  @Override public void loadTryOtherKeys() {
    getRepository().getHotKeyWords()
        .filter(commodityKeys -> getView().isActive())
        .map(this::toTrendingItems)
        .subscribe(new BaseSubscriber<List<CommoditySearchKeyAdapter.KeyItem>>(this) {
          @Override public void onSuccess(List<CommoditySearchKeyAdapter.KeyItem> t) {
            super.onSuccess(t);
            getView().showTryOtherKeys(t);
          }
        });
  }

  private List<CommoditySearchKeyAdapter.KeyItem> toTrendingItems(
      List<KeyWordListBean.KeyWordBean> commodityKeys) {
    trendingWords.clear();
    for (KeyWordListBean.KeyWordBean commodityKey : commodityKeys) {
      final CommoditySearchKeyAdapter.KeyItem keyItem =
          new CommoditySearchKeyAdapter.KeyItem(commodityKey.getHotWord());
      trendingWords.add(keyItem);
    }
    return trendingWords;
  }

  /**
   * Example with queue [a, b, c] and b submitted: remove drops the entry equal to the new one
   * (SearchHistory equality decides), then offer appends it, giving [a, c, b].
   */
  @Override public void onSearchSubmitted(String keyword) {
    if (searchHistory != null) {
      SearchHistory history = new SearchHistory();
      history.setKeyword(keyword);
      searchHistory.remove(history);
      searchHistory.offer(history);
      // Keep only the 10 newest keywords
      while (searchHistory.size() > 10) {
        searchHistory.poll();
      }

      filterRequest.setTitle(keyword);
      // The whole queue is saved, and navigation waits for the save to complete.
      getRepository().saveOrderedQueue(searchHistory)
          .subscribe(new BaseSubscriber<List<SearchHistory>>(this) {
            // Error toasts are turned off below, so a SearchException is reported only through the
            // empty state.
            @Override public void onError(Throwable error) {
              super.onError(error);
              if (error instanceof SearchException) {
                getView().showEmptyState();
              }
            }

            @Override public void onComplete() {
              super.onComplete();
              // A fresh request that carries only the keyword title is what the list screen
              // receives.
              CommodityFilterRequest filterRequest = new CommodityFilterRequest();
              filterRequest.setTitle(keyword);
              // SINGLE_TOP with CLEAR_TOP reuses a list activity already on the stack instead of
              // stacking another one.
              com.alibaba.android.arouter.launcher.ARouter.getInstance()
                  .build("/activity/com/galnebex/purchase/mall/commodity/list")
                  .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  .withParcelable("filter_key", filterRequest)
                  .navigation(getView().getActivity());
              getView().showKeywordList();
            }

            @Override protected boolean shouldShowErrorToast() {
              return false;
            }
          });
    }
  }

  /**
   * The in-memory queue is emptied only after the repository reports completion.
   */
  @Override public void clearRecentKeys() {
    getRepository().clearRemind()
        .subscribe(new BaseSubscriber<List<SearchHistory>>(this) {
          @Override public void onComplete() {
            super.onComplete();
            searchHistory.clear();
          }
        });
  }
}
