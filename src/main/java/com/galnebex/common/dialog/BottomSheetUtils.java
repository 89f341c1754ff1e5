/*
 * A static helper that ties a pager's page changes to a new layout pass.
 */
package com.galnebex.common.dialog;

import android.support.v4.view.ViewPager;

/**
 * Fits pagers into bottom sheets.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /**
     * Makes the sheet holding {@code viewPager} take the height of the page shown: the pager is
     * laid out again whenever another page is selected.
     */
    public static void setupViewPager(final ViewPager viewPager) {
        // The listener is added and never removed, so calling this twice on one pager lays it out
        // twice on every page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
            }
        });
    }
}
