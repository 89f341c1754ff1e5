/*
 * Shows a dialog with a four-tab pager whose tabs are titled "11" to "44", each page holding a
 * TestContentFragment list. onCreateView inflates the layout, binds the TabLayout and ViewPager,
 * installs TabPagerAdapter on the child fragment manager and links the tabs to the pager.
 * onDestroyView releases the binding.
 */
package com.galnebex.purchase.mall.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class TestDialogFragment extends DialogFragment {
  Unbinder unbinder;
  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.pager)
  ViewPager mPager;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dialog_test, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The child fragment manager is used because the pages live inside this dialog fragment and
    // should follow its lifecycle rather than the activity's.
    mPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
    // The tabs are filled from the adapter's getCount and getPageTitle.
    mTabLayout.setupWithViewPager(mPager);

    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public class TabPagerAdapter extends FragmentPagerAdapter {
    String[] titles = new String[] {
        "11",
        "22",
        "33",
        "44"
    };
    /**
     * Page cache sized from titles, so both arrays keep the same length. A slot stays null until
     * getItem first asks for it.
     */
    TestContentFragment[] fragments = new TestContentFragment[titles.length];

    public TabPagerAdapter(final FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(final int position) {
      // position must be 0 to 3. If createFragment returns null, the slot stays empty and creation
      // is tried again on the next call.
      if(fragments[position] == null) {
        fragments[position] = TestContentFragment.createFragment(TestContentFragment.class);
      }
      return fragments[position];
    }

    @Override public int getCount() {
      return titles.length;
    }

    @Override public CharSequence getPageTitle(final int position) {
      return titles[position];
    }
  }
}
