/*
 * Sets up the list on a VirtualLayoutManager, with one DelegateAdapter wrapping the injected
 * adapter, and drives all loading through the presenter. Pull-to-refresh and the initial load ask
 * for page 1, load-more asks for the page BaseFragment passes in, and the presenter answers with
 * showTotal and showList. Clicks come back as positions, which are resolved against the adapter's
 * current rows.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.EffectiveListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Lists the authorized zones page by page. Tapping a zone opens its detail.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/effective/list")
public class EffectiveListFragment extends BaseFragment implements EffectiveListContract.View2 {

    /**
     * These are package-visible so EffectiveListFragment_MembersInjector can assign them. Both
     * must be set before initView2 runs.
     */
    EffectiveListContract.Presenter presenter;
    EffectiveListAdapter adapter;
    @BindView(R.id.listview)
    RecyclerView mListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setEmptyViewWithIcon(mListView, R.string.empty_marketing_activity, R.drawable.icon_empty_marketing_activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // The layout manager built just above must be the same one given to both the
        // DelegateAdapter and the RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        adapter.addItemClickConsumer(this::onItemClick);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(delegateAdapter);
    }

    private void onItemClick(Integer position) {
        // The position indexes the adapter's rows as they stand at click time.
        presenter.openZone(adapter.getItems().get(position));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load goes through the same path as pull-to-refresh.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effective_list;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes the presenter replace the rows rather than append to them.
        presenter.loadPage(1);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        // The page number is passed through unchanged, and the presenter decides from it whether
        // to replace or append.
        presenter.loadPage(page);
    }

    @Override
    public void showList(List<EffectiveListBean.ListEntity> zones, boolean firstPage) {
        adapter.setItems(zones, firstPage);
        // Emptiness is judged on all rows after the merge, so an empty later page keeps earlier
        // rows showing. Only an empty first page shows the empty view.
        if (adapter.getItems().isEmpty()) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void showTotal(int total) {
        setTotalCount(total);
    }
}
