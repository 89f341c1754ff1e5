/*
 * Binds the fragment's big-image text view and divider fields, and routes clicks on both option
 * views to onItemClick. unbind clears the fields and listeners and may run only once.
 */
package com.galnebex.purchase.dialog.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class WebviewClickDialogFragment_ViewBinding implements Unbinder {
	private WebviewClickDialogFragment target;

	private View checkBigImageView;

	private View saveImageView;

	@UiThread
	public WebviewClickDialogFragment_ViewBinding(final WebviewClickDialogFragment target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click listener. findRequiredView checks that
		// the view is present, castView checks that it is an AppCompatTextView, and view keeps the
		// raw reference for unbind.
		target.mTvBigImage = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_check_big_image, "field 'mTvBigImage' and method 'onItemClick'"), R.id.tv_check_big_image, "field 'mTvBigImage'", AppCompatTextView.class);
		checkBigImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onItemClick(clicked);
			}
		});
		target.mViewWebDevide = Utils.findRequiredView(source, R.id.view_web_devide, "field 'mViewWebDevide'");
		// The save view has no field, so only its presence is checked. It is kept only so its
		// listener can be removed later.
		view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onItemClick'");
		saveImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onItemClick(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		WebviewClickDialogFragment target = this.target;
		// A second unbind throws because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvBigImage = null;
		target.mViewWebDevide = null;

		// Removing the listeners stops both views from holding a reference to the fragment.
		checkBigImageView.setOnClickListener(null);
		checkBigImageView = null;

		saveImageView.setOnClickListener(null);
		saveImageView = null;
	}
}
