/*
 * Runs the star task screen. It shows a year's task summary, the quarterly task list and the
 * brands that count toward the task, and lets the user pick another year. initView2 sets up both
 * lists and initData loads the current year through the presenter. The view callback
 * showYearTaskDetail then fills the adapters and summary texts. selectedYear is shared by loading,
 * refreshing, the year picker and every navigation to a detail page. Quarter-specific views appear
 * only when the selected year is the current one; otherwise only yearly totals are shown.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;
import com.galnebex.purchase.ui.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/star/task")
public class StarTaskFragment extends BaseFragment implements StarTaskContract.StarTaskView {

    @BindView(R.id.frame_top_info)
    FrameLayout mFrameTopInfo;
    @BindView(R.id.linear_task_info)
    LinearLayout mLinearTaskInfo;
    @BindView(R.id.recyclerView_task)
    RecyclerView mRecyclerViewTask;
    @BindView(R.id.recyclerView_brand)
    RecyclerView mRecyclerViewBrand;
    @BindView(R.id.relative_top_info)
    RelativeLayout mRelativeTopInfo;
    @BindView(R.id.tv_task_value_year)
    AppCompatTextView mTvTaskValueYear;
    @BindView(R.id.tv_task_has_complete_value_year)
    AppCompatTextView mTvTaskHasCompleteValueYear;
    @BindView(R.id.frame_choose_time)
    FrameLayout mFrameChooseTime;
    @BindView(R.id.tv_to_purcharse)
    AppCompatTextView mTvToPurcharse;
    @BindView(R.id.tv_left_day)
    AppCompatTextView mTvLeftDay;
    @BindView(R.id.tv_left_price)
    AppCompatTextView mTvLeftPrice;
    @BindView(R.id.tv_has_complete_quarter)
    AppCompatTextView mTvHasCompleteQuarter;
    @BindView(R.id.string_has_complete_star_task)
    AppCompatTextView mHasCompleteStarTask;
    @BindView(R.id.tv_choose_time)
    AppCompatTextView mTvChooseTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    StarTaskContract.StarTaskPresenter presenter;

    @BindDimen(R.dimen.primary_divide)
    int mPrimaryDivide;

    @BindString(R.string.this_season_has_left)
    String mThisSeasonHasLeft;
    @BindString(R.string.from_this_quarter_target_left_with_holder)
    String mFromThisQuarterTargerLeftWithHolder;
    @BindString(R.string.annual_task_volume_with_holder)
    String mAnnualTaskVolumeWithHolder;
    @BindString(R.string.annual_task_has_complete_volume_with_holder)
    String mAnnualTaskHasCompleteValumeWithHolder;

    StarTaskAdapter taskAdapter;
    StarBrandAdapter brandAdapter;

    TimePickerView timePicker;

    /**
     * Four-digit year string used for loading and passed as the year extra to detail pages. It is
     * null until initData sets it to the current year, and each picker choice replaces it.
     */
    String selectedYear = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_task;
    }


    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.my_star_task);

        // Tasks form a single column separated by dividers, while brands fill a four-column grid.
        mRecyclerViewTask.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewTask.addItemDecoration(new DividerDecoration(getContext()));
        mRecyclerViewTask.setAdapter(taskAdapter = new StarTaskAdapter(getContext(), new ArrayList()));
        // Both consumers receive the clicked adapter position, which the handlers use as an index
        // into that adapter's data.
        taskAdapter.addItemClickConsumer(integer -> openTaskDetail(integer));

        mRecyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerViewBrand.setAdapter(brandAdapter = new StarBrandAdapter(getContext(), new ArrayList()));
        brandAdapter.addItemClickConsumer(integer -> openBrandList(integer));
    }

    /**
     * 跳转到季度任务详情界面
     */
    private void openTaskDetail(Integer integer) {
        MyStarTsakDetailBean.TaskListBean bean = (MyStarTsakDetailBean.TaskListBean) taskAdapter.getData().get(integer);
        // Unsigned quarters (status 0) open nothing; the adapter also draws them without an arrow.
        if (bean.getStatus() == 0) {
            //只有签约的季度任务才允许点击查看详情
            return;
        }
        // Tasks whose id is zero or below are not routed to the detail page.
        if (bean.getId() <= 0) {
            return;
        }
        // Task type 1 marks a quarterly detail; the yearly entry in onClick sends type 2 with no
        // quarter number or title.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/star/task/detail")
                .withInt("task_id", bean.getId())
                .withInt("task_type", 1)
                .withInt("task_seasion_id", bean.getQuarterNo())
                .withString("year", selectedYear)
                .withString("task_title_seasion", ((MyStarTsakDetailBean.TaskListBean) taskAdapter.getData().get(integer)).getName())
                .navigation();
    }

    /**
     * Opens the product list filtered to the one clicked brand, passing its id as a string.
     */
    private void openBrandList(Integer integer) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list").withString("brandId", String.valueOf(((MyStarTsakDetailBean.BrandListBean) brandAdapter.getData().get(integer)).getId())).navigation();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load uses the current year, formatted with the default locale.
        selectedYear = DateUtils.formatNow(new SimpleDateFormat("yyyy", Locale.getDefault()));
        presenter.loadYearTask(selectedYear);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The introduction action is handed to the presenter, and any other item goes to the base
        // class.
        if (id == R.id.action_task_introduce) {
            presenter.openTaskInfoPage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 创建 toolbar 菜单
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the introduction action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_star_task, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads whichever year is selected, through loadYearTask rather than the
        // picker's reloadYearTask.
        super.onRefresh(refreshLayout);
        presenter.loadYearTask(selectedYear);
    }

    @OnClick({R.id.frame_choose_time, R.id.tv_to_purcharse, R.id.tv_task_value_year, R.id.tv_task_has_complete_value_year})
    public void onClick(View v) {
        switch (v.getId()) {
            //选择时间
            case R.id.frame_choose_time:
                showTimePicker();
                break;
            case R.id.tv_to_purcharse:
                // brandAdapter is created in initView2; until then the purchase click does
                // nothing.
                if (brandAdapter == null) {
                    return;
                }
                // Joins every brand id with a trailing comma: ids 3 and 7 give "3,7,", and an
                // empty brand list sends an empty string.
                StringBuilder brandId = new StringBuilder();
                for (MyStarTsakDetailBean.BrandListBean brandlistBean : brandAdapter.getData()) {
                    brandId.append(brandlistBean.getId()).append(",");
                }
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list").withString("brandId", brandId.toString()).navigation();
                break;
            // Both yearly figures open the yearly detail, which needs the presenter's task id; an
            // id of zero or below leaves the click without effect.
            case R.id.tv_task_value_year:
            case R.id.tv_task_has_complete_value_year:
                //年度符合跳转
                if (presenter.getId() <= 0) {
                    return;
                }
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/main/my/star/task/detail")
                        .withInt("task_id", presenter.getId())
                        .withInt("task_type", 2)
                        .withString("year", selectedYear)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showYearTaskDetail(MyStarTsakDetailBean starTaskDetail) {
        // Quarter views apply only when the selected year equals the current one. Picking any
        // earlier year gives false, which hides the quarter panel and shows that year's completed
        // count.
        boolean showQuarterTask = TextUtils.equals(DateUtils.formatNow(new SimpleDateFormat("yyyy", Locale.getDefault())), selectedYear);

        updateCompletionView(showQuarterTask);
        taskAdapter.setData(starTaskDetail.getTaskList());
        brandAdapter.setData(starTaskDetail.getBrandList());
        // Quarter time is treated as seconds and turned into whole days by integer division:
        // 200000 / 60 / 60 / 24 gives 2, and the remainder is dropped. The int cast applies to the
        // value before the divisions.
        mTvLeftDay.setText(String.format(Locale.getDefault(), mThisSeasonHasLeft, (int) starTaskDetail.getQuarterTime() / 60 / 60 / 24));

        // The completed count follows the mode: quarter successes for the current year, year
        // successes otherwise.
        mTvHasCompleteQuarter.setText(String.valueOf(showQuarterTask ? starTaskDetail.getQuarterSucTaskNo() : starTaskDetail.getYearSucTaskNo()));
        // Receives the quarter's total and current task numbers; this text is hidden when another
        // year is shown.
        mTvLeftPrice.setText(String.format(Locale.getDefault(), mFromThisQuarterTargerLeftWithHolder, starTaskDetail.getQuarterAllTaskNo(), starTaskDetail.getQuarterTaskNo()));
        mTvTaskValueYear.setText(String.format(Locale.getDefault(), mAnnualTaskVolumeWithHolder, starTaskDetail.getYearTaskNo()));
        mTvTaskHasCompleteValueYear.setText(String.format(Locale.getDefault(), mAnnualTaskHasCompleteValumeWithHolder, starTaskDetail.getYearSucTaskNo()));
    }


    private void showTimePicker() {
        // The picker is built on first use and then reused, so its range is fixed at that moment.
        if (timePicker == null) {
            buildTimePicker();
        }
        if (timePicker != null) {
            timePicker.show();
        }
    }

    private void buildTimePicker() {
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based and lenient by default, so month 1 with day 0 rolls back
        // to the last day of the preceding month. Hour and minute are zeroed, but seconds and
        // milliseconds keep their current values.
        startDate.set(2019, 1, 0, 0, 0);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The same roll-back applied to the next month lands on the last day of the current month,
        // so the current year is the last one offered.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, 0, 0, 0);

        // Only the year column is enabled, so the picker returns a date of which only the year is
        // used.
        timePicker = new TimePickerView.Builder(getContext(), (date, v) -> {
            onYearSelected(date, v);
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    /**
     * Takes the year of the chosen date, shows it in the chooser and asks the presenter to reload
     * that year through reloadYearTask.
     */
    private void onYearSelected(Date date, View v) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        selectedYear = String.valueOf(selected.get(Calendar.YEAR));

        mTvChooseTime.setText(selectedYear);
        presenter.reloadYearTask(selectedYear);
    }


    /**
     * 更新季度任务或者年度任务进度展示
     */
    private void updateCompletionView(boolean showQuarterTask) {
        // In year mode the quarter-only rows, the remaining-time texts and the purchase button are
        // hidden and the completion label changes. The top panel also gets a different height and
        // background.
        mHasCompleteStarTask.setText(showQuarterTask ? R.string.string_has_complete_star_task : R.string.string_has_complete_year_star_task);
        mLinearTaskInfo.setVisibility(showQuarterTask ? View.VISIBLE : View.GONE);
        mTvLeftPrice.setVisibility(showQuarterTask ? View.VISIBLE : View.GONE);
        mTvLeftDay.setVisibility(showQuarterTask ? View.VISIBLE : View.GONE);
        mTvToPurcharse.setVisibility(showQuarterTask ? View.VISIBLE : View.GONE);

        if (showQuarterTask) {
            // -1 is a MATCH_PARENT width, and the panel is 260dp tall in quarter mode against
            // 200dp in year mode. These are LinearLayout params, so the frame's parent must be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) ResourceUtils.dp2px(260));
            mFrameTopInfo.setLayoutParams(layoutParams);
            mFrameTopInfo.setBackground(getResources().getDrawable(R.drawable.layer_star_task_top));
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) ResourceUtils.dp2px(200));
            mFrameTopInfo.setLayoutParams(layoutParams);
            mFrameTopInfo.setBackground(getResources().getDrawable(R.drawable.bg_star_task));
        }
    }
}
