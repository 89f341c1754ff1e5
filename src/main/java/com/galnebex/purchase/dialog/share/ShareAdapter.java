/*
 * Shows a list of ShareItem entries as cells, each with a title and an icon above the text. Taps
 * are reported through the base adapter's click listener, keyed by position. The list starts empty
 * and is replaced as a whole by setItems, which refreshes every cell.
 */
package com.galnebex.purchase.dialog.share;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 分享适配器
 */
public final class ShareAdapter extends BaseDelegateAdapter<ShareAdapter.ShareViewHoler> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any items arrive; passing null to
     * setItems would make getItemCount throw.
     */
    private List<ShareItem> items = Collections.emptyList();

    ShareAdapter(Context context) {
        super(context);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    void setItems(List<ShareItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    List<ShareItem> getItems() {
        return items;
    }

    @Override
    public ShareViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHoler(mLayoutInflater.inflate(R.layout.item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareViewHoler holer, int position) {
        // Registers the tap for this position, which the dialog later uses as an index into
        // getItems.
        setItemClickListener(holer.itemView, position);
        ShareItem shareItem = items.get(position);
        holer.mTextTitle.setText(shareItem.getTitle());
        // Puts the icon in the top slot, above the title text.
        holer.mTextTitle.setCompoundDrawables(null, ResourceUtils.getDrawable(shareItem.getIcon()), null, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShareViewHoler extends BaseViewHolder {

        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;

        ShareViewHoler(View itemView) {
            super(itemView);
        }
    }
}
