/*
 * Defines the two sides of a download dialog. The presenter receives a download type and a list of
 * URLs. It reports back finished-file counts, byte progress for the current file, the saved items
 * on completion, or a failure.
 */
package com.galnebex.purchase.dialog.download;

import com.galnebex.purchase.base.BaseView;

import java.util.List;

interface DownloadContract {
    interface View2 extends BaseView {
        /**
         * 已下载完成的文件数
         */
        void updateItemProgress(int progress);

        void onDownloadFinished(List<DownloadItem> fileList);

        void onDownloadError();

        /**
         * 当前文件的下载进度
         */
        void onFileProgress(int progress, long contentLength, long bytesRead, boolean done);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void startDownload(List<String> urls);

        void setDownloadType(String download_type);
    }
}
