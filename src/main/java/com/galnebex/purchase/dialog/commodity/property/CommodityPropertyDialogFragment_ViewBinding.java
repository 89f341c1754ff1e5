/*
 * Binds the fragment's RecyclerView field and routes clicks on the close icon to onViewClik.
 * unbind undoes both steps and may run only once.
 */
package com.galnebex.purchase.dialog.commodity.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityPropertyDialogFragment_ViewBinding implements Unbinder {
	private CommodityPropertyDialogFragment target;

	private View closeView;

	@UiThread
	public CommodityPropertyDialogFragment_ViewBinding(final CommodityPropertyDialogFragment target, View source) {
		this.target = target;

		View view;
		target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
		// Only the close icon's presence is checked, not its type, because it is used only as a
		// plain View.
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClik'");
		closeView = view;
		// The debouncing listener lets one click of a quick double tap through.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClik(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		CommodityPropertyDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mListview = null;

		// Removing the listener stops the close icon from holding a reference to the fragment.
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
