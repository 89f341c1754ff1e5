/*
 * Arranges children in rows that wrap at the available width, and keeps a tap-driven selection of
 * child positions. onMeasure and onLayout walk the same visible children with the same spacing and
 * wrap rule, so the measured height matches where the children are placed. Each added child gets a
 * click listener that routes to onChildClick. That method updates the shared position set under
 * the maximum rule, re-marks every child through refreshSelection, and then reports to the
 * listener. The set is kept by reference, so a caller holding it sees taps change it.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Lays its children out left to right and wraps them onto new lines (chips, tags), and lets the
 * user select them by tapping.
 *
 * <p>The selection is the set of child positions passed to {@link #setSelectedViews(Set)}: the
 * layout changes that same set as the user taps, and marks the selected children with
 * {@link View#setSelected(boolean)}. With a maximum of 1 a tap moves the selection; with a larger
 * maximum a tap beyond it is ignored; 0 means no maximum.
 */
public class PredicateLayout extends ViewGroup {

    /**
     * Called after a tap on a child, with the child's position and whether it is now selected.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean selected);
    }

    /**
     * Holds child indices, not views. After children are added or removed, the same indices mark
     * whatever children now sit at them.
     */
    private Set<Integer> selectedViews = new HashSet<>();
    /**
     * A value of 0 or less means no limit. A value of 1 means single choice, where a tap replaces
     * the old choice.
     */
    private int maxSelect;
    private boolean enableSelect = true;
    private OnItemClickListener onItemClickListener;
    private int horizontalSpacing;
    private int verticalSpacing;

    public PredicateLayout(Context context) {
        this(context, null);
    }

    public PredicateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PredicateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Both gaps are 8dp converted to pixels, for example 16px at density 2.
        horizontalSpacing = Math.round(8 * density);
        verticalSpacing = Math.round(8 * density);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Most children that can be selected at once; 0 for no limit.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Whether taps change the selection. Taps are reported to the listener either way.
     */
    public void setEnableSelect(boolean enableSelect) {
        this.enableSelect = enableSelect;
    }

    /**
     * Uses {@code selected} (positions of children) as the selection and marks the children.
     */
    public void setSelectedViews(Set<Integer> selected) {
        // The given set is kept, not copied, so later taps change the caller's set. A null
        // argument starts an empty set.
        this.selectedViews = selected != null ? selected : new HashSet<Integer>();
        refreshSelection();
    }

    public Set<Integer> getSelectedViews() {
        return selectedViews;
    }

    /**
     * Sets the state of every child from the set, so children whose position left the set are
     * unmarked as well.
     */
    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectedViews.contains(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Replaces any click listener the child had, so taps on children are handled only by this
        // layout.
        child.setOnClickListener(this::onChildClick);
        // A child added at a position already in the set shows as selected at once.
        refreshSelection();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        refreshSelection();
    }

    private void onChildClick(View child) {
        // The position is looked up on each tap rather than stored when the child was added,
        // because positions shift as children come and go. It is -1 once the view is no longer a
        // child.
        int position = indexOfChild(child);
        if (position < 0) {
            return;
        }
        if (enableSelect) {
            // Tapping a selected child always deselects it, even when the maximum is reached.
            if (selectedViews.contains(position)) {
                selectedViews.remove(position);
            } else if (maxSelect == 1) {
                selectedViews.clear();
                selectedViews.add(position);
            } else if (maxSelect <= 0 || selectedViews.size() < maxSelect) {
                selectedViews.add(position);
            }
            refreshSelection();
        }
        if (onItemClickListener != null) {
            // Reports the state after any change. With selection disabled, it reports whether the
            // position was already in the set.
            onItemClickListener.onItemClick(child, position, selectedViews.contains(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no wrapping, so all children go on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A child is at most one line wide; its height is its own.
            measureChild(child, MeasureSpec.makeMeasureSpec(widthSize,
                    widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The first child on a line has no gap before it.
            int needed = lineWidth == 0 ? childWidth : lineWidth + horizontalSpacing + childWidth;
            // The lineWidth > 0 test puts a child wider than the line on its own line, instead of
            // leaving an empty line before it. Example: max 300, spacing 16, line at 200, child
            // 100 gives needed 316 > 300, so the child wraps and the new line is 100 wide.
            if (lineWidth > 0 && needed > maxLineWidth) {
                // Vertical spacing goes between lines only, never above the first line.
                height += (firstLine ? 0 : verticalSpacing) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Adds the last, unfinished line. With no visible children the content stays 0 and only
        // the padding is measured.
        if (lineWidth > 0) {
            height += (firstLine ? 0 : verticalSpacing) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit for children, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same rule as onMeasure: a child wraps only when the line already holds a child.
            // Because x already includes the spacing after the previous child, x + childWidth
            // matches the needed width computed there.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
