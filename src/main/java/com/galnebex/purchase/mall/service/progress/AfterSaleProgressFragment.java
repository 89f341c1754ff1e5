/*
 * Shows the after-sale flow as a vertical list. The JSON string and image URL arrive as arguments;
 * initData decodes the JSON with the injected Gson into flow entities, toggles the empty view, and
 * hands the list and image to the injected adapter that setupRecyclerView attached. gson and
 * adapter must be set before initData runs, since both are used without null checks.
 */
package com.galnebex.purchase.mall.service.progress;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.ui.DividerDecoration;

import java.util.List;

/**
 * <pre>
 * desc  : 售后流程详情
 * </pre>
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/progress")
public final class AfterSaleProgressFragment extends BaseFragment {

  @Autowired(name = "flow_list_JSON")
  String flowListJson;
  @Autowired(name = "item_img")
  String itemImg;
  @BindView(R.id.listview) RecyclerView mRecyclerView;
  @BindDimen(R.dimen.pro_divide) int mProDivider;

  Gson gson;
  AfterSaleProgressAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.include_recyclerview;
  }

  @Override protected Presenter getPresenter() {
    return null;
  }

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    setupRecyclerView();
  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise lose; a null JSON string makes Gson return null, and that null is passed on to the
    // adapter.
    List<RefundDetailBean.FlowEntity> flowList = gson.fromJson(flowListJson,
        new TypeToken<List<RefundDetailBean.FlowEntity>>() {
        }.getType());
    if (CollectionUtils.isEmpty(flowList)) showEmptyView2();
    else hideEmptyView();
    adapter.setFlowList(flowList);
    adapter.setItemImg(itemImg);
    adapter.notifyDataSetChanged();
  }

  /** 初始化 RecyclerView */
  private void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Divider spacing is the pixel size of R.dimen.pro_divide, filled in by the view binding.
    mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), mProDivider));
    mRecyclerView.setAdapter(adapter);
    setEmptyViewWithText(mRecyclerView, R.string.default_empty_tips);
  }
}
