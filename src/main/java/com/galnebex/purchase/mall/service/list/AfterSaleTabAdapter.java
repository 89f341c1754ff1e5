package com.galnebex.purchase.mall.service.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a ViewPager its tab pages from a list of fragments and an array of titles. setData
 * replaces both and notifies the pager. getCount follows the titles array while getItem reads the
 * fragment list, so both must have the same length. A null titles array gives zero pages.
 */
public class AfterSaleTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[0];

    public AfterSaleTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps both references as given, without copying, and calls notifyDataSetChanged so the pager
     * rebuilds its pages.
     */
    public void setData(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Example: three titles give three pages, and getItem(2) then needs a third fragment in
        // the list.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
