/*
 * Lists the user's shipments with pull-to-refresh and paged loading. The view is set up with a
 * vertical list, a divider and an empty-text placeholder, and then initData triggers a refresh
 * that asks the presenter for page 1; later pages go through loadPage. The presenter answers with
 * showTotal and showLogisticsList, which swap the adapter's list, toggle the empty view and enable
 * load-more once rows exist. Tapping a row opens the order detail screen for that entry's
 * secondary order number.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.ui.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/assistant")
public final class LogisticsAssistantFragment extends BaseFragment
    implements LogisticsAssistantContract.View2 {

    /**
     * LogisticsAssistantFragmentInjector assigns both of these fields. initRecyclerView
     * dereferences the adapter and onRefresh dereferences the presenter, so both must be set
     * before those run.
     */
    LogisticsAssistantContract.Presenter presenter;
    LogisticsAssistantAdapter adapter;

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindDimen(R.dimen.pro_divide)
    int mProDivide;

    @Override protected void initView2(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onRefresh(mRefreshLayout);
    }

    @Override protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadPage(1);
    }

    @Override protected void loadPage(RefreshLayout refreshLayout,
        int page) {
        super.loadPage(refreshLayout, page);
        presenter.loadPage(page);
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), mProDivide));
        mRecyclerView.setAdapter(adapter);
        adapter.addItemClickConsumer(this::openOrderDetail);
        setEmptyViewWithText(mRecyclerView, R.string.logistics_empty_tips);
    }

    /**
     * This looks up the entry in the list the adapter currently holds and passes its secondary
     * order number under the key secondary_order_no.
     */
    private void openOrderDetail(Integer position) {
        LogisticsAssistantBean.ListEntity entity = adapter.getItems().get(position);
        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/order/detail")
            .withString("secondary_order_no", entity.getSecondaryOrderNo())
            .navigation();
    }

    @Override public void showLogisticsList(List<LogisticsAssistantBean.ListEntity> items) {
        if (CollectionUtils.isEmpty(items)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        // setItems returns the adapter, so the list object from the presenter is stored and
        // redrawn in one chain.
        adapter.setItems(items).notifyDataSetChanged();
        // This method only switches load-more on. An empty result leaves it in whatever state it
        // was.
        if (mRefreshLayout != null && !CollectionUtils.isEmpty(items)) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override public void showTotal(int total) {
        setTotalCount(total);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_logistics_assistant;
    }
}
