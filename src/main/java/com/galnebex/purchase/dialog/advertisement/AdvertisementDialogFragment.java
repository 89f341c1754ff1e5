/*
 * Shows an advertisement image in a dialog and sizes it to the screen once the image has loaded.
 * The adShowBean arrives through the arguments, and the presenter is set from outside through
 * PresenterBinder. When the view is ready, the fragment asks the presenter to load the picture,
 * and the presenter calls back into showImage. A tap on the image reports the click, follows the
 * ad's link and closes the dialog, while the close icon only closes it.
 */
package com.galnebex.purchase.dialog.advertisement;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.ScreenUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.AdShowBean;

@Route(path = "/fragment/com/galnebex/purchase/mall/advertisement")
public class AdvertisementDialogFragment extends BaseDialogFragment implements AdvertisementContract.View2 {

    @Autowired(name = "ad_data")
    AdShowBean adShowBean;

    /**
     * Must be assigned before onViewReady runs, because getPresenter() is dereferenced there
     * without a null check.
     */
    AdvertisementPresenter presenter;

    public AdvertisementPresenter getPresenter() {
        return presenter;
    }

    @BindView(R.id.iv_advertisement)
    AppCompatImageView mImageAdvertisement;
    @BindView(R.id.iv_advertisement_close)
    AppCompatImageView mImageAdvertisementClose;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_advertisement;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        getPresenter().loadAdImage(adShowBean);
    }

    @OnClick({R.id.iv_advertisement, R.id.iv_advertisement_close})
    public void closeAdClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advertisement:
                getPresenter().onAdClick(adShowBean);
                dismissAd();
                break;
            case R.id.iv_advertisement_close:
                dismissAd();
                break;
        }
    }

    /**
     * Dismisses only while the fragment is resumed, and the state-loss variant avoids an exception
     * if state has already been saved. A tap that arrives while the fragment is not resumed leaves
     * the dialog open.
     */
    private void dismissAd() {
        if (isResumed()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showImage(Drawable drawable) {
        // sizes below are given for a 750px wide design
        float rate = ScreenUtils.getScreenWidth() / 750f;
        if (mImageAdvertisement != null) {
            ViewGroup.LayoutParams params = mImageAdvertisement.getLayoutParams();
            // The box shape comes from the bean's width and length when both are non-zero, and
            // otherwise from the drawable's intrinsic size. Wider gives 620 by 520 design pixels,
            // taller gives 520 by 620, and square gives 520 by 520. On a 1080px wide screen rate
            // is 1.44, so a wide image gets 892 by 748, because the int cast truncates 892.8 and
            // 748.8.
            if (adShowBean.getLength() == 0 || adShowBean.getWidth() == 0) {
                if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                    params.width = (int) (620 * rate);
                    params.height = (int) (520 * rate);
                } else if (drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
                    params.width = (int) (520 * rate);
                    params.height = (int) (620 * rate);
                } else if (drawable.getIntrinsicWidth() == drawable.getIntrinsicHeight()) {
                    params.width = (int) (520 * rate);
                    params.height = (int) (520 * rate);
                }
            } else {
                if (adShowBean.getWidth() == adShowBean.getLength()) {
                    params.width = (int) (520 * rate);
                    params.height = (int) (520 * rate);
                } else if (adShowBean.getWidth() > adShowBean.getLength()) {
                    params.width = (int) (620 * rate);
                    params.height = (int) (520 * rate);
                } else if (adShowBean.getWidth() < adShowBean.getLength()) {
                    params.width = (int) (520 * rate);
                    params.height = (int) (620 * rate);
                }
            }
            // The close icon is revealed only here, after an image has arrived.
            mImageAdvertisementClose.setVisibility(View.VISIBLE);
            mImageAdvertisement.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageAdvertisement.setLayoutParams(params);
            mImageAdvertisement.setImageDrawable(drawable);
        }
    }

    @Override
    public Presenter getLifecycleCallback() {
        return getPresenter();
    }
}
