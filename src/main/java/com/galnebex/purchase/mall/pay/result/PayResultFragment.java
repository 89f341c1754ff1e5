/*
 * Shows the payment-result screen, with a single header holding two buttons above a two-column
 * commodity grid, both in one RecyclerView driven by vlayout. Dagger supplies the presenter and
 * both adapters. The presenter loads commodities and pushes them back through showCommodities, and
 * clicks from either adapter are forwarded to the presenter.
 */
package com.galnebex.purchase.mall.pay.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.ui.DividerDecoration;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
@Route(path = "/fragment/com/galnebex/purchase/mall/pay/result")
public final class PayResultFragment extends BaseFragment implements PayResultContract.View2 {
    @Inject
    PayResultContract.Presenter presenter;
    @Inject
    PayResultHeadAdapter headAdapter;
    @Inject
    PayResultCommodityAdapter commodityAdapter;

    @BindView(R.id.list_commodity)
    RecyclerView mListCommodity;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // vlayout needs the same VirtualLayoutManager both on the list and inside the
        // DelegateAdapter, so one instance serves both.
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        mListCommodity.setLayoutManager(manager);
        mListCommodity.addItemDecoration(new DividerDecoration(getContext()));
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        // The order of addAdapter calls sets the order of the sections: the header comes first,
        // then the grid.
        delegateAdapter.addAdapter(headAdapter);
        delegateAdapter.addAdapter(commodityAdapter);
        commodityAdapter.addItemClickConsumer(this::onCommodityClick);
        mListCommodity.setAdapter(delegateAdapter);
        headAdapter.addChildClickConsumer(this::onHeadButtonClick);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData();
    }

    @Override
    public void showCommodities(List<CommodityBean> commodities) {
        commodityAdapter.setCommodities(commodities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void onCommodityClick(Integer position) {
        // The position comes from the grid adapter itself, so it indexes that adapter's own list
        // and not the combined list that includes the header.
        presenter.onCommodityClicked(commodityAdapter.getCommodities().get(position));
    }

    private void onHeadButtonClick(Pair<View, Integer> pair) {
        // The header reports which child view was clicked; its id picks the action, and any other
        // id does nothing.
        if (pair.first.getId() == R.id.btn_orderlist) {
            presenter.onOrderListClick();
        } else if (pair.first.getId() == R.id.btn_stroll) {
            presenter.onStrollClick();
        }
    }
}
