/*
 * Binds and releases the view fields of ErrorReportFragment with Butter Knife, on top of the
 * bindings that BaseFragment_ViewBinding handles.
 */
package com.galnebex.purchase.mall.error;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class ErrorReportFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ErrorReportFragment target;

    @UiThread
    public ErrorReportFragment_ViewBinding(ErrorReportFragment target, View source) {
        super(target, source);

        this.target = target;

        // Butter Knife throws if R.id.text_info is missing from the inflated layout or is not an
        // AppCompatTextView.
        target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ErrorReportFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view reference means the fragment holds no view once its layout is gone.
        target.mTextInfo = null;

        super.unbind();
    }
}
