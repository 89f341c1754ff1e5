/*
 * Builds the material area screen, with a toolbar that toggles a search bar, a three-tab ViewPager
 * of list fragments, and a category filter popup. Searches, clears and category picks are not
 * applied here. They are posted on AppBus as ShareInfo or MaterialTask events tagged with
 * currentIndex, which the page listener keeps equal to the selected tab. The injected presenter
 * loads categories, and showCategories then fills the popup and may badge the first tab. That call
 * relies on setupCategoryPopup and setupViewPager having already run.
 */
package com.galnebex.purchase.mall.campaign.material.area;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.AppBus;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView2;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.bean.MaterialTask;
import com.galnebex.purchase.bean.ShareInfo;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;
import com.galnebex.purchase.data.bean.request.MaterialRequest;
import com.galnebex.purchase.widget.SimpleTextWatcher;
import com.galnebex.purchase.mall.campaign.material.popup.MaterialCategoryPopup;
import com.galnebex.purchase.mall.campaign.material.adapter.TitledFragmentPagerAdapter;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/material/area")
public class MaterialAreaFragment extends BaseFragment implements View.OnClickListener, MaterialAreaContract.MaterialAreaView {

  /**
   * MaterialAreaPresenterBinder sets this from outside the fragment; initData and getPresenter use
   * it without a null check, so injection has to happen first.
   */
  MaterialAreaContract.MaterialAreaPresenter presenter;

