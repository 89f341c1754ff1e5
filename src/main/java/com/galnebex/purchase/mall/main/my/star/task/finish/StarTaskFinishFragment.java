/*
 * Shows the orders of one star task and year, filtered by quarter and by status (completed orders
 * or after-sale refunds), with pull-to-refresh and paging. Every click, refresh and page event
 * calls the presenter's loadOrders with the current quarterNo and status fields; onClick updates
 * those fields as part of the call. The presenter answers through showOrders or showError. On each
 * result the adapter gets the whole accumulated list and the completed flag. The copy handler
 * reads the same flag to choose between the order number and the refund number.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;
import com.galnebex.purchase.ui.DividerDecoration;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/star/task/finish")
public class StarTaskFinishFragment extends BaseFragment implements StarTaskFinishContract.View2 {

    /**
     * Assigned by StarTaskFinishInjector.injectPresenter. Every load path calls it, so it must be
     * set before initData runs.
     */
    StarTaskFinishContract.Presenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Autowired(name = "task_id")
    String taskId;
    @Autowired(name = "year")
    String year;
    /**
     * Starting quarter, filled from the arguments by the generated Autowired class.
     */
    @Autowired(name = "task_seasion_id")
    String taskSeasonId;

    private StarTaskFinishAdapter adapter;
    /**
     * Quarter sent with every request. It starts as taskSeasonId in initData and changes on
     * quarter clicks, so refresh and paging reuse the last selection.
     */
    private String quarterNo;
    /**
     * 0 requests completed orders and 1 requests after-sale refunds. The presenter turns status ==
     * 0 into the adapter's complete flag.
     */
    private int status;

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // A null taskSeasonId would throw here, which is why the activity replaces empty values
        // with "1". A value outside "1" to "4" leaves every quarter button unchecked, but it is
        // still sent as quarterNo.
        switch (taskSeasonId) {
            case "1":
                mTvQuarter1.setChecked(true);
                break;
            case "2":
                mTvQuarter2.setChecked(true);
                break;
            case "3":
                mTvQuarter3.setChecked(true);
                break;
            case "4":
                mTvQuarter4.setChecked(true);
                break;
        }
        setEmptyViewWithIcon(mRecyclerView, R.string.no_order_detail, R.drawable.icon_empty_order);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerDecoration(mContext, AppUtils.getProDivideOffset()));
        // The list starts empty; the first rows come from the load in initData.
        mRecyclerView.setAdapter(adapter = new StarTaskFinishAdapter(mContext, new ArrayList<>()));
        // The consumer receives a pair of the clicked view and the row position that bindItem
        // registered.
        adapter.addChildClickConsumer(this::onCopyClicked);
    }

    private void onCopyClicked(Pair pair) {
        if (((View) pair.first).getId() == R.id.tv_copy) {
            // The copied number follows the same isComplete choice as the row text. A completed
            // row copies its secondary order number; a refund row copies its refund number.
            KeyboardUtils.copyToClipboard(mContext, "订单", adapter.isComplete() ? adapter.getData().get((Integer) pair.second).getSecondaryOrderNo() : adapter.getData().get((Integer) pair.second).getRefundNo());
            showMessageRes(R.string.copy_to_clipboard);
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes the presenter empty its list, so a refresh replaces the rows with the same
        // quarter and status.
        presenter.loadOrders(1, taskId, year, quarterNo, status);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load sets quarterNo from the incoming season id and resets status to 0,
        // completed orders.
        presenter.loadOrders(1, taskId, year, quarterNo = taskSeasonId, status = 0);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int pageNumber) {
        super.loadPage(refreshLayout, pageNumber);
        // Pages after the first are appended to the presenter's list rather than replacing it.
        presenter.loadOrders(pageNumber, taskId, year, quarterNo, status);
    }

    @Override
    public void showError(int totalCount) {
        // Only hands the total count to the base class; the adapter keeps its current rows.
        setTotalCount(totalCount);
    }

    @Override
    public void showOrders(List<StarTaskDetailOrderListBean.ListBean> orders, boolean complete) {
        if (CollectionUtils.isEmpty(orders)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        // This method only ever turns load-more on, and only when the result has rows.
        if (mRefreshLayout != null && !CollectionUtils.isEmpty(orders)) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        // The flag and the list come from one result, so all rows bind in the same mode.
        adapter.setComplete(complete).setData(orders);
    }

    @OnClick({R.id.tv_quarter_1, R.id.tv_quarter_2, R.id.tv_quarter_3, R.id.tv_quarter_4, R.id.tv_has_complete, R.id.tv_after_sale})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quarter_1:
                mTvQuarter1.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo = String.valueOf(1), status);
                break;
            case R.id.tv_quarter_2:
                mTvQuarter2.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo = String.valueOf(2), status);
                break;
            case R.id.tv_quarter_3:
                mTvQuarter3.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo = String.valueOf(3), status);
                break;
            case R.id.tv_quarter_4:
                mTvQuarter4.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo = String.valueOf(4), status);
                break;
            case R.id.tv_has_complete:
                mTvHasComplete.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo, status = 0);
                break;
            case R.id.tv_after_sale:
                mTvAfterSale.setChecked(true);
                presenter.loadOrders(1, taskId, year, quarterNo, status = 1);
                break;
        }
    }


    /**
     * These radio buttons are bound and given click listeners by the generated ViewBinding class.
     */
    @BindView(R.id.tv_quarter_1)
    RadioButton mTvQuarter1;
    @BindView(R.id.tv_quarter_2)
    RadioButton mTvQuarter2;
    @BindView(R.id.tv_quarter_3)
    RadioButton mTvQuarter3;
    @BindView(R.id.tv_quarter_4)
    RadioButton mTvQuarter4;
    @BindView(R.id.tv_has_complete)
    RadioButton mTvHasComplete;
    @BindView(R.id.tv_after_sale)
    RadioButton mTvAfterSale;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_task_finish;
    }
}
