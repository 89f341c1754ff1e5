/*
 * Shows a two-pane category screen: a left menu of top-level categories and a right list of titled
 * groups holding a category grid and a brand grid. The presenter fills the menu through showMenu,
 * which prepends a recommended entry and calls refreshContent. refreshContent rebuilds the group
 * list and asks the presenter to load either recommended content and hot brands (menu index 0) or
 * the selected category's commodities and brands. Results arrive in showCommodityTypes and
 * showBrands, which refill the two shared groups in place. The presenter and both adapters are set
 * through CategoryFragmentInjector and must be present before initView2 runs.
 */
package com.galnebex.purchase.mall.main.category;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/categtroy")
public final class CategoryFragment extends BaseFragment implements CategoryContract.CategoryView {

    @BindView(R.id.btn_search) AppCompatTextView mBtnSearch;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.list_menu) RecyclerView mListMenu;
    @BindView(R.id.list_commodity_type) RecyclerView mListCommodityType;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.badgeLayout) BadgeLayout mBadgeLayout;
    @BindColor(R.color.primary) int mColorPrimary;
    @BindColor(R.color.dark_divide) int mDarkDivide;
    @BindString(R.string.recommended_to_you) String mRecommendedToYou;
    @BindString(R.string.category) String mCategory;
    @BindString(R.string.hot_brand) String mHotBrand;
    @BindString(R.string.trade_type) String mTradeType;
    @BindString(R.string.domestic_trade) String mDomesticTrade;
    @BindString(R.string.overseas_direct_mail) String mOverseasDirectMail;
    @BindString(R.string.free_trade_zone) String mFreeTradeZone;
    @BindString(R.string.transioton_name_search) String mTransitionNameSearch;

    CategoryContract.CategoryPresenter presenter;

    /**
     * Both adapters are used in initView2, so they must be injected before the view is
     * initialised.
     */
    CommodityMenuAdapter menuAdapter;
    CommodityTypeAdapter typeAdapter;

    /**
     * These two group objects live as long as the fragment and are refilled in place, so the type
     * adapter, which keeps references to them, shows new items after notifyDataSetChanged.
     */
    private final CommodityTypeAdapter.CategoryGroup categoryGroup
            = new CommodityTypeAdapter.CategoryGroup();
    private final CommodityTypeAdapter.CategoryGroup brandGroup
            = new CommodityTypeAdapter.CategoryGroup();
    /**
     * Working list handed to the type adapter; the adapter copies its contents, so clearing this
     * list alone changes nothing on screen until setGroups is called again.
     */
    private final List<CommodityTypeAdapter.CategoryGroup> groups = new ArrayList<>(3);
    /**
     * Extra first menu entry, named in initView2 from the bound string and inserted at index 0 by
     * showMenu, so index 0 selects recommended content.
     */
    private final CategoryListBean.CategoryBean allCategory = new CategoryListBean.CategoryBean();
    /**
     * Last menu index handled here, used to ignore clicks on the entry already selected.
     */
    private int selectedMenuIndex = 0;

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        ResourceUtils.setupToolbar(getActivity(), mToolbar, false);

        // The badge starts disabled and is turned on only through setBadgeEnabled.
        BadgeView badgeView = new BadgeView();
        badgeView.setVisible(true);
        mBadgeLayout.setBadgeView(badgeView);
        mBadgeLayout.setEnableBadge(false);
        mBadgeLayout.setPrimaryColor(mColorPrimary);
        mBadgeLayout.setOnClickListener(CategoryFragment::openMessageCenter);

        mBtnSearch.setOnClickListener(this::onSearchClick);

        // Needs the bound string, so it is set here rather than at field initialisation.
        allCategory.setCategoryName(mRecommendedToYou);

        mListMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The menu adapter registered its own selection consumer in its constructor, before this
        // one is added.
        menuAdapter.addItemClickConsumer(this::onMenuSelected);
        mListMenu.setAdapter(menuAdapter);

        categoryGroup.title = mCategory;
        brandGroup.title = mHotBrand;

        mListCommodityType.setLayoutManager(new LinearLayoutManager(getContext()));
        mListCommodityType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onCommodityTypeClick);

        ResourceUtils.updateStatusBar(getActivity());
    }

    private static void openMessageCenter(View view) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/message").navigation();
    }

    private void onSearchClick(View view) {
        presenter.onSearchClick(view);
    }

    private void onMenuSelected(Integer index) {
        // Repeat clicks on the current entry cause no reload; refreshContent reads the adapter's
        // selected index, not this field.
        if (selectedMenuIndex != index) {
            selectedMenuIndex = index;
            refreshContent(menuAdapter.hasMore());
        }
    }

    private void onCommodityTypeClick(CommodityTypeAdapter.CategoryItem categoryItem) {
        presenter.onClickItem(categoryItem);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter starts with the still-empty group list; requestData(true) here and
        // requestData(false) in onRefresh separate the first load from a pull-to-refresh.
        typeAdapter.setGroups(groups);
        presenter.requestData(true);
        presenter.loadMessageBadge();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restores status bar styling whenever the fragment is shown again after being hidden.
        if (!hidden) {
            ResourceUtils.updateStatusBar(getActivity());
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.requestData(false);
    }

    @Override
    public void showMenu(boolean hasMore, List<CategoryListBean.CategoryBean> list) {
        // A null list still yields a menu holding only the recommended entry.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Inserts into the given list itself, so it must be modifiable; a list of three categories
        // becomes four, each shifted one place right, with recommended at 0.
        list.add(0, allCategory);
        menuAdapter.setCategories(list);
        menuAdapter.setHasMore(hasMore);
        // Loads content for the index the adapter keeps after setCategories, which resets it to 0
        // when the new list is too short.
        refreshContent(hasMore);
    }

    @Override
    public void showCommodityTypes(List<CategoryListBean.CategoryBean> categories) {
        // Clearing first makes each call replace the previous items instead of appending to them.
        categoryGroup.items.clear();
        for (CategoryListBean.CategoryBean categoryBean : categories) {
            CommodityTypeAdapter.CategoryItem item = new CommodityTypeAdapter.CategoryItem();
            item.image = categoryBean.getCategoryImg();
            item.name = categoryBean.getCategoryName();
            // The bean's parent id becomes the first-level id and its own id the second-level id;
            // brandId stays unset for category items.
            item.firstCategoryId = categoryBean.getParentId();
            item.secondCategoryId = categoryBean.getId();
            categoryGroup.items.add(item);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBrands(List<BrandListBean.BrandBean> brands) {
        brandGroup.items.clear();
        for (BrandListBean.BrandBean bean : brands) {
            CommodityTypeAdapter.CategoryItem item = new CommodityTypeAdapter.CategoryItem();
            // Brand items carry their own brand id plus first and second category ids taken from
            // the brand bean.
            item.brandId = bean.getId();
            item.image = bean.getBrandImg();
            item.name = bean.getBrandName();
            item.firstCategoryId = bean.getFirstCategoryId();
            item.secondCategoryId = bean.getSecondCategoryId();
            brandGroup.items.add(item);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBadgeEnabled(boolean enable) {
        mBadgeLayout.setEnableBadge(enable);
    }

    /**
     * Rebuilds the right-hand groups for the adapter's selected menu entry and asks the presenter
     * to fill them; with a null or empty menu it only clears the working list. Example: with menu
     * [recommended, A, B] and index 2, id is B's id and loadCommodities(hasMore, B's id) and
     * loadBrands(B's id) are called; at index 0 loadRecommended and loadHotBrands run instead.
     */
    private void refreshContent(boolean hasMore) {
        groups.clear();
        if (CollectionUtils.isNotEmpty(menuAdapter.getCategories())) {
            String id = menuAdapter.getCategories().get(menuAdapter.getSelectedIndex()).getId();
            if (menuAdapter.getSelectedIndex() == 0) {
                groups.add(categoryGroup);
                groups.add(brandGroup);
                typeAdapter.setGroups(groups);
                presenter.loadRecommended();
                presenter.loadHotBrands();
            } else {
                groups.add(categoryGroup);
                groups.add(brandGroup);
                typeAdapter.setGroups(groups);
                presenter.loadCommodities(hasMore, id);
                presenter.loadBrands(id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

}
