/*
 * RecyclerView that, when its layout manager is a VirtualLayoutManager, refuses downward scrolling
 * once the last item is visible; with any other layout manager, or in any other case, it falls
 * back to the default RecyclerView check.
 */
package com.galnebex.purchase.mall.main.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * 主页，自定义的RecyclerView
 * 实现：VirtualLayoutManager的最后一个item可见时，不能再向下滚动
 */
public class HomeRecycerView extends RecyclerView {

    public HomeRecycerView(Context context) {
        super(context);
    }

    public HomeRecycerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecycerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 判定能否向上/下滚动
     * 最后一个item可见时不能再向下滚动
     */
    @Override
    public boolean canScrollVertically(int direction) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof VirtualLayoutManager) {
            VirtualLayoutManager virtualLayoutManager = (VirtualLayoutManager) layoutManager;
            int pos = virtualLayoutManager.findLastVisibleItemPosition();
            int itemCount = virtualLayoutManager.getItemCount();
            // For example, 10 items with position 9 last visible and direction 1 give false;
            // direction -1 still defers to RecyclerView, and with no children laid out the rule is
            // skipped.
            if (virtualLayoutManager.getChildCount() > 0 && (pos == itemCount - 1) && direction > 0) {
                return false;
            }
        }
        return super.canScrollVertically(direction);
    }

}
