/*
 * Shows one package's logistics in a RecyclerView driven by a vlayout DelegateAdapter. A top
 * section holds the package, goods image, address and status, followed either by the tracking
 * entries or by an empty section. initView2 builds the layout manager and adapter and registers
 * the copy handler; initData then parses the entity's list JSON and fills the sections, so it
 * depends on initView2 having run first.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.LazyFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.LogisticsInfoBean;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;

import java.util.Collections;

@Route(path = "/fragment/com/galnebex/purchase/mall/order/logistics")
public final class LogisticsDetailFragment extends LazyFragment {

	@BindView(R.id.recyclerView) RecyclerView mRecyclerView;

	@BindString(R.string.copy_success) String mCopySuccess;

	LogisticsDetailTopAdapter topAdapter;
	LogisticsListAdapter listAdapter;
	LogisticsListEmptyAdapter emptyAdapter;
	Gson gson;

	@Autowired(name = "logistics_msg_entity")
	OrderDetailPackageBean.LogisticsMsgEntity logisticsMsgEntity;

	@Autowired(name = "first_goods_img")
	String firstGoodsImg;
	@Autowired(name = "receive_address")
	String receiveAddress;

	private DelegateAdapter delegateAdapter;

	@Override protected void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		// logisticsMsgEntity must be non-null here; its getList value is itself JSON and is parsed
		// into a LogisticsInfoBean.
		LogisticsInfoBean infoBean = gson.fromJson(logisticsMsgEntity.getList(),
			new TypeToken<LogisticsInfoBean>(){}.getType());

		// Clearing first and re-adding topAdapter keeps it as the first section on every call,
		// with exactly one of listAdapter or emptyAdapter after it.
		delegateAdapter.clear();
		delegateAdapter.addAdapter(topAdapter);

		if (null != infoBean && CollectionUtils.isNotEmpty(infoBean.getList())) {
			// Reversal happens in place on the parsed list, which is then handed to listAdapter:
			// entries A, B, C in the JSON show as C, B, A.
			Collections.reverse(infoBean.getList());

			topAdapter.setLogisticsMsg(logisticsMsgEntity).setGoodsImageUrl(firstGoodsImg).setReceiveAddress(receiveAddress)
				.setLogisticsStatus(infoBean.getStatus()).notifyDataSetChanged();

			listAdapter.setEntities(infoBean.getList()).setLogisticsStatus(infoBean.getStatus()).notifyDataSetChanged();

			delegateAdapter.addAdapter(listAdapter);
		} else {
			topAdapter.setLogisticsMsg(logisticsMsgEntity).setGoodsImageUrl(firstGoodsImg).setReceiveAddress(receiveAddress)
				.setLogisticsStatus("0").notifyDataSetChanged();
			delegateAdapter.addAdapter(emptyAdapter);
		}
	}

	@Override protected void initView2(@Nullable Bundle savedInstanceState) {
		initRecyclerView();
	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_logistics_detail;
	}

	@Override protected Presenter getPresenter() {
		return null;
	}

	private void initRecyclerView() {
		VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(layoutManager);
		// delegateAdapter is only created here, so initData would hit a null adapter if it ran
		// before initView2.
		delegateAdapter = new DelegateAdapter(layoutManager);
		mRecyclerView.setAdapter(delegateAdapter);

		topAdapter.addChildClickConsumer(this::onCopyClick);
	}

	private void onCopyClick(Pair pair) {
		View view = (View) pair.first;
		// Only clicks on tv_copy react, and the pair's first element must be a View or the cast
		// throws. The entity's logistic number is passed to KeyboardUtils.copyToClipboard along
		// with a fixed string, then mCopySuccess is shown.
		if (view.getId() == R.id.tv_copy) {
			KeyboardUtils.copyToClipboard(getContext(), "快递单号", logisticsMsgEntity.getLogisticNo());
			showMessage(mCopySuccess);
		}
	}
}
