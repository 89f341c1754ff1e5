/*
 * Holds no state and ignores the tab it receives in every callback, so one instance can be shared,
 * and a subclass need not call the empty super methods.
 */
package com.galnebex.purchase.listener;

import android.support.design.widget.TabLayout;

/**
 * A {@link TabLayout.OnTabSelectedListener} whose callbacks do nothing, so a subclass overrides
 * only the one it needs.
 */
public class OnTabSelectedAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
