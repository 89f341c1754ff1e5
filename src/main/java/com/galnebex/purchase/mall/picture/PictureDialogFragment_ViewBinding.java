/*
 * Binds PictureDialogFragment's two buttons and its root layout from the inflated view, and sends
 * clicks on both buttons to onViewClicked. The constructor keeps each button view so that unbind
 * can remove its listener. unbind clears the fragment's fields and may run only once; a second
 * call throws IllegalStateException.
 */
package com.galnebex.purchase.mall.picture;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class PictureDialogFragment_ViewBinding implements Unbinder {
    private PictureDialogFragment target;

    private View cameraButtonView;
    private View galleryButtonView;

    @UiThread
    public PictureDialogFragment_ViewBinding(final PictureDialogFragment target, View view) {
        this.target = target;

        // findRequiredView fails with this description if the layout lacks the id.
        View view2 = Utils.findRequiredView(view, R.id.btn_camera, "field 'mBtnCamera' and method 'onViewClicked'");
        target.mBtnCamera = Utils.castView(view2, R.id.btn_camera, "field 'mBtnCamera'", AppCompatButton.class);
        cameraButtonView = view2;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // starts only one flow.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.btn_gallery, "field 'mBtnGallery' and method 'onViewClicked'");
        target.mBtnGallery = Utils.castView(view2, R.id.btn_gallery, "field 'mBtnGallery'",
                AppCompatButton.class);
        galleryButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLayoutRoot = Utils.findRequiredViewAsType(view, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling the target before resetting the fields is what makes a second unbind throw.
        PictureDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mBtnCamera = null;
            target.mBtnGallery = null;
            target.mLayoutRoot = null;

            // Removing the listeners lets the views stop holding the anonymous classes, each of
            // which references the fragment.
            this.cameraButtonView.setOnClickListener(null);
            this.cameraButtonView = null;
            this.galleryButtonView.setOnClickListener(null);
            this.galleryButtonView = null;
        }
    }
}
