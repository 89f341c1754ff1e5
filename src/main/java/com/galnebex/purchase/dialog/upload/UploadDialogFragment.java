/*
 * Dialog that uploads a batch of files and shows progress. It parses the JSON list from its
 * arguments into UploadItem objects, sizes the progress bar to that count and asks the presenter
 * to upload them. The presenter calls back with the uploaded results, which update the bar and the
 * percent text. Once the result count matches the item count, the registered OnFinishListener
 * receives the results. The presenter and Gson are set through UploadDialogFragmentInjector, and
 * the shared loading indicator is kept hidden.
 */
package com.galnebex.purchase.dialog.upload;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件批量上传 Dialog
 */

@Route(path = "/fragment/com/galnebex/purchase/mall/upload")
public final class UploadDialogFragment extends BaseDialogFragment implements UploadContract.View2 {
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindString(R.string.upload_percent_with_holder)
    String mUploadPercentWithHolder;
    @BindView(R.id.tv_upload_percent)
    AppCompatTextView mTvUploadPercent;
    @BindString(R.string.upload_success_with_holder)
    String mUploadSuccessWithHolder;
    @Autowired(name = "upload_list_json")
    String uploadListJson;
    UploadContract.Presenter presenter;
    Gson gson;
    private List<UploadItem> uploadItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mProgressBar.setProgress(0);
        mTvUploadPercent.setText(String.format(mUploadPercentWithHolder, "0%"));
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        uploadItems.clear();
        // The JSON must be an array of objects with filePath, uploadType and tag keys; clearing
        // first keeps a repeated onViewReady from doubling the list.
        uploadItems.addAll(gson.fromJson(uploadListJson, new TypeToken<List<UploadItem>>() {
        }.getType()));
        mProgressBar.setMax(uploadItems.size());

        presenter.startUpload(uploadItems);
    }

    /**
     * Always passes active as false, so the shared loading indicator never shows for this dialog,
     * while toastError is passed through unchanged.
     */
    @Override
    public void setLoadingState(boolean active, boolean toastError) {
        // 覆盖父类的方法，不显示加载状态
        super.setLoadingState(false, toastError);
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    public void showUploadProgress(List<UploadFileBean> files) {
        mProgressBar.setProgress(files.size());
        if (files.size() < uploadItems.size()) {
            // The percent is rounded down by integer division, e.g. 1 of 3 files gives 1*100/3 =
            // 33%.
            mTvUploadPercent.setText(String.format(mUploadPercentWithHolder, files.size() * 100 / uploadItems.size() + "%"));
        } else if (files.size() == uploadItems.size()) {
            mTvUploadPercent.setText(String.format(mUploadSuccessWithHolder, "100%"));
        }

        // Fires only when the result count equals the item count; an empty item list matches at 0.
        if (files.size() == uploadItems.size() && finishListener != null) {
            finishListener.onFileUploadFinish(files);
        }

    }

    private OnFinishListener finishListener;

    public interface OnFinishListener {
        void onFileUploadFinish(List<UploadFileBean> files);
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
