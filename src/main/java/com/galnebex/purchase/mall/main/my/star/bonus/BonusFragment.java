/*
 * Shows the current and already exchanged bonus amounts above a paged list of bonus details. The
 * presenter is injected into a package field and loads page 1 in initData. The base class's paging
 * then calls loadPage for each further page. For each response the presenter calls showTotal and
 * then showBonusList, which appends that page to the adapter. The last four characters of the
 * contact text form a clickable span that opens a reusable confirmation dialog, and confirming it
 * dials the customer service number.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.BonusListBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/star/bonus")
public class BonusFragment extends BaseFragment implements BonusContract.View2 {

    /**
     * Set by BonusFragmentInjector. It must be assigned before initData runs, because initData
     * calls load on it and getPresenter hands it to the base class.
     */
    BonusContract.Presenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_current_bonus)
    AppCompatTextView mTvCurrentBonus;

    @BindView(R.id.tv_has_exchange_bonus)
    AppCompatTextView mTvHasExchangeBonus;

    @BindView(R.id.tv_chat_customer)
    AppCompatTextView mTvChatCustomer;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindString(R.string.bonus_exchange_chat_customer_txt)
    String mChatCustomerTxt;

    @BindString(R.string.customer_service_phone_number)
    String mCustomerServicePhoneNumber;

    @BindString(R.string.confirm_call_message)
    String mConfirmCallMessage;

    private AlertDialogFragment confirmDialog;

    BonusAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonus;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.bonus);

        setEmptyViewWithIconVisibility(mRecyclerView, R.string.no_bonus_detail, false);

        // Only load-more is enabled. Pages are appended to the list and never replaced by a
        // refresh.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is kept in a field so that each loaded page can be appended
        // to it.
        mRecyclerView.setAdapter(adapter = new BonusAdapter(getContext(), new ArrayList<>()));

        // 个性化设置联系客服的文本描述
        final String prefix = mChatCustomerTxt.substring(0, mChatCustomerTxt.length() - 4);
        // The last four characters become the suffix. A 10-character text splits into characters 0
        // to 5 and 6 to 9. Text shorter than four characters makes substring throw.
        final String suffix = mChatCustomerTxt.substring(mChatCustomerTxt.length() - 4);
        // Without a link movement method, taps never reach the ClickableSpan.
        mTvChatCustomer.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the span from showing a coloured background when it is
        // pressed.
        mTvChatCustomer.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mTvChatCustomer.setText(new SpanBuilder()
                .append(prefix)
                .append(suffix)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the confirmation dialog rather than dialling immediately.
                        callCustomerService(mCustomerServicePhoneNumber);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The super call applies the default link styling. Resetting only the
                        // colour keeps that styling but shows the text in white.
                        ds.setColor(Color.WHITE);
                    }
                })
                .create());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Paging starts at page number 1.
        presenter.load(1);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);

        // The page number chosen by the base paging logic is passed unchanged to the presenter.
        presenter.load(page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bonus_introduce) {
            // Returning true consumes the menu event so the superclass does not also handle it.
            presenter.openIntro();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bonus, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showBonusList(BonusListBean bonusListBean) {
        // The empty view follows the page just received, not the accumulated list. The entries are
        // then appended in either case.
        if (CollectionUtils.isEmpty(bonusListBean.getDetailList())) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }

        adapter.addData(bonusListBean.getDetailList());

        // Both summary amounts are overwritten with each page's values.
        mTvCurrentBonus.setText(bonusListBean.getRewardMoney());
        mTvHasExchangeBonus.setText(bonusListBean.getUseMoney());
    }

    @Override
    public void showTotal(int total) {
        setTotalCount(total);
    }

    private void callCustomerService(String phoneNumber) {
        // The dialog is created once and then reused. Its message is formatted with the phone
        // number only at creation.
        if (confirmDialog == null) {
            confirmDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            confirmDialog.setMessage(String.format(mConfirmCallMessage, phoneNumber));
        }

        // The positive listener is replaced on every call, so it always dials the number passed
        // most recently.
        confirmDialog.setPositiveListener((dialog, which) -> callPhone(phoneNumber, dialog, which));
        // The dialog is shown in the child fragment manager under the dialog's own tag.
        confirmDialog.show(getChildFragmentManager(), confirmDialog.getTag());
    }

    private void callPhone(String phoneNumber, DialogInterface dialog, int which) {
        // The dialog and button arguments only match the listener's signature and are not used.
        KeyboardUtils.callPhone(getActivity(), phoneNumber);
    }

}
