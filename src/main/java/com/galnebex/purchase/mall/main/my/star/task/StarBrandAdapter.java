/*
 * Feeds brand entries to a RecyclerView. Each row is inflated from the brand item layout and then
 * bound by loading the entry's image into the icon through Glide and writing its name beside it.
 * Clicks are reported by row position through the base adapter's listener. The list itself is held
 * by the base class and read back with getData.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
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
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

public class StarBrandAdapter extends BaseListAdapter<MyStarTsakDetailBean.BrandListBean, StarBrandAdapter.ViewHolder> {

    public StarBrandAdapter(Context context, @NonNull List data) {
        super(context, data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // No vlayout helper is supplied; the fragment places this adapter in a plain RecyclerView
        // with a four-column grid manager.
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBrandHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindBrandHolder((ViewHolder) holder, position);
    }

    public ViewHolder createBrandHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_star_brand, parent, false));
    }

    public void bindBrandHolder(ViewHolder holder, int position) {
        // Registering with the bind-time position lets the fragment's click consumer index
        // straight into getData().
        setItemClickListener(holder.itemView, position);
        MyStarTsakDetailBean.BrandListBean bean = (MyStarTsakDetailBean.BrandListBean) getData().get(position);
        // Glide is tied to the adapter's context, so the image request follows that context's
        // lifecycle.
        GlideApp.with(mContext).load(bean.getBrandImg()).into(holder.mIvBrand);
        holder.mTvBrand.setText(bean.getBrandName());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_brand)
        AppCompatImageView mIvBrand;
        @BindView(R.id.tv_brand)
        AppCompatTextView mTvBrand;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
