/*
 * Lists the feedback question categories as checkboxes in a two-column grid. setCategories
 * replaces the list and refreshes it. Each bind copies a category's name and selected flag onto
 * its checkbox and routes clicks through setChildClickListener with the position. A checked box is
 * made unclickable, so changing the selection depends on other code updating the categories and
 * unchecking boxes.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.model.QuestionCategory;

import java.util.ArrayList;
import java.util.List;

public class QuestionTypeAdapter extends BaseDelegateAdapter<QuestionTypeAdapter.QuestionTypeViewHolder> {

    /**
     * setCategories replaces this reference without copying, and getCategories returns the same
     * object, so the caller's list and the adapter's list are one.
     */
    private List<QuestionCategory> categories = new ArrayList<>();


    /**
     * Vertical and horizontal spacing in pixels, converted from 14dp and 36dp. They are used both
     * as gaps between cells and as the outer margin.
     */
    private int vGap = (int) ResourceUtils.dpToPx(14.0F);
    private int hGap = (int) ResourceUtils.dpToPx(36.0F);

    @Override
    public void onBindViewHolder(QuestionTypeViewHolder holder, int position) {
        bindContentViewHolder((QuestionTypeViewHolder) holder, position);
    }

    @Override
    public QuestionTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    public QuestionTypeAdapter(Context context) {
        super(context);
    }

    List<QuestionCategory> getCategories() {
        return categories;
    }

    void setCategories(List<QuestionCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        RangeGridLayoutHelper helper = new RangeGridLayoutHelper(2);
        helper.setAutoExpand(false);
        helper.setVGap(vGap);
        helper.setHGap(hGap);
        // Left and right margins reuse the horizontal gap and top and bottom reuse the vertical
        // gap, so the edge spacing matches the spacing between cells.
        helper.setMargin(hGap, vGap, hGap, vGap);
        return helper;
    }

    public QuestionTypeViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new QuestionTypeViewHolder(mLayoutInflater.inflate(R.layout.item_question_type, parent, false));
    }

    public void bindContentViewHolder(QuestionTypeViewHolder holder, int position) {
        QuestionCategory category = categories.get(position);
        holder.mCheckboxQuestion.setText(category.getCategoryName());
        setChildClickListener(holder.mCheckboxQuestion, position);
        // The checked state is set before the listener is attached, so this setChecked call only
        // reaches a listener left on the view by an earlier bind.
        holder.mCheckboxQuestion.setChecked(category.isSelect());
        holder.mCheckboxQuestion.setOnCheckedChangeListener((buttonView, isChecked) -> setButtonEnabled(buttonView, isChecked));
    }

    // A checked option is locked until another option unchecks it
    private static void setButtonEnabled(CompoundButton buttonView, boolean isChecked) {
        // Disabling the checked box stops the user from clearing their only way to mark a type.
        // Unchecking it through code restores clicks.
        if (isChecked) {
            buttonView.setClickable(false);
            buttonView.setEnabled(false);
        } else {
            buttonView.setClickable(true);
            buttonView.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 items, so nothing is drawn and categories.get is never
        // reached.
        return CollectionUtils.isEmpty(categories) ? 0 : categories.size();
    }

    class QuestionTypeViewHolder extends BaseViewHolder {
        @BindView(R.id.checkbox_question)
        AppCompatCheckBox mCheckboxQuestion;

        QuestionTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
