/*
 * Shows one preview image in a zoomable PhotoView and takes part in the activity's shared-element
 * transition. initView2 loads the item's URL, or its local resource when the URL is empty. Either
 * outcome of that load calls startPostponedTransition, which resumes the activity's postponed
 * enter transition only on the page the user tapped. A tap closes the activity, and a long press
 * offers a dialog whose save action hands the URL to the presenter. The activity calls
 * getSharedImageView to pick a visible image for the return transition.
 */
package com.galnebex.purchase.mall.preview;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;
import com.galnebex.purchase.mall.GlideApp;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/preview")
public final class PreviewFragment extends BaseFragment implements PreviewContract.PreviewView {

    public static final String EXTRA_STARTING_POSITION = "starting_position";
    public static final String EXTRA_ALBUM_IMAGE_POSITION = "album_image_position";
    public static final String EXTRA_OFFSET_POSITION = "offset_position";
    public static final String EXTRA_PREVIEW_ITEM = "preview_item";

    @Inject
    PreviewPresenter presenter;

    @BindView(R.id.iv_preview_content)
    PhotoView mIvPreviewContent;
    @BindString(R.string.transition_with_pic)
    String mTransitionWithPic;

    /**
     * 起始的位置，即点击哪个局部图片而跳转到预览界面的对应预览项，即预览是从第几张开始的
     */
    @Autowired(name = PreviewActivity.EXTRA_STARTING_POSITION)
    int startingPosition;
    /**
     * 本张预览图片在图片列表中的位置
     */
    @Autowired(name = EXTRA_ALBUM_IMAGE_POSITION)
    int albumImagePosition;
    /**
     * offsetPosition为偏移量
     */
    @Autowired(name = PreviewActivity.EXTRA_OFFSET_POSITION)
    int offsetPosition;
    /**
     * 本预览项所需对象
     */
    @Autowired(name = EXTRA_PREVIEW_ITEM)
    PreviewItem previewItem;

    /**
     * Created on the first long press and reused after that.
     */
    private WebviewClickDialogFragment webviewDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview;
    }

    @Override
    protected void initView2(@Nullable final Bundle savedInstanceState) {
        mIvPreviewContent.setAdjustViewBounds(true);
        mIvPreviewContent.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        // An empty or null URL falls through to the local resource id.
        if (!TextUtils.isEmpty(previewItem.getUrl())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Taken from the item so this view pairs with the caller's shared element of the
                // same name.
                mIvPreviewContent.setTransitionName(previewItem.getTransitionName());
            }
            GlideApp.with(this)
                    .load(previewItem.getUrl())
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load also resumes the transition, so the postponed
                            // transition is not left waiting.
                            startPostponedTransition(savedInstanceState);
                            // Returning false lets Glide go on to set the resource or the error on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            startPostponedTransition(savedInstanceState);
                            return false;
                        }
                    })
                    .into(mIvPreviewContent);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mIvPreviewContent.setTransitionName(previewItem.getTransitionName());
            }
            // Same as the URL branch, but loads the local resource id.
            GlideApp.with(this)
                    .load(previewItem.getLocalResId())
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            startPostponedTransition(savedInstanceState);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            startPostponedTransition(savedInstanceState);
                            return false;
                        }
                    })
                    .into(mIvPreviewContent);
        }
    }

    /**
     * Uses plain finish, not finishAfterTransition, so a tap skips the return transition and sets
     * no result.
     */
    private void onPhotoTap(ImageView view, float v, float v1) {
        getActivity().finish();
    }

    /**
     * The view binding wires this handler to the PhotoView.
     */
    @OnLongClick({R.id.iv_preview_content})
    public boolean onLongClickView(View view) {
        if (webviewDialog == null) {
            webviewDialog = (WebviewClickDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/webviewclick")
                    .withString("save_image", "preview_item")
                    .navigation();
        }
        // The listener is set again on every long press and captures this fragment's previewItem.
        webviewDialog.setListener(new WebviewClickDialogFragment.WebviewClickListener() {
            @Override
            public void onSaveImage() {
                webviewDialog.dismiss();
                presenter.saveImage(previewItem.getUrl());
            }

            @Override
            public void onCheckBigImage() {

            }
        });
        webviewDialog.show(getChildFragmentManager(), webviewDialog.getTag());
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void startPostponedTransition(Bundle savedInstanceState) {
        // Only the page that matches the caller's tapped item resumes the transition. For example,
        // startingPosition 5 with offsetPosition 2 makes page 3 that page.
        if (albumImagePosition == startingPosition - offsetPosition) {
            mIvPreviewContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once, so the transition starts on the first frame drawn after the
                    // load and the listener runs once.
                    mIvPreviewContent.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Runs only on Lollipop and later, where the activity postponed its enter
                        // transition.
                        getActivity().supportStartPostponedEnterTransition();
                    }
                    return true;
                }
            });
        }
    }

    @Nullable
    ImageView getSharedImageView() {
        // Returns null when the image is wholly off screen, which tells the activity to drop the
        // shared element.
        if (isViewVisible(getActivity().getWindow().getDecorView(), mIvPreviewContent)) {
            return mIvPreviewContent;
        }
        return null;
    }

    /**
     * True when any part of view is visible. getLocalVisibleRect writes its own result into
     * screen, replacing the hit rect.
     */
    private static boolean isViewVisible(@NonNull View parent, @NonNull View view) {
        Rect screen = new Rect();
        parent.getHitRect(screen);

        return view.getLocalVisibleRect(screen);
    }

}
