/*
 * Shows one tab of a paged material list in a RecyclerView with pull-to-refresh, load-more and a
 * back-to-top button. The presenter and Gson are set from outside, and routing arguments fill the
 * filter fields. initData hands those filters to the presenter before the first load. Every
 * refresh or page load reuses the presenter's single request object, changing only its page
 * number, and the presenter answers through showMaterials and showTotal.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.LazyStateFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.data.bean.request.MaterialRequest;
import com.galnebex.purchase.mall.campaign.material.adapter.MaterialAreaFragmentListAdapter;
import com.galnebex.purchase.util.ScrollToTopListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/material/arealist")
public class MaterialAreaListFragment extends LazyStateFragment implements MaterialAreaListContract.MaterialAreaListView {

    @BindDimen(R.dimen.primary_divide)
    int mProdivide;
    @Autowired(name = "materialTitleIndex")
    int materialTitleIndex;//素材定位的标题位置
    @Autowired(name = "current_index")
    int currentIndex;

    @Autowired(name = "sale_product_flag")
    String saleProductFlag;//是否为产品中心->商品素材

    @Autowired(name = "brand_id")
    String brandId;//商品素材品牌id

    @Autowired(name = "categaryId")
    String categoryId;

    @Autowired(name = "itemId")
    String itemId; // 商品素材 分类id

    MaterialAreaListContract.MaterialAreaListPresenter presenter;

    com.google.gson.Gson gson;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_top)
    FloatingActionButton mBtnTop;

    private DelegateAdapter vLayoutAdapter;
    MaterialAreaFragmentListAdapter adapter;
    private VirtualLayoutManager layoutManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // For the product-center goods case, the fragment is marked visible before the base class
        // handles creation, so loading does not wait for a visibility hint.
        if (TextUtils.equals(saleProductFlag, "sale_product")) {
            //产品中心->商品资料 时 刷新品牌资料
            setUserVisible(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
        setEmptyViewWithIcon(mRecyclerView, R.string.category_has_no_material, R.drawable.icon_empty_commodity_search);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A refresh that the presenter deferred while this tab was not current becomes a forced
        // load before the base class reacts to the visibility change.
        if (presenter != null) {
            setForceLoad(presenter.isNeedRefresh());
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Writes the force-load state, as the base call left it, back to the presenter so the two
        // flags stay in step.
        if (presenter != null) {
            presenter.setNeedRefresh(isForceLoad());
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The filters must reach the presenter before onRefresh, because loadMaterials applies the
        // brand, type and item ids while building the request it sends.
        presenter.setBrandId(brandId);
        presenter.setSaleProductFlag(saleProductFlag);
        presenter.setTypeId(categoryId);
        presenter.setItemId(itemId);
        onRefresh(mRefreshLayout);
        // currentIndex is set only after the first load starts; until then, the presenter compares
        // incoming event indexes against its default of 0.
        presenter.setCurrentIndex(currentIndex);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void setupRecyclerView() {

        if (mRecyclerView == null) return;

        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        vLayoutAdapter = new DelegateAdapter(layoutManager);
        adapter = new MaterialAreaFragmentListAdapter(getActivity(), gson, getChildFragmentManager());
        vLayoutAdapter.addAdapter(adapter);
        mRecyclerView.setAdapter(vLayoutAdapter);
        ScrollToTopListener scrollToTopListener = new ScrollToTopListener(mBtnTop, layoutManager);
        mBtnTop.setVisibility(View.VISIBLE);
        mRecyclerView.addOnScrollListener(scrollToTopListener);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resets the page to 1 on the same request instance, so filters set by events stay in
        // place; for page 1 the presenter also clears its accumulated list.
        MaterialRequest request = presenter.getRequest();
        request.setPageNo(1);
        presenter.loadMaterials(request, materialTitleIndex);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        MaterialRequest request = presenter.getRequest();
        // A page such as 3 is written into the shared request, and the presenter appends that
        // result to the items already shown.
        request.setPageNo(page);
        presenter.loadMaterials(request, materialTitleIndex);
    }

    @Override
    public void showMaterials(List<MaterialSearchResult.ListBean> materials) {

        // A null or empty list shows the empty view. Load-more is switched on only after a
        // non-empty result and is never switched off here.
        if (CollectionUtils.isEmpty(materials)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        // The presenter passes its whole accumulated list, so the adapter gets every page loaded
        // so far, not only the latest one.
        adapter.setItems(materials);
        if (mRefreshLayout != null && !CollectionUtils.isEmpty(materials)) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void showTotal(int total) {
        setTotalCount(total);
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshList() {
        // The presenter calls this when an event targets this tab.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_list;
    }
}
