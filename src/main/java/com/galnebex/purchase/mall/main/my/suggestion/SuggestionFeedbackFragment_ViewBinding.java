/*
 * Binds the feedback fragment to its inflated layout. It finds the required RecyclerView, wires
 * the submit button to onItemClick through a debouncing listener, and copies the margin dimension
 * and all string resources into the fragment's fields. unbind clears the view reference and the
 * click listener and may be called only once.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class SuggestionFeedbackFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SuggestionFeedbackFragment target;

  private View confirmSubmitView;

  @UiThread
  public SuggestionFeedbackFragment_ViewBinding(final SuggestionFeedbackFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout; the quoted text names the field in that error.
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    View view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_confirm_submit, "method 'onItemClick'");
    confirmSubmitView = view;
    // The debouncing listener ignores a further click until the current one is handled, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    Context context = source.getContext();
    Resources r = context.getResources();
    // These fields are null until this constructor runs, and initQuestionTypes and the toast
    // messages read them.
    target.mPrimaryMargin = r.getDimensionPixelSize(R.dimen.primary_margin);
    target.mTransitionWithPic = r.getString(R.string.transition_with_pic);
    target.mPageInfoError = r.getString(R.string.page_info_error);
    target.mOfficialWebsiteUnstable = r.getString(R.string.official_website_unstable);
    target.mPayMeetProblem = r.getString(R.string.pay_meet_problem);
    target.mDiscussFeature = r.getString(R.string.discuss_feature);
    target.mAccountProblem = r.getString(R.string.account_problem);
    target.mOther = r.getString(R.string.other);
    target.mSelectQuestionTypeToast = r.getString(R.string.select_question_type_toast);
    target.mFeedbackSuccess = r.getString(R.string.feedback_success);
    target.mSuggestionDialogTips = r.getString(R.string.suggestion_dialog_tips);
  }

  @Override
  public void unbind() {
    SuggestionFeedbackFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;

    super.unbind();
  }
}
