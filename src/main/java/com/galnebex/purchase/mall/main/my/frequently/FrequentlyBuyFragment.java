/*
 * Shows the frequently-bought list in a RecyclerView under a SmartRefreshLayout. Its adapter and
 * presenter are set from outside through FrequentlyBuyFragmentInjector, and every page request
 * goes to the presenter: page 1 on first load and on pull-to-refresh, the given page number on
 * load-more. The presenter answers through showTotal and showItems, which toggle the empty view
 * and hand the list to the adapter; tapping a row opens the commodity detail screen by the entry's
 * id.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.ListItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/frequently")
public final class FrequentlyBuyFragment extends BaseFragment implements FrequentlyBuyContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Both fields are used directly by initRecyclerView and initData, so they must be injected
     * before the view is built.
     */
    FrequentlyBuyAdapter adapter;

    FrequentlyBuyContract.Presenter presenter;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Page numbering starts at 1, the one page for which the presenter empties its accumulated
        // list.
        presenter.requestPage(1);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);

        presenter.requestPage(1);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int position) {
        super.loadPage(refreshLayout, position);

        // The position from the base class is sent on unchanged as the page number.
        presenter.requestPage(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frequently_buy;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * view start
     */
    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new ListItemDecoration(getContext()));
        mRecyclerView.setAdapter(adapter);

        // The adapter reports the clicked row index, which openItemDetail looks up in the
        // adapter's current list.
        adapter.addItemClickConsumer(integer -> openItemDetail(integer));

        // 空白填充
        setEmptyViewWithIcon(mRecyclerView,
                R.string.empty_data_text_frequently_buy,
                R.drawable.icon_empty_frequently_buy);
        // 空白按钮
        setEmptyButton(R.string.empty_button_text_random_go, AppUtils::openCommodityList);
    }


    /**
     * 打开商品详情
     */
    private void openItemDetail(Integer integer) {
        // The index is read against the adapter's live list, so it must still refer to the entry
        // shown when the row was bound.
        AlwaysBuyBean.ListEntity item = adapter.getItems().get(integer);
        ARouter
                .getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", item.getId())
                .navigation();
    }
    /**
     * view end
     */

    /**
     * 刷新列表
     */
    @Override
    public void showItems(List<AlwaysBuyBean.ListEntity> items) {
        // An empty result shows the empty view with its button that opens the commodity list;
        // otherwise the empty view is hidden.
        if (CollectionUtils.isEmpty(items)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        adapter.setItems(items);

        // Load-more is enabled once there is at least one item; an empty result leaves the setting
        // as it was.
        if (!CollectionUtils.isEmpty(items)) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * 显示总条目数
     * @param total 总条目数
     */
    @Override
    public void showTotal(int total) {
        setTotalCount(total);
    }
}
