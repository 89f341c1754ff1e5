/*
 * Binds the task-detail fragment's text views, root layout, status strings and a click handler on
 * the card view, and releases them on unbind. The card is not stored in a fragment field; only
 * this binding keeps it, so its listener can be removed later. unbind throws if it is called a
 * second time.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class StarTaskDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StarTaskDetailFragment target;

  /**
   * The only reference to the card view, kept so unbind can detach its listener.
   */
  private View viewCvBg;

  @UiThread
  public StarTaskDetailFragment_ViewBinding(final StarTaskDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'mTvTotalTask'", AppCompatTextView.class);
    target.mTvCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_complete_task, "field 'mTvCompleteTask'", AppCompatTextView.class);
    target.mTvLeftTaskVolume = Utils.findRequiredViewAsType(source, R.id.tv_left_task_volume, "field 'mTvLeftTaskVolume'", AppCompatTextView.class);
    target.mTvCompletionRate = Utils.findRequiredViewAsType(source, R.id.tv_completion_rate, "field 'mTvCompletionRate'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", AppCompatTextView.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    // No field receives this view, but findRequiredView still throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.cv_bg, "method 'onClick'");
    viewCvBg = view;
    // Debounced, so a quick double tap reaches onClick once and opens the finish route once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The status labels are read once here, so they follow the view context's configuration at
    // bind time.
    Resources res = source.getContext().getResources();
    target.mProcessing = res.getString(R.string.processing);
    target.mHasNotStarted = res.getString(R.string.has_not_started);
    target.mHasNotStandard = res.getString(R.string.has_not_standard);
    target.mHasStandard = res.getString(R.string.has_standard);
    target.mHasNotSign = res.getString(R.string.has_not_sign);
  }

  @Override
  public void unbind() {
    StarTaskDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalTask = null;
    target.mTvCompleteTask = null;
    target.mTvLeftTaskVolume = null;
    target.mTvCompletionRate = null;
    target.mTvTime = null;
    target.mTvTag = null;
    target.mLinearRoot = null;

    // Detaching the listener stops the card view from holding the listener that refers to the
    // fragment.
    viewCvBg.setOnClickListener(null);
    viewCvBg = null;

    super.unbind();
  }
}