  @BindString(R.string.material_area)
  String mMaterialAreaStr;
  @BindColor(R.color.primary)
  int mPrimaryColor;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.app_bar_layout)
  AppBarLayout mAppBarLayout;
  @BindView(R.id.edit_search_layout)
  RelativeLayout mEditSearchLayout;
  @BindView(R.id.edit_search)
  AppCompatEditText mEditSearch;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.tv_category)
  AppCompatTextView mTvCategory;
  @BindView(R.id.layout_filter)
  RelativeLayout mLayoutFilter;

  private Drawable clearIcon;
  private Drawable searchIcon;
  /**
   * Fixes the tab count at three: createFragments, setupViewPager and setupTabs all loop over this
   * array, so each fragment, adapter page and tab share the same index.
   */
  private String[] tabTitles = {"全部", "购买过", "转发过"};
  private List<Fragment> mFragments = new ArrayList<>();
  /**
   * Starts at 0 to match the first page; it is sent with every search and filter event and passed
   * to the popup when it opens.
   */
  private int currentIndex;
  private MaterialCategoryPopup categoryPopup;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_material;
  }

  @Override
  protected com.galnebex.purchase.base.Presenter getPresenter() {
    return presenter;
  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    setupToolbar();
    // createFragments must run before setupViewPager, because the adapter receives mFragments as
    // it stands at that moment.
    createFragments();
    setupViewPager();
    setupTabs();
    setupSearch();
    setupCategoryPopup();
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadCategories();
  }

  private void setupToolbar() {
    setTitle2(mMaterialAreaStr);
    setHasOptionsMenu(true);
    setHomeAsUpIndicator(R.drawable.icon_commodity_detail_back_white);
    mToolbar.inflateMenu(R.menu.menu_material_search);
    // Swaps between two menus. The search item replaces itself with a cancel item and reveals the
    // search bar; cancel reverses that, empties the field, hides the keyboard and posts a
    // ShareInfo with an empty keyword for the current tab.
    mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
          case R.id.menu_search_black:
            mToolbar.getMenu().clear();
            mToolbar.inflateMenu(R.menu.menu_cancel);
            mEditSearchLayout.setVisibility(View.VISIBLE);
            break;
          case R.id.action_cancel:
            mToolbar.getMenu().clear();
            mToolbar.inflateMenu(R.menu.menu_material_search);
            mEditSearch.setText("");
            KeyboardUtils.hideSoftInput(mEditSearch.getWindowToken(), getActivity());
            mEditSearchLayout.setVisibility(View.GONE);
            AppBus.getDefault().post(new ShareInfo("", currentIndex));
            break;
          case R.id.menu_question_mark:
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.mall.example/AppPage/shareActive/index.html").navigation();
            break;
        }
        return false;
      }
    });

    mToolbar.setNavigationOnClickListener(v -> this.onBackClick(v));
  }

  private void onBackClick(View v) {
    finish();
  }

  private void setupSearch() {
    clearIcon = ResourceUtils.getDrawable(R.drawable.icon_clear_text);
    searchIcon = ResourceUtils.getDrawable(R.drawable.icon_search);
    // setCompoundDrawables draws each drawable with its current bounds, so without these bounds
    // the icons would have zero size and not appear.
    clearIcon.setBounds(0, 0, clearIcon.getMinimumWidth(), clearIcon.getMinimumHeight());
    searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());

    // Only an ACTION_UP while the clear icon is visible is acted on, and every path returns false
    // so the EditText still handles the touch itself.
    mEditSearch.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (clearIcon.isVisible()) {
          if (clearIcon == null) return false;
          if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
          }
          // A tap on the right-hand clear icon empties the search
          if (event.getX() > mEditSearch.getWidth()
              - mEditSearch.getPaddingRight()
              - clearIcon.getIntrinsicWidth()) {
            // For example, with a 600px field, 20px right padding and a 40px icon, only taps with
            // x above 540 reach this line.
            mEditSearch.setText("");
            AppBus.getDefault().post(new ShareInfo("", currentIndex));
          }
        } else {
          return false;
        }
        return false;
      }
    });

    // Keeps the clear icon in step with the text: an empty field shows only the search icon
    // through clearText, and any text adds the clear icon on the right, which the touch listener
    // then responds to.
    mEditSearch.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (EditTextUtils.isEmpty(mEditSearch)) {
          clearText();
        } else {
          mEditSearch.setCompoundDrawables(searchIcon, null, clearIcon, null);
        }
      }
    });

    mEditSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
  }

  /**
   * Handles only the keyboard search action. An empty field returns false and leaves the keyboard
   * open. Otherwise the trimmed text is posted, so " abc " becomes "abc", and text made only of
   * spaces is posted as an empty keyword. Returning true consumes the action.
   */
  private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (EditTextUtils.isEmpty(mEditSearch)) return false;
      mEditSearch.clearFocus();
      if (!TextUtils.isEmpty(mEditSearch.getText().toString().trim())) {
        AppBus.getDefault().post(new ShareInfo(mEditSearch.getText().toString().trim(), currentIndex));
      } else {
        AppBus.getDefault().post(new ShareInfo("", currentIndex));
      }
      KeyboardUtils.hideSoftInput(mEditSearch.getWindowToken(), getActivity());
      return true;
    }
    return false;
  }

  private void setupCategoryPopup() {
    categoryPopup = new MaterialCategoryPopup(mContext, R.layout.popup_window_list2,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        (categoryName, filterCategoryNames, categoryIds) -> onCategorySelected(categoryName, filterCategoryNames, categoryIds));
  }

  /**
   * The popup calls this with the chosen name and IDs; an empty name resets the label text and
   * clears the selected state of both label and filter layout, otherwise both show as selected
   * with the name.
   */
  private void onCategorySelected(String categoryName, StringBuilder filterCategoryNames, StringBuilder categoryIds) {
    if (categoryName.isEmpty()) {
      mTvCategory.setText("选择商品分类");
      mTvCategory.setSelected(false);
      mLayoutFilter.setSelected(false);
    } else {
      mTvCategory.setText(categoryName);
      mTvCategory.setSelected(true);
      mLayoutFilter.setSelected(true);
    }

    // Builds a request with page size 10 from the chosen category IDs and the current search field
    // text, and posts it together with the current tab index.
    MaterialRequest request = new MaterialRequest();
    request.setPageSize(10);
    request.setMaterialTypeIds(categoryIds.toString());
    request.setSearchField(mEditSearch.getText().toString());
    AppBus.getDefault().post(new MaterialTask(categoryIds, currentIndex, request));
  }

  /**
   * Adds one blank tab per title only when the TabLayout is empty; it runs after setupViewPager,
   * so if setupWithViewPager left tabs in place this does nothing.
   */
  private void setupTabs() {
    if (mTabLayout.getTabCount() == 0) {
      for (int i = 0; i < tabTitles.length; i++) {
        TabLayout.Tab newTab = mTabLayout.newTab();
        mTabLayout.addTab(newTab);
      }
    }
  }

  /**
   * Builds one list fragment per title through ARouter, passing the tab index under both extras;
   * the cast requires that route to yield a MaterialAreaListFragment.
   */
  private void createFragments() {
    for (int i = 0; i < tabTitles.length; i++) {
      MaterialAreaListFragment fragment = (MaterialAreaListFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/mall/campaign/material/arealist")
          .withInt("current_index", i)
          .withInt("materialTitleIndex", i)
          .navigation();
      mFragments.add(fragment);
    }
  }

  private void setupViewPager() {
    TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(adapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // Only page selection matters here: it keeps currentIndex in step so later search and filter
      // events and the popup use the visible tab.
      @Override public void onPageSelected(int position) {
        currentIndex = position;
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    adapter.setData(tabTitles, mFragments);
    mTabLayout.setupWithViewPager(mViewPager);
    // Custom tab views are set only after setupWithViewPager, which rebuilds the tabs from the
    // adapter and would discard earlier ones; showCategories later reads tab 0's custom view.
    for (int i = 0; i < tabTitles.length; i++) {
      TabLayout.Tab tab = mTabLayout.getTabAt(i);
      tab.setCustomView(R.layout.item_tab_layout);
      AppCompatTextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_text);
      textView.setText(tabTitles[i]);
    }
  }

  public void clearText() {
    mEditSearch.setCompoundDrawables(searchIcon, null, null, null);
  }

  @Override
  public void showCategories(List<MaterialCategoryResult.DataBean> dataList) {
    categoryPopup.setCategories(dataList);
    // tab红点显示
    boolean showBadge = false;
    for (MaterialCategoryResult.DataBean data : dataList) {
      if (data.getIsRead() == 1) {
        showBadge = true;
      }
    }
    if (showBadge) {
      BadgeLayout tabView = (BadgeLayout) mTabLayout.getTabAt(0).getCustomView();
      BadgeView2 badgeView = new BadgeView2();
      badgeView.setBadgeSize(ResourceUtils.dpToPx(5.0f));
      tabView.setBadgeView(badgeView);
      tabView.setPrimaryColor(mPrimaryColor);
      tabView.showBadge(1.0f);
    }
  }

  @Override
  public void onClick(View v) {
    dismissPopup();
  }

  /**
   * Reached through the debounced listener in the view binding; it opens the popup anchored on the
   * toolbar for the current tab, then hides the keyboard.
   */
  @OnClick(R.id.layout_filter)
  public void open_window(View v) {
    switch (v.getId()) {
      case R.id.layout_filter:
        showPopup();
        KeyboardUtils.hideSoftInput(v.getWindowToken(), getActivity());
        break;
    }
  }

  private void showPopup() {
    // The null check covers calls made before setupCategoryPopup has created the popup.
    if (categoryPopup != null) {
      categoryPopup.showAtAnchor(mToolbar, currentIndex);
    }
  }

  private void dismissPopup() {
    if (categoryPopup != null) {
      categoryPopup.dismissPopup();
    }
  }
}
