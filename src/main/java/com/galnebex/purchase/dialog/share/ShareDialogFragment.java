/*
 * Bottom sheet that lists share targets in a four-column grid and hands the chosen channel to
 * SharePresenter. The presenter and adapter are set through ShareDialogFragmentInjector and must
 * be present before initViews, which attaches the adapter and the tap handler. The presenter fills
 * the adapter through showShareItems and reports back through showShareResult and dismissView.
 * Host intents and activity results are passed on to the presenter.
 */
package com.galnebex.purchase.dialog.share;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnebex.common.dialog.CommonDialog;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.share.ShareChannel;

import java.util.List;

/**
 * 分享对话框
 */
@Route(path = "/fragment/com/galnebex/purchase/dialog/share")
public final class ShareDialogFragment extends BaseBottomSheetDialogFragment implements ShareContract.View2 {
    @BindView(R.id.text_title)
    AppCompatTextView mTextTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_cancel)
    AppCompatTextView mBtnCancel;

    SharePresenter presenter;
    ShareAdapter adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only a CommonDialog gets full width; any other dialog keeps its default width.
        if (dialog instanceof CommonDialog) {
            ((CommonDialog) dialog).setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mBtnCancel.setOnClickListener(this::onCancelClick);
        // With four columns, the presenter's five items fill one row of four and a second row with
        // one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(adapter);
        adapter.addItemClickConsumer(this::onItemSelected);
    }

    private void onItemSelected(Integer position) {
        // The position indexes the adapter's current list, so it holds only while that list is the
        // one the cell was bound with.
        presenter.share(adapter.getItems().get(position).getChannel());
    }

    /**
     * This is not an override, so the host must call it for new intents to reach the presenter.
     */
    public void onNewIntent(Intent intent) {
        presenter.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showShareItems(List<ShareItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showShareResult(boolean isSuccess, ShareChannel channel) {
        // On success the dialog shows a message and closes; on failure it shows an error and stays
        // open.
        com.orhanobut.logger.Logger.d("分享结果：" + isSuccess);
        if (isSuccess) {
            showMessageRes(R.string.share_success);
            dismissAllowingStateLoss();
        } else {
            showMessageRes(R.string.share_error);
        }
    }

    @Override
    public void dismissView() {
        dismissAllowingStateLoss();
    }
}
