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
        ButterKnife.c(this);
    }

    @OnClick({R.id.btn_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_select) {
            select();
        }
    }

    private void select() {

        // The dialog is fetched through the router path once and reused. The callback is replaced
        // on every selection.
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) com.alibaba.android.arouter.e.a_2.aQ()
                    .s("/fragment/com/galnebex/purchase/mall/picture")
                    .aK();
        }
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onError(@Nullable String reason) {

            }

            @Override
            public void onPathsSelected(List<String> paths) {

                // Upload is enabled only when at least one path was chosen.
                mBtnUpload.setEnabled(CollectionUtils.isNotEmpty(paths));

                if (CollectionUtils.isNotEmpty(paths)) {
                    String s = paths.get(0);
                    GlideApp.with(UploadTestActivity.this)
                            .ai(s)
                            .IB()
                            .a(mImageview);

                    // Appends eight copies of the first path to the list passed in. One selection
                    // therefore uploads 9 files.
                    for (int i = 0; i < 8; i++) {
                        paths.add(s);
                    }

                    // Replaces any earlier click listener, so only the latest selection is
                    // uploaded.
                    mBtnUpload.setOnClickListener(view -> uploadSelected(paths, view));
                }

            }

            private void uploadSelected(List paths, View view) {
                uploadFiles(paths);

            }
        });
        pictureDialog.show(getSupportFragmentManager(), pictureDialog.getFragmentTag());
    }

    /**
     * Builds one upload request per path and combines them. Success logs each file's original
     * name, and any error is only printed.
     */
    private void uploadFiles(List<String> uploadPathList) {
        List loph = new ArrayList<>(uploadPathList.size());
        for (String path : uploadPathList) {
            loph.add(uploadRepository.uploadFile(this, path, "xiaodian-user", "xiaodian-user"));
        }

        a.a.u
                .h(loph)
                .Ub()
                .a(new a.a.w<List<UploadFileBean>>() {
                    @Override
                    public void onSuccess(List<UploadFileBean> uploadFileBeanList) {
                        for (UploadFileBean uploadFileBean : uploadFileBeanList) {
                            com.d.a.f.d("%s 上传成功！", uploadFileBean.getOriginal());
                        }
                    }

                    @Override
                    public void b(a.a.b.c_2 d) {

                    }

                    @Override
                    public void j(Throwable e) {
                        e.printStackTrace();
                    }
                });


    }
}
