/*
 * Lets the user pick pictures through a dialog fragment fetched by ARouter path, previews the
 * first one, and uploads the selection through the injected PurchaseRepository. A non-empty
 * selection enables the upload button and binds its click listener to the chosen list. uploadFiles
 * turns each path into an RxJava Single and merges them, logging each result's original name once
 * all have succeeded.
 */
package com.galnebex.purchase.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadTestActivity extends DaggerAppCompatActivity {
    @BindView(R.id.btn_select)
    AppCompatButton mBtnSelect;
    @BindView(R.id.btn_upload)
    AppCompatButton mBtnUpload;
    @BindView(R.id.imageview)
    AppCompatImageView mImageview;
    @Inject
    PurchaseRepository uploadRepository;

    private PictureDialogFragment pictureDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uoload_test);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_select) {
            select();
        }
    }

    private void select() {

        // The dialog is looked up once and reused; later calls only replace its callback before
        // showing it again.
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture")
                    .navigation();
        }
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onError(@Nullable String reason) {

            }

            @Override
            public void onPathsSelected(List<String> paths) {

                // When isNotEmpty rejects the selection the button is disabled, but a listener
                // bound by an earlier selection stays attached.
                mBtnUpload.setEnabled(CollectionUtils.isNotEmpty(paths));

                if (CollectionUtils.isNotEmpty(paths)) {
                    String s = paths.get(0);
                    GlideApp.with(UploadTestActivity.this)
                            .load(s)
                            .centerCrop()
                            .into(mImageview);

                    // Appends eight more copies of the first path to the list the dialog passed
                    // in, so picking one picture yields 9 uploads and picking 3 yields 11.
                    for (int i = 0; i < 8; i++) {
                        paths.add(s);
                    }

                    mBtnUpload.setOnClickListener(view -> uploadSelected(paths, view));
                }

            }

            private void uploadSelected(List paths, View view) {
                uploadFiles(paths);

            }
        });
        pictureDialog.show(getSupportFragmentManager(), pictureDialog.getDialogName());
    }

    private void uploadFiles(List<String> uploadPathList) {
        // One Single per path, built by uploadFile with the same string passed as both of its last
        // two arguments.
        List loph = new ArrayList<>(uploadPathList.size());
        for (String path : uploadPathList) {
            loph.add(uploadRepository.uploadFile(this, path, "xiaodian-user", "xiaodian-user"));
        }

        // merge subscribes to every Single and emits results as they complete, so the list handed
        // to onSuccess follows completion order, not path order; the first failure goes to onError
        // and nothing is logged as uploaded.
        io.reactivex.Single
                .merge(loph)
                .toList()
                .subscribe(new io.reactivex.SingleObserver<List<UploadFileBean>>() {
                    @Override
                    public void onSuccess(List<UploadFileBean> uploadFileBeanList) {
                        for (UploadFileBean uploadFileBean : uploadFileBeanList) {
                            com.orhanobut.logger.Logger.d("%s 上传成功！", uploadFileBean.getOriginal());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });


    }
}
