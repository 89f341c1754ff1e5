/*
 * Binds the yearly star-task fragment's views, click handlers and resources when its view is
 * created, and releases them again on unbind. The constructor looks up each required view by id
 * and stores it in a fragment field. It routes four clickable views to the fragment's single
 * onClick and keeps those views so their listeners can be removed later. Four strings and one
 * dimension are read once from the view's context. unbind may run only once: it drops the target,
 * nulls the view fields and detaches the listeners before the base class unbinds.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarTaskFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private StarTaskFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's mFrameChooseTime holds the
   * same view.
   */
  private View viewFrameChooseTime;

  private View viewTvToPurcharse;

  private View viewTvTaskValueYear;

  private View viewTvTaskHasCompleteValueYear;

  @UiThread
  public StarTaskFragment_ViewBinding(final StarTaskFragment target, View source) {
    // Runs the base binding before the fields declared by this fragment are filled.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. A layout change that drops one of these ids therefore fails at bind time.
    target.mTvHasCompleteQuarter = Utils.findRequiredViewAsType(source, R.id.tv_has_complete_quarter, "field 'mTvHasCompleteQuarter'", AppCompatTextView.class);
    target.mTvLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_left_day, "field 'mTvLeftDay'", AppCompatTextView.class);
    // Clickable views are found once as plain Views and then cast into the field, so one reference
    // both carries the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.frame_choose_time, "field 'mFrameChooseTime' and method 'onClick'");
    target.mFrameChooseTime = Utils.castView(view, R.id.frame_choose_time, "field 'mFrameChooseTime'", FrameLayout.class);
    viewFrameChooseTime = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread. All four clickable views call the same onClick, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFrameTopInfo = Utils.findRequiredViewAsType(source, R.id.frame_top_info, "field 'mFrameTopInfo'", FrameLayout.class);
    target.mRelativeTopInfo = Utils.findRequiredViewAsType(source, R.id.relative_top_info, "field 'mRelativeTopInfo'", RelativeLayout.class);
    target.mLinearTaskInfo = Utils.findRequiredViewAsType(source, R.id.linear_task_info, "field 'mLinearTaskInfo'", LinearLayout.class);
    target.mTvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'mTvChooseTime'", AppCompatTextView.class);
    target.mTvLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'mTvLeftPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_purcharse, "field 'mTvToPurcharse' and method 'onClick'");
    target.mTvToPurcharse = Utils.castView(view, R.id.tv_to_purcharse, "field 'mTvToPurcharse'", AppCompatTextView.class);
    viewTvToPurcharse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_value_year, "field 'mTvTaskValueYear' and method 'onClick'");
    target.mTvTaskValueYear = Utils.castView(view, R.id.tv_task_value_year, "field 'mTvTaskValueYear'", AppCompatTextView.class);
    viewTvTaskValueYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_has_complete_value_year, "field 'mTvTaskHasCompleteValueYear' and method 'onClick'");
    target.mTvTaskHasCompleteValueYear = Utils.castView(view, R.id.tv_task_has_complete_value_year, "field 'mTvTaskHasCompleteValueYear'", AppCompatTextView.class);
    viewTvTaskHasCompleteValueYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerViewTask = Utils.findRequiredViewAsType(source, R.id.recyclerView_task, "field 'mRecyclerViewTask'", RecyclerView.class);
    target.mRecyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_brand, "field 'mRecyclerViewBrand'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mHasCompleteStarTask = Utils.findRequiredViewAsType(source, R.id.string_has_complete_star_task, "field 'mHasCompleteStarTask'", AppCompatTextView.class);
    // Resources come from the source view's context, so the values follow that context's
    // configuration at bind time.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.mPrimaryDivide = res.getDimensionPixelSize(R.dimen.primary_divide);
    target.mThisSeasonHasLeft = res.getString(R.string.this_season_has_left);
    // Stored as raw resource text; no formatting is applied here.
    target.mFromThisQuarterTargerLeftWithHolder = res.getString(R.string.from_this_quarter_target_left_with_holder);
    target.mAnnualTaskVolumeWithHolder = res.getString(R.string.annual_task_volume_with_holder);
    target.mAnnualTaskHasCompleteValumeWithHolder = res.getString(R.string.annual_task_has_complete_volume_with_holder);
  }

  /**
   * Clears everything the constructor set; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    StarTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so any use of them
    // after unbind sees null.
    target.mTvHasCompleteQuarter = null;
    target.mTvLeftDay = null;
    target.mFrameChooseTime = null;
    target.mFrameTopInfo = null;
    target.mRelativeTopInfo = null;
    target.mLinearTaskInfo = null;
    target.mTvChooseTime = null;
    target.mTvLeftPrice = null;
    target.mTvToPurcharse = null;
    target.mTvTaskValueYear = null;
    target.mTvTaskHasCompleteValueYear = null;
    target.mRecyclerViewTask = null;
    target.mRecyclerViewBrand = null;
    target.mRefreshLayout = null;
    target.mHasCompleteStarTask = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewFrameChooseTime.setOnClickListener(null);
    viewFrameChooseTime = null;
    viewTvToPurcharse.setOnClickListener(null);
    viewTvToPurcharse = null;
    viewTvTaskValueYear.setOnClickListener(null);
    viewTvTaskValueYear = null;
    viewTvTaskHasCompleteValueYear.setOnClickListener(null);
    viewTvTaskHasCompleteValueYear = null;

    super.unbind();
  }
}
