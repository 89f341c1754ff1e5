/*
 * Shows a three-wheel cascading picker in a dialog and reports the chosen first, second and third
 * level items to a listener on confirm. The selected indexes and the current level lists are
 * shared state. setSelector fills them from a CascadeSelectorData before or after the views exist,
 * initViews copies whatever is stored into the wheels, and each wheel callback refreshes the
 * levels below it. Confirm packs every level that holds a valid index into SelectedItems. Cancel,
 * or a tap on the outer container, dismisses.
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
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.WheelView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem.SecondLevelItem;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem.SecondLevelItem.ThirdLevelItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/dialog/selector/multi")
public final class MultiSelectorDialogFragment extends BaseDialogFragment {
	@BindView(R.id.wheel_first) WheelView mWheelFirst;
	@BindView(R.id.wheel_second) WheelView mWheelSecond;
	@BindView(R.id.wheel_third) WheelView mWheelThird;
	@BindView(R.id.btn_cancel) TextView mBtnCancel;
	@BindView(R.id.text_title) TextView mTextTitle;
	@BindView(R.id.btn_confirm) TextView mBtnConfirm;
	@BindView(R.id.container) LinearLayout mContainer;
	@BindView(R.id.relative_container) RelativeLayout mRelativeContainer;
	private String title;
	private String confirmText;
	private String cancelText;
	private CascadeSelectorData selector;
	private List<FirstLevelItem> firstItems = new ArrayList<>();
	private List<SecondLevelItem> secondItems = new ArrayList<>();
	private List<ThirdLevelItem> thirdItems = new ArrayList<>();
	/**
	 * These are positions in firstItems, secondItems and thirdItems. They start at 0, and a change
	 * on one wheel resets the indexes below it to 0.
	 */
	private int firstIndex;
	private int secondIndex;
	private int thirdIndex;
	private OnMultiSelectListener onSelectListener;
	// Sizes the wheel container once, before the first draw
	private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
		@Override
		public boolean onPreDraw() {
			// Unregistering before the layout params change keeps the resize from running again on
			// the layout pass it triggers.
			mRelativeContainer.getViewTreeObserver().removeOnPreDrawListener(this);

			final ViewGroup.LayoutParams params = mContainer.getLayoutParams();
			// The multiplication runs before the integer division. A 1920-high, 1080-wide screen
			// gives 1920 - 9720/16 = 1920 - 607 = 1313 px.
			params.height = ResourceUtils.getScreenHeight() - 9 * ResourceUtils.getScreenWidth() / 16;
			mContainer.setLayoutParams(params);
			return true;
		}
	};

	/**
	 * Works before or after the views bind. The field is kept for initViews, and a bound title
	 * view updates at once.
	 */
	public MultiSelectorDialogFragment setTitle(String title) {
		this.title = title;
		if (mTextTitle != null) mTextTitle.setText(this.title);
		return this;
	}

	/**
	 * Walks down from the current indexes. It stores the first level, then the second list under
	 * firstIndex, then the third list under secondIndex, and fills each wheel that exists. A level
	 * whose list is empty or not longer than its index stops the walk. With firstIndex 2 and two
	 * first-level items, for example, no wheel is filled and secondItems keeps its old list. A
	 * null selector is ignored.
	 */
	public MultiSelectorDialogFragment setSelector(CascadeSelectorData selector) {
		if (selector == null) return this;
		this.selector = selector;

		this.firstItems = this.selector.getFirstLevelItems();
		if (!CollectionUtils.isEmpty(firstItems) && firstItems.size() > firstIndex) {
			if (mWheelFirst != null) {
				mWheelFirst.setDataSources(toFirstNames(firstItems));
				mWheelFirst.setSelectPosition(firstIndex);
			}

			this.secondItems = firstItems.get(firstIndex).getSecondLevelItems();
			if (!CollectionUtils.isEmpty(secondItems) && secondItems.size() > secondIndex) {
				if (mWheelSecond != null) {
					mWheelSecond.setDataSources(toSecondNames(secondItems));
					mWheelSecond.setSelectPosition(secondIndex);
				}

				this.thirdItems = secondItems.get(secondIndex).getThirdLevelItems();
				if (!CollectionUtils.isEmpty(thirdItems) && thirdItems.size() > thirdIndex) {
					if (mWheelThird != null) {
						mWheelThird.setDataSources(toThirdNames(thirdItems));
						mWheelThird.setSelectPosition(thirdIndex);
					}
				}
			}
		}

		return this;
	}

	public MultiSelectorDialogFragment setOnSelectListener(OnMultiSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
		return this;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new CommonDialog(getActivity(), getTheme());
	}

	@Override
	protected void initViews(@Nullable Bundle savedInstance) {
		// The views are bound by now, so this replays state stored by setters called earlier. Each
		// wheel is filled only when its list reaches past the stored index.
		mRelativeContainer.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

		if (!TextUtils.isEmpty(title)) mTextTitle.setText(title);
		if (!TextUtils.isEmpty(confirmText)) mBtnConfirm.setText(confirmText);
		if (!TextUtils.isEmpty(cancelText)) mBtnCancel.setText(cancelText);

		mWheelFirst.setCallBack(this::onFirstWheelChanged);
		mWheelSecond.setCallBack(this::onSecondWheelChanged);
		// The third wheel is hidden here. Its list and index are still kept and still reported on
		// confirm.
		mWheelThird.setVisibility(View.GONE);
		mWheelThird.setCallBack(this::onThirdWheelChanged);

		if (mWheelFirst != null && !CollectionUtils.isEmpty(firstItems) && firstItems.size() > firstIndex) {
			mWheelFirst.setDataSources(toFirstNames(firstItems));
			mWheelFirst.setSelectPosition(firstIndex);
		}

		if (mWheelSecond != null && !CollectionUtils.isEmpty(secondItems) && secondItems.size() > secondIndex) {
			mWheelSecond.setDataSources(toSecondNames(secondItems));
			mWheelSecond.setSelectPosition(secondIndex);
		}

		if (mWheelThird != null && !CollectionUtils.isEmpty(thirdItems) && thirdItems.size() > thirdIndex) {
			mWheelThird.setDataSources(toThirdNames(thirdItems));
			mWheelThird.setSelectPosition(thirdIndex);
		}
	}

	/**
	 * Resets the lower indexes to 0 and takes the second-level list of the newly chosen item.
	 * selectedIndex must lie inside firstItems, or get throws. The second wheel is refilled only
	 * when that list is non-empty.
	 */
	private void onFirstWheelChanged(int selectedIndex) {
		this.firstIndex = selectedIndex;
		this.secondIndex = 0;
		this.thirdIndex = 0;

		this.secondItems = firstItems.get(this.firstIndex).getSecondLevelItems();
		if (mWheelSecond != null && !CollectionUtils.isEmpty(secondItems) && secondItems.size() > secondIndex) {
			mWheelSecond.setDataSources(toSecondNames(secondItems));
			mWheelSecond.setSelectPosition(secondIndex);
		}
	}

	/**
	 * Same pattern one level down. selectedIndex must lie inside secondItems, and the third wheel
	 * is refilled only when the new third list is non-empty.
	 */
	private void onSecondWheelChanged(int selectedIndex) {
		this.secondIndex = selectedIndex;
		this.thirdIndex = 0;

		this.thirdItems = secondItems.get(this.secondIndex).getThirdLevelItems();
		if (mWheelThird != null && !CollectionUtils.isEmpty(thirdItems) && thirdItems.size() > thirdIndex) {
			mWheelThird.setDataSources(toThirdNames(thirdItems));
			mWheelThird.setSelectPosition(thirdIndex);
		}
	}

	private void onThirdWheelChanged(int selectedIndex) {
		this.thirdIndex = selectedIndex;
	}

	/**
	 * Returns null because no presenter drives this dialog.
	 */
	@Override
	protected Presenter getLifecycleCallback() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_multi_selector;
	}

	/**
	 * Cancel and a tap on the outer container share the dismiss branch. Confirm does not dismiss
	 * and does nothing without a listener. It sets only the levels whose list covers the current
	 * index, so an empty third list yields SelectedItems with no third item.
	 */
	@OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.relative_container})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel:
			case R.id.relative_container:
				dismiss();
				break;
			case R.id.btn_confirm:
				if (onSelectListener != null) {
					SelectedItems selectedItems = new SelectedItems();
					if (!CollectionUtils.isEmpty(firstItems) && firstItems.size() > firstIndex)
						selectedItems.setSelectedFirst(firstItems.get(firstIndex));
					if (!CollectionUtils.isEmpty(secondItems) && secondItems.size() > secondIndex)
						selectedItems.setSelectedSecond(secondItems.get(secondIndex));
					if (!CollectionUtils.isEmpty(thirdItems) && thirdItems.size() > thirdIndex)
						selectedItems.setSelectedThird(thirdItems.get(thirdIndex));

					onSelectListener.onSelect(selectedItems);
				}
				break;
		}
	}

	/**
	 * Maps items to display names in order, with the list sized up front. The three helpers differ
	 * only in element type.
	 */
	private List<String> toFirstNames(List<FirstLevelItem> firstItems) {
		List<String> firsts = new ArrayList<>(firstItems.size());

		for (FirstLevelItem item : firstItems) {
			firsts.add(item.getName());
		}

		return firsts;
	}

	private List<String> toSecondNames(List<SecondLevelItem> secondItems) {
		List<String> seconds = new ArrayList<>(secondItems.size());

		for (SecondLevelItem item : secondItems) {
			seconds.add(item.getName());
		}

		return seconds;
	}

	private List<String> toThirdNames(List<ThirdLevelItem> thirdItems) {
		List<String> thirds = new ArrayList<>(thirdItems.size());

		for (ThirdLevelItem item : thirdItems) {
			thirds.add(item.getName());
		}

		return thirds;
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
	 * Called on every confirm tap while the dialog stays open.
	 */
	public interface OnMultiSelectListener {
		void onSelect(SelectedItems selectedItems);
	}
}
