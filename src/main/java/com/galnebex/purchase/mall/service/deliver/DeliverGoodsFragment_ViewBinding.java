/*
 * Connects the delivery fragment's fields to views in the inflated layout and loads its string
 * resources, then undoes this on unbind. Three views get debounced click listeners that all call
 * the fragment's onItemClick: the logistics company row, the scan icon and the add-number button.
 * That method must therefore tell them apart by the view passed in. These three views are also
 * kept in private fields so unbind can remove their listeners. The constructor runs on the UI
 * thread, and unbind may run only once.
 */
package com.galnebex.purchase.mall.service.deliver;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class DeliverGoodsFragment_ViewBinding extends BaseFragment_ViewBinding {

	/**
	 * Cleared by unbind, so a null value marks the bindings as already released.
	 */
	private DeliverGoodsFragment target;

	@UiThread
	public DeliverGoodsFragment_ViewBinding(DeliverGoodsFragment target, View source) {
		super(target, source);

		this.target = target;

		// Each required lookup throws with the quoted field description if the id is missing from
		// the layout, so the layout and these fields must stay in step.
		target.mTvLogisticsCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_title, "field 'mTvLogisticsCompanyTitle'", AppCompatTextView.class);
		target.mTvLogisticsCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_value, "field 'mTvLogisticsCompanyValue'", AppCompatTextView.class);
		target.mIvArrowLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.iv_arrow_logistics_company, "field 'mIvArrowLogisticsCompany'", AppCompatImageView.class);
		// The description names both the field and the onItemClick handler, so a missing view
		// reports both of its uses.
		View view = Utils.findRequiredView(source, R.id.relative_logistics_company, "field 'mRelativeLogisticsCompany' and method 'onItemClick'");
		target.mRelativeLogisticsCompany = Utils.castView(view, R.id.relative_logistics_company, "field 'mRelativeLogisticsCompany'", RelativeLayout.class);
		// Kept so that unbind can detach this listener later.
		logisticsCompanyView = view;
		// The debouncing listener drops further clicks until the first one has been handled on the
		// main thread, so a quick double tap reaches onItemClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onItemClick(view);
			}
		});
		target.mEditLogisticsNumberValue = Utils.findRequiredViewAsType(source, R.id.edit_logistics_number_value, "field 'mEditLogisticsNumberValue'", AppCompatEditText.class);
		// The local view variable is reused for each clickable view, so its value is copied into a
		// dedicated field before being reassigned.
		view = Utils.findRequiredView(source, R.id.iv_right_logistics_number_scan, "field 'mIvRightLogisticsNumberScan' and method 'onItemClick'");
		target.mIvRightLogisticsNumberScan = Utils.castView(view, R.id.iv_right_logistics_number_scan, "field 'mIvRightLogisticsNumberScan'", AppCompatImageView.class);
		logisticsNumberScanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onItemClick(view);
			}
		});
		target.mRelativeLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.relative_logistics_number, "field 'mRelativeLogisticsNumber'", RelativeLayout.class);
		target.mLinearLogisticsNumberAdd = Utils.findRequiredViewAsType(source, R.id.linear_logistics_number_add, "field 'mLinearLogisticsNumberAdd'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_add_logistics_number, "field 'mBtnAddLogisticsNumber' and method 'onItemClick'");
		target.mBtnAddLogisticsNumber = Utils.castView(view, R.id.btn_add_logistics_number, "field 'mBtnAddLogisticsNumber'", AppCompatTextView.class);
		addLogisticsNumberView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onItemClick(view);
			}
		});
		target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", AppCompatTextView.class);
		target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", AppCompatTextView.class);
		target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", AppCompatTextView.class);
		target.mLinearReturnAddress = Utils.findRequiredViewAsType(source, R.id.linear_return_address, "field 'mLinearReturnAddress'", LinearLayout.class);
		target.mViewDivideReturnAddress = Utils.findRequiredView(source, R.id.view_divide_return_address, "field 'mViewDivideReturnAddress'");

		// Resources come from the source view's context, so the logistics company array and hint
		// texts follow that context's configuration.
		Resources res = source.getContext().getResources();

		target.mArrayLogisticsCompany = res.getStringArray(R.array.array_logistics_company);
		target.mLogisticsCompanyHint = res.getString(R.string.logistics_company_hint);
		target.mLogisticsNumberHint = res.getString(R.string.logistics_number_hint);
		target.mLogisticsNumberAddHint = res.getString(R.string.logistics_number_add_hint);
	}

	@Override
	public void unbind() {
		DeliverGoodsFragment target = this.target;
		// A second unbind throws here because the first call already cleared target.
		if (target ==null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before anything else makes every later call fail at the check above.
		this.target =null;

		// Only the view fields are nulled; the string array and hint strings loaded from resources
		// stay set on the fragment.
		target.mTvLogisticsCompanyTitle = null;
		target.mTvLogisticsCompanyValue = null;
		target.mIvArrowLogisticsCompany = null;
		target.mRelativeLogisticsCompany = null;
		target.mEditLogisticsNumberValue = null;
		target.mIvRightLogisticsNumberScan = null;
		target.mRelativeLogisticsNumber = null;
		target.mLinearLogisticsNumberAdd = null;
		target.mBtnAddLogisticsNumber = null;
		target.mTvReceiverName = null;
		target.mTvReceiverPhone = null;
		target.mTvReceiverAddress = null;
		target.mLinearReturnAddress = null;
		target.mViewDivideReturnAddress = null;

		// Removing the listeners releases the anonymous classes that capture the fragment, so the
		// views no longer hold a reference to it.
		logisticsCompanyView.setOnClickListener(null);
		logisticsCompanyView =null;
		logisticsNumberScanView.setOnClickListener(null);
		logisticsNumberScanView =null;
		addLogisticsNumberView.setOnClickListener(null);
		addLogisticsNumberView =null;

		// The base binding is released last, after this class's own fields.
		super.unbind();
	}

	private View logisticsCompanyView;

	private View logisticsNumberScanView;

	private View addLogisticsNumberView;
}
