/*
 * Hosts the logistics screen by creating a LogisticsContainerFragment in init and offering it as
 * the initial fragment, forwarding its own three extras unchanged as the fragment's arguments.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/order/logistics")
public final class LogisticsDetailActivity extends BaseActivity {

	@Autowired(name = "logistics_msg_list_json")
	String logisticsMsgListJson;
	@Autowired(name = "first_goods_img")
	String firstGoodsImg;
	@Autowired(name = "receive_address")
	String receiveAddress;

	private LogisticsContainerFragment containerFragment;

	@Override protected void init() {
		super.init();

		// containerFragment is null until init runs, so getInitialFragment returns null before
		// then.
		containerFragment = (LogisticsContainerFragment) ARouter.getInstance()
			.build("/fragment/com/galnebex/purchase/mall/order/logistics/container")
			.withString("logistics_msg_list_json", logisticsMsgListJson)
			.withString("receive_address", receiveAddress)
			.withString("first_goods_img", firstGoodsImg)
			.navigation();
	}

	@Nullable @Override protected Fragment getInitialFragment() {
		return containerFragment;
	}

	/**
	 * All three toolbar flags are false here, while the container fragment returns true from
	 * useToolbar and shouldDisplayHomeAsUp.
	 */
	@Override protected boolean isHomeAsUpEnabled() {
		return false;
	}

	@Override protected boolean isSupportActionBarEnabled() {
		return false;
	}

	@Override protected boolean isToolbarVisible() {
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
