/*
 * Feeds rows of frequently bought commodities to a RecyclerView. The fragment passes a list in
 * with setItems, and getItemCount and row binding then read that list by position. Each row shows
 * an image, title, description, popularity, a styled price and a trade-type badge, with the
 * popularity and price text built from two format strings read from resources once at
 * construction.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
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
import com.galnebex.purchase.data.bean.AlwaysBuyBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class FrequentlyBuyAdapter extends BaseDelegateAdapter<FrequentlyBuyAdapter.CommodityListViewHolder> {

    /**
     * setItems replaces this reference without copying, so later changes the caller makes to its
     * list show up here on the next redraw.
     */
    private List<AlwaysBuyBean.ListEntity> items = new ArrayList<>();

    /**
     * Loaded once in the constructor and reused for every row's popularity and price text.
     */
    private String popularityFormat;
    private String mYuanWithHolder;

    @Override
    public void onBindViewHolder(CommodityListViewHolder holder, int position) {
        bindCommodityListViewHolder((CommodityListViewHolder) holder, position);
    }

    @Override
    public CommodityListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    FrequentlyBuyAdapter(Context context) {
        super(context);
        popularityFormat = context.getResources().getString(R.string.popularity_with_holder);
        mYuanWithHolder = context.getResources().getString(R.string.yuan_with_holder);
    }

    /**
     * notifyDataSetChanged redraws every row, since no per-item change is tracked.
     */
    void setItems(List<AlwaysBuyBean.ListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    List<AlwaysBuyBean.ListEntity> getItems() {
        return items;
    }

    public CommodityListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommodityListViewHolder(mLayoutInflater.inflate(R.layout.item_frequently_buy, parent, false));
    }

    public void bindCommodityListViewHolder(final CommodityListViewHolder holder, final int position) {

        // The same position is handed to the click listener, so a click reports the row index,
        // which the fragment looks up again in getItems.
        final AlwaysBuyBean.ListEntity item = items.get(position);


        // 设置点击事件
        setItemClickListener(holder.itemView, position);

        // 加载图片
        GlideApp.with(mContext)
                .load(item.getImgMain())
                .into(holder.mImageview);

        // 描述
        holder.mTextContent.setText(item.getDescription());

        // 标题
        holder.mTextTitle.setText(item.getTitle());

        // 人气
        holder.mBtnLove.setText(String.format(popularityFormat, item.getPopularity()));

        // 价格
        String priceText = String.format(mYuanWithHolder, item.getPrice());
        // The formatted price is passed with 18 and 14 to AppUtils.buildNumberSpan, and the built
        // span is shown instead of plain text.
        holder.mTextPrice.setText(AppUtils.buildNumberSpan(priceText, 18, 14).build());


        // 商品贸易标识：1一般贸易，2保税仓，3海淘
        String tag = item.getSendWay();
        // The string sendWay picks the badge: "1", "2" and "3" each map to a drawable, and the
        // default clears the image so a recycled row does not keep the previous item's badge.
        switch (tag) {
            case "1":
                // 一般贸易
                holder.mImageViewTag.setImageResource(R.drawable.icon_tag_domestic);
                break;
            case "2":
                // 保税仓
                holder.mImageViewTag.setImageResource(R.drawable.icon_tag_bonded);
                break;
            case "3":
                // 海外
                holder.mImageViewTag.setImageResource(R.drawable.icon_tag_overseas);
                break;
            default:
                holder.mImageViewTag.setImageDrawable(null);
                break;
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public int getItemCount() {
        // Reports zero whenever CollectionUtils.isEmpty holds for the list, otherwise its size.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Holds one row's views; the ids here match those looked up in
     * FrequentlyBuyAdapter$CommodityListViewHolder_ViewBinding, which assigns these fields from
     * item_frequently_buy.
     */
    class CommodityListViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.imageview_tag)
        AppCompatImageView mImageViewTag;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_content)
        AppCompatTextView mTextContent;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.btn_love)
        AppCompatTextView mBtnLove;

        CommodityListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
