/*
 * Shows a home-page banner as one row of a vlayout list. The row holds a looping BannerViewPager
 * whose pages are every banner entry except the first. The first entry sets options for the whole
 * row: the background picture, the gradient flag and the fallback color. As each page image loads
 * through Glide, a Palette color is cached for that page index in colorCache. Once every page has
 * a color, and while the user scrolls, the colors of neighboring pages are blended and sent to the
 * ColorListener. currentPosition keeps the selected page so a rebind returns to it, and the row's
 * height is set to 35% of its width before its first draw.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeBannerAdapter extends BaseDelegateAdapter<HomeBannerAdapter.HomeBannerViewHolder> {

    /**
     * Receives the blended colors; while it is null, no color is reported.
     */
    private ColorListener colorListener;
    /**
     * Read by onCreateLayoutHelper to add a bottom gap under the row; setData assigns it before
     * notifyDataSetChanged, so the layout uses the new value.
     */
    private boolean withMargin;
    /**
     * Maps a page index to an ARGB color. get returns 0 for a missing key, so 0 means "not cached
     * yet". Its size equals pageBeans.size() only after every page has reported a color, and it is
     * cleared when new non-empty data arrives.
     */
    private SparseIntArray colorCache = new SparseIntArray();
    /**
     * Last page index reported by onPageSelected; bindBanner jumps back to it after installing a
     * new adapter.
     */
    private int currentPosition = 0;

    public HomeBannerAdapter(Context context) {
        super(context);
    }

    // 以下数据皆与 Banner 有关，其中，开始数据集为全部，而分页数据集为除第一个条目以外的其他条目
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> banners;
    /**
     * Never shown as a page itself; its isGradual, isBackground and picRgb values steer the whole
     * row. It stays null until setData gets a non-empty list.
     */
    private HomeIndexDataBean.HomeListDataBean.HomeDataBean firstBean;
    /**
     * The same list object is refilled in place, so anyone holding it from getPageBeans sees later
     * updates.
     */
    private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> pageBeans = new ArrayList<>();

    /**
     * An empty or null list leaves firstBean and the pages as they were. A non-empty list
     * replaces the pages and the color cache. With 4 entries, entry 0 becomes firstBean and entries 1 to
     * 3 become pages. A single entry gives no pages.
     */
    public void setData(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> datas, boolean withMargin) {
        this.banners = datas;
        if (CollectionUtils.isNotEmpty(banners)) {
            firstBean = banners.get(0);
            this.pageBeans.clear();
            this.colorCache.clear();
            if (this.banners.size() >= 2) {
                this.pageBeans.addAll(banners.subList(1, banners.size()));
            }
        }
        this.withMargin = withMargin;
        notifyDataSetChanged();
    }

    public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> getPageBeans() {
        // Returns the live list rather than a copy, so changes made through it change what the
        // pager shows.
        return pageBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginBottom(withMargin ? AppUtils.getProDivideOffset() : 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole banner is a single list item; paging happens inside it.
        return 1;
    }

    /**
     * 创建一个 ViewHolder
     *
     * @param parent   parent view
     * @param viewType the view type
     * @return 创建出来的ViewHolder对象
     */
    public HomeBannerAdapter.HomeBannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        return new HomeBannerViewHolder(mLayoutInflater.inflate(R.layout.include_banner, parent, false));
    }

    /**
     * Each bind adds a page-change listener and may load firstBean's picture as the pager
     * background. It then installs a fresh LoopAdapter around a new BannerPagerAdapter and moves
     * to currentPosition, so the shown page survives rebinding.
     */
    public void bindBanner(HomeBannerViewHolder holder, int position) {
        holder.mBannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Nothing is blended when the first entry has the gradient turned off or before
                // any color is cached.
                if (firstBean.getIsGradual() == 0) {
                    return;
                }
                if (colorCache.size() == 0) {
                    return;
                }
                if (colorListener != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    // The next page wraps to 0 after the last one. With 3 pages, scrolling from
                    // page 2 blends toward page 0, and scrolling from page 1 blends toward page 2.
                    int targetPosition = position == pageBeans.size() - 1 ?
                            0 : position + 1;
                    int startValue = colorCache.get(position);
                    int targetValue = colorCache.get(targetPosition);
                    // positionOffset runs from 0 to 1. Halfway between a red page and a blue page,
                    // the listener gets the midpoint color.
                    Integer color = (Integer) evaluator.evaluate(positionOffset, startValue, targetValue);
                    colorListener.onColorChanged(color);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored so that applyPalette and later binds know which page is on screen.
                currentPosition = position;
            }
        });

        // Only an isBackground of exactly "1" sets the pager background; TextUtils.equals returns
        // false for a null value instead of throwing.
        if (null != firstBean && TextUtils.equals(firstBean.getIsBackground(), "1")) {
            GlideApp.with(mContext).load(firstBean.getPicUrl()).into(
                    new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            holder.mBannerViewPager.setBackground(resource);
                        }
                    }
            );
        }
        // A new adapter on every bind makes the pager rebuild its pages from the current
        // pageBeans.
        holder.mBannerViewPager.setAdapter(new BannerViewPager.LoopAdapter(new BannerPagerAdapter()));
        holder.mBannerViewPager.setCurrentItem(currentPosition);
    }

    /**
     * Banner 使用的自定义{@link PagerAdapter}子类，页面数据为除第一个条目以外的条目
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageBeans != null ? pageBeans.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the image view itself, which is the object instantiateItem
            // returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // The modulo folds any position back into the list's range; with 3 pages, position 4
            // shows entry 1.
            final HomeIndexDataBean.HomeListDataBean.HomeDataBean bannerBean = pageBeans.get(position % pageBeans.size());

            final AppCompatImageView imageView = (AppCompatImageView) mLayoutInflater.inflate(R.layout.item_normal_imageview,container,false);

            // Kept transparent until the picture arrives.
            imageView.setBackground(mContext.getResources().getDrawable(R.color.transparent));

            GlideApp.with(container.getContext())
                    .load(bannerBean.getPicUrl())
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            imageView.setBackground(resource);
                            // The drawable is cast to BitmapDrawable so Palette can analyse its
                            // bitmap. Palette generates asynchronously, then hands the result and
                            // this page's index to applyPalette.
                            Palette.from(((BitmapDrawable) resource).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    applyPalette(position, palette);
                                }
                            });
                        }

                        /**
                         * 根据色板缓存该页的颜色，全部颜色获取后回调渐变色
                         *
                         * @param position 页面位置
                         * @param palette  生成的色板，可能为空
                         */
                        private void applyPalette(int position, Palette palette) {

                            if (null != palette) {
                                palette.getVibrantSwatch();
                                palette.getDarkVibrantSwatch();
                                Palette.Swatch swatch = palette.getLightVibrantSwatch();
                                palette.getMutedSwatch();
                                palette.getDarkMutedSwatch();
                                palette.getLightMutedSwatch();
                                // Only the light vibrant swatch is used. If there is none,
                                // firstBean's picRgb loses its first two characters and the rest
                                // is parsed as a hexadecimal number. A page that already has a
                                // color keeps it.
                                if(colorCache.get(position) == 0){
                                    colorCache.put(position, swatch == null
                                            ? Integer.parseInt(TextUtils.substring(firstBean.getPicRgb(), 2, firstBean.getPicRgb().length()), 16) : swatch.getRgb());
                                }
                            }else {
                                if(colorCache.get(position) == 0){
                                    // Without a palette, the toolbar color resource is cached
                                    // instead, so the page still counts toward a full cache.
                                    colorCache.put(position, mContext.getResources().getColor(R.color.bg_home_toolbar_color));
                                }
                            }
                            if(colorCache.size() == pageBeans.size()){//全部颜色获取到才开始显示渐变
                                if(firstBean.getIsGradual() == 0){//没开启渐变，啥都不做
                                    return;
                                }
                                if(colorListener != null){//开启了且外部指定侦听器，回调具体变化态色值
                                    ArgbEvaluator evaluator = new ArgbEvaluator();
                                    // Evaluating at fraction 0 returns the start value, so this
                                    // reports the current page's own color as soon as all colors
                                    // are known.
                                    int targetPosition = currentPosition == pageBeans.size() - 1 ?
                                            0 : currentPosition + 1;
                                    int startValue = colorCache.get(currentPosition);
                                    int targetValue = colorCache.get(targetPosition);
                                    Integer color = (Integer) evaluator.evaluate(0f, startValue, targetValue);
                                    colorListener.onColorChanged(color);
                                }
                            }

                        }
                    });

            // The view is added to the container before it is returned, as PagerAdapter expects.
            container.addView(imageView);

            // Clicks report the index in pageBeans, not the index in the full banner list.
            setItemClickListener(imageView, position % pageBeans.size());
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewGroup) container).removeView((View) object);
        }

    }

    /**
     * Detaches the page adapter from the pager when the row is recycled; bindBanner installs a new
     * one on the next bind.
     */
    public void unbindViewHolder(HomeBannerViewHolder holder) {
        super.onViewRecycled(holder);
        holder.mBannerViewPager.setAdapter(null);
    }

    @Override
    public void onBindViewHolder(HomeBannerViewHolder holder, int position) {
        bindBanner((HomeBannerAdapter.HomeBannerViewHolder) holder, position);
    }

    @Override
    public HomeBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(HomeBannerViewHolder holder) {
        unbindViewHolder((HomeBannerAdapter.HomeBannerViewHolder) holder);
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public interface ColorListener {
        void onColorChanged(int color);
    }

    /**
     * Holds the banner pager that butterknife binds through R.id.banner.
     */
    class HomeBannerViewHolder extends BaseViewHolder {

        @BindView(R.id.banner)
        BannerViewPager mBannerViewPager;

        HomeBannerViewHolder(View itemView) {
            super(itemView);
            // A one-time pre-draw hook. Once the width is measured, the height becomes 35% of it
            // (1080 px wide gives 378 px), and the hook removes itself. Returning false skips this
            // frame, so the next draw uses the new size.
            itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ViewGroup.LayoutParams params = mBannerViewPager.getLayoutParams();
                    params.height = (int) (mBannerViewPager.getMeasuredWidth() * 0.35f);
                    mBannerViewPager.setLayoutParams(params);
                    itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

        }
    }
}
