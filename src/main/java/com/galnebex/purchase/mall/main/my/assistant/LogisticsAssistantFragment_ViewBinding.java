/*
 * Binds the fragment's list and refresh layout from its root view and reads the divider size,
 * after the base binding has run. unbind clears the two views and then calls the base unbind.
 * Keeping the target in fragment8 makes a second unbind throw IllegalStateException.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LogisticsAssistantFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LogisticsAssistantFragment fragment8;

    @UiThread public LogisticsAssistantFragment_ViewBinding(LogisticsAssistantFragment target,
        View source) {
        super(target, source);
        this.fragment8 = target;
        target.mRecyclerView =
            Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
            "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The dimension is converted to whole pixels. unbind leaves it set because it holds no
        // view.
        target.mProDivide = source.getContext().getResources().getDimensionPixelSize(R.dimen.pro_divide);
    }

    @Override public void unbind() {
        final LogisticsAssistantFragment target = this.fragment8;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment8 = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        super.unbind();
    }
}
