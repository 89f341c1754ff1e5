/*
 * Fills an ImageViewHolder's image and caption fields from its item view and clears them on
 * unbind. A second unbind throws, and a nulled holder field is how it is detected.
 */
package com.galnebex.purchase.mall.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.SquareImageView;

public class RegisterImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private RegisterImageAdapter.ImageViewHolder holder;

    /**
     * Both lookups throw if the source view lacks either id or has another type there. The item
     * view must therefore provide a SquareImageView and an AppCompatTextView with these ids.
     */
    @UiThread
    public RegisterImageAdapter$ImageViewHolder_ViewBinding(RegisterImageAdapter.ImageViewHolder holder,
            View source) {
        this.holder = holder;
        holder.mImageview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'",
                SquareImageView.class);
        holder.mTextIntroduction = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_introduction,
                "field 'mTextIntroduction'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterImageAdapter.ImageViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before the holder's fields so that a repeat call hits the exception above.
        this.holder = null;

        holder.mImageview = null;
        holder.mTextIntroduction = null;
    }
}
