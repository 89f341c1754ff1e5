/*
 * Serves fragments and their tab titles to a ViewPager. setData swaps both together and refreshes.
 * The page count comes from titles alone, so fragments needs at least as many entries, or getItem
 * throws IndexOutOfBoundsException.
 */
package com.galnebex.purchase.mall.campaign.material.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(String[] titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null titles array yields zero pages.
        return titles != null ? titles.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
