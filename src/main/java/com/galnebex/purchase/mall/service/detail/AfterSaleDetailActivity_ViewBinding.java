/*
 * Binds the detail activity's toolbar and loads its three title strings from resources at
 * construction, then on unbind releases the toolbar before the base binding.
 */
package com.galnebex.purchase.mall.service.detail;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public final class AfterSaleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

	private AfterSaleDetailActivity target;

	@UiThread
	public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
		super(target, source);

		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

		Resources res = source.getContext().getResources();

		target.mOnlyRefund = res.getString(R.string.only_refund);
		target.mApplyForCompensation = res.getString(R.string.apply_for_compensation);
		target.mReturnAndRefund = res.getString(R.string.return_and_refund);
	}

	@Override
	public void unbind() {
		AfterSaleDetailActivity target = this.target;
		// A second unbind throws because the first call already cleared target.
		if (target ==null) throw new IllegalStateException("Bindings already cleared.");
		this.target =null;

		// Only the toolbar is nulled; the title strings stay set on the activity.
		target.mToolbar = null;

		super.unbind();
	}
}
