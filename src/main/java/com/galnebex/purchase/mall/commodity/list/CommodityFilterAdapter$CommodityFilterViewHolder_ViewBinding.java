/*
 * Connects a CommodityFilterViewHolder's fields to the views of its inflated row and later
 * releases them. The constructor finds each required view by id in the source view and casts it to
 * the field's type. It also loads the arrow drawable. unbind then clears the view fields, and it
 * may run only once per binding.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.common.widget.expandablelayout.ExpandableLayout;
import com.galnebex.purchase.R;

public class CommodityFilterAdapter$CommodityFilterViewHolder_ViewBinding implements Unbinder {
    private CommodityFilterAdapter.CommodityFilterViewHolder target;

    @UiThread
    public CommodityFilterAdapter$CommodityFilterViewHolder_ViewBinding(CommodityFilterAdapter.CommodityFilterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time, naming the field, when the id is absent or
        // the view has another type, so layout mismatches surface at once.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
        target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", PredicateLayout.class);
        target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
        // The drawable comes from resources through the source view's context rather than from the
        // view tree, so it needs no id in the layout.
        target.mIconUpDownArraw = ContextCompat.getDrawable(source.getContext(), R.drawable.icon_commodity_arrow);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        CommodityFilterAdapter.CommodityFilterViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTextTitle = null;
        target.mLayoutFilter = null;
        target.mExpandableLayout = null;
    }
}
