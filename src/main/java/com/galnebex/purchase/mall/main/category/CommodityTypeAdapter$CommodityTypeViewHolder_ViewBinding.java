/*
 * Binds the title text and grid layout of one group row holder and clears them on unbind; unbind
 * may run only once.
 */
package com.galnebex.purchase.mall.main.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.gridlayout.SimpleGridLayout;
import com.galnebex.purchase.R;

public class CommodityTypeAdapter$CommodityTypeViewHolder_ViewBinding implements Unbinder {

    private CommodityTypeAdapter.CommodityTypeViewHolder target;

    @UiThread
    public CommodityTypeAdapter$CommodityTypeViewHolder_ViewBinding(
            CommodityTypeAdapter.CommodityTypeViewHolder target, View source) {
        this.target = target;
        // The row layout must contain both ids with matching view types, otherwise the lookup
        // throws with the field name in its message.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'mGridLayout'", SimpleGridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityTypeAdapter.CommodityTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the views marks the binding as released even though the views
        // are cleared afterwards.
        this.target = null;
        target.mTextTitle = null;
        target.mGridLayout = null;
    }
}
