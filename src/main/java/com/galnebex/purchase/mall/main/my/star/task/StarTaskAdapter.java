/*
 * Lists the quarterly star tasks. Each row shows the task name and a status label whose text,
 * color and trailing arrow depend on the task's numeric status. Colors are read from resources
 * once, when the adapter is built. Clicks are reported by row position, so the fragment can look
 * up the entry and open its detail.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;

import java.util.List;

public class StarTaskAdapter extends BaseListAdapter<MyStarTsakDetailBean.TaskListBean, StarTaskAdapter.ViewHolder> {

    /**
     * Field initializers run after the base constructor, so mContext must already be set by
     * BaseListAdapter there, or these lookups fail.
     */
    private int colorDisable = mContext.getResources().getColor(R.color.disbale);
    private int colorDeepGreen = mContext.getResources().getColor(R.color.deep_green);
    private int colorPrimary = mContext.getResources().getColor(R.color.primary);
    private int mBodyText = mContext.getResources().getColor(R.color.body_text);

    public StarTaskAdapter(Context context, @NonNull List data) {
        super(context, data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTaskHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindTaskHolder((ViewHolder) holder, position);
    }

    public ViewHolder createTaskHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_star_task, parent, false));
    }

    public void bindTaskHolder(ViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        MyStarTsakDetailBean.TaskListBean bean = (MyStarTsakDetailBean.TaskListBean) getData().get(position);
        holder.mTvTaskQuarter.setText(bean.getName());
        int status = bean.getStatus();
        // Status codes: 0 not signed, 1 target met, 2 target missed, 3 in progress, 4 not started.
        // For example, status 1 gives deep green text with a right arrow. Status 0 gets the
        // disabled color and no arrow, which matches the fragment ignoring clicks on unsigned
        // tasks.
        switch (status) {
            case 0://未签约
                holder.mTvTaskStatus.setText("未签约");
                holder.mTvTaskStatus.setTextColor(colorDisable);
                // All-zero ids clear the drawables explicitly because holders are recycled; a
                // reused row that showed an arrow would otherwise keep it.
                holder.mTvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 1://已达标
                holder.mTvTaskStatus.setText("已达标");
                holder.mTvTaskStatus.setTextColor(colorDeepGreen);
                holder.mTvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_light_right_arrow, 0);
                break;
            case 2://未达标
                holder.mTvTaskStatus.setText("未达标");
                holder.mTvTaskStatus.setTextColor(mBodyText);
                holder.mTvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_light_right_arrow, 0);
                break;
            case 3://进行中
                holder.mTvTaskStatus.setText("进行中");
                holder.mTvTaskStatus.setTextColor(colorPrimary);
                holder.mTvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_light_right_arrow, 0);
                break;
            case 4://未开始
                holder.mTvTaskStatus.setText("未开始");
                holder.mTvTaskStatus.setTextColor(colorDisable);
                holder.mTvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_light_right_arrow, 0);
                break;
            // An unknown status changes nothing, so the label keeps the text, color and arrow of
            // the row this holder last showed.
            default:
                break;
        }
    }

    /**
     * Static, unlike the brand holder, so it keeps no reference to the adapter; its fields are
     * filled by the view binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_task_quarter)
        AppCompatTextView mTvTaskQuarter;
        @BindView(R.id.tv_task_status)
        AppCompatTextView mTvTaskStatus;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
