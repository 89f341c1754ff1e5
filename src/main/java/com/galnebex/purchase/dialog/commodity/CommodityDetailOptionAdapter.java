/*
 * Shows one row per option group of a commodity, each row a title plus a single-choice strip of
 * option labels. setData supplies the groups and turns the sku list into a set of keys through
 * SkuCombinations. On bind, an option is enabled only when its label is one of those keys and its
 * own enable flag is set. Clicks go to the OptionListener, if one is set, as a group index and an
 * option index.
 */
package com.galnebex.purchase.dialog.commodity;

import android.content.Context;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommoditySkuBean;
import com.galnebex.purchase.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CommodityDetailOptionAdapter
        extends BaseDelegateAdapter<CommodityDetailOptionAdapter.CommodityDetailOptionViewHolder> {
    private List<OptionGroup> optionGroups;
    private OptionListener listener;
    /**
     * Starts as the empty set so binding before setData works; every option is then disabled.
     */
    private Set<String> skuKeys = Collections.emptySet();

    CommodityDetailOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Item spacing and the bottom margin both use the app's primary divider size.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper(
                AppUtils.getPrimaryDivideSize());
        layoutHelper.setMarginBottom(AppUtils.getPrimaryDivideSize());
        return layoutHelper;
    }

    @Override
    public CommodityDetailOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommodityDetailOptionViewHolder(mLayoutInflater
                .inflate(R.layout.item_commodity_option, parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityDetailOptionViewHolder holder, final int position) {
        OptionGroup optionGroup = optionGroups.get(position);
        holder.mTextTitle.setText(optionGroup.propertyName);
        // A recycled holder may still show another group's options, so they are cleared before the
        // new ones are added.
        holder.mLayoutOption.removeAllViews();
        for (OptionItem option : optionGroup.options) {
            final AppCompatTextView textView = createOptionTextView(holder.mLayoutOption);
            // Example: with keys {"Red", "XL", "Red/XL"}, an option labelled "Red" is enabled,
            // while "Blue" stays disabled even with its enable flag true.
            textView.setEnabled(skuKeys.contains(option.propertyName) && option.enable);
            try {
                if (!TextUtils.isEmpty(option.propertyName)) {
                    // GBK uses two bytes per Chinese character and one per ASCII character, so
                    // length / 2.0 measures width in Chinese characters; labels under 8 bytes,
                    // such as two Chinese characters (4 bytes) or "XXL" (3 bytes), get a minimum
                    // width of 48 pixels.
                    int length = option.propertyName.getBytes("GBK").length;
                    if (length / 2.0 < 4) {
                        textView.setMinWidth(48);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            textView.setText(option.propertyName);
            holder.mLayoutOption.addView(textView);
        }
        holder.mLayoutOption.setSelectedViews(optionGroup.selectedPositions);
        // position is the group index captured at bind time; position1 is the option index inside
        // the strip.
        holder.mLayoutOption.setOnItemClickListener((view, position1, selected) -> onOptionClick(position, view, position1, selected));
    }

    /**
     * view and selected are ignored; without a listener the click has no effect.
     */
    private void onOptionClick(int groupPos, View view, int optionPos, boolean selected) {
        if (listener != null) {
            listener.onSelect(groupPos, optionPos);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(optionGroups);
    }

    private AppCompatTextView createOptionTextView(ViewGroup parent) {
        return (AppCompatTextView) mLayoutInflater
                .inflate(R.layout.item_commodity_option_textview, parent, false);
    }

    /**
     * Keeps the given list as is, rebuilds the key set from the skus, then redraws every row.
     */
    void setData(List<OptionGroup> options, List<CommoditySkuBean> skuBeans) {
        optionGroups = options;
        skuKeys = SkuCombinations.collectSkuKeys(skuBeans);
        com.orhanobut.logger.Logger.d("sku key: " + skuKeys.toString());
        notifyDataSetChanged();
    }

    static class OptionGroup {
        final String propertyName;
        final ArraySet<Integer> selectedPositions = new ArraySet<>();
        List<OptionItem> options = new ArrayList<>();

        OptionGroup(String propertyName) {
            this.propertyName = propertyName;
        }
    }

    static class OptionItem {
        final String propertyName;
        boolean enable = true;

        OptionItem(String propertyName) {
            this.propertyName = propertyName;
        }
    }

    interface OptionListener {
        void onSelect(int groupPos, int optionPos);
    }

    class CommodityDetailOptionViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title) AppCompatTextView mTextTitle;
        @BindView(R.id.layout_option) PredicateLayout mLayoutOption;

        CommodityDetailOptionViewHolder(View itemView) {
            super(itemView);
            // Allows one chosen option per group; mLayoutOption must already be bound by the base
            // constructor when this runs.
            mLayoutOption.setMaxSelect(1);
        }
    }
}
