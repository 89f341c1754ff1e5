/*
 * Shows a titled bottom sheet with a single-choice list of NormalListItem and a close button, and
 * reports the tapped position to an optional listener. Title and items can be set before or after
 * the views exist: the setters store the value and touch views only when isActive() is true, and
 * initViews applies the stored values once the layout is inflated. The adapter field must be set
 * by NormalListDialogFragmentInjector before initViews runs, since initRecyclerView uses it at
 * once. Selection state lives in the items themselves, and the adapter shares the same list.
 */
package com.galnebex.purchase.dialog.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/dialog/list")
public final class NormalListDialogFragment extends BaseBottomSheetDialogFragment  {

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    NormalListAdapter adapter;


    private String mTitle;
    private List<NormalListItem> items=new ArrayList<>();

    private OnItemSelectListener itemSelectListener;

    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }

    /**
     * Returns this so calls can be chained, as in setTitle(t).setItems(list).
     */
    public NormalListDialogFragment setItems(List<NormalListItem> items) {
        this.items = items;

        if (isActive()) {
            refreshItems(this.items);
        }

        return this;
    }

    public NormalListDialogFragment setTitle(String title) {
        this.mTitle = title;

        if (isActive()) {
            updateTitle();
        }

        return this;
    }

    public NormalListDialogFragment setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_list;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initRecyclerView();

        updateTitle();
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return null;
    }

    @OnClick({R.id.iv_close})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Registers the fragment's selection handler with the adapter as a click consumer.
        adapter.addItemClickConsumer(position -> onItemSelected(position));

        mRecyclerView.setAdapter(adapter);

        refreshItems(items);
    }

    private void onItemSelected(Integer position) {
        // Keeps exactly one item selected: tapping an unselected row clears every item, selects
        // that one and redraws, while tapping the already selected row changes nothing, yet the
        // listener is still told. For items A (selected) and B, tapping B leaves only B selected.
        if (!items.get(position).isSelect()) {
            for (NormalListItem normalListItem : items) {
                normalListItem.setSelect(false);
            }
            items.get(position).setSelect(true);

            adapter.notifyDataSetChanged();
        }

        if (itemSelectListener != null) {
            itemSelectListener.onItemSelect(position);
        }
    }

    private void updateTitle() {
        // A null or empty title leaves the title text from the layout unchanged.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
    }

    private void refreshItems(List<NormalListItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


}
