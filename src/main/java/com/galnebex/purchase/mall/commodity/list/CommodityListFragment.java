/*
 * Shows a commodity list with a search bar, sort tabs, a filter drawer and a cart badge, all
 * driven by one shared CommodityFilterRequest. Sort tabs, drawer confirmation and onNewIntent
 * write into that request and then call onRefresh, which resets paging and asks the presenter to
 * reload. The presenter answers through the show* view methods, which refill the filter adapters
 * and re-select ids already stored in the request. Adding to cart goes from onAddToCart to the
 * presenter, then to showSkuDialog and finally onSkuAdded, which flies the item's picture to the
 * badge. The adapters and presenter must be assigned before initView2 runs, because it
 * dereferences them directly.
 */
package com.galnebex.purchase.mall.commodity.list;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.ViewUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.listener.OnTabSelectedAdapter;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.ScrollToTopListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = "/fragment/com/galnebex/purchase/mall/commodity/list")
public final class CommodityListFragment extends BaseFragment implements CommodityListContract.View2
{
    /**
     * Holds the sort tabs in display order, so a tab's index maps to an order-by code; capacity
     * matches the number of sort options.
     */
    private final List<TabLayout.Tab> tabs = new ArrayList<>(CommoditySortOptions.sortOptions.length);
    /**
     * Filled from the "filter_key" fragment argument; every load, sort and filter change reads or
     * writes this one object.
     */
    @Autowired(name = "filter_key")
    CommodityFilterRequest filterRequest;
    CommodityFilterAdapter tradeTypeAdapter;
    CommodityFilterAdapter classificationAdapter;
    CommodityFilterAdapter categoryAdapter;
    CommodityFilterAdapter brandAdapter;
    CommodityListAdapter commodityAdapter;
    CommodityListContract.Presenter presenter;
    @BindView(R.id.list_commodity)
    RecyclerView mListCommodity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tab_title)
    TabLayout mTabTitle;
    @BindView(R.id.btn_top)
    FloatingActionButton mBtnTop;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.list_filter)
    RecyclerView mListFilter;
    @BindView(R.id.layout_button)
    LinearLayout mLayoutButton;
    @BindString(R.string.filter_trade_type)
    String mTradeType;
    @BindString(R.string.filter_classification)
    String mClassification;
    @BindString(R.string.filter_other)
    String mCategory;
    @BindString(R.string.filter_brand)
    String mBrand;
    @BindString(R.string.filter_domestic_trade)
    String mDomesticTrade;
    @BindString(R.string.filter_free_trade_zone)
    String mFreeTradeZone;
    @BindString(R.string.filter_overseas_direct_mail)
    String mOverseasDirectMail;
    @BindView(R.id.layout_commodity)
    FrameLayout mLayoutCommodity;
    @BindView(R.id.layout_filter)
    FrameLayout mLayoutFilter;
    @BindView(R.id.btn_search)
    AppCompatTextView mBtnSearch;
    @BindView(R.id.iv_temp)
    AppCompatImageView mImageViewTemp;
    @BindView(R.id.tv_fileter)
    AppCompatTextView tv_fileter;
    @BindView(R.id.badgeLayout)
    BadgeLayout mBadgeLayout;
    @BindView(R.id.switch_checkbox)
    AppCompatCheckBox mSwitchCheckBox;
    //为底部按钮区域预留筛选列表的底部空间
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        @Override
        public boolean onPreDraw()
        {
            // The listener removes itself first, so the button bar's height is added to the bottom
            // padding once rather than on every draw, letting the last filter rows scroll clear of
            // the buttons; returning true lets this frame draw.
            mLayoutButton.getViewTreeObserver().removeOnPreDrawListener(this);
            mListFilter.setPadding(mListFilter.getPaddingLeft(), mListFilter.getPaddingTop(),
                    mListFilter.getPaddingRight(), mListFilter.getPaddingBottom() + mLayoutButton.getMeasuredHeight());
            return true;
        }
    };

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState)
    {
        //空视图
        setEmptyViewWithIcon(mListCommodity, R.string.empty_commodity_list, R.drawable.icon_empty_commodity_list);
        //StatusBar
        ResourceUtils.setStatusBarPadding(getActivity(), mLayoutCommodity, false);
        ResourceUtils.setStatusBarPadding(getActivity(), mLayoutFilter, false);
        //Search
        if (!TextUtils.isEmpty(filterRequest.getTitle()))
        {
            mBtnSearch.setText(filterRequest.getTitle());
        }
        // Guard keeps the tabs and the selection listener from being added twice to one tab
        // layout. onDestroyView empties tabs, so a recreated view gets its own.
        if (tabs.isEmpty())
        {
            for (final String title : CommoditySortOptions.sortOptions)
            {
                final TabLayout.Tab tab = mTabTitle.newTab().setText(title);
                tabs.add(tab);
                mTabTitle.addTab(tab);
            }
            // Registered after the tabs are added, so the first tab is already selected by
            // TabLayout and this callback does not fire for it; initData relies on that and
            // refreshes directly for order "1".
            mTabTitle.addOnTabSelectedListener(new OnTabSelectedAdapter()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    super.onTabSelected(tab);

                    // Tab index 0, 1, 2 maps to order codes "1", "2", "3"; any other index leaves
                    // the order unchanged but still refreshes.
                    switch (tabs.indexOf(tab))
                    {
                        case 0:
                            filterRequest.setOrderBy("1");
                            break;
                        case 1:
                            filterRequest.setOrderBy("2");
                            break;
                        case 2:
                            filterRequest.setOrderBy("3");
                            break;
                    }
                    // Every new sort choice reloads from page one through onRefresh.
                    CommodityListFragment.this.onRefresh(mRefreshLayout);
                }
            });
        }
        // 商品列表
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        // Clicks report the adapter position, which onCommodityClick and onAddToCart use to index
        // the adapter's commodity list.
        commodityAdapter.addItemClickConsumer(this::onCommodityClick);
        commodityAdapter.addChildClickConsumer(this::onAddToCart);
        delegateAdapter.addAdapter(commodityAdapter);
        mListCommodity.setLayoutManager(layoutManager);
        mListCommodity.setAdapter(delegateAdapter);
        // The scroll listener is given the floating button and the same layout manager the list
        // uses.
        final ScrollToTopListener scrollToTopListener = new ScrollToTopListener(mBtnTop, layoutManager);
        mListCommodity.addOnScrollListener(scrollToTopListener);
        // 筛选列表
        final VirtualLayoutManager filterLayoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter filterDelegateAdapter = new DelegateAdapter(filterLayoutManager);
        // Sections appear in the order they are added below: trade type, classification, category,
        // brand. Only brand raises its selection limit, to Integer.MAX_VALUE, so it has no
        // practical cap; the others keep the adapter's default.
        tradeTypeAdapter.setArrowVisible(false);
        tradeTypeAdapter.setTitle(mTradeType);
        classificationAdapter.setTitle(mClassification);
        // Changing the first-level classification reloads the dependent category and brand
        // sections through onCategoryFilterChanged.
        classificationAdapter.setOnSelectChangeListener(this::onCategoryFilterChanged);
        categoryAdapter.setTitle(mCategory);
        brandAdapter.setTitle(mBrand);
        brandAdapter.setMaxSelect(Integer.MAX_VALUE);
        filterDelegateAdapter.addAdapter(tradeTypeAdapter);
        filterDelegateAdapter.addAdapter(classificationAdapter);
        filterDelegateAdapter.addAdapter(categoryAdapter);
        filterDelegateAdapter.addAdapter(brandAdapter);
        mListFilter.setLayoutManager(filterLayoutManager);
        mListFilter.setAdapter(filterDelegateAdapter);
        // Colors the filter label for whatever filters the incoming request already carries.
        updateFilterState();
        mLayoutButton.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        mBtnSearch.setOnClickListener(this::onSearchClicked);
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener()
        {
            @Override
            public void onDrawerClosed(View drawerView)
            {
                super.onDrawerClosed(drawerView);

                // Closing the drawer by any means reverts each section's pending choices. The
                // confirm button commits before it closes the drawer, so the revert runs after the
                // commit.
                tradeTypeAdapter.revertSelection();
                classificationAdapter.revertSelection();
                categoryAdapter.revertSelection();
                brandAdapter.revertSelection();
                presenter.onDrawerClosed();

                updateFilterState();
            }

            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                presenter.onDrawerOpened();
            }
        });

        mSwitchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checked shows cards (type 2); unchecked shows the plain list (type 1).
                if (isChecked)
                {
                    setListType(2);
                } else
                {
                    setListType(1);
                }
            }
        });
    }

    private void onCommodityClick(Integer position)
    {
        // Looks up the bean at the clicked position in the current adapter's list and hands it to
        // the presenter.
        presenter.openCommodityDetail(commodityAdapter.getCommodities().get(position));
    }

    private void onAddToCart(Pair<View, Integer> pair)
    {
        // Passes the position along with the item id, so the later SKU dialog and the fly
        // animation in onSkuAdded can find the same row.
        presenter.loadCommodityDetail(commodityAdapter.getCommodities().get(pair.second).getItemId(), pair.second);
    }

    private void onCategoryFilterChanged(Set<Integer> positions)
    {
        // An empty set means the classification was deselected, so the category and brand sections
        // are emptied instead of reloaded.
        if (positions.isEmpty())
        {
            // 无分类选择，清除二级分类和品牌
            categoryAdapter.clearItems();
            brandAdapter.clearItems();
        } else
        {
            // 有分类选择，查询二级分类和品牌
            final int position = positions.iterator().next();
            final CommodityFilterAdapter.FilterItem item = classificationAdapter.getItems().get(position);
            presenter.loadCategories(true, item.id);
            presenter.loadBrands(true, item.id);
        }
    }

    private void onSearchClicked(View view)
    {
        presenter.openSearch(filterRequest.getTitle(), view);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // Restores the stored sort. For "2" or "3", selecting tab 1 or 2 fires the tab listener,
        // which sets the same code and refreshes. For "1", or any unknown value, tab 0 is already
        // selected, so select() would not trigger a load; the code is normalised to "1" and the
        // list is refreshed directly. For example, "5" becomes "1".
        if (!TextUtils.isEmpty(filterRequest.getOrderBy()))
        {
            switch (filterRequest.getOrderBy())
            {
                case "2":
                    tabs.get(1).select();
                    break;
                case "3":
                    tabs.get(2).select();
                    break;
                case "1":
                default:
                    filterRequest.setOrderBy("1");
                    onRefresh(mRefreshLayout);
                    break;
            }
        } else
        {
            filterRequest.setOrderBy("1");
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout)
    {
        super.onRefresh(refreshLayout);
        // Refresh always restarts from page one and also reloads the first-level category filters.
        filterRequest.setPageNo(1);
        presenter.loadCategoryFilters();
        presenter.loadCommodities(filterRequest);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int pageNo)
    {
        super.loadPage(refreshLayout, pageNo);
        // Paging keeps every other field of the shared request and changes only the page number.
        filterRequest.setPageNo(pageNo);
        presenter.loadCommodities(filterRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result, whatever its codes, reloads the cart badge count.
        presenter.loadCartCount();
    }

    @Override
    protected Presenter getPresenter()
    {
        return presenter;
    }

    @OnClick({R.id.btn_filter, R.id.btn_reset, R.id.btn_confirm, R.id.badgeLayout})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_filter:
                mDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.btn_reset:
                // Reset clears the trade-type section here and leaves the rest to the presenter.
                tradeTypeAdapter.clearSelection();
                presenter.resetFilters();
                break;
            case R.id.btn_confirm:
                // Confirm copies each section's committed ids into the request: trade type to
                // isOwn, classification to first category, category to second category, brand to
                // brand. It then lets the presenter apply them and closes the drawer, which
                // triggers the revert in onDrawerClosed.
                filterRequest.setIsOwn(tradeTypeAdapter.commitSelection());
                filterRequest.setFirstCategoryId(classificationAdapter.commitSelection());
                filterRequest.setSecondCategoryId(categoryAdapter.commitSelection());
                filterRequest.setBrandId(brandAdapter.commitSelection());
                presenter.confirmFilters();
                mDrawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.badgeLayout:
                //打开购物车
                presenter.openInventory();
                break;

        }
        // Runs after every handled click, so the filter label follows reset and confirm
        // immediately.
        updateFilterState();
    }

    private void updateFilterState()
    {
        // The label is highlighted when any of the four filter ids is non-empty. For example, with
        // only brandId set, it is selected and turns the primary color. The inner checks change
        // the view only when its selected state actually flips.
        if (TextUtils.isEmpty(filterRequest.getSecondCategoryId()) && TextUtils.isEmpty(filterRequest.getFirstCategoryId())
                && TextUtils.isEmpty(filterRequest.getBrandId()) && TextUtils.isEmpty(filterRequest.getIsOwn()))
        {
            if (tv_fileter.isSelected())
            {
                tv_fileter.setSelected(false);
                tv_fileter.setTextColor(ContextCompat.getColor(CommodityListFragment.this.getContext(), R.color.dark_gray));

            }
        } else
        {
            if (!tv_fileter.isSelected())
            {
                tv_fileter.setSelected(true);
                tv_fileter.setTextColor(ContextCompat.getColor(CommodityListFragment.this.getContext(), R.color.primary));

            }
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A new intent replaces the whole request, including the sort and filters; a missing extra
        // becomes an empty request. The list reloads only when the new request has a title.
        filterRequest = intent.getParcelableExtra("filter_key");
        if (filterRequest == null)
        {
            filterRequest = new CommodityFilterRequest();
        }
        if (!TextUtils.isEmpty(filterRequest.getTitle()))
        {
            mBtnSearch.setText(filterRequest.getTitle());
            onRefresh(mRefreshLayout);
        }

    }

    @Override
    public void showCommodities(final List<CommodityBean> commodities)
    {
        // Load-more is enabled from the returned page, then the empty view is toggled for an empty
        // or null list.
        mRefreshLayout.setEnableLoadmore(CollectionUtils.hasNextPage(commodities));
        commodityAdapter.updateCommodities(commodities);
        if (CollectionUtils.isEmpty(commodities))
        {
            showEmptyView2();
        } else
        {
            hideEmptyView();
        }
    }

    @Override
    public void showDeliveryWayFilters(List<CommodityFilterAdapter.FilterItem> items)
    {
        // Each show* method refills its section and then re-selects the ids already held in the
        // request, so a reload keeps committed filters visible.
        tradeTypeAdapter.replaceItems(items);
        if (!TextUtils.isEmpty(filterRequest.getIsOwn()))
        {
            tradeTypeAdapter.selectByIds(filterRequest.getIsOwn());
        }
    }

    @Override
    public void showCategoryFilters(List<CommodityFilterAdapter.FilterItem> categories)
    {
        classificationAdapter.replaceItems(categories);
        if (!TextUtils.isEmpty(filterRequest.getFirstCategoryId()))
        {
            // A stored first category also triggers loading its second-level categories and
            // brands, which arrive through showSelectedCategories and showBrandFilters.
            classificationAdapter.selectByIds(filterRequest.getFirstCategoryId());
            //查询二级分类
            presenter.loadCategories(false, filterRequest.getFirstCategoryId());
            //查询品牌
            presenter.loadBrands(false, filterRequest.getFirstCategoryId());
        }
    }

    @Override
    public void showSelectedCategories(boolean hasSelection, List<CommodityFilterAdapter.FilterItem> categories)
    {
        categoryAdapter.replaceItems(categories);
        if (!TextUtils.isEmpty(filterRequest.getSecondCategoryId()))
        {
            categoryAdapter.selectByIds(filterRequest.getSecondCategoryId());
        }
    }

    @Override
    public void showBrandFilters(List<CommodityFilterAdapter.FilterItem> brands)
    {
        brandAdapter.replaceItems(brands);
        if (!TextUtils.isEmpty(filterRequest.getBrandId()))
        {
            brandAdapter.selectByIds(filterRequest.getBrandId());
        }
    }

    @Override
    public CommodityFilterRequest getFilterRequest()
    {
        // Created lazily so the presenter never receives null, even after onNewIntent or before
        // injection has run.
        if (filterRequest == null)
        {
            filterRequest = new CommodityFilterRequest();
        }
        return filterRequest;
    }

    @Override
    public void showTotal(int total)
    {
        setTotalCount(total);
    }

    // 商品弹窗
    private CommodityDetailDialogFragment detailDialog;

    @Override
    public void showSkuDialog(final CommoditySelection selection, final int actionMode, final Integer position)
    {
        // The dialog is built through the router once and reused. Each call rewires its listeners,
        // clears its old selections and loads the presenter's current detail bean.
        if (detailDialog == null)
        {
            this.detailDialog = (CommodityDetailDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/commodity")
                    .withString("clear_data", "clear")
                    .withString("type_add_inventory", "add_inventory")
                    .navigation();
        }

        detailDialog.setOnCancelListener(this::onDetailDismiss);
        // The row position is captured here, so the presenter's onSkuDialogAction learns which
        // list item the dialog acted for.
        selection.setListener(((selectionResult, action) -> onDetailAction(position, selectionResult, action)));
        detailDialog.clearFragmentSelections();
        detailDialog.setBean(presenter.getCommodityDetail());
        detailDialog.setListener(selection);
        detailDialog.setButtonMode(actionMode);

        detailDialog.show(getChildFragmentManager(), detailDialog.getTag());
    }

    private void onDetailDismiss(DialogInterface dialogInterface)
    {
        detailDialog.getSelection();
    }

    private void onDetailAction(final Integer position, final CommodityDetailDialogFragment.SelectionResult SelectionResult,
                                int action)
    {
        presenter.onSkuDialogAction(SelectionResult, action, position);
    }

    @Override
    public void showCartCount(CartCountBean count)
    {
        mBadgeLayout.setBadgeCount(count.getNumber());
    }

    /**
     * Reused on every add to avoid allocation. targetRect is measured only once, on the first
     * animation, and then cached.
     */
    private final Rect sourceRect = new Rect();
    private final Rect targetRect = new Rect();
    private ObjectAnimator flyAnimator;

    @Override
    public void onSkuAdded(int position)
    {
        // Returns null when the row is not laid out, for example after it scrolls away, in which
        // case no animation runs.
        final RecyclerView.ViewHolder holder = mListCommodity.findViewHolderForAdapterPosition(position);
        if (holder instanceof CommodityListAdapter.BaseCommodityViewHolder)
        {
            final CommodityListAdapter.BaseCommodityViewHolder itemHolder = (CommodityListAdapter.BaseCommodityViewHolder) holder;
            ViewUtils.getDescendantRect(mLayoutCommodity, itemHolder.mImageview, sourceRect);
            // Shifting by half the temporary image's size makes the rect centers usable as
            // top-left positions for that image. For an 80x80 image, a center of (200,300) becomes
            // (160,260), which centers the image on the original point.
            final int offsetX = -Math.round(mImageViewTemp.getWidth() / 2F);
            final int offsetY = -Math.round(mImageViewTemp.getHeight() / 2F);
            sourceRect.offset(offsetX, offsetY);
            if (targetRect.isEmpty())
            {
                ViewUtils.getDescendantRect(mLayoutCommodity, mBadgeLayout, targetRect);
                targetRect.offset(offsetX, offsetY);
            }

            final Interpolator interpolator = PathInterpolatorCompat.create(1, 0.5F);
            // The item picture loads into the flying image asynchronously while the animation
            // runs.
            GlideApp.with(getContext())
                    .load(commodityAdapter.getCommodities().get(position).getItemImg())
                    .centerCrop()
                    .into(mImageViewTemp);

            // Only one flight runs at a time. A running one is ended, which hides the image
            // through onAnimationEnd, and it is detached before the new one is built.
            if (flyAnimator != null)
            {
                if (flyAnimator.isRunning())
                {
                    flyAnimator.end();
                }
                flyAnimator.removeAllUpdateListeners();
                flyAnimator.removeAllListeners();
                flyAnimator = null;
            }

            // Animates the view's x and y properties from the item's image to the cart badge; the
            // view is shown at the start and hidden at the end.
            final PropertyValuesHolder PX = PropertyValuesHolder.ofFloat("x", sourceRect.exactCenterX(), targetRect.exactCenterX());
            final PropertyValuesHolder PY = PropertyValuesHolder.ofFloat("y", sourceRect.exactCenterY(), targetRect.exactCenterY());
            flyAnimator = ObjectAnimator.ofPropertyValuesHolder(mImageViewTemp, PX, PY);
            flyAnimator.setInterpolator(interpolator);
            flyAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);
                    mImageViewTemp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    mImageViewTemp.setVisibility(View.INVISIBLE);
                }
            });
            flyAnimator.start();
        }
    }

    @Override
    public void onDestroyView()
    {
        // The pre-draw listener may never have fired, so it is removed here in case it is still
        // registered.
        if (mLayoutButton != null)
        {
            mLayoutButton.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        // The tabs belong to the destroyed tab layout, so the next view builds its own.
        tabs.clear();


        super.onDestroyView();
    }

    /**
     * @param type 1表示列表 2 表示卡片 其他默认值列表
     */
    public void setListType(int type)
    {
        // Remembers the first fully visible row and the current data, so switching layouts keeps
        // both.
        int position = 0;
        if (mListCommodity.getLayoutManager() != null)
        {
            position = ((LinearLayoutManager) mListCommodity.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        List<CommodityBean> data = commodityAdapter.getCommodities();
        switch (type)
        {
            case 1:
                // Each case drops the old adapter and builds a new one. Type 1 clears the layout
                // helper, type 2 initialises one, and any other type falls back to type 1 without
                // touching the helper.
                delegateAdapter.clear();
                commodityAdapter = new CommodityListAdapter(getContext());
                commodityAdapter.setLayoutHelper(null);
                commodityAdapter.setType(1);
                delegateAdapter.addAdapter(commodityAdapter);
                break;
            case 2:
                delegateAdapter.clear();
                commodityAdapter = new CommodityListAdapter(getContext());
                commodityAdapter.initLayoutHelper();
                commodityAdapter.setType(2);
                delegateAdapter.addAdapter(commodityAdapter);
                break;
            default:
                delegateAdapter.clear();
                commodityAdapter = new CommodityListAdapter(getContext());
                commodityAdapter.setType(1);
                delegateAdapter.addAdapter(commodityAdapter);
                break;
        }

        // The new adapter needs its click consumers again. The rebind handlers read the
        // commodityAdapter field, which now points to this adapter.
        commodityAdapter.addItemClickConsumer(this::onCommodityClickRebind);
        commodityAdapter.addChildClickConsumer(this::onAddToCartRebind);
        mListCommodity.setAdapter(delegateAdapter);
        commodityAdapter.updateCommodities(data);
        mListCommodity.scrollToPosition(position);
    }

    private void onCommodityClickRebind(Integer position)
    {
        presenter.openCommodityDetail(commodityAdapter.getCommodities().get(position));
    }

    private void onAddToCartRebind(Pair<View, Integer> pair)
    {
        presenter.loadCommodityDetail(commodityAdapter.getCommodities().get(pair.second).getItemId(), pair.second);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cancels any flight still running, so its listeners stop touching the image view once the
        // fragment is gone.
        if (flyAnimator != null)
        {
            flyAnimator.cancel();
            flyAnimator.removeAllListeners();
            flyAnimator = null;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_commodity_list;
    }

    @Override
    protected boolean useToolbar()
    {
        return true;
    }
}
