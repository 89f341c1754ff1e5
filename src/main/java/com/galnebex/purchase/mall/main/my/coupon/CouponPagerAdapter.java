/*
 * Pager adapter whose pages and titles are replaced together by updatePages, which then notifies
 * the pager.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments = new ArrayList<>();

  private String[] titles = new String[0];

  public CouponPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  public void updatePages(List<Fragment> fragments, String[] titles) {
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
    // The page count follows the titles, not the fragments, so the fragment list must be at least
    // as long as titles for getItem to succeed. Null titles count as zero pages.
    return titles == null ? 0 : titles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
