/*
 * Connects MaterialAreaFragment to its inflated layout. The constructor finds each view by ID and
 * stores it in the matching field, routes filter layout clicks to open_window, and reads the
 * primary color and title string from resources. unbind reverses this, nulling every view field
 * and removing the click listener; a second unbind throws because target is already null. The base
 * binding handles its own part through super.
 */
package com.galnebex.purchase.mall.campaign.material.area;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class MaterialAreaFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MaterialAreaFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View layoutFilterView;

  @UiThread
  public MaterialAreaFragment_ViewBinding(final MaterialAreaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditSearchLayout = Utils.findRequiredViewAsType(source, R.id.edit_search_layout, "field 'mEditSearchLayout'", RelativeLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", AppCompatEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", AppCompatTextView.class);
    // findRequiredView throws with this description if the layout lacks the ID; the single lookup
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'mLayoutFilter' and method 'open_window'");
    target.mLayoutFilter = Utils.castView(view, R.id.layout_filter, "field 'mLayoutFilter'", RelativeLayout.class);
    layoutFilterView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.open_window(clickView);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources come from the source view's context, so the color follows that context's theme.
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mMaterialAreaStr = res.getString(R.string.material_area);
  }

  @Override
  public void unbind() {
    MaterialAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditSearchLayout = null;
    target.mEditSearch = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.mTvCategory = null;
    target.mLayoutFilter = null;

    // Removing the listener drops its reference to the fragment before the view reference is
    // released.
    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;

    super.unbind();
  }
}
