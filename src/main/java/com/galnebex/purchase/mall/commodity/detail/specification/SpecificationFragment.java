/*
 * Shows a SKU's price-detail entries in a vertical RecyclerView, using an adapter and a Gson
 * instance set from outside through SpecificationInjectors. Entries come from a list pushed in by
 * setItems or, if there is none, from the JSON string taken from the route arguments. The fragment
 * registers itself as the adapter's change listener and passes every count tap or edit straight on
 * to the listener set by the host.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityDetailBean.ItemSkuVOSBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 规格
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/commodity/detail/specification")
public class SpecificationFragment extends BaseFragment implements SpecificationAdapter.SpecificationChangeListener {

    /**
     * This is set through SpecificationInjectors before the view is built. initView2, initData and
     * setItems use it without a null check.
     */
    SpecificationAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Autowired(name = "sku_item_jsons")
    String skuItemsJson;
    /**
     * This is also set through SpecificationInjectors, and it is needed only when items is still
     * empty at initData.
     */
    Gson gson;
    private SpecificationAdapter.SpecificationChangeListener listener;
    /**
     * This is the fragment's own list, kept apart from the adapter's list. setItems refills it in
     * place.
     */
    private List<ItemSkuVOSBean.ItemPriceDetailVOListBean> items = new ArrayList<>();

    public SpecificationFragment() {

    }

    public void setOnSpecificationChangeListener(final SpecificationAdapter.SpecificationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specification;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Without the bound RecyclerView, no layout manager or adapter is attached.
        if (mRecyclerView == null) {
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter.setChangeListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Items pushed in earlier take priority over the route JSON. If setItems ran before
        // initData, the JSON is never parsed.
        if (CollectionUtils.isNotEmpty(items)) {
            adapter.setItems(items);
        } else {
            final List<ItemSkuVOSBean.ItemPriceDetailVOListBean> dataList = new ArrayList<>();
            // skuItemsJson is parsed as a JSON array of entries and copied into items before
            // reaching the adapter. An empty array leaves the adapter unchanged, because the
            // adapter's setItems ignores empty lists.
            final List<ItemSkuVOSBean.ItemPriceDetailVOListBean> list = gson.fromJson(skuItemsJson, new TypeToken<List<ItemSkuVOSBean.ItemPriceDetailVOListBean>>() {}.getType());
            dataList.addAll(list);
            items.addAll(dataList);
            adapter.setItems(items);
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    public void setItems(final List<ItemSkuVOSBean.ItemPriceDetailVOListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.setItems(this.items);
    }

    public List<ItemSkuVOSBean.ItemPriceDetailVOListBean> getItems() {
        // This returns the adapter's live list rather than items, or null before an adapter is
        // injected.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onItemCountChangedAt(final int count, final int position, final int type,
                                     final ItemSkuVOSBean.ItemPriceDetailVOListBean item) {
        // The host listener must be set before any count change arrives here. Every argument is
        // forwarded unchanged.
        listener.onItemCountChangedAt(count, position, type, item);
    }

    @Override
    public void onItemCountChanged(final int position, final float maxCount, final int count,
                                   final ItemSkuVOSBean.ItemPriceDetailVOListBean item) {
        listener.onItemCountChanged(position, maxCount, count, item);
    }
}
