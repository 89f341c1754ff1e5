/*
 * Hosts the after-sale detail screen, which is reached through its route path. init builds the
 * detail fragment through the router and passes on the refund number and type this activity
 * received. getInitialFragment hands that fragment to the base class, so it returns null if asked
 * before init has run. The toolbar title is chosen from the refund type.
 */
package com.galnebex.purchase.mall.service.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 类描述：售后详情页面
 */
@Route(path = "/activity/com/galnebex/purchase/mall/service/detail")
public final class AfterSaleDetailActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindString(R.string.only_refund)
	String mOnlyRefund;
	@BindString(R.string.apply_for_compensation)
	String mApplyForCompensation;
	@BindString(R.string.return_and_refund)
	String mReturnAndRefund;

	@Autowired(name = "refund_no")
	String refundNo;
	@Autowired(name = "type_refund")
	int refundType;

	private AfterSaleDetailFragment fragment;

	@Override
	protected void init() {
		super.init();

		// 组装Fragment
		fragment = (AfterSaleDetailFragment) ARouter.getInstance()
			.build("/fragment/com/galnebex/purchase/mall/service/detail")
			.withString("refund_no", refundNo)
			.withInt("type_refund", refundType)
			.navigation();
	}

	@Override
	protected String getToolbarTitle() {
		// Types 0, 1 and 2 map to the three bound titles. For example, a launch with no
		// type_refund extra yields 0 and shows the refund-only title, while any other value falls
		// back to the base title.
		if (refundType == 0) {
			return mOnlyRefund;
		} else if (refundType == 1) {
			return mApplyForCompensation;
		} else if (refundType == 2) {
			return mReturnAndRefund;
		}

		return super.getToolbarTitle();
	}

	@Nullable
	@Override
	protected Fragment getInitialFragment() {
		return fragment;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected boolean isHomeAsUpEnabled() {
		return true;
	}
}
