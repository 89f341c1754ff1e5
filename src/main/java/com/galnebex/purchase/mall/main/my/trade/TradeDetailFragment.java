/*
 * Shows a paged list of trade or balance records, grouped under month headers, with a month
 * filter. On start the presenter gets the card id and loads page 1 without a filter, and results
 * arrive in showFirstPage. Picking a month sends a request limited to that month, and results
 * arrive in showPage. The fields year, month and selectedDate hold the chosen month and decide how
 * loadPage requests later pages. A sticky item decoration draws the month headers, and its height
 * comes from the static top header, which is made visible for empty results.
 */
package com.galnebex.purchase.mall.main.my.trade;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateRangeUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.request.BalanceDetailRequest;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract.TradeDetailPresenter;
import com.galnebex.purchase.mall.main.my.trade.TradeDetailContract.TradeDetailView;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/trade/detail")
public class TradeDetailFragment extends BaseFragment implements TradeDetailView {

  @BindView(R.id.recyclerview) RecyclerView mRecyclerview;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;

  /**
   * The static top header's month view. A click on it opens the month picker.
   */
  @BindView(R.id.tv_month) AppCompatTextView mTvMonth;
  @BindView(R.id.tv_expense) AppCompatTextView mTvExpense;
  @BindView(R.id.tv_recharge) AppCompatTextView mTvRecharge;
  @BindView(R.id.layout_top_sticky) RelativeLayout mLayoutTopSticky;

  @BindString(R.string.expense_holder) String mExpenseHolder;
  @BindString(R.string.recharge_holder) String mRechargeHolder;
  @BindString(R.string.year_month_holder) String mYearMonthHolder;
  @BindString(R.string.copy_success) String mCopySuccess;

  @Autowired(name = "authorization_card_id") int cardId;

  @Inject TradeDetailPresenter presenter;
  TradeDetailAdapter adapter;
  /**
   * Height of the static top header in pixels. It stays 0 until the global layout callback has
   * run, and the sticky decoration uses it as its group height.
   */
  int mHeight = 0;

  com.gavin.com.library.PowerfulStickyDecoration stickyDecoration;
  /**
   * year and month are the picked month as text, with a 1-based month. Both stay null until a
   * month is chosen, and a null month makes loadPage request unfiltered pages.
   */
  String year = null;
  String month = null;
  /**
   * The picked date, used again by loadPage to rebuild the month's time range for later pages.
   */
  Date selectedDate = null;
  /**
   * Created on first use by showDatePicker and reused after that.
   */
  TimePickerView datePicker;

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    // The same test as the presenter (cardId above 0) picks between card and balance wording.
    setTitleRes(cardId > 0 ? R.string.trade_detail : R.string.balance_detail);

    // The card id must reach the presenter before any load, because it selects the repository
    // call.
    presenter.setCardId(cardId);

    // Pull-to-refresh is turned off. The list only grows by loading more, and a new month is
    // chosen through the picker instead.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadmore(true);

    setEmptyViewWithIcon(mRefreshLayout, cardId > 0 ? R.string.no_trade_detail : R.string.no_balance_detail, R.drawable.icon_empty_balance_list);

    // Starts measuring the top header before the list is set up, since sticky headers take their
    // height from it.
    observeTopStickyHeight();

