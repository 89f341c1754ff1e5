/*
 * Renders the flat daily-grab list built by DailyGrabPresenter as a two-column grid inside a
 * vlayout DelegateAdapter. The list mixes TitleItem headers, which get view type 0 and span both
 * columns, with commodity beans, which get type 1 and take one column; any other Parcelable would
 * be cast to the commodity type when bound. View type, span size and binding all decide by
 * instanceof on items, so they agree once setItems has replaced the list and notified. The
 * DelegateAdapter reference is kept to turn grid-wide positions into this adapter's own positions.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DailyGrabAdapter extends BaseDelegateAdapter<BaseViewHolder> {
    /**
     * Owned list: setItems clears and refills it, so later changes to the caller's list are not
     * seen here.
     */
    private final List<Parcelable> items = new ArrayList<>();
    private final DelegateAdapter delegateAdapter;

    DailyGrabAdapter(Context context, DelegateAdapter delegateAdapter) {
        super(context);
        this.delegateAdapter = delegateAdapter;
    }

    /**
     * Returns the live list, not a copy; the fragment indexes into it with clicked positions.
     */
    List<Parcelable> getItems() {
        return items;
    }

    void setItems(List<Parcelable> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns: a header spans 2 and a commodity spans 1. For example, a header followed by
        // 3 commodities gives one full-width row, then a row of two, then a row holding one.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone last commodity in a group keeps its one-column width rather
        // than widening across the row.
        layoutHelper.setAutoExpand(false);

        layoutHelper.setGap(AppUtils.getPrimaryDivideSize());
        layoutHelper.setSpanSizeLookup(spanSizeLookup);

        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a TitleItem; every other type inflates the
        // commodity row.
        if (viewType == 0) {
            return new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_wrap_content_height_imageview, parent, false));
        }
        return new RobCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_rob_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            TitleViewHolder holder = TitleViewHolder.class.cast(viewHolder);
            // The position is local to this adapter, so it indexes items directly.
            TitleItem parcelable = (TitleItem) items.get(position);

            holder.mImageView.setImageResource(parcelable.getTitleRes());
        } else {
            RobCommodityViewHolder holder = RobCommodityViewHolder.class.cast(viewHolder);
            // Commodity rows are the only ones given a click listener, keyed to this position;
            // header rows get none.
            setItemClickListener(viewHolder.itemView, position);
            DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean bean = (DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean) items.get(position);

            GlideApp.with(mContext).load(bean.getMainImg()).into(holder.mImageView);
            holder.mTextTitle.setText(bean.getTitle());
            // Example: "12.5" shows as "¥ 12.50", though the default locale may change the decimal
            // separator. The bean holds the price as text, read as a number for %.2f.
            holder.mTextPrice.setText(String.format(Locale.getDefault(), "\u00a5 %.2f", Double.parseDouble(bean.getSnatchPrice())));
            // Fills the popularity string resource's placeholder with the sentiment value, using
            // the default locale.
            holder.mBtnLove.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.popularity_with_holder), bean.getSentiment()));
            // A null or empty send way hides the tag but keeps its space, because the view is set
            // to INVISIBLE rather than GONE.
            holder.mImageViewTag.setVisibility(TextUtils.isEmpty(bean.getSendWay()) ? View.INVISIBLE : View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getSendWay())) {
                // Codes 1, 2 and 3 select the domestic, bonded and overseas icons. Any other
                // non-empty code leaves the tag visible with no drawable, so a recycled row does
                // not keep an earlier icon.
                switch (bean.getSendWay()) {
                    case "1":
                        holder.mImageViewTag.setImageResource(R.drawable.icon_tag_domestic);
                        break;
                    case "2":
                        holder.mImageViewTag.setImageResource(R.drawable.icon_tag_bonded);
                        break;
                    case "3":
                        holder.mImageViewTag.setImageResource(R.drawable.icon_tag_overseas);
                        break;
                    default:
                        holder.mImageViewTag.setImageDrawable(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a header and 1 a commodity; onCreateViewHolder and onBindViewHolder branch on
        // these two values.
        return !isTitleItem(position) ? 1 : 0;
    }

    /**
     * The lookup receives a position across the whole DelegateAdapter, so findOffsetPosition
     * converts it to this adapter's index before items is read. Without that, any adapter added
     * ahead of this one would shift the header check.
     */
    private final GridLayoutHelper.SpanSizeLookup spanSizeLookup = new GridLayoutHelper.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // 根据adapter里某个位置的布局类型返回一个跨度大小
            return isTitleItem(delegateAdapter.findOffsetPosition(position)) ? 2 : 1;
        }
    };

    private boolean isTitleItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside items, so callers must
        // pass local positions.
        return items.get(position) instanceof TitleItem;
    }

    /**
     * Header row that shows a TitleItem's drawable, center-cropped, with the divider offset added
     * above and below.
     */
    class TitleViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageView;

        TitleViewHolder(View itemView) {
            super(itemView);
            // mImageView must already be bound when super returns, because these calls use it
            // straight away.
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Only margin-aware layout params are changed. Top and bottom get the same divider
            // offset, and setLayoutParams applies the edit.
            if (mImageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mImageView.getLayoutParams();
                layoutParams.bottomMargin = AppUtils.getProDivideOffset();
                layoutParams.topMargin = AppUtils.getProDivideOffset();
                mImageView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Commodity row holding the image, send-way tag, title, price and popularity text, all filled
     * in onBindViewHolder.
     */
    class RobCommodityViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageView;
        @BindView(R.id.imageview_tag)
        AppCompatImageView mImageViewTag;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.btn_love)
        AppCompatTextView mBtnLove;

        RobCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
