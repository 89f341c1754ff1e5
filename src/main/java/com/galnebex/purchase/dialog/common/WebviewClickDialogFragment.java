/*
 * Dialog with two image actions for a web view: save the image and view a bigger image. Clicks go
 * to a listener set through setListener. The mode value, injected by ARouter from save_image,
 * decides in initViews whether the big-image option and its divider are shown.
 */
package com.galnebex.purchase.dialog.common;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;

@Route(path = "/fragment/com/galnebex/purchase/dialog/common/webviewclick")
public class WebviewClickDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_check_big_image)
    AppCompatTextView mTvBigImage;
    @BindView(R.id.view_web_devide)
    View mViewWebDevide;

    /**
     * May stay null, and clicks are then ignored.
     */
    private WebviewClickListener listener;

    @Autowired(name = "save_image")
    String mode;

    public void setListener(WebviewClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_check_big_image, R.id.tv_save_image})
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_image:
                if (listener != null) {
                    listener.onSaveImage();
                }
                break;
            case R.id.tv_check_big_image:
                if (listener != null) {
                    listener.onCheckBigImage();
                }
                break;

        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // TextUtils.equals accepts a null mode, which leaves both options visible. For example,
        // mode "preview_item" hides the big-image option and its divider, so only the save option
        // remains.
        if (TextUtils.equals(mode, "preview_item")) {
            mTvBigImage.setVisibility(View.GONE);
            mViewWebDevide.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview_click;
    }

    /**
     * Callback for the two options. Each click calls exactly one of these methods.
     */
    public interface WebviewClickListener {
        void onSaveImage();

        void onCheckBigImage();
    }
}
