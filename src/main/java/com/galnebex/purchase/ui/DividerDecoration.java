/*
 * Adds spacing between RecyclerView items without drawing anything. Vertical lists get a gap of
 * size pixels under each item, and any other orientation value puts it on the right; the default
 * size comes from R.dimen.primary_divide.
 */
package com.galnebex.purchase.ui;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnebex.purchase.R;

public final class DividerDecoration extends RecyclerView.ItemDecoration {


    private final Context mContext;
    private int mOrientation;
    private int size;

    public DividerDecoration(Context context, int orientation, int size) {
        // Only the application context is kept, so the decoration holds no reference to an
        // activity.
        this.mContext = context.getApplicationContext();
        mOrientation = orientation;
        this.size = size;
    }

    public DividerDecoration(Context context, int size) {
        this(context, LinearLayoutManager.VERTICAL, size);
    }

    public DividerDecoration(Context context) {
        this(context, LinearLayoutManager.VERTICAL, context.getResources().getDimensionPixelSize(R.dimen.primary_divide));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The gap is added after every item, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

}
