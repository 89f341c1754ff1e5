/*
 * Feeds a ViewPager from a caller-supplied list of fragments with matching tab titles.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[0];


    public LogisticsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both values replace the old ones wholesale, and the pager is told to refresh. The page count
     * comes from titles, so fragments must hold at least titles.length entries or getItem fails.
     */
    public void setData(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null titles array yields zero pages.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
