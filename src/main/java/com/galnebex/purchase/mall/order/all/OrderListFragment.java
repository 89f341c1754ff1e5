/*
 * Shows one tab's paged list of orders for a single status type, with pull-to-refresh and
 * load-more driven by LazyFragment callbacks and the data loaded through
 * OrderListContract.Presenter. Button clicks in a row are mapped by view id and secondary-order
 * status to payment navigation, reminders, reorder, or an alert dialog whose positive button calls
 * the presenter. presenter and adapter are assigned through OrderListFragmentInjector, orderType
 * comes from the "type_order" argument, and the views and strings come from
 * OrderListFragment_ViewBinding. The list loads once on data init and reloads when the presenter's
 * needRefresh flag is set and the tab becomes visible or resumes.
 */
package com.galnebex.purchase.mall.order.all;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.LazyFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity.OrderSecondaryListEntity;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.ui.DividerDecoration;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/order/all")
public final class OrderListFragment extends LazyFragment implements OrderListContract.View {
    /**
     * Status filter handed to the presenter; -1 leaves the secondaryStatus filter out of every
     * request.
     */
    @Autowired(name = "type_order")
    int orderType;

    OrderListAdapter adapter;
    OrderListContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindDimen(R.dimen.pro_divide)
    int mProDivide;

    @BindString(R.string.cancel_order_dialog_message)
    String mCancelOrderDialogMessage;
    @BindString(R.string.delete_order_dialog_message)
    String mDeleteOrderDialogMessage;
    @BindString(R.string.confirm_order_dialog_message)
    String mConfirmOrderDialogMessage;
    @BindString(R.string.remind_deliver_toast_message)
    String mRemindDeliverToastMessage;

    /**
     * Each dialog is built on first use and then reused, with its positive listener replaced on
     * every show.
     */
    private AlertDialogFragment cancelDialog;
    private AlertDialogFragment deleteDialog;
    private AlertDialogFragment confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The type must reach the presenter before the first load, because its event handlers
        // compare incoming events with it.
        presenter.setOrderType(orderType);
        onRefresh(mRefreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can set the hint before the presenter field is assigned; this guard keeps the
        // flag check from throwing a NullPointerException.
        if (presenter == null) {
            return;
        }

        // Only a visible tab with a pending refresh reloads, so a hidden tab keeps its flag set
        // until it is shown.
        if (isVisibleToUser && presenter.isNeedRefresh()) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            return;
        }

