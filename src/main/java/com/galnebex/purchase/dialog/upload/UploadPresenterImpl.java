/*
 * Presenter for the upload dialog. It turns each UploadItem into an upload request from the
 * repository, runs the requests together and reports all results to the view in one call. On any
 * failure it shows an error and closes the view.
 */
package com.galnebex.purchase.dialog.upload;

import io.reactivex.Single;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

/* package */ class UploadPresenterImpl extends BasePresenter<UploadContract.View2> implements UploadContract.Presenter {

    UploadPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void startUpload(List<UploadItem> uploadItems) {

        List observables = new ArrayList<>();
        for (int i = 0; i < uploadItems.size(); i++) {
            observables.add(getRepository().uploadFile(getView().getContext(),
                    uploadItems.get(i).getFilePath(), uploadItems.get(i).getUploadType(), uploadItems.get(i).getTag()));
        }
        // Single.merge runs the uploads concurrently and emits each result as it finishes, so the
        // list follows completion order, not input order; toList emits only after every upload
        // succeeds, so the view gets exactly one progress call, with the full list.
        Single.merge(observables).toList().subscribe(new BaseSubscriber<List<UploadFileBean>>(this) {
            @Override
            public void onSuccess(List<UploadFileBean> uploadFileBeen) {
                handleUploadSuccess(uploadFileBeen);
            }

            public void handleUploadSuccess(List<UploadFileBean> uploadFileBeen) {
                super.onSuccess(uploadFileBeen);
                getView().showUploadProgress(uploadFileBeen);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError may already show a message, or log out on result code 8; the
                // upload error message and finish still follow in every case.
                super.onError(e);
                getView().showMessageRes(R.string.upload_error);
                getView().finish();
            }
        });
    }
}
