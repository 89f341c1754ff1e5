/*
 * Serves a fixed list of fragments to a ViewPager by position; the page count follows the list
 * size, and a null list gives no pages. restoreState is overridden with an empty body, so saved
 * page state passed back to the adapter is discarded.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class SpecificationPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public SpecificationPagerAdapter(final FragmentManager fm, final List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {

    }
}
