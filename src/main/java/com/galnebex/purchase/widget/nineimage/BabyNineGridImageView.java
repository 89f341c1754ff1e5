/*
 * Arranges up to nine adapter-made ImageViews in rows and columns. setImagesData trims the list,
 * picks the column and row counts, and adds one cell view per item, letting the adapter fill each.
 * onMeasure then sizes all cells alike from the width, gap, proportion and keepProportion, and
 * onLayout places them left to right, top to bottom. Cell views are created once per position and
 * reused on later calls.
 */
package com.galnebex.purchase.widget.nineimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine images in a grid: one image alone, four in two columns, otherwise three
 * columns. A single image takes the given width:height proportion when keepProportion is on,
 * and is otherwise square, as are all cells of a larger grid.
 */
public class BabyNineGridImageView<T> extends ViewGroup {

    private static final int MAX_COUNT = 9;

    /**
     * Space in pixels between neighbouring cells, both across and down.
     */
    private int gap;
    private int proportionWidth;
    private int proportionHeight;
    private boolean keepProportion;
    private int columnCount;
    private int rowCount;
    private int cellWidth;
    private int cellHeight;
    private NineImageAdapter<T> adapter;
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * The list shown now, read by the click listeners at tap time; null while the grid is hidden.
     */
    private List<T> imagesData;

    public BabyNineGridImageView(Context context) {
        super(context);
    }

    public BabyNineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BabyNineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    /**
     * Proportion of a single image, width to height; a 0 in either part means square.
     */
    public void setProportion(int width, int height) {
        this.proportionWidth = width;
        this.proportionHeight = height;
        requestLayout();
    }

    public void setKeepProportion(boolean keepProportion) {
        this.keepProportion = keepProportion;
        requestLayout();
    }

    public void setAdapter(NineImageAdapter<T> adapter) {
        // Takes effect at the next setImagesData; cells already shown are not refreshed, and
        // cached cell views stay as they were made.
        this.adapter = adapter;
    }

    /**
     * Shows the first nine items of list; null or empty hides the grid.
     */
    public void setImagesData(List<T> list) {
        if (list == null || list.isEmpty()) {
            imagesData = null;
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A longer list is cut to a copy of its first nine items; a list of nine or fewer is held
        // as given.
        final List<T> data = list.size() > MAX_COUNT ? new ArrayList<>(list.subList(0, MAX_COUNT)) : list;
        final int count = data.size();
        // Examples: 1 item is 1x1, 4 items are 2x2, 5 items are 3 columns and 2 rows, and 9 items
        // are 3x3.
        columnCount = count == 1 ? 1 : (count == 4 ? 2 : 3);
        rowCount = (count + columnCount - 1) / columnCount;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final ImageView imageView = getImageView(i);
            // Null only when no view is cached for this position and no adapter is set, in which
            // case the cell is left out.
            if (imageView != null) {
                addView(imageView, generateDefaultLayoutParams());
                if (adapter != null) {
                    adapter.onDisplayImage(this, imageView, i, data);
                }
            }
        }
        imagesData = data;
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        if (adapter == null) {
            return null;
        }
        final ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks position against the current data, because the listener outlives the list
                // it was made with.
                if (adapter != null && imagesData != null && position < imagesData.size()) {
                    adapter.onItemImageClick(BabyNineGridImageView.this, imageView, position, imagesData);
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        final int count = getChildCount();
        if (count > 0 && available > 0) {
            if (count == 1) {
                // Example with 900 px available: a 4:3 image kept to proportion is 600 by 450;
                // otherwise the single cell is 450 by 450.
                cellWidth = keepProportion && proportionWidth > 0 && proportionHeight > 0 ? available * 2 / 3 : available / 2;
                cellHeight = keepProportion && proportionWidth > 0 && proportionHeight > 0
                        ? cellWidth * proportionHeight / proportionWidth : cellWidth;
            } else {
                // Cells keep the three-column size, so a 2x2 grid is as wide as two of them.
                cellWidth = (available - gap * 2) / 3;
                cellHeight = cellWidth;
            }
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
            // Three rows of 300 px with a gap of 10 give 920 plus padding; with no children or no
            // width the height stays 0.
            height = cellHeight * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        // The width is always the spec's size, whatever its mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Relies on columnCount from setImagesData, which sets it before adding any child.
            final int row = i / columnCount;
            final int column = i % columnCount;
            final int left = getPaddingLeft() + (cellWidth + gap) * column;
            final int top = getPaddingTop() + (cellHeight + gap) * row;
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
