/*
 * Contract between the upload dialog and its presenter: the view hands the presenter a list of
 * UploadItem entries to upload, and the presenter reports the uploaded results back through
 * showUploadProgress.
 */
package com.galnebex.purchase.dialog.upload;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.UploadFileBean;

import java.util.List;

/**
 * Mvp基本接口
 */

/* package */ interface UploadContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void startUpload(List<UploadItem> uploadList);
    }

    interface View2 extends BaseView {
        void showUploadProgress(List<UploadFileBean> uploadFiles);
    }
}
