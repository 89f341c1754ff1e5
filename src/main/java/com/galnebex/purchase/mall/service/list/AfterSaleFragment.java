/*
 * Shows one page of after-sale records filtered by a status passed in through ARouter, and turns
 * taps on each row into navigation or a revoke request. initData gives the presenter the status
 * and loads page 1. Pull-to-refresh, load-more, a successful cancel and becoming visible with
 * changed data all go back to the presenter through onRefresh or loadPage, and the presenter
 * answers through showList and showTotal. Row and button taps are decided by the record's
 * after-sale status. Revocation goes through one shared confirm dialog whose confirm action calls
 * presenter.cancelOrder.
 */
package com.galnebex.purchase.mall.service.list;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.LazyFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundListBean;
import com.galnebex.purchase.data.model.RefundApplication;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.ui.DividerDecoration;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 售后列表
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/list")
public final class AfterSaleFragment extends LazyFragment implements AfterSaleContract.View {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;

    /**
     * Filled from the status_refund_list argument: -1 for all, 0 for refunding, 1 for finished, as
     * the host activity passes them.
     */
    @Autowired(name = "status_refund_list")
    int refundStatus;

    AfterSaleListAdapter listAdapter;
    AfterSaleContract.Presenter presenter;

    @BindDimen(R.dimen.pro_divide) int mProDivide;
    @BindString(R.string.revoke_apply_dialog_message) String mRevokeApplyDialogMessage;

    /**
     * Created on first use and reused for every later revoke.
     */
    private AlertDialogFragment revokeDialog;

    @Override protected int getLayoutId() {
        return R.layout.fragment_after_sale_list;
    }

