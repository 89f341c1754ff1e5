/*
 * Renders one fixed heading row above the feedback-type options in a linear layout. It creates one
 * title holder from the normal title layout and fills it with the feedback-type title string,
 * which is read once when the adapter is built. It holds no data and has no click handling, so its
 * item count never changes.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

public class QuestionTitleAdapter extends BaseDelegateAdapter {

    /**
     * Read when the instance is created and reused on every bind, so a text change needs a new
     * adapter.
     */
    private String titleText = mContext.getResources().getString(R.string.feedback_type_title);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createContentViewHolder being the only source of holders for this
        // adapter.
        bindContentViewHolder((TitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    public QuestionTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public TitleViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_normal_title, parent, false));
    }

    public void bindContentViewHolder(TitleViewHolder holder, int position) {
        // The position is ignored because there is only ever one item.
        holder.mTvTitle.setText(titleText);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class TitleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        AppCompatTextView mTvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
