/*
 * Lays out children in rows of columnCount equal cells, measuring each child to the cell width and
 * giving each row the height of its tallest member. setGridAdapter rebuilds all children from the
 * adapter and wires each one's click to the shared listener. onMeasure and onLayout then walk the
 * same visible children in the same order, so their row breaks must stay identical. Both passes
 * skip GONE children, which take no cell.
 */
package com.galnebex.common.widget.gridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of equal-width cells, three to a row, filled from a {@link GridAdapter}. Each row is as
 * high as its tallest cell. Taps on a cell are passed to the {@link OnGridItemClickListener}.
 */
public class SimpleGridLayout extends ViewGroup {

    /**
     * Told the position of a tapped cell and its view.
     */
    public interface OnGridItemClickListener {
        void onGridItemClick(int position, View view);
    }

    private static final int DEFAULT_COLUMNS = 3;

    private int columnCount = DEFAULT_COLUMNS;
    private GridAdapter gridAdapter;
    private OnGridItemClickListener gridItemClickListener;

    public SimpleGridLayout(Context context) {
        this(context, null);
    }

    public SimpleGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the cells with those of {@code adapter}.
     */
    public void setGridAdapter(GridAdapter adapter) {
        this.gridAdapter = adapter;
        // Old cells are dropped before the new ones are added; a null adapter leaves the grid
        // empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // getView receives the grid as parent, and getCount is re-read on every loop turn.
            View child = adapter.getView(i, this);
            // Replaces any click listener the child already had. The grid listener is looked up at
            // tap time, so one set after the adapter still receives taps; position is the adapter
            // index fixed when the cell was created.
            child.setOnClickListener(v -> {
                if (gridItemClickListener != null) {
                    gridItemClickListener.onGridItemClick(position, v);
                }
            });
            addView(child);
        }
    }

    public GridAdapter getGridAdapter() {
        return gridAdapter;
    }

    public void setGridItemClickListener(OnGridItemClickListener listener) {
        this.gridItemClickListener = listener;
    }

    public void setColumnCount(int columnCount) {
        // Values below 1 become 1, which keeps the cell-width division valid; requestLayout
        // re-runs both passes.
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division leaves any remainder unused at the right: 1000 wide with 20 padding on
        // each side and 3 columns gives 320 per cell, and 1001 wide also gives 320 with one pixel
        // left over.
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columnCount);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed positive height is enforced exactly; wrap_content, match_parent or missing
            // params let the child choose its own height.
            int childHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            // A row closes after columnCount visible children and adds its tallest height; with 3
            // columns, children 50, 80 and 60 high add 80.
            if (column == columnCount) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // Adds the unfinished last row; when the last row was full, rowHeight is already 0.
        height += rowHeight;
        // resolveSize lets an exact or at-most height from the parent override the summed rows.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = Math.max(0, (r - l - getPaddingLeft() - getPaddingRight()) / columnCount);
        int y = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Cells step across by cellWidth, recomputed from the final bounds the same way as in
            // onMeasure.
            int x = getPaddingLeft() + column * cellWidth;
            // Uses the measured size, whose width is the cell width set in onMeasure.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            if (column == columnCount) {
                y += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
