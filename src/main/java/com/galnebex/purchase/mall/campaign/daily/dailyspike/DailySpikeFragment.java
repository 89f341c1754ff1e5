/*
 * Shows a daily spike campaign as one scrolling list built from three stacked adapters: a banner
 * image, a title section and the product rows. Loading starts in initData through onRefresh, which
 * asks the presenter for data by the injected id and province id. The result arrives in
 * showSpikeData, which sets the screen title, toggles the empty view and pushes the same bean into
 * all three adapters. A click on a row's button is mapped back to an item from the content adapter
 * and passed to the presenter to open that item's detail.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/daily/dailySpilke")
public class DailySpikeFragment extends BaseFragment implements DailySpikeContract.View2 {

  @BindString(R.string.title_time_limit_buy)
  String mTimeLimitBuy;
  @BindString(R.string.product_sale)
  String mProductSale;
  @BindString(R.string.purchase_mall)
  String mPurchaseMall;
  @BindView(R.id.listview)
  RecyclerView mListView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @Autowired(name = "id")
  String mId;

  /**
   * 省份id
   */
  @Autowired(name = "provinces_id")
  String mProvincesId;

  DailySpikeContract.Presenter presenter;

  DailySpikeHeadAdapter headAdapter;

  DailySpikeTitleAdapter titleAdapter;

  DailySpikeContentAdapter contentAdapter;


  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {

    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
    DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
    // Adapters are added head, then title, then content, and this order is the order of the
    // sections on screen.
    delegateAdapter.addAdapter(headAdapter);
    delegateAdapter.addAdapter(titleAdapter);
    delegateAdapter.addAdapter(contentAdapter);

    addObserver(titleAdapter);
    contentAdapter.addChildClickConsumer(pair -> {
      onContentItemClicked(pair);

    });

    mListView.setLayoutManager(layoutManager);
    mListView.setAdapter(delegateAdapter);


    setEmptyViewWithText(mListView, R.string.commodity_list_empty_tips);
  }

  /**
   * The code treats pair.second as the row position registered in DailySpikeContentAdapter and
   * uses it to index that adapter's live item list.
   */
  private void onContentItemClicked(Pair pair) {
    presenter.openItemDetail(contentAdapter.getItems().get((int) pair.second));
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Reuses the pull-to-refresh path so that the first load and later refreshes make the same
    // presenter call.
    onRefresh(mRefreshLayout);

  }


  @Override
  protected void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    presenter.loadSpikeData(mId, mProvincesId);
  }

  @Override
  public void showSpikeData(DailySpikeBean dailySpikeData) {
    // The empty view appears only when there are no rows and no banner picture; a banner alone is
    // enough to hide it.
    if (CollectionUtils.isEmpty(dailySpikeData.getList()) && TextUtils.isEmpty(dailySpikeData.getPicUrl())) {
      showEmptyView2();
    } else {
      hideEmptyView();
    }

    setTitle2(dailySpikeData.getActivityName());
    headAdapter.setData(dailySpikeData);

    titleAdapter.setData(dailySpikeData, dailySpikeData.getActivityType());

    // setItems ignores an empty list, so after an empty refresh the previous rows stay on screen.
    contentAdapter.setItems(dailySpikeData.getList(), dailySpikeData.getActivityType());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_daily_spike;
  }
}
