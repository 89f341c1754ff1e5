/*
 * Binds the two text views of one property row into a
 * CommodityPropertyAdapter.CommodityPropertyViewHolder and clears them again. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.galnebex.purchase.dialog.commodity.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityPropertyAdapter$CommodityPropertyViewHolder_ViewBinding implements Unbinder {
	private CommodityPropertyAdapter.CommodityPropertyViewHolder target;

	@UiThread
	public CommodityPropertyAdapter$CommodityPropertyViewHolder_ViewBinding(CommodityPropertyAdapter.CommodityPropertyViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if text_title is missing from the row layout or is not an
		// AppCompatTextView. The quoted string names the field in that error.
		target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
		target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", AppCompatTextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		CommodityPropertyAdapter.CommodityPropertyViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTextTitle = null;
		target.mTextContent = null;
	}
}
