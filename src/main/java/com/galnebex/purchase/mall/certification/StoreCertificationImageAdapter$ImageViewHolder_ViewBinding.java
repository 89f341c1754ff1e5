/*
 * Binds the image and caption views of one certification photo row to the holder's fields, and
 * clears them again on unbind, which may run only once.
 */
package com.galnebex.purchase.mall.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.SquareImageView;

public class StoreCertificationImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private StoreCertificationImageAdapter.ImageViewHolder target;

    @UiThread
    public StoreCertificationImageAdapter$ImageViewHolder_ViewBinding(StoreCertificationImageAdapter.ImageViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with its quoted description if the row layout lacks the id or the view
        // has another type.
        target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", SquareImageView.class);
        target.mTextIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'mTextIntroduction'", AppCompatTextView.class);
    }

    @CallSuper
    @Override public void unbind() {
        StoreCertificationImageAdapter.ImageViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageview = null;
        target.mTextIntroduction = null;
    }
}
