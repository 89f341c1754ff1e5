/*
 * Dialog that downloads a list of URLs passed to it as JSON and shows progress. Routing fills
 * downloadListJson and downloadType, and an injector supplies gson and presenter. onViewReady
 * parses and filters the URLs, then hands them to the presenter. The presenter calls back with
 * finished-file counts for multi-file runs, byte progress per file, and a final success or error.
 * The final result is forwarded to an optional DownloadCallback.
 */
package com.galnebex.purchase.dialog.download;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.FileSizeUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/download")
public final class DownloadImgDialogFragment extends BaseDialogFragment implements DownloadContract.View2 {

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_download_percent)
    AppCompatTextView mTvDownloadPercent;

    DownloadContract.Presenter presenter;
    @BindString(R.string.download_percent_with_holder)
    String mDownloadPercentWithHolder;
    @BindString(R.string.download_success_with_holder)
    String mDownloadSuccessWithHolder;
    @BindString(R.string.download_progress)
    String mDownloadProgress;

    Gson gson;
    /**
     * Filled by the router from the argument of this name, and parsed as a JSON array of URL
     * strings.
     */
    @Autowired(name = "download_list_json")
    String downloadListJson;
    @Autowired(name = "DOWNLOAD_TYPE")
    String downloadType;

    /**
     * Optional; when it is null, completion and failure only update the dialog itself.
     */
    private DownloadCallback listener;
    private List<String> imageUrls = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.dialog_download_img;
    }

    @Override protected void initViews(@Nullable Bundle savedInstanceState) {
        mProgressBar.setProgress(0);
        mTvDownloadPercent.setText(String.format(mDownloadPercentWithHolder, "0%"));
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override protected void onViewReady(@Nullable Bundle savedInstanceState) {

        // Cleared first so that a repeated onViewReady does not append the same URLs twice.
        this.imageUrls.clear();

        final List<String> arguments = new ArrayList<>();
        arguments.addAll(gson.fromJson(downloadListJson, new TypeToken<List<String>>() {

        }.getType()));

        // Empty URLs are dropped, so imageUrls.size() used for percentages matches the number of
        // requests started.
        for (String url : arguments) {
            if (!TextUtils.isEmpty(url)) {
                imageUrls.add(url);
            }
        }

        // With nothing left to download, the dialog closes without calling the presenter.
        if (CollectionUtils.isEmpty(imageUrls)) {
            finish();
            return;
        }

        // Both the file-count percentage and the byte percentage use a 0 to 100 scale.
        mProgressBar.setMax(100);

        // Set before startDownload, which reads it to choose file extensions and gallery handling.
        this.presenter.setDownloadType(downloadType);
        this.presenter.startDownload(imageUrls);
    }

    @Override public void setLoadingState(boolean enable, boolean isProgressMode) {
        // Always passes false, so the base loading indicator is never turned on from here.
        super.setLoadingState(false, isProgressMode);
    }

    @Override protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override public void updateItemProgress(int progress) {
        // 转成百分百格式
        int per = 100 * progress;

        // Uses integer division: 1 of 3 files gives 100 / 3 = 33, and 3 of 3 gives 100.
        int percent = per / imageUrls.size();

        // The animated setProgress overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProgressBar.setProgress(percent, true);
        } else {
            mProgressBar.setProgress(percent);
        }

        // Below the total, the text shows the percentage; at the total it switches to the success
        // text.
        if (progress < imageUrls.size()) {
            mTvDownloadPercent.setText(String.format(mDownloadPercentWithHolder, per / imageUrls.size() + "%"));
        } else if (progress == imageUrls.size()) {
            mTvDownloadPercent.setText(String.format(mDownloadSuccessWithHolder, "100%"));
        }
    }

    @Override public void onDownloadFinished(List<DownloadItem> fileList) {
        mProgressBar.setProgress(100);
        mTvDownloadPercent.setText(String.format(mDownloadSuccessWithHolder, "100%"));
        if (listener != null) {
            listener.onDownloadCompleted(fileList);
        }
    }

    @Override public void onDownloadError() {
        if (listener != null) {
            listener.onDownloadFailed();
        }
    }

    @Override public void onFileProgress(int progress, long contentLength, long bytesRead, boolean finish) {
        // The presenter passes its finished flag here, so byte events arriving after completion
        // cannot overwrite the success text.
        if (finish) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        // Shows bytes read against the total, both as display sizes.
        mTvDownloadPercent.setText(String.format(mDownloadProgress, FileSizeUtils.toDisplaySize(bytesRead),
                FileSizeUtils.toDisplaySize(contentLength)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProgressBar.setProgress(progress, true);
        } else {
            mProgressBar.setProgress(progress);
        }
    }

    public interface DownloadCallback {
        void onDownloadCompleted(List<DownloadItem> files);

        void onDownloadFailed();
    }
}
