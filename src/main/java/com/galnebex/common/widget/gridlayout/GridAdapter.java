/*
 * Abstract source of grid cells. SimpleGridLayout reads getCount and calls getView for each
 * position in order whenever an adapter is set.
 */
package com.galnebex.common.widget.gridlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the cells of a {@link SimpleGridLayout}.
 */
public abstract class GridAdapter {

    public abstract int getCount();

    /**
     * The view of the cell at {@code position}; {@code parent} is the grid, for layout params.
     */
    public abstract View getView(int position, ViewGroup parent);
}
