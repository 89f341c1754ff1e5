/*
 * Shows a list of name/value properties as RecyclerView rows, one row per CommodityPropertyBean.
 * setProperties swaps in a new list and refreshes the view. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder copies one bean's name and value into the row's two text views.
 */
package com.galnebex.purchase.dialog.commodity.property;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityPropertyBean;

import java.util.List;

public class CommodityPropertyAdapter extends BaseDelegateAdapter {
    /**
     * Holds the caller's list by reference and is null until setProperties is called.
     */
    private List<CommodityPropertyBean> propertyList;

    CommodityPropertyAdapter(Context context) {
        super(context);
    }

    public void setProperties(List<CommodityPropertyBean> props) {
        this.propertyList = props;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns no layout helper; the base class decides what null means.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public CommodityPropertyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot so the RecyclerView adds the row itself.
        return new CommodityPropertyViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_property, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommodityPropertyViewHolder) holder, position);
    }

    public void bindItem(CommodityPropertyViewHolder customerViewHolder, int position) {
        // The RecyclerView only binds positions below getItemCount, so the index stays inside the
        // current list.
        CommodityPropertyBean propertyBean = propertyList.get(position);
        customerViewHolder.mTextTitle.setText(propertyBean.getPropertyName());
        customerViewHolder.mTextContent.setText(propertyBean.getPropertyValue());
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list the latest setProperties call supplied.
        return CollectionUtils.getSize(propertyList);
    }

    /**
     * The generated view binding fills the two fields from R.id.text_title and R.id.text_content.
     */
    class CommodityPropertyViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_content)
        AppCompatTextView mTextContent;

        CommodityPropertyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
