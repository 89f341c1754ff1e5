/*
 * A single footer row for the commodity detail list that shows a count stepper. The adapter holds
 * the count, its upper limit and an enabled flag, and pushes them into the stepper on every bind.
 * The stepper reports changes back through a listener that stores the new count and passes it to
 * an optional OnCountChangeListener. Taps on the stepper are published with the row's position to
 * a click subject, which is created on the first tap if it is absent. Two reminder strings are
 * read from resources when the adapter is built.
 */
package com.galnebex.purchase.dialog.commodity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.widget.CountChangeView;

public final class CommodityDetaiFootAdapter extends BaseDelegateAdapter {

    private OnCountChangeListener countChangeListener;
    /**
     * The upper limit given to the stepper. It has no practical limit until it is changed.
     */
    private int maxCount = Integer.MAX_VALUE;
    private boolean countEnabled;
    /**
     * The current count. It starts at 0 even though the stepper's minimum is 1, and it is
     * overwritten whenever the stepper reports a change.
     */
    private int mCount;
    private String defaultRemind, holderRemind;
    private boolean initialized = true;
    private String remindText = "";

    CommodityDetaiFootAdapter(Context context) {
        super(context);
        defaultRemind = context.getResources().getString(R.string.default_important_remind);
        holderRemind = context.getResources().getString(R.string.important_remind_with_holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFootViewHolder((CommodityDetaiFootViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFootViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public CommodityDetaiFootViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return new CommodityDetaiFootViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_detail_foot,
                parent,
                false));
    }

    public void bindFootViewHolder(CommodityDetaiFootViewHolder holder, int position) {
        // Every bind rewrites the stepper's state from the fields, so a recycled view shows this
        // adapter's values and not stale ones.
        holder.mCountchange.setEnabled(countEnabled);
        holder.mCountchange.setCurrentCount(mCount);
        // The minimum is set to 1 on every bind.
        holder.mCountchange.setMinCount(1.0F);
        holder.mCountchange.setMaxCount(maxCount);
        // A new listener is set on each bind. It replaces the previous one on that stepper, so a
        // change is handled once.
        holder.mCountchange.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                // The float count is cut down to an int (2.7 becomes 2) and stored so the next
                // bind shows it.
                mCount = (int) count;
                dispatchCountChange(mCount);
            }

            @Override
            public void onCountEdited(float preCount, int editedCount) {
            }

            @Override
            public void onCountClick() {
                // The subject is created lazily, so the first tap still has a subject to publish
                // its position to.
                if (clickSubject == null) {
                    clickSubject = io.reactivex.subjects.PublishSubject.create();
                }
                clickSubject.onNext(holder.getAdapterPosition());
            }
        });
        if (!TextUtils.isEmpty(remindText)) {
            if (TextUtils.equals(defaultRemind, remindText)) {

            }
        }
    }

    private void dispatchCountChange(int mCount) {
        // Nothing is dispatched while no listener is set.
        if (countChangeListener != null) {
            countChangeListener.onCountChanged(mCount);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row.
        return 1;
    }

    interface OnCountChangeListener {

        void onCountChanged(int mCount);
    }

    class CommodityDetaiFootViewHolder extends BaseViewHolder {
        @BindView(R.id.countchange)
        CountChangeView mCountchange;

        CommodityDetaiFootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
