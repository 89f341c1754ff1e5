/*
 * Shows the star equity balance, the market value and a paged list of equity changes. The injected
 * presenter loads page 1 in initData. Each further page comes through loadPage when the user loads
 * more, because pull-to-refresh is turned off. The presenter reports back through showTotalCount
 * and showStarEquity, which appends rows to the StarAdapter and overwrites the two header values.
 * The intro page opens either from the clickable tail of the info text or from the menu item.
 */
package com.galnebex.purchase.mall.main.my.star;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;
import com.galnebex.purchase.ui.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/star")
public class StarFragment extends BaseFragment implements StarContract.StarView {

    /**
     * Assigned through StarPresenterInjector. It must be set before initData runs, because
     * initData calls load on it.
     */
    @Inject
    StarContract.StarPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_star_equity)
    AppCompatTextView mTvStarEquity;

    @BindView(R.id.tv_market_value)
    AppCompatTextView mTvMarketValue;

    @BindView(R.id.tv_star_equity_info)
    AppCompatTextView mTvStarEquityInfo;

    /**
     * Filled from resources by StarFragment_ViewBinding when the views are bound.
     */
    @BindString(R.string.star_equity_txt)
    String mStarEquityTxt;

    StarAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_equity;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.load(1);
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.star_equity_title);
        setEmptyViewWithIconVisibility(mRecyclerView,R.string.no_equity_detail, false);

        // Only load-more is enabled, so the list starts at page 1 and rows are only appended to
        // it.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext()));
        // The adapter starts empty, and showStarEquity appends each page's rows to it.
        adapter = new StarAdapter(getContext(), new ArrayList<>());
        mRecyclerView.setAdapter(adapter);

        // the last four characters become the clickable link
        String preStr = mStarEquityTxt.substring(0, mStarEquityTxt.length() - 4);
        // The text must have at least four characters, otherwise substring throws
        // StringIndexOutOfBoundsException.
        String sufStr = mStarEquityTxt.substring(mStarEquityTxt.length() - 4);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight stops a colored background from appearing while the link is pressed.
        mTvStarEquityInfo.setMovementMethod(LinkMovementMethod.getInstance());
        mTvStarEquityInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mTvStarEquityInfo.setText(new SpanBuilder()
                .append(preStr)
                .append(sufStr)
                .setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        presenter.openNebulaIntro();
                    }

                    // The super call applies the default link styling, including the underline,
                    // and the color is then set to white.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.WHITE);
                    }
                })
                .build());
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Called for load-more with the next page number. BaseFragment's own handling runs first, then
     * the presenter requests that page.
     */
    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        presenter.load(page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The menu item and the clickable text both lead to the same presenter call.
        if(item.getItemId() == R.id.action_equity_introduce) {
            presenter.openNebulaIntro();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_star_equity, menu);
        super.onCreateOptionsMenu(menu, inflater);


    }

    @Override
    public void showStarEquity(StarEquityListBean data) {
        // The empty view is shown only when neither this page nor earlier pages hold any rows.
        if (CollectionUtils.isEmpty(data.getDetailList()) && adapter.getItemCount() == 0) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        // Rows are appended, not replaced, so the list grows with each page. The market value and
        // balance text are overwritten by the latest page's values.
        adapter.addData(data.getDetailList());
        mTvMarketValue.setText(data.getMarketValue());
        mTvStarEquity.setText(data.getStatCloudCoin());
    }

    @Override
    public void showTotalCount(int count) {
        // The presenter calls this before showStarEquity for the same page.
        setTotalCount(count);
    }
}
