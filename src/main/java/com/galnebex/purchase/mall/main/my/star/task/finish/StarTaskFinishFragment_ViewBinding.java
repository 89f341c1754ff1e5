/*
 * Binds the fragment's six radio buttons, its recycler view and its refresh layout at
 * construction, and sends clicks on all six buttons to the fragment's onClick. Each button is
 * looked up, cast, kept in its own field and given a debounced listener. unbind reverses this: it
 * nulls the fragment's fields, removes each listener and then lets the base binding release its
 * part.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarTaskFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null until unbind; nulling it marks this binding as already used.
   */
  private StarTaskFinishFragment target;

  /**
   * This and the other view fields are kept only so unbind can detach the listener from the same
   * view.
   */
  private View quarter1View;

  private View quarter2View;

  private View quarter3View;

  private View quarter4View;

  private View hasCompleteView;

  private View afterSaleView;

  @UiThread
  public StarTaskFinishFragment_ViewBinding(final StarTaskFinishFragment target, View source) {
    // The base binding handles the base fragment's own fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no tv_quarter_1; the description names both the field and the click
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_quarter_1, "field 'mTvQuarter1' and method 'onClick'");
    // The cast fails with an error if the view is not a RadioButton.
    target.mTvQuarter1 = Utils.castView(view, R.id.tv_quarter_1, "field 'mTvQuarter1'", RadioButton.class);
    quarter1View = view;
    // The debouncing listener ignores repeat clicks until it has reset on the main thread, so a
    // quick double tap sends one load, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The fragment's onClick switches on the view id to tell the quarter from the status
        // change.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarter_2, "field 'mTvQuarter2' and method 'onClick'");
    target.mTvQuarter2 = Utils.castView(view, R.id.tv_quarter_2, "field 'mTvQuarter2'", RadioButton.class);
    quarter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarter_3, "field 'mTvQuarter3' and method 'onClick'");
    target.mTvQuarter3 = Utils.castView(view, R.id.tv_quarter_3, "field 'mTvQuarter3'", RadioButton.class);
    quarter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarter_4, "field 'mTvQuarter4' and method 'onClick'");
    target.mTvQuarter4 = Utils.castView(view, R.id.tv_quarter_4, "field 'mTvQuarter4'", RadioButton.class);
    quarter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The status buttons use the same onClick and differ only by id.
    view = Utils.findRequiredView(source, R.id.tv_has_complete, "field 'mTvHasComplete' and method 'onClick'");
    target.mTvHasComplete = Utils.castView(view, R.id.tv_has_complete, "field 'mTvHasComplete'", RadioButton.class);
    hasCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_sale, "field 'mTvAfterSale' and method 'onClick'");
    target.mTvAfterSale = Utils.castView(view, R.id.tv_after_sale, "field 'mTvAfterSale'", RadioButton.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two are plain fields with no click handler, so no view is kept for them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StarTaskFinishFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuarter1 = null;
    target.mTvQuarter2 = null;
    target.mTvQuarter3 = null;
    target.mTvQuarter4 = null;
    target.mTvHasComplete = null;
    target.mTvAfterSale = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    quarter1View.setOnClickListener(null);
    quarter1View = null;
    quarter2View.setOnClickListener(null);
    quarter2View = null;
    quarter3View.setOnClickListener(null);
    quarter3View = null;
    quarter4View.setOnClickListener(null);
    quarter4View = null;
    hasCompleteView.setOnClickListener(null);
    hasCompleteView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;

    // Base cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
