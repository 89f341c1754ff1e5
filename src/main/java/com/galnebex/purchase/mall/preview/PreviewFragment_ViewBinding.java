/*
 * Binds PreviewFragment's PhotoView, its long-press handler and a transition string when the view
 * is created, and undoes them on unbind.
 */
package com.galnebex.purchase.mall.preview;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class PreviewFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PreviewFragment target;

    private View target2;

    @UiThread
    public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout lacks iv_preview_content. castView throws if that view is not a
        // PhotoView.
        view = Utils.findRequiredView(source, R.id.iv_preview_content, "field 'mIvPreviewContent' and method 'onLongClickView'");
        target.mIvPreviewContent = Utils.castView(view, R.id.iv_preview_content, "field 'mIvPreviewContent'", PhotoView.class);
        // Kept so unbind can remove the long-click listener after the field has been cleared.
        target2 = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // Passes on the fragment's return value, which decides whether the long click is
                // consumed.
                return target.onLongClickView(p0);
            }
        });
        Resources res = source.getContext().getResources();
        target.mTransitionWithPic = res.getString(R.string.transition_with_pic);
    }

    @Override
    public void unbind() {
        PreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPreviewContent = null;

        // Detaching the listener drops its reference to the fragment. A second unbind throws
        // above.
        target2.setOnLongClickListener(null);
        target2 = null;

        super.unbind();
    }
}