        // Handles a flag that was set while the screen was paused, since a tab that is already
        // visible may get no new hint when it comes back.
        if (getUserVisibleHint() && presenter.isNeedRefresh()) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Clearing the flag before loading keeps the visibility and resume checks from starting a
        // second reload of the same list.
        presenter.setNeedRefresh(false);
        // Page 1 makes the presenter drop its cached orders before adding the fresh ones.
        presenter.loadOrders(orderType, 1);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int nextPage) {
        super.loadPage(refreshLayout, nextPage);
        // Later pages are appended to the presenter's list rather than replacing it.
        presenter.loadOrders(orderType, nextPage);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void initViews() {
        // RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), mProDivide));
        mRecyclerView.setAdapter(adapter);

        // Order-level buttons report the clicked view and its adapter position, while goods rows
        // report the view together with the order and the secondary order.
        adapter.addChildClickConsumer(this::onOrderButtonClick);
        adapter.setGoodsClickListener(this::onSecondaryButtonClick);
        adapter.setOrderExpiredListener(order -> {

        });

        // showOrders switches to this view when a load returns no orders, and its button opens the
        // commodity list.
        setEmptyViewWithIcon(mRecyclerView, R.string.order_empty_tips,
                R.drawable.icon_empty_order);
        setEmptyButton(R.string.empty_button_text_random_go, AppUtils::openCommodityList);
    }

    /**
     * Picks the action from the first secondary order's status only, even when the order holds
     * several. At status 0, btn_first cancels and btn_second opens the cashier; at 1, btn_second
     * reminds; at 2 it asks to confirm receipt; at 3 or 4 it asks to delete. Any non-zero status
     * makes btn_third reorder.
     */
    private void onOrderButtonClick(Pair<View, Integer> viewIntegerPair) {
        View view = viewIntegerPair.first;
        int position = viewIntegerPair.second;

        // position indexes adapter.getOrders(), so it has to match the list the adapter is
        // currently showing.
        ListEntity orderEntity = adapter.getOrders().get(position);

        List<OrderSecondaryListEntity> secondaryList = orderEntity.getOrderSecondaryList();
        // An order with no secondary entries has no status to act on, so the click is ignored.
        if (CollectionUtils.isEmpty(secondaryList)) return;

        orderEntity.getStatus();
        int secondaryStatus = secondaryList.get(0).getSecondaryStatus();
        String orderNo = orderEntity.getOrderNo();
        String secondaryOrderNo = secondaryList.get(0).getSecondaryOrderNo();

        switch (view.getId()) {
            case R.id.btn_third:
                if (secondaryStatus != 0) {
                    presenter.reorder(secondaryOrderNo);
                }
                break;
            case R.id.btn_second:
                if (secondaryStatus == 0) {
                    // An unpaid order goes to the cashier screen with its order number and pay
                    // price as extras.
                    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/pay/cashier")
                            .withString("orderno", orderNo)
                            .withDouble("money", orderEntity.getPayPrice())
                            .navigation();
                } else if (secondaryStatus == 1) {
                    presenter.remindDeliver(secondaryOrderNo);
                } else if (secondaryStatus == 2) {
                    showConfirmDialog(orderNo, secondaryOrderNo);
                } else if (secondaryStatus == 3
                        || secondaryStatus == 4) {
                    showDeleteDialog(orderNo);
                }
                break;
            case R.id.btn_first:
                if (secondaryStatus == 0) {
                    showCancelDialog(orderNo);
                }
                break;
        }
    }

    /**
     * Acts on the tapped goods row's own secondary order instead of the first one. Tapping the row
     * opens that secondary order's detail, and btn_second reminds at status 1 or asks to confirm
     * receipt at status 2.
     */
    private void onSecondaryButtonClick(View view, ListEntity orderEntity,
                                        OrderSecondaryListEntity secondaryEntity) {
        switch (view.getId()) {
            case R.id.linear_goods:
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/order/detail")
                        .withString("secondary_order_no",
                                secondaryEntity.getSecondaryOrderNo())
                        .navigation();
                break;
            case R.id.btn_first:
                secondaryEntity.getSecondaryStatus();
                break;
            case R.id.btn_second:

                if (secondaryEntity.getSecondaryStatus() == 1) {
                    presenter.remindDeliver(secondaryEntity.getSecondaryOrderNo());
                } else if (secondaryEntity.getSecondaryStatus() == 2) {
                    showConfirmDialog(orderEntity.getOrderNo(),
                            secondaryEntity.getSecondaryOrderNo());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancelDialog != null) cancelDialog.dismiss();
        if (deleteDialog != null) deleteDialog.dismiss();

        // Stops the adapter's countdowns so they do not keep running once the fragment is
        // destroyed.
        adapter.cancelCountdowns();
    }

    @Override
    public void showOrders(List<ListEntity> orders) {
        // A null or empty list brings up the empty view, but the list is still passed to the
        // adapter so the old rows are cleared.
        if (CollectionUtils.isEmpty(orders)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }

        adapter.setOrders(orders).notifyDataSetChanged();

        // Load-more is switched on only once rows exist, and mRefreshLayout is null after unbind,
        // hence the check.
        if (mRefreshLayout != null && !CollectionUtils.isEmpty(orders))
            mRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onCancelSuccess(String orderNo) {
        // Cancel and delete do not edit rows in place; the list is rebuilt from page 1.
        presenter.loadOrders(orderType, 1);
    }

    @Override
    public void onDeleteSuccess(String orderNo) {
        presenter.loadOrders(orderType, 1);
    }

    @Override
    public void reloadOrders() {
        presenter.loadOrders(orderType, 1);
    }

    /**
     * Marks every secondary entry with this number as reminded, across all loaded orders, then
     * redraws and shows the toast without a reload.
     */
    @Override
    public void onRemindSuccess(String secondaryOrderNo) {
        List<ListEntity> orders = adapter.getOrders();
        for (ListEntity e : orders) {
            for (OrderSecondaryListEntity s : e.getOrderSecondaryList()) {
                if (TextUtils.equals(s.getSecondaryOrderNo(), secondaryOrderNo)) {
                    s.setHasRemind(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
        showMessage(mRemindDeliverToastMessage);
    }

    @Override
    public void onCountUpdated(int count) {
        // The total comes from the repository's count callback during loadOrders.
        setTotalCount(count);
    }

    /**
     * The router returns the alert fragment for this path, and the message is set only when the
     * dialog is first built.
     */
    private void showCancelDialog(String orderNo) {
        if (cancelDialog == null) {
            cancelDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            cancelDialog.setMessage(mCancelOrderDialogMessage);
        }
        // The listener is replaced on each show so that a reused dialog cancels the order just
        // tapped, not the one from its first showing.
        cancelDialog.setPositiveListener((dialog, which) -> onCancelConfirmed(orderNo, dialog, which));
        cancelDialog.show(getChildFragmentManager(), cancelDialog.getTag());
    }

    /**
     * Success comes back through onCancelSuccess, which reloads page 1.
     */
    private void onCancelConfirmed(String orderNo, DialogInterface dialog, int which) {
        presenter.cancelOrder(orderNo);
    }

    private void showDeleteDialog(String orderNo) {
        if (deleteDialog == null) {
            deleteDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            deleteDialog.setMessage(mDeleteOrderDialogMessage);
        }
        deleteDialog.setPositiveListener((dialog, which) -> onDeleteConfirmed(orderNo, dialog, which));
        deleteDialog.show(getChildFragmentManager(), deleteDialog.getTag());
    }

    /**
     * Success comes back through onDeleteSuccess, which reloads page 1.
     */
    private void onDeleteConfirmed(String orderNo, DialogInterface dialog, int which) {
        presenter.deleteOrder(orderNo);
    }

    private void showConfirmDialog(String orderNo, String secondaryOrderNo) {
        if (confirmDialog == null) {
            confirmDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            confirmDialog.setMessage(mConfirmOrderDialogMessage);
        }
        confirmDialog.setPositiveListener((dialog, which)
                -> onConfirmReceived(orderNo, secondaryOrderNo, dialog, which));
        confirmDialog.show(getChildFragmentManager(), confirmDialog.getTag());
    }

    /**
     * The presenter confirms by secondary order number and then calls reloadOrders on this view.
     */
    private void onConfirmReceived(String orderNo, String secondaryOrderNo, DialogInterface dialog,
                                   int which) {
        presenter.confirmOrder(orderNo, secondaryOrderNo);
    }
}