    setupRecyclerView();
  }

  @OnClick(R.id.tv_month) public void onClick() {
    showDatePicker();
  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Page 1 with a null request is the unfiltered first load, and its results go to
    // showFirstPage.
    presenter.loadDetail(null, 1);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_trade_detail;
  }

  @Override protected void loadPage(RefreshLayout refreshLayout, int pageIndex) {
    super.loadPage(refreshLayout, pageIndex);

    // Without a chosen month, later pages continue the unfiltered list. Once a month is chosen,
    // every page is limited to that month's start and end.
    if (TextUtils.isEmpty(month)) {
      presenter.loadDetail(null, pageIndex);
    } else {
      BalanceDetailRequest request = new BalanceDetailRequest();
      // Dividing the milliseconds by 1000 gives the seconds the request expects.
      request.setStartTime(DateRangeUtils.getMonthStart(selectedDate).getTime() / 1000);
      request.setEndTime(DateRangeUtils.getMonthEnd(selectedDate).getTime() / 1000);
      presenter.loadDetail(request, pageIndex);
    }
  }

  @Override protected TradeDetailPresenter getPresenter() {
    return presenter;
  }

  /**
   * 监听吸顶Header高度
   */
  private void observeTopStickyHeight() {
    // Measures once with unspecified limits so the header has a size even before layout.
    mLayoutTopSticky.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    mLayoutTopSticky.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        mRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The measured height is read after layout. Only sticky decorations built after this point
        // get the real height.
        mHeight = mLayoutTopSticky.getMeasuredHeight();
      }
    });
  }

  /**
   * 初始化 Recyclerview
   */
  private void setupRecyclerView() {
    mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    // Starts with an empty list, which later calls fill through addData.
    adapter = new TradeDetailAdapter(getContext(), new ArrayList<>());
    mRecyclerview.setAdapter(adapter);

    // 注册条目点击事件
    adapter.addChildClickConsumer(this::copyTradeNumber);
  }

  /**
   * 复制交易号
   *
   * @param objectTuple first=被点击的View
   */
  private void copyTradeNumber(Pair<View, Integer> objectTuple) {
    // Only clicks on the copy view are handled; other ids are ignored.
    switch (objectTuple.first.getId()) {
      case R.id.tv_copy:
        // Copies the tag set by the adapter (the serial number after its colon), trimmed and with
        // an empty clip label.
        KeyboardUtils.copyToClipboard(getContext(), "", objectTuple.first.getTag().toString().trim());
        showMessage(mCopySuccess);
        break;
    }
  }

  private void initDatePicker() {
    Calendar minTime = Calendar.getInstance();
    // Calendar is lenient, so day 0 rolls back to the last day of the month before February, and
    // the minimum becomes the end of January of that year. Seconds stay as they were.
    minTime.set(2019, Calendar.FEBRUARY, 0, 0, 0);

    Calendar maxTime = Calendar.getInstance();
    // Month + 1 with day 0 gives the last day of the current month. For example, during March it
    // becomes the 31st of March, so the current month can still be picked.
    maxTime.set(maxTime.get(Calendar.YEAR), maxTime.get(Calendar.MONTH) + 1, 0, 0, 0);
    // The flag array turns on only the first two of the six fields, and every pick is handled by
    // onDateSelected.
    datePicker = new TimePickerView.Builder(getContext(), this::onDateSelected).setType(new boolean[] { true, true, false, false, false, false })
        .setRangDate(minTime, maxTime)
        .build();
  }

  /**
   * 日期选择
   *
   * @param date {@link Date}
   * @param view {@link View}
   */
  private void onDateSelected(Date date, View view) {
    // Calendar.MONTH counts from 0, so 1 is added: a MONTH of 2 is shown as "3".
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    String selectedYear = String.valueOf(calendar.get(Calendar.YEAR));
    String selectedMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
    BalanceDetailRequest request = new BalanceDetailRequest();
    request.setStartTime(DateRangeUtils.getMonthStart(date).getTime() / 1000);
    request.setEndTime(DateRangeUtils.getMonthEnd(date).getTime() / 1000);
    // The chosen month is stored before loading so that showPage can label it and loadPage can ask
    // for its next pages.
    year = selectedYear;
    month = selectedMonth;
    selectedDate = date;
    // Page 1 with a request makes the presenter call showPage with refresh true, which replaces
    // the list.
    presenter.loadDetail(request, 1);
  }

  private void showDatePicker() {
    if (datePicker == null) {
      initDatePicker();
    }
    // Checked again because initDatePicker could leave the field unset.
    if (datePicker != null) {
      datePicker.show();
    }
  }

  // region Balance Sticky
  /**
   * 创建吸顶Header并添加到列表
   */
  private void addStickyHeader(List<TradeDetailListBean.ListBean> data) {
    buildStickyDecoration(data, false);
  }

  /**
   * 构建吸顶 Header
   *
   * @param data 数据
   * @param clear 是否重新创建吸顶 Header
   */
  private void buildStickyDecoration(List<TradeDetailListBean.ListBean> data, boolean clear) {
    // A new decoration is built the first time or when a rebuild is asked for. Otherwise the
    // existing one only drops its cached header views, so they are drawn again with the new data.
    if (clear || stickyDecoration == null) {
      stickyDecoration = com.gavin.com.library.PowerfulStickyDecoration.Builder.init(new com.gavin.com.library.listener.PowerGroupListener() {

        // Only records with mark 1 return their month as a group name; all other records return
        // null.
        @Override public String getGroupName(int position) {
          TradeDetailListBean.ListBean listBean = adapter.getData().get(position);
          if (listBean.getMark() == 1) return listBean.getCreatedMonth();
          return null;
        }

        @Override public View getGroupView(int position) {
          TradeDetailListBean.ListBean listBean = adapter.getData().get(position);
          // A header view is inflated for the record at that position and filled with that
          // record's month, spending and recharge totals.
          View headerView = getLayoutInflater().inflate(R.layout.sticky_balance, null, false);
          AppCompatTextView mTvMonth = headerView.findViewById(R.id.tv_month);
          mTvMonth.setText(listBean.getCreatedMonth());
          AppCompatTextView mTvExpense = headerView.findViewById(R.id.tv_expense);
          mTvExpense.setText(
              String.format(Locale.getDefault(), mExpenseHolder, AppUtils.defaultIfEmpty(listBean.getSpend())));
          AppCompatTextView mTvRecharge = headerView.findViewById(R.id.tv_recharge);
          mTvRecharge.setText(String.format(Locale.getDefault(), mRechargeHolder,
              AppUtils.defaultIfEmpty(listBean.getRecharge())));
          return headerView;
        }
      })
          .setDivideColor(getResources().getColor(R.color.divide))
          .setDivideHeight(getResources().getDimensionPixelOffset(R.dimen.primary_divide))
          .setCacheEnable(true)
          .setGroupHeight(mHeight)
          .setOnClickListener(this::onStickyClick)
          .build();

      mRecyclerview.addItemDecoration(stickyDecoration);
    } else {
      stickyDecoration.clearCache();
    }
  }

  /**
   * 吸顶点击事件
   *
   * @param position 当前条目位置
   * @param id 控件ID
   */
  private void onStickyClick(int position, int id) {
    // Only the month view inside a sticky header reacts; a click on it opens the picker.
    switch (id) {
      case R.id.tv_month:
        showDatePicker();
        break;
    }
  }

  // endregion

  @Override public void showFirstPage(List<TradeDetailListBean.ListBean> data) {
    // The unfiltered view always labels the top header with the current month and zero totals.
    mTvMonth.setText(String.format(Locale.getDefault(), mYearMonthHolder,
        String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
        String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)));
    mTvExpense.setText(String.format(Locale.getDefault(), mExpenseHolder, "0.00"));
    mTvRecharge.setText(String.format(Locale.getDefault(), mRechargeHolder, "0.00"));

    // Checked before appending: the static header shows only when this page is empty and the list
    // was already empty.
    mLayoutTopSticky.setVisibility(CollectionUtils.isEmpty(data) && adapter.isEmpty() ? View.VISIBLE : View.GONE);

    adapter.addData(data);

    if (CollectionUtils.isEmpty(data) && adapter.isEmpty()) {
      showEmptyView2();
    } else {
      hideEmptyView();
    }
    // The decoration is created once and then only has its cache cleared on later pages, so
    // headers follow the appended data.
    addStickyHeader(data);
  }

  @Override public void showPage(List<TradeDetailListBean.ListBean> data, boolean refresh) {
    // Labels the header with the picked month, which onDateSelected set before loading.
    mTvMonth.setText(String.format(Locale.getDefault(), mYearMonthHolder, year, month));
    mTvExpense.setText(String.format(Locale.getDefault(), mExpenseHolder, "0.00"));
    mTvRecharge.setText(String.format(Locale.getDefault(), mRechargeHolder, "0.00"));

    // Replaces the click listener set at bind time; both open the month picker.
    mTvMonth.setOnClickListener(this::onMonthClick);

    if (refresh) {
      // Page 1 of a month replaces the list. The old decoration is removed and a new one is built
      // so that no stale headers stay.
      adapter.clear();
      mRecyclerview.removeItemDecoration(stickyDecoration);
      buildStickyDecoration(data, true);

      // Unlike showFirstPage, only this page's emptiness decides whether the static header shows,
      // because the adapter was just cleared.
      mLayoutTopSticky.setVisibility(CollectionUtils.isEmpty(data) ? View.VISIBLE : View.GONE);

      if (CollectionUtils.isEmpty(data) && adapter.isEmpty()) {
        showEmptyView2();
      } else {
        hideEmptyView();
      }
    }

    // Appends after any clearing, so page 1 replaces the list and later pages extend it.
    adapter.addData(data);
  }

  private void onMonthClick(View v) {
    showDatePicker();
  }

  @Override public void showTotal(int total) {
    // The base fragment receives the count used for paging. The presenter passes Integer.MAX_VALUE
    // for unfiltered loads.
    setTotalCount(total);
  }
}
