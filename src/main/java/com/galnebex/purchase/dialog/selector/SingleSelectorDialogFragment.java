/*
 * Shows a single-wheel picker in a dialog and reports the chosen option, wrapped in an
 * OptionWrapper, to a listener on confirm. Setters store the title, items and index, and once the
 * views are bound they push the values straight into the wheel. initViews replays the stored
 * values when the view is created. Scrolling the wheel only updates selectedIndex. Cancel, or a
 * tap on the outer container, dismisses.
 */
package com.galnebex.purchase.dialog.selector;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.dialog.CommonDialog;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.WheelView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/view/selector/single")
public final class SingleSelectorDialogFragment extends BaseDialogFragment {
	@BindView(R.id.wheel_single) WheelView mWheelSingle;
	@BindView(R.id.btn_cancel) TextView mBtnCancel;
	@BindView(R.id.text_title) TextView mTextTitle;
	@BindView(R.id.btn_confirm) TextView mBtnConfirm;
	@BindView(R.id.container) LinearLayout mContainer;
	@BindView(R.id.relative_container) RelativeLayout mRelativeContainer;
	private String title;
	private String confirmText;
	private String cancelText;
	private List<SelectorOption> items = new ArrayList<>();
	/**
	 * Position in items, set by setSelectedIndex or by wheel scrolling. It is not checked against
	 * the list size until confirm.
	 */
	private int selectedIndex;
	private OnSingleSelectListener onSelectListener;
	// Sizes the wheel container once, before the first draw
	private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
		@Override
		public boolean onPreDraw() {
			mRelativeContainer.getViewTreeObserver().removeOnPreDrawListener(this);

			final ViewGroup.LayoutParams params = mContainer.getLayoutParams();
			// A 1280-high, 720-wide screen gives 1280 - 6480/16 = 1280 - 405 = 875 px, with the
			// multiplication done before the integer division.
			params.height = ResourceUtils.getScreenHeight() - 9 * ResourceUtils.getScreenWidth() / 16;
			mContainer.setLayoutParams(params);
			return true;
		}
	};

	/**
	 * Works before or after the views bind. The field feeds initViews, and a bound title view
	 * updates at once.
	 */
	public SingleSelectorDialogFragment setTitle(String title) {
		this.title = title;
		if (mTextTitle != null) mTextTitle.setText(this.title);
		return this;
	}

	/**
	 * The index is not checked against items here; confirm clamps it to the last option.
	 */
	public SingleSelectorDialogFragment setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		if (mWheelSingle != null) mWheelSingle.setSelectPosition(this.selectedIndex);
		return this;
	}

	/**
	 * Stores the caller's list object itself, so later changes by the caller show up on confirm.
	 * With bound views, the stored index is reapplied after the new names so the wheel keeps its
	 * position.
	 */
	public SingleSelectorDialogFragment setItems(List<SelectorOption> items) {
		this.items = items;

		if (mWheelSingle != null) {
			mWheelSingle.setDataSources(toItemNames(this.items));
			mWheelSingle.setSelectPosition(selectedIndex);
		}

		return this;
	}

	public SingleSelectorDialogFragment setOnSelectListener(OnSingleSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
		return this;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new CommonDialog(getActivity(), getTheme());
	}

	@Override
	protected Presenter getLifecycleCallback() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_single_selector;
	}

	@Override
	protected void initViews(@Nullable Bundle savedInstance) {
		// The views are bound by now, so this replays values that setters stored earlier.
		mRelativeContainer.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

		if (!TextUtils.isEmpty(title)) mTextTitle.setText(title);
		if (!TextUtils.isEmpty(confirmText)) mBtnConfirm.setText(confirmText);
		if (!TextUtils.isEmpty(cancelText)) mBtnCancel.setText(cancelText);

		mWheelSingle.setCallBack(this::onWheelChanged);
		// A null list leaves the wheel without data, and an empty list gives it no names.
		if (items != null) {
			mWheelSingle.setDataSources(toItemNames(items));
			mWheelSingle.setSelectPosition(selectedIndex);
		}
	}

	/**
	 * Only tracks the position. The confirm branch reads it.
	 */
	private void onWheelChanged(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.relative_container})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel:
			case R.id.relative_container:
				dismiss();
				break;
			case R.id.btn_confirm:
				// Confirm reports the option the wheel shows, which is the last one when selectedIndex
				// lies past a shorter list, and does not dismiss. An empty list reports nothing.
				if (onSelectListener != null && items != null && !items.isEmpty())
					onSelectListener.onSelect(new OptionWrapper(items.get(Math.min(selectedIndex, items.size() - 1))));
				break;
		}
	}

	/**
	 * Maps options to their display names in list order.
	 */
	private List<String> toItemNames(List<SelectorOption> items) {
		List<String> itemNames = new ArrayList<>(items.size());
		for (SelectorOption item : items) {
			itemNames.add(item.getItemName());
		}
		return itemNames;
	}

	/**
	 * Removes the pre-draw listener in case the view is destroyed before it fires. The null check
	 * covers a container that was never bound.
	 */
	@Override
	public void onDestroyView() {
		if (mRelativeContainer != null) {
			mRelativeContainer.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
		}

		super.onDestroyView();
	}

	/**
	 * Called on every confirm tap while the dialog stays open, and never when the list is null or
	 * empty.
	 */
	public interface OnSingleSelectListener {
		void onSelect(OptionWrapper wrapper);
	}
}
