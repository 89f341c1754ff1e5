/*
 * Supplies a ViewPager with one full-size ImageView per image bean, loading each image's URL
 * through Glide scaled to fit inside the view. setImages swaps in a new list and refreshes the
 * pager, and the page count follows that list's size. Each page reports long presses by position
 * to an optional listener and leaves the press unconsumed. Each page is its ImageView, so the key
 * returned by instantiateItem is matched by identity and removed from the container directly on
 * destroy.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.CommodityDetailBean.ImageBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * setImages replaces this list wholesale. instantiateItem indexes into it directly, so
     * positions must stay within its current size.
     */
    private List<ImageBean> images;
    private ImageLongClickListener longClickListener;

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setLongClickListener(ImageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public ImagePagerAdapter(final Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return CollectionUtils.getSize(images);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ImageBean image = images.get(position);
        final ImageView imageView = (ImageView) mLayoutInflater.inflate(R.layout.item_match_parent_imageview, container,
                false);
        // The position is captured when the page is created, so each page keeps reporting that
        // index.
        imageView.setOnLongClickListener(v -> dispatchLongClick(position, v));
        GlideApp.with(container.getContext()).load(image.getImgUrl()).centerInside().into(imageView);
        container.addView(imageView);
        return imageView;
    }

    private boolean dispatchLongClick(final int position, final View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(position);
        }
        // Returning false leaves the long press unconsumed, so the view's default long-click
        // handling still runs after the listener.
        return false;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView(View.class.cast(object));
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    public interface ImageLongClickListener {
        void onLongClick(final int position);
    }

}
