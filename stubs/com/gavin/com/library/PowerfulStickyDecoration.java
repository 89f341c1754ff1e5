/*
 * Stand-in for StickyDecoration's PowerfulStickyDecoration (com.gavin.com.library), which no
 * registry serves here. A working RecyclerView decoration written for this app: it leaves room
 * above the first row of each group, draws there the header view that its PowerGroupListener makes
 * for the group, keeps the header of the group at the top pinned while the list scrolls (the next
 * group's header pushes it out), draws a divider between the rows inside a group, and reports taps
 * on a header to its OnGroupClickListener.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener groupListener;
    private int groupHeight;
    private int divideHeight;
    private final Paint dividePaint = new Paint();
    private boolean cacheEnable;
    private OnGroupClickListener clickListener;

    private final SparseArray<View> headerCache = new SparseArray<>();
    /** Where each header was drawn last, by the first position of its group. */
    private final SparseArray<Rect> drawnHeaders = new SparseArray<>();
    private RecyclerView attachedTo;
    private GestureDetector gestureDetector;
    private boolean tapOnHeader;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    /** Drops the header views made so far, so the listener makes them again. */
    public void clearCache() {
        headerCache.clear();
    }

    // region groups

    private boolean isFirstInGroup(int position) {
        String name = groupListener.getGroupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !name.equals(groupNameAbove(position - 1));
    }

    /** The nearest group name at or above the position, or null for none. */
    private String groupNameAbove(int position) {
        for (int i = position; i >= 0; i--) {
            String name = groupListener.getGroupName(i);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** The first position of the group that the position belongs to, or -1 for none. */
    private int groupStart(int position) {
        for (int i = position; i >= 0; i--) {
            if (isFirstInGroup(i)) {
                return i;
            }
        }
        return -1;
    }

    // endregion

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (isFirstInGroup(position)) {
            outRect.top = headerHeight(parent, position);
        } else if (groupStart(position) >= 0) {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        drawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean first = isFirstInGroup(position);
            if (i != 0 && !first) {
                if (divideHeight > 0 && groupStart(position) >= 0) {
                    c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
                }
                continue;
            }
            int start = first ? position : groupStart(position);
            if (start < 0) {
                continue;
            }
            int height = headerHeight(parent, start);
            int bottom;
            if (i == 0) {
                // The header of the group at the top stays pinned until the next group pushes it.
                bottom = Math.max(parent.getPaddingTop() + height, child.getTop());
                if (position + 1 < itemCount && isFirstInGroup(position + 1) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else {
                bottom = child.getTop();
            }
            drawHeader(c, parent, start, left, bottom - height, right, bottom);
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int start, int left, int top, int right, int bottom) {
        View header = headerView(parent, start);
        if (header == null) {
            return;
        }
        layoutHeader(header, right - left, bottom - top);
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        drawnHeaders.put(start, new Rect(left, top, right, bottom));
    }

    private View headerView(RecyclerView parent, int start) {
        View header = cacheEnable ? headerCache.get(start) : null;
        if (header == null) {
            header = groupListener.getGroupView(start);
            if (header != null && cacheEnable) {
                headerCache.put(start, header);
            }
        }
        return header;
    }

    private int headerHeight(RecyclerView parent, int start) {
        if (groupHeight > 0) {
            return groupHeight;
        }
        // No height given: the header view's own height.
        View header = headerView(parent, start);
        if (header == null) {
            return 0;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return header.getMeasuredHeight();
    }

    private static void layoutHeader(View header, int width, int height) {
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, width, height);
    }

    // region clicks

    private void attach(RecyclerView parent) {
        if (attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        gestureDetector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapOnHeader = onTap(e.getX(), e.getY());
                return tapOnHeader;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                tapOnHeader = false;
                gestureDetector.onTouchEvent(e);
                return tapOnHeader;
            }
        });
    }

    private boolean onTap(float x, float y) {
        for (int i = 0; i < drawnHeaders.size(); i++) {
            Rect rect = drawnHeaders.valueAt(i);
            if (!rect.contains((int) x, (int) y)) {
                continue;
            }
            int start = drawnHeaders.keyAt(i);
            if (clickListener != null) {
                View header = headerView(attachedTo, start);
                int id = header != null ? idAt(header, x - rect.left, y - rect.top) : View.NO_ID;
                clickListener.onClick(start, id);
            }
            return true;
        }
        return false;
    }

    /** The id of the innermost view with an id under the point. */
    private static int idAt(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    int id = idAt(child, x - child.getLeft(), y - child.getTop());
                    if (id != View.NO_ID) {
                        return id;
                    }
                }
            }
        }
        return view.getId();
    }

    // endregion

    public static class Builder {

        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setDivideHeight(int divideHeight) {
            decoration.divideHeight = divideHeight;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.clickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
