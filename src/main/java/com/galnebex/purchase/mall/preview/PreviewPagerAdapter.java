/*
 * Serves a list of pre-built PreviewFragment pages to the ViewPager. setData swaps in a new list
 * and asks the pager to refresh.
 */
package com.galnebex.purchase.mall.preview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galnebex.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    private List<PreviewFragment> fragments = new ArrayList<>();

    public PreviewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<PreviewFragment> data) {
        // Stores the caller's list reference rather than a copy.
        fragments = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A list that CollectionUtils treats as empty yields zero pages.
        return CollectionUtils.isEmpty(fragments) ? 0 : fragments.size();
    }
}
