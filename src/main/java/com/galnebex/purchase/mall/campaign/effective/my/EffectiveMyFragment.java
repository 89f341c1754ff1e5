/*
 * Fragment that shows the list in a pull-to-refresh RecyclerView and sends taps to the presenter.
 * Its presenter and adapter are placed in its fields through EffectiveMyFragmentInjector, so both
 * must be set before initView2 runs. The first load and every refresh take the same path:
 * onRefresh asks the presenter to fetch, and the result comes back through showList into the
 * adapter.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.EffectiveMyListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/effective/my")
public class EffectiveMyFragment extends BaseFragment implements EffectiveMyContract.View2 {

    EffectiveMyContract.Presenter presenter;
    EffectiveMyAdapter adapter;
    @BindView(R.id.listview)
    RecyclerView mListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // The empty-state text and icon are attached to the list here, before any data arrives.
        setEmptyViewWithIcon(mListView, R.string.no_authorized_brand, R.drawable.icon_no_authorized_brand);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // vlayout needs both parts: the VirtualLayoutManager on the RecyclerView and a
        // DelegateAdapter that wraps this screen's adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        adapter.addItemClickConsumer(this::onItemClick);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(delegateAdapter);
    }


    private void onItemClick(Integer integer) {
        // The clicked index is read against the adapter's current list, so it must match the rows
        // as last set by setData.
        presenter.openCommodityList(adapter.getData().get(integer));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Calling onRefresh makes the first load identical to a user's pull-to-refresh.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effective_my;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.fetchList();
    }

    @Override
    public void showList(List<EffectiveMyListBean.DataBean> dataBeanList) {
        // An empty result shows the empty view, and the list is still passed to the adapter so
        // earlier rows disappear.
        if (CollectionUtils.isEmpty(dataBeanList)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        adapter.setData(dataBeanList);
    }
}
