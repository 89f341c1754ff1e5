/*
 * Shows the daily-grab list. initView2 wires a VirtualLayoutManager, a DelegateAdapter holding one
 * DailyGrabAdapter, a scroll-to-top button and an empty view, and initData then starts the first
 * load through onRefresh. Each refresh asks the injected presenter to loadData. The presenter
 * answers through showData, which toggles the empty view and replaces the adapter's items.
 * Commodity clicks come back as positions, are checked against the current items and passed to the
 * presenter.
 */
package com.galnebex.purchase.mall.campaign.daily;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;
import com.galnebex.purchase.util.ScrollToTopListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/dailyGrab")
public final class DailyGrabFragment extends BaseFragment implements DailyGrabContract.View2 {
    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton mBtnTop;

    /**
     * Package-private so DailyGrabFragmentInjector can assign it. onRefresh and onItemClick both
     * use it, so it must be set before initData runs.
     */
    DailyGrabContract.Presenter presenter;

    private DailyGrabAdapter adapter;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mListview.setLayoutManager(layoutManager);

        // Built on the same layout manager so vlayout can place each helper's items.
        // DailyGrabAdapter also receives it to map grid positions when sizing spans.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mListview.setAdapter(delegateAdapter);

        adapter = new DailyGrabAdapter(getContext(), delegateAdapter);
        delegateAdapter.addAdapter(adapter);

        ScrollToTopListener listener = new ScrollToTopListener(mBtnTop, layoutManager);
        mListview.addOnScrollListener(listener);

        // Positions arriving here index adapter.getItems() directly.
        adapter.addItemClickConsumer(integer -> onItemClick(integer));

        // loadData takes no page argument, so load-more is switched off and only pull-to-refresh
        // reloads.
        mRefreshLayout.setEnableLoadmore(false);

        setEmptyViewWithIcon(mListview, R.string.empty_marketing_activity, R.drawable.icon_empty_marketing_activity);
    }

    private void onItemClick(Integer integer) {
        // Header positions fail the instanceof check and are ignored, so only commodity beans
        // reach the presenter.
        if (adapter.getItems().get(integer) instanceof DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean) {
            presenter.onItemClick((DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean) adapter.getItems().get(integer));
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the first load through the same path as pull-to-refresh.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadData();
    }

    @Override
    public void showData(DailyGrabDataBean dataBean, List<Parcelable> items) {
        // Either a null bean or an empty list counts as empty. The adapter receives the list in
        // both cases, so old rows are replaced.
        if (dataBean == null || CollectionUtils.isEmpty(items)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_grab;
    }
}
