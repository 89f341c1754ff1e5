/*
 * Bottom-sheet dialog that lists a commodity's properties and closes from a close icon. The
 * adapter field is filled from outside through CommodityPropertyDialogFragmentInjector. initViews
 * then attaches that adapter to the RecyclerView with a vertical layout and dividers, and hands it
 * the property list.
 */
package com.galnebex.purchase.dialog.commodity.property;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.data.bean.CommodityPropertyBean;
import com.galnebex.purchase.ui.DividerDecoration;

import java.util.List;

public class CommodityPropertyDialogFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.listview)
    RecyclerView mListview;
    /**
     * Must be set before initViews runs, because initViews calls into it.
     */
    CommodityPropertyAdapter adapter;

    private List<CommodityPropertyBean> propertyList;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_commodity_property;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);
        mListview.addItemDecoration(new DividerDecoration(getContext()));
        // The list is handed over after setAdapter, so the refresh in setProperties reaches a list
        // that is already attached.
        adapter.setProperties(propertyList);
    }

    @OnClick(R.id.iv_close)
    public void onViewClik(View v) {
        // Only iv_close is wired to this handler, so bound clicks always pass this check.
        if (v.getId() == R.id.iv_close) {
            dismissDialog();
        }
    }

    private void dismissDialog() {
        // Dismisses only while the base class reports the fragment as active. Allowing state loss
        // keeps a dismiss that comes after the state is saved from throwing.
        if (isActive()) {
            dismissAllowingStateLoss();
        }
    }
}