    @Override protected void initView2(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * The pager calls this as pages come and go, and a page that becomes visible after its data
     * was marked changed reloads from page 1. Once a presenter exists, the changed flag is reset
     * on every call, whether or not the page is visible.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter == null) {
            return;
        }
        if (isVisibleToUser && presenter.isDataChanged()) {
            onRefresh(mRefreshLayout);
        }
        presenter.setDataChanged(false);
    }

    @Override public void onResume() {
        super.onResume();
        if (presenter == null) {
            return;
        }
        // Covers returning to this screen: only the visible page reloads when its data changed,
        // and the flag is left as it is here.
        if (getUserVisibleHint() && presenter.isDataChanged()) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The page type must be set before the first load so that page 1 is requested for this
        // tab's status.
        presenter.setPageType(refundStatus);
        onRefresh(mRefreshLayout);
    }

    @Override protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Any refresh restarts at page 1.
        presenter.loadPage(1);
    }

    @Override protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        // Forwards whichever page number the base class asks for.
        presenter.loadPage(page);
    }

    @Override public void showList(List<RefundListBean.ListEntity> list) {
        // Null and empty lists both show the empty view. The adapter is still given the list, so
        // old rows are dropped.
        if (CollectionUtils.isEmpty(list)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        listAdapter.setAfterSaleOrderEntities(list).notifyDataSetChanged();
        // Load-more is switched on only for a non-empty result, and is skipped once the views are
        // unbound and mRefreshLayout is null.
        if (!CollectionUtils.isEmpty(list) && mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override public void onCancelSuccess() {
        // After a revoke succeeds, the list reloads from page 1 so it reflects the change.
        onRefresh(mRefreshLayout);
    }

    @Override public void showTotal(int total) {
        setTotalCount(total);
    }

    /** 初始化 RecyclerView */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), mProDivide));
        mRecyclerView.setAdapter(listAdapter);
        // The adapter reports child clicks as a Pair of the clicked view and the row position.
        listAdapter.addChildClickConsumer(this::handleItemClick);

        // 初始化 EmptyView
        setEmptyViewWithIcon(mRecyclerView, R.string.after_sale_empty_tips, R.drawable.icon_empty_order);
        // The empty view's button opens the commodity list.
        setEmptyButton(R.string.go_purchase, AppUtils::openCommodityList);
    }

    /** 条目点击事件 */
    private void handleItemClick(Pair pair) {
        // pair.first is the clicked child view, and pair.second is the row index into the
        // adapter's current list.
        View view = (View)pair.first;
        final RefundListBean.ListEntity entity = (RefundListBean.ListEntity) listAdapter.getAfterSaleOrderList().get((int)pair.second);
        final int status = entity.getAfterStatus();
        final String refundNo = entity.getRefundNo();
        switch (view.getId()) {
            case R.id.linear_goods_item: // 跳转到详情页面
                // Rows with status 6 or 7 do not open the detail screen. Every other status does,
                // passing the refund number and refund type.
                if (entity.getAfterStatus() != 6 && entity.getAfterStatus() != 7) {
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/service/detail")
                            .withString("refund_no", refundNo)
                            .withInt("type_refund", entity.getRefundType())
                            .navigation();
                }
                break;
            case R.id.btn_first: // 撤销申请
                // For status 2 or 5 the first button asks to revoke, and any other status ignores
                // the click.
                if (status == 2) {
                    showRevokeDialog(refundNo);
                } else if (status == 5) {
                    showRevokeDialog(refundNo);
                }
                break;
            case R.id.btn_second:
                // The second button depends on status: 1 and 3 revoke, 2 opens return-shipping
                // entry with the return address, 4 opens refund-info entry, and 5 reopens the
                // application form. Other statuses do nothing. For example, a status-2 record
                // revokes from the first button and ships from the second.
                if (status == 1) {
                    showRevokeDialog(refundNo);
                } else if (status == 2) { // 填写物流单号
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/service/deliver")
                            .withString("refund_no", refundNo)
                            .withInt("type_refund", entity.getRefundType())
                            .withString("key_return_address", entity.getSendAddress())
                            .navigation();
                } else if (status == 3) {
                    showRevokeDialog(refundNo);
                } else if (status == 4) { // 补填退款信息
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/service/money")
                            .withString("refund_no", entity.getRefundNo())
                            .navigation();
                } else if (status == 5) { // 修改申请
                    // Only the refund number and apply type 1 are set. The refund type then picks
                    // one of three forms, and types outside 0 to 2 open nothing.
                    RefundApplication serviceModel = new RefundApplication();
                    serviceModel.setRefundNo(refundNo);
                    serviceModel.setApplyType(1);
                    switch (entity.getRefundType()) {
                        case 0: // 退款
                            ARouter.getInstance()
                                    .build("/activity/com/galnebex/purchase/mall/service/refund")
                                    .withParcelable("refund_parameter_entity", serviceModel)
                                    .navigation();
                            break;
                        case 1: // 赔偿
                            ARouter.getInstance()
                                    .build("/activity/com/galnebex/purchase/mall/service/compensation")
                                    .withParcelable("refund_parameter_entity", serviceModel)
                                    .navigation();
                            break;
                        case 2: // 退货
                            ARouter.getInstance()
                                    .build("/activity/com/galnebex/purchase/mall/service/returning")
                                    .withParcelable("refund_parameter_entity", serviceModel)
                                    .navigation();
                            break;
                    }
                }
                break;
        }
    }

    /** 显示撤销申请弹框 */
    private void showRevokeDialog(String refundNo) {
        if (revokeDialog == null) {
            revokeDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            revokeDialog.setMessage(mRevokeApplyDialogMessage);
        }
        // The listener is replaced on every call, so confirming revokes the refund number of the
        // latest tap, not the one the dialog was first built for.
        revokeDialog.setPositiveListener((dialog, which) -> onRevokeConfirmed(refundNo, dialog, which));
        // Shown through the child fragment manager so the dialog lives with this fragment.
        revokeDialog.show(getChildFragmentManager(), revokeDialog.getTag());
    }

    /** 撤销申请按钮点击事件 */
    private void onRevokeConfirmed(String refundNo, DialogInterface dialog, int which) {
        // The dialog and button arguments are not needed; only the refund number goes to the
        // presenter.
        presenter.cancelOrder(refundNo);
    }
}
