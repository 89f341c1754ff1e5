/*
 * Shows one quarterly or yearly star task. The routed type decides the screen title, and all
 * routed values go to the presenter, which loads the detail and calls showTaskDetail. That method
 * fills the date range, a status tag, the amounts and the completion rate. Tapping the card opens
 * the finish-task route for the same task. The presenter field is set from outside and must be in
 * place before initData runs.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.QuarterOrYearTaskDetailBean;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/star/task/detail")
public class StarTaskDetailFragment extends BaseFragment implements StarTaskDetailContract.StarTaskDetailView {

  /**
   * Type 2 means yearly and 1 quarterly; any other value leaves the title unset and makes the
   * presenter's load fail.
   */
  @Autowired(name = "task_type")
  int mType;

  @Autowired(name = "task_id")
  int taskId;

  @Autowired(name = "task_title_seasion")
  String mTitle;

  @Autowired(name = "year")
  String year;

  /**
   * Sent as quarterNo only for quarterly tasks; yearly loads do not send it.
   */
  @Autowired(name = "task_seasion_id")
  int taskSeasonId;

  StarTaskDetailContract.StarTaskDetailPresenter presenter;

  @BindView(R.id.tv_total_task) AppCompatTextView mTvTotalTask;
  @BindView(R.id.tv_complete_task) AppCompatTextView mTvCompleteTask;
  @BindView(R.id.tv_left_task_volume) AppCompatTextView mTvLeftTaskVolume;
  @BindView(R.id.tv_completion_rate) AppCompatTextView mTvCompletionRate;
  @BindView(R.id.tv_time) AppCompatTextView mTvTime;
  @BindView(R.id.tv_tag) AppCompatTextView mTvTag;
  @BindView(R.id.linear_root) LinearLayout mLinearRoot;

  @BindString(R.string.processing) String mProcessing;
  @BindString(R.string.has_not_started) String mHasNotStarted;
  @BindString(R.string.has_not_standard) String mHasNotStandard;
  @BindString(R.string.has_standard) String mHasStandard;
  @BindString(R.string.has_not_sign) String mHasNotSign;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_star_task_detail_2;
  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    // 2 年度任务, 1 季度任务
    if (mType == 2) {
      setTitleRes(R.string.annual_task_volume);
    } else if (mType == 1) {
      setTitle2(mTitle);
    }
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadTaskDetail(mType, taskId, taskSeasonId, year);
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @OnClick({R.id.cv_bg}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cv_bg:
        // The id goes in as text to match openFinishTask's String parameter, which puts it into
        // the route as a string extra.
        presenter.openFinishTask(String.valueOf(taskId),year, taskSeasonId);
        break;
    }
  }

  @Override
  public void showTaskDetail(QuarterOrYearTaskDetailBean bean) {
    // Joins the formatted start and end dates with the character 至 and no spaces.
    mTvTime.setText(TextUtils.concat(DateUtils.formatDate(bean.getStartTime()), "至", DateUtils.formatDate(bean.getEndTime())));
    // Status picks the tag text and background: 0 is mHasNotSign on gray, 1 is mHasStandard on
    // green, 2 is mHasNotStandard on gray, 3 is mProcessing on the primary color, and 4 is
    // mHasNotStarted on gray. Any other status leaves the tag unchanged.
    switch (bean.getStatus()) {
      case 0:
        mTvTag.setBackground(getResources().getDrawable(R.drawable.bg_star_task_gray_corner));
        mTvTag.setText(mHasNotSign);
        break;
      case 1:
        mTvTag.setBackground(getResources().getDrawable(R.drawable.bg_star_task_green_corner));
        mTvTag.setText(mHasStandard);
        break;
      case 2:
        mTvTag.setBackground(getResources().getDrawable(R.drawable.bg_star_task_gray_corner));
        mTvTag.setText(mHasNotStandard);
        break;
      case 3:
        mTvTag.setBackground(getResources().getDrawable(R.drawable.bg_star_task_primary_corner));
        mTvTag.setText(mProcessing);
        break;
      case 4:
        mTvTag.setBackground(getResources().getDrawable(R.drawable.bg_star_task_gray_corner));
        mTvTag.setText(mHasNotStarted);
        break;
      default:
        break;
    }
    // The total and the remaining volume get a ¥ prefix, while the completed amount is shown bare;
    // an all-task load of 5000 shows ¥5000.
    mTvTotalTask.setText(String.valueOf("¥" + bean.getAllTaskLoad()));
    mTvCompleteTask.setText(String.valueOf(bean.getSucTaskLoad()));
    mTvLeftTaskVolume.setText(String.valueOf("¥" + bean.getTaskLoad()));
    // Appends a percent sign, so a rate of 85 reads 85%.
    mTvCompletionRate.setText(TextUtils.concat(String.valueOf(bean.getSucLv()),"%"));
  }
}
