/*
 * Shows the message center as a paged pull-to-refresh list, driven by a presenter through the
 * MessageContract.View callbacks. Every refresh, whether from the first load, a pull, a new filter
 * or a successful mark-as-read, asks the presenter for page 1 of the current category, while later
 * pages go through loadMessageList. The current category lives in the presenter, not here, so the
 * filter handler must store it there before refreshing. The logistics results are kept in a field
 * so that a deletion can update the notice without a reload.
 */
package com.galnebex.purchase.mall.main.my.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.LogisticsInfoBean;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.mall.GlideApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Message center: the message list of the chosen category, the latest logistics notice above it, a
 * category filter and a button that marks the category as read.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/message")
public final class MessageFragment extends BaseFragment implements MessageContract.View {

    /**
     * This class never assigns these four; they must be set before initView2 runs, because it
     * attaches messageAdapter and registers on filterAdapter.
     */
    MessageContract.Presenter presenter;
    MessageAdapter messageAdapter;
    MessageFilterAdapter filterAdapter;
    Gson gson;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_logistics_assistant)
    LinearLayout mLinearLogisticsAssistant;
    @BindView(R.id.iv_logistic_icon)
    AppCompatImageView mIvLogisticIcon;
    @BindView(R.id.tv_logistics_title)
    AppCompatTextView mTvLogisticsTitle;
    @BindView(R.id.tv_logistics_time)
    AppCompatTextView mTvLogisticsTime;
    @BindView(R.id.tv_logistics_message)
    AppCompatTextView mTvLogisticsMessage;
    @BindView(R.id.btn_filter_title)
    AppCompatTextView mBtnFilterTitle;
    @BindView(R.id.iv_read_all)
    AppCompatImageView mIvReadAll;
    @BindView(R.id.badgeLayout_logistics)
    BadgeLayout mBadgeLayoutLogistics;
    @BindColor(R.color.primary)
    @ColorInt
    int mColorPrimary;
    @BindString(R.string.all_message)
    String mAllMessage;
    @BindString(R.string.order_message)
    String mOrderMessage;
    @BindString(R.string.refund_notification)
    String mRefundNotification;
    @BindString(R.string.coupon_message)
    String mCouponMessage;
    @BindString(R.string.system_announcement)
    String mSystemAnnouncement;
    @BindString(R.string.no_message)
    String mNoMessage;

    /**
     * The logistics notices of the last load; the first one is shown above the messages.
     */
    private List<LogisticsAssistantBean.ListEntity> logistics = new ArrayList<>();

    /**
     * Built on the first filter tap and reused afterwards, so it keeps its list and the current
     * highlight.
     */
    private PopupWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(messageAdapter);
        // Registered once; each row click then arrives in onFilterSelected with the row position.
        filterAdapter.addItemClickConsumer(this::onFilterSelected);
        // Matches the adapter's default selection, position 0.
        mBtnFilterTitle.setText(mAllMessage);
        mBadgeLayoutLogistics.setPrimaryColor(mColorPrimary);
        // showMessages shows this empty view whenever a load returns no messages.
        setEmptyViewWithText(mRecyclerView, R.string.no_message);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load goes through the refresh path, so it starts at page 1.
        onRefresh(mRefreshLayout);
    }

    /**
     * Page 1 reloads the messages of the current category together with the types and logistics.
     */
    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The category is read from the presenter on every call, so a refresh after a filter
        // change uses the new one.
        presenter.loadData(1, presenter.getCurrentCategory());
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        // Pages after the first load only the message list; the logistics notice and the read-all
        // button keep their last state.
        presenter.loadMessageList(page, presenter.getCurrentCategory(), false);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.linear_logistics_assistant, R.id.btn_filter_title, R.id.iv_read_all})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.linear_logistics_assistant:
                // Opens the logistics assistant, the list of all logistics notices.
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/main/my/assistant")
                        .navigation();
                break;
            case R.id.btn_filter_title:
                showFilter(view);
                break;
            case R.id.iv_read_all:
                // Marks only the current category; onReadSuccess then refreshes the list.
                presenter.readMessage(presenter.getCurrentCategory());
                break;
            default:
                break;
        }
    }

    private void showFilter(View anchor) {
        if (filterPopup == null) {
            RecyclerView filterList = new RecyclerView(getContext());
            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setAdapter(filterAdapter);
            // The popup matches the window width, wraps the rows' height and is focusable, so it
            // takes key input such as back while shown.
            filterPopup = new PopupWindow(filterList, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        filterPopup.showAsDropDown(anchor);
    }

    /**
     * The filter position is the category id, so the list reloads from page 1 for that category.
     */
    private void onFilterSelected(Integer position) {
        // Order matters: the category must be in the presenter before onRefresh reads it, and the
        // adapter update moves the highlight for the next time the popup opens.
        filterPopup.dismiss();
        filterAdapter.setSelectedPosition(position);
        presenter.setCurrentCategory(position);
        mBtnFilterTitle.setText(filterAdapter.getTitle(position));
        onRefresh(mRefreshLayout);
    }

    @Override
    public void showMessages(List<MessageBean.ListEntity> messages) {
        // Null and empty both count as empty, and the adapter still receives the list so that the
        // old rows are replaced.
        if (CollectionUtils.isEmpty(messages)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        messageAdapter.setMessages(messages);
    }

    @Override
    public void showLogistics(List<LogisticsAssistantBean.ListEntity> logistics) {
        this.logistics = logistics;
        bindLogistics();
    }

    /**
     * Shows the first logistics notice with the last entry of its tracking record, or the empty
     * text when there is none.
     */
    private void bindLogistics() {
        // The badge marks that at least one logistics notice is waiting.
        mBadgeLayoutLogistics.setEnableBadge(CollectionUtils.isNotEmpty(logistics));
        if (CollectionUtils.isEmpty(logistics)) {
            // Clears the fields of an earlier notice so they do not stay next to the empty text.
            mTvLogisticsTitle.setText("");
            mTvLogisticsTime.setText("");
            mTvLogisticsMessage.setText(mNoMessage);
            return;
        }
        LogisticsAssistantBean.ListEntity item = logistics.get(0);
        // Uses full-width parentheses, as in name（number）.
        mTvLogisticsTitle.setText(item.getLogisticsName() + "（" + item.getLogisticNo() + "）");
        mTvLogisticsTime.setText(DateUtils.formatDate(item.getCreated()));
        GlideApp.with(this).load(item.getItemImg()).into(mIvLogisticIcon);
        // Stays blank unless a record entry is found, so a notice without one doesn't keep the
        // previous notice's remark.
        mTvLogisticsMessage.setText("");
        if (item.getLogisticsRecord() != null) {
            // The record holds its tracking list as a JSON string.
            LogisticsInfoBean infoBean = gson.fromJson(item.getLogisticsRecord(), LogisticsInfoBean.class);
            // fromJson can return null and a record can hold no entries; either case leaves the
            // message blank.
            if (infoBean != null && CollectionUtils.isNotEmpty(infoBean.getList())) {
                // For a list of three entries this reads index 2.
                mTvLogisticsMessage.setText(infoBean.getList().get(infoBean.getList().size() - 1).getRemark());
            }
        }
    }

    /**
     * The read-all button shows only while some category has unread messages.
     */
    @Override
    public void showMessageTypes(MessageTypeBean type) {
        // Sums the unread counts over every type: counts of 0, 2 and 0 give 2 and show the button,
        // and a null list gives 0 and hides it.
        int notRead = 0;
        if (type.getList() != null) {
            for (MessageTypeBean.ListEntity entity : type.getList()) {
                notRead += entity.getNotReadCount();
            }
        }
        mIvReadAll.setVisibility(notRead > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReadSuccess() {
        // A full refresh reloads the messages and the type counts, so the read marks and the
        // read-all button update together.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void showTotal(int total) {
        // Passes the total reported by the presenter to the base fragment's paging.
        setTotalCount(total);
    }

    @Override
    public void onLogisticsDeleted(String id, int position) {
        // The position indexes the list last passed to showLogistics; rebinding then shows the
        // next notice, or the empty text when none remain.
        logistics.remove(position);
        bindLogistics();
    }
}
