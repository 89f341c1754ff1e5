/*
 * Shows a bottom-sheet dialog where the user picks quantities of a commodity's SKUs, with one
 * ViewPager page and one tab per SKU group. onViewReady hands the host and bean to the presenter,
 * and showDetail, the View2 callback that receives a CommodityDetailBean, builds the pages, tabs
 * and per-tab counts and writes the price header. Count changes from the pages arrive in
 * onItemCountChangedAt, or through the count dialog opened by onItemCountChanged. They update
 * running totals held in this fragment and in the item beans, and refreshSelection then redraws
 * the page, the tab badge and the total line. The buttons gather every item with a positive count
 * into a SelectionResult and pass it to the host's listener with a status code before dismissing.
 */
package com.galnebex.purchase.dialog.commodity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.dialog.BottomSheetUtils;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommoditySkuBean;
import com.galnebex.purchase.dialog.common.ViewPagerBottomSheetDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationAdapter;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationPagerAdapter;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情——规格选择
 */
@Route(path = "/fragment/com/galnebex/purchase/dialog/commodity")
public final class CommodityDetailDialogFragment extends ViewPagerBottomSheetDialogFragment
        implements CommodityDetailContract.View2, SpecificationAdapter.SpecificationChangeListener {

    /**
     * The host supplies this through CommoditySelection.getListener(). onViewClicked sends status
     * 0 from the confirm button, 1 from add-to-inventory and 2 from buy.
     */
    public interface OnSpecificationSelectedListener {
        void onSelectSpecification(@Nullable SelectionResult result, int status);
    }

    /**
     * buildSelectionResult fills this with the items whose count is above zero, a copy of the
     * fragment's running totals at that moment, and the joined supply messages.
     */
    public static class SelectionResult {
        private CommoditySkuBean sku;

        private List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> itemSkuVOS;

        /**
         * buildSelectionResult always sets this from the primitive totalPrice, so results built
         * here never hold null.
         */
        private Double totalPrice;

        /**
         * Each entry ends with ";" and reads either "supplyMsg;" or "skuNameCommon/supplyMsg;", in
         * page order and then item order.
         */
        private String supplyMsgs;

        private int count;
        private int skuNumber;


        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getSupplyMsgs() {
            return supplyMsgs;
        }

        public void setSupplyMsgs(String supplyMsgs) {
            this.supplyMsgs = supplyMsgs;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public CommoditySkuBean getSku() {
            return sku;
        }

        public int getCount() {
            return count;
        }


        public List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> getItemSkuVOS() {
            return itemSkuVOS;
        }

        public void setItemSkuVOS(List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> itemSkuVOS) {
            this.itemSkuVOS = itemSkuVOS;
        }

        public void setSkuNumber(int skuNumber) {
            this.skuNumber = skuNumber;
        }
    }

    CommodityDetailContract.Presenter presenter;

    /**
     * Serialises each group's price-detail list into the "sku_item_jsons" argument of its page in
     * buildFragments.
     */
    Gson gson;

    @BindView(R.id.image) AppCompatImageView mImageview;
    @BindView(R.id.text_price) AppCompatTextView mTextPrice;
    @BindView(R.id.text_info) AppCompatTextView mTextInfo;

    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.tab_layout_container) RelativeLayout mTabLayoutContainer;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindString(R.string.piece) String mTextPiece;
    @BindView(R.id.btn_buy) AppCompatButton mBtnBuy;
    @BindView(R.id.btn_add_inventory) AppCompatButton mBtnAddInventory;
    @BindView(R.id.btn_comfirm) AppCompatButton mBtnComfirm;
    @BindColor(R.color.colorPrimary) int mColorPrimary;
    @BindColor(R.color.font_color_2) int mColorDarkGray;
    @BindView(R.id.iv_arrow_left) AppCompatImageView mIvArrowLeft;
    @BindView(R.id.iv_arrow_right) AppCompatImageView mIvArrowRight;
    @BindView(R.id.layout_bottom) LinearLayout mBottomLayout;
    @BindView(R.id.text_unit_price) AppCompatTextView mTextUnitPrice;
    @BindView(R.id.layout_button) LinearLayout mLayoutButton;
    @BindView(R.id.layout_btn_second) LinearLayout mLayoutButtonSecond;
    @BindView(R.id.layout_content) FrameLayout mLayoutContent;
    @BindView(R.id.layout_head) RelativeLayout mLayoutHead;
    @BindView(R.id.specification_contanier) LinearLayout mSpecificationContanier;

    @BindView(R.id.text_total_price) AppCompatTextView mTextTotalPrice;
    @BindString(R.string.total_text) String mTotalText;
    @BindString(R.string.str_price)
    String mStrPrice;
    @BindString(R.string.piece) String mTotalCountPiece;
    @BindString(R.string.free_shipping_text) String mFreeShippingText;

    @Autowired(name = "itemId")
    String itemId;
    /**
     * When this equals "clear", buildFragments and initTabCounts drop cached pages and counts
     * before they rebuild.
     */
    @Autowired(name = "clear_data")
    String clearData;
    /**
     * The value "add_inventory" makes initViews reset totalCount and totalPrice to zero before it
     * draws the footer.
     */
    @Autowired(name = "type_add_inventory")
    String typeAddInventory;


    private CommodityDetailBean bean;
    CommodityDetailOptionAdapter optionAdapter;
    CommodityDetaiFootAdapter footAdapter;

    /**
     * Chooses which tabCounts entry and which page a count change applies to. The tab-selected
     * listener and initTabViews keep it in step with the selected tab.
     */
    private int currentTabIndex;
    /**
     * Holds one selected-item count per SKU group, in the same order as skuItems and mFragments.
     * It stays null until initTabCounts receives a non-empty list, which is why the count handlers
     * check it first.
     */
    private List<Integer> tabCounts;
    private List<CommodityDetailBean.ItemSkuVOSBean> skuItems;

    private int totalCount; // 总数

    private double totalPrice; // 总价

    /**
     * Sum of skuNumber over every selected unit, e.g. 3 units of an item with skuNumber 6 add 18.
     * It is copied into SelectionResult.
     */
    private int totalSkuNumber;

    /**
     * Must be set through setListener before onCreate, or the dialog finishes at once. Later code
     * dereferences it without a check.
     */
    private CommoditySelection host;

    private int buttonMode = 0; // 0: first button layout, otherwise the second one

    /**
     * Created lazily on the first count edit and then reused; its listener is replaced each time
     * it opens.
     */
    private CountChangeDialogFragment countChangeDialog;

    private DataHelper priceCalculator = new DataHelper();

    /**
     * Custom view of the currently selected tab. refreshSelection writes the new count into it, so
     * it must point at the tab that currentTabIndex names.
     */
    private BadgeLayout mBadgeLayout;

    /**
     * Fires once: it unregisters itself, then pushes the content frame down by the header's
     * measured height so the content starts below the header. Returning true lets the frame be
     * drawn.
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
            mSpecificationContanier.getViewTreeObserver().removeOnPreDrawListener(this);
            if (mLayoutContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
                params.topMargin = mLayoutHead.getMeasuredHeight();
                mLayoutContent.setLayoutParams(params);
            }
            return true;
        }
    };

    /**
     * Page fragments, one per SKU group, shared with the pager adapter. They are reused across
     * showDetail calls while the group count stays the same.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> priceDetailList = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.dialog_commodity_detail;
    }

    @Override public Presenter getLifecycleCallback() {
        return getPresenter();
    }

    public void setBean(CommodityDetailBean bean) {
        this.bean = bean;
    }

    public void setListener(@NonNull CommoditySelection host) {
        this.host = host;
    }

    public void setButtonMode(int mode) {
        buttonMode = mode;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a host, the buttons and the presenter would have no listener to report to, so
        // the dialog closes before its views are built.
        if (host == null) finish();
    }

    @Override protected void initViews(@Nullable Bundle savedInstanceState) {
        setDraggable(false);

        if (!TextUtils.isEmpty(typeAddInventory)&& TextUtils.equals("add_inventory",typeAddInventory)) {
            totalCount = 0;
            totalPrice = 0;
        }
        // Footer reads: total label, count formatted into the piece string, piece text, price
        // span, free-shipping text. refreshSelection builds the same sequence, so a change here
        // must be made there too.
        SpanBuilder builder = new SpanBuilder()
                .append(mTotalText)
                .append(String.format(getResources().getString(R.string.piece), String.valueOf(totalCount)))
                .setColor(AppUtils.getPrimaryColor())
                .append(mTotalCountPiece)
                .append(AppUtils.buildPriceSpan(null, totalPrice, 19, 23, 19)
                        .build())
                .setColor(AppUtils.getPrimaryColor())
                .append(mFreeShippingText);
        mTextTotalPrice.setText(builder.build());

        // Picks the starting button row. showDetail can still switch to the second row when the
        // send way is "2" or "3".
        if (buttonMode == 0) {
            mLayoutButton.setVisibility(View.VISIBLE);
            mLayoutButtonSecond.setVisibility(View.GONE);
        } else {
            mLayoutButton.setVisibility(View.GONE);
            mLayoutButtonSecond.setVisibility(View.VISIBLE);
        }

        // Registers the header-offset listener; onDestroyView removes it if it has not fired.
        mSpecificationContanier.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

    }

    /**
     * Writes either one price or two prices joined by " ~". Purchase type "1" uses the daily
     * bottom and peak prices. Otherwise the daily prices are used when there is a promotion whose
     * lowest activity type is not 3, and the plain bottom and peak prices are used in every other
     * case.
     */
    private void updatePriceText(CommodityDetailBean bean) {
        if ("1".equals(bean.getItemPurchaseType())) {
            if (bean.getBottomPriceOfDaily() == bean.getPeakPriceOfDaily()) {
                mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPriceOfDaily(), 14, 16,
                        14).build());
            } else {
                SpannableStringBuilder stringBuilder =
                        AppUtils.buildPriceSpan(null, bean.getBottomPriceOfDaily(), 14, 16, 14)
                                .build();
                // Removes the last yen sign from the second price span, so the range shows the
                // currency sign only on the first price.
                stringBuilder.delete(stringBuilder.toString().lastIndexOf("\u00a5"),
                        stringBuilder.toString().lastIndexOf("\u00a5") + 1);
                mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getPeakPriceOfDaily(), 14, 16,
                        14)
                        .append(" ~")
                        .append(stringBuilder)
                        .build());
            }
        } else {
            // The && short-circuit means findLowestPromotion runs only on a non-empty list, which
            // its get(0) requires.
            if (CollectionUtils.isNotEmpty(bean.getPromotionList()) && findLowestPromotion(bean)
                    .getActivityType() != 3) {
                if (bean.getBottomPriceOfDaily() == bean.getPeakPriceOfDaily()) {
                    mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPriceOfDaily(), 14, 16,
                            14).build());
                } else {
                    SpannableStringBuilder stringBuilder =
                            AppUtils.buildPriceSpan(null, bean.getPeakPriceOfDaily(), 14, 16, 14)
                                    .build();
                    stringBuilder.delete(stringBuilder.toString().lastIndexOf("\u00a5"),
                            stringBuilder.toString().lastIndexOf("\u00a5") + 1);
                    mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPriceOfDaily(), 14, 16,
                            14)
                            .append(" ~")
                            .append(stringBuilder)
                            .build());
                }
            } else {
                if (bean.getBottomPrice() == bean.getPeakPrice()) {
                    mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPrice(), 15, 16, 15)
                            .build());
                } else {
                    SpannableStringBuilder stringBuilder =
                            AppUtils.buildPriceSpan(null, bean.getPeakPrice(), 14, 16, 14).build();
                    stringBuilder.delete(stringBuilder.toString().lastIndexOf("\u00a5"),
                            stringBuilder.toString().lastIndexOf("\u00a5") + 1);
                    mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPrice(), 14, 16, 14)
                            .append(" ~")
                            .append(stringBuilder)
                            .build());
                }
            }
        }
    }

    /**
     * Returns the promotion with the smallest activityType, keeping the first one on ties because
     * the test is strict. For types [3, 1, 1] it returns the first type-1 entry. The list must not
     * be empty.
     */
    private CommodityDetailBean.PromotionBean findLowestPromotion(CommodityDetailBean bean) {
        int i = bean.getPromotionList().get(0).getActivityType();
        CommodityDetailBean.PromotionBean lowest = bean.getPromotionList().get(0);
        for (CommodityDetailBean.PromotionBean promotion : bean.getPromotionList()) {
            if (promotion.getActivityType() < i) {
                i = promotion.getActivityType();
                lowest = promotion;
            }
        }
        return lowest;
    }

    /**
     * Copies the stored counts onto the tab badges only when the number of tabs equals the size of
     * tabCounts. Each tab's custom view is cast to BadgeLayout, as set up by initTabViews.
     */
    private void refreshTabBadges() {
        if (mTabLayout.getTabCount() > 0) {
            if (mTabLayout.getTabCount() == tabCounts.size()) {
                for (int index = 0; index < tabCounts.size(); index++) {
                    BadgeLayout badgeLayout = (BadgeLayout) mTabLayout.getTabAt(index).getCustomView();
                    badgeLayout.setBadgeCount(tabCounts.get(index));
                }
            }
        }
    }

    /**
     * A null or empty list is ignored. With clearData "clear", earlier counts are emptied first.
     * Counts left over from a previous call are kept and redrawn instead of recreated; otherwise
     * one zero is added per group, e.g. 3 groups give [0, 0, 0].
     */
    private void initTabCounts(List<CommodityDetailBean.ItemSkuVOSBean> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            if (TextUtils.equals("clear", clearData)) {
                if (CollectionUtils.isNotEmpty(tabCounts)) {
                    tabCounts.clear();
                }
            }

            if (CollectionUtils.isNotEmpty(tabCounts)) {
                refreshTabBadges();
                return;
            }
            tabCounts = new ArrayList<>(items.size());
            for (int index = 0; index < items.size(); index++) {
                tabCounts.add(0);
            }
        }
    }

    /**
     * Binds the pager to mFragments and lets the TabLayout create its tabs from the adapter, so
     * buildFragments must run first and initTabViews can only run after this. Page 0 is shown, so
     * the left arrow starts hidden.
     */
    private void setupTabs(List<CommodityDetailBean.ItemSkuVOSBean> items) {
        if (CollectionUtils.isEmpty(items))return;

        // Add ViewPager Adapter
        SpecificationPagerAdapter adapter = new SpecificationPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        BottomSheetUtils.setupViewPager(mViewPager);
        mIvArrowLeft.setVisibility(View.INVISIBLE);
        mViewPager.setCurrentItem(0);
        initTabViews(items);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                mBadgeLayout = (BadgeLayout) tab.getCustomView(); // 设置当前选中的商品数目控件
                AppCompatTextView mTabText =
                        (AppCompatTextView) mBadgeLayout.findViewById(R.id.tab_text);
                mTabText.setTextColor(mColorPrimary);
                // The right arrow is hidden on the last tab and the left one on the first, so the
                // arrow clicks never step past either end.
                currentTabIndex = tab.getPosition();
                mIvArrowRight.setVisibility(
                        currentTabIndex == mTabLayout.getTabCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                mIvArrowLeft.setVisibility(
                        currentTabIndex == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                AppCompatTextView mTabText = (AppCompatTextView) customView.findViewById(R.id.tab_text);
                if (mTabText != null) mTabText.setTextColor(mColorDarkGray);
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * With clearData "clear" the old pages are dropped. Existing pages are kept when their count
     * equals the number of groups. Otherwise the list is cleared and one SpecificationFragment per
     * group is created through the router, and a null list leaves no pages.
     */
    private void buildFragments(List<CommodityDetailBean.ItemSkuVOSBean> items) {
        if (TextUtils.equals("clear", clearData)) {
            if (CollectionUtils.isNotEmpty(mFragments)) {
                mFragments.clear();
            }
        }

        if (CollectionUtils.isNotEmpty(items)) {
            if (CollectionUtils.isNotEmpty(mFragments)) {
                if (items.size() == mFragments.size()) return;
            }
        }
        mFragments.clear();
        if (items == null) return;

        for (int index = 0; index < items.size(); index++) {
            SpecificationFragment fragment = (SpecificationFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/commodity/detail/specification")
                    .withString("sku_item_jsons",
                            gson.toJson(items.get(index).getItemPriceDetailVOList()))
                    .navigation();
            // Makes this fragment the page's change listener, so edits on the page reach
            // onItemCountChanged and onItemCountChangedAt.
            fragment.setOnSpecificationChangeListener(this);
            mFragments.add(fragment);
        }
    }

    /**
     * 初始化tabs
     */
    private void initTabViews(List<CommodityDetailBean.ItemSkuVOSBean> items) {
        // Inflates item_tab_layout into each tab, labels it with the group's common name and
        // colours the first one. The tab row stays visible only when no name is empty; e.g. 3
        // groups with one empty name give 3 − 1 ≠ 3, so it is hidden. It needs at least as many
        // tabs as groups.
        List<CommodityDetailBean.ItemSkuVOSBean> skuNameCommonIsEmptyList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_layout);
            AppCompatTextView mTabText =
                    (AppCompatTextView) tabAt.getCustomView().findViewById(R.id.tab_text);
            if (TextUtils.isEmpty(items.get(i).getSkuNameCommon())) {
                skuNameCommonIsEmptyList.add(items.get(i));
            }
            mTabText.setText(items.get(i).getSkuNameCommon());
            // 设置第一个Tab为选中项
            if (i == 0) mTabText.setTextColor(AppUtils.getPrimaryColor());
        }
        // Tabs are shown only when no sku has an empty common name
        mTabLayoutContainer.setVisibility(
                items.size() - skuNameCommonIsEmptyList.size() == items.size() ? View.VISIBLE
                        : View.GONE);
        mBadgeLayout = (BadgeLayout) mTabLayout.getTabAt(0).getCustomView(); // 设置当前选中的商品数目控件
        currentTabIndex = 0;
    }

    @OnClick({
            R.id.iv_close, R.id.iv_arrow_left, R.id.iv_arrow_right, R.id.btn_comfirm,
            R.id.btn_buy, R.id.btn_add_inventory
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (getDialog() != null) getDialog().cancel();
                break;
            case R.id.iv_arrow_left:
                // Only moves the pager; the tab-selected listener then updates currentTabIndex,
                // mBadgeLayout and the arrows.
                mViewPager.setCurrentItem(currentTabIndex - 1);
                break;
            case R.id.iv_arrow_right:
                mViewPager.setCurrentItem(currentTabIndex + 1);
                break;
            // When buildSelection returns null the dialog stays open, so the user can still choose
            // something.
            case R.id.btn_comfirm:
                SelectionResult result = buildSelection();
                if (result == null) return;
                host.getListener().onSelectSpecification(result, 0);
                dismissAllowingStateLoss();
                break;
            case R.id.btn_add_inventory:
                SelectionResult result1 = buildSelection();
                if (result1 == null) return;
                host.getListener().onSelectSpecification(result1, 1);
                dismissAllowingStateLoss();
                break;
            case R.id.btn_buy:
                SelectionResult result2 = buildSelection();
                if (result2 == null) return;
                host.getListener().onSelectSpecification(result2, 2);
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 商品选择按钮回调
     */
    private SelectionResult buildSelection() {
        // With no listener the dialog just dismisses and returns null. With nothing selected it
        // shows a prompt and returns null while the dialog stays open.
        if (host.getListener() == null) {
            dismissAllowingStateLoss();
        } else {
            SelectionResult result = buildSelectionResult();
            if (result != null) {
                result.setCount(totalCount);
            } else {
                showMessageRes(R.string.before_select_spcification);
                return null;
            }
            return result;
        }
        return null;
    }

    /**
     * Unlike buildSelection, this skips the listener check and the prompt, and returns null when
     * no item has a positive count.
     */
    public SelectionResult getSelection() {
        return buildSelectionResult();
    }

    @Override protected void onViewReady(@Nullable Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The host must reach the presenter before loadDetail, because the detail callbacks may
        // depend on it.
        presenter.setSelection(host);
        presenter.loadDetail(bean);
    }

    public CommodityDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override public void showDetail(CommodityDetailBean data) {
        GlideApp.with(getContext())
                .load(data.getMainImg())
                .into(mImageview);

        // Send way "2" or "3" forces the second button row, hides add-to-inventory and relabels
        // the buy button.
        if (TextUtils.equals(data.getSendWay(), "2") || TextUtils.equals(data.getSendWay(), "3")) {
            mLayoutButton.setVisibility(View.GONE);
            mLayoutButtonSecond.setVisibility(View.VISIBLE);
            mBtnAddInventory.setVisibility(View.GONE);
            mBtnBuy.setText(R.string.immediately_instead_buy);
        }

        skuItems = data.getItemSkuVOS();

        // Order matters: pages must exist before setupTabs builds the adapter, tabs must exist
        // before initTabCounts can redraw their badges, and the price header goes last.
        buildFragments(skuItems);
        setupTabs(skuItems);
        initTabCounts(skuItems);
        updatePriceText(data);
    }

    @Override
    public void showOptions(List<CommodityDetailOptionAdapter.OptionGroup> options, List<CommoditySkuBean> skus) {
        optionAdapter.setData(options, skus);
    }

    @Override
    public void onItemCountChanged(int position, float count, int maxCount, CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean item) {
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange")
                    .navigation();
        }

        // The listener is replaced on every open so it captures this item and position.
        // applyCountChange treats maxCount as the count before editing.
        countChangeDialog.setOnCountChangeListener(newCount -> applyCountChange(maxCount, item, position, newCount));
        countChangeDialog.setMaxCount(count); // 设置选择商品数目控件的最大可选数目
        countChangeDialog.setMinCount(1.0F); // 设置选择商品数目空间的最小可选数目
        countChangeDialog.setCurrentCount(maxCount); // 设置当前购买商品的数目
        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    /**
     * Applies a one-step decrease (0) or increase (1) of an item's count.
     */
    @Override
    public void onItemCountChangedAt(int value, int position, int type_add_or_reduce, CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean item) {

        // Does nothing until tabCounts exists. A type other than 0 or 1 changes no totals but
        // still refreshes. Example with type 1, skuNumber 6, item total price 12.5 and inventory
        // 30: the item count rises by 1, inventory drops to 24, totalSkuNumber rises by 6 and
        // totalPrice by 12.5.
        if (CollectionUtils.isNotEmpty(tabCounts)) {
            int tabCount = tabCounts.get(currentTabIndex);

            int itemCount = item.getItemCount();

            int inventoryX = item.getInventoryX();

            switch (type_add_or_reduce) {
                case 0:
                    tabCount--;
                    itemCount--;
                    inventoryX += item.getSkuNumber();
                    totalCount--;
                    totalSkuNumber -= item.getSkuNumber();
                    // item.getTotalPrice() acts as the amount per single step, and AppUtils does
                    // the double arithmetic.
                    totalPrice = AppUtils.subtractDouble(totalPrice, item.getTotalPrice());
                    break;
                case 1:
                    tabCount++;
                    itemCount++;
                    inventoryX -= item.getSkuNumber();
                    totalCount++;
                    totalSkuNumber += item.getSkuNumber();
                    totalPrice = AppUtils.addDouble(totalPrice, item.getTotalPrice());
                    break;
            }

            item.setItemCount(itemCount);
            item.setInventoryX(inventoryX);

            refreshSelection(position, item, tabCount, inventoryX);

        }
    }

    /**
     * 清空Fragment里的数据
     */
    public void clearFragmentSelections() {
        if (CollectionUtils.isNotEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                SpecificationFragment fragment = (SpecificationFragment) mFragments.get(i);
                if (CollectionUtils.isNotEmpty(fragment.getItems())) {
                    fragment.getItems().clear();
                }
            }

        }
    }

    /**
     * Puts the edited item back at its position on the current page and gives every item on that
     * page the new inventoryX, so the page shows one shared stock figure. It then stores the tab
     * count, updates the badge and redraws the footer. tabCounts and mBadgeLayout must already be
     * set.
     */
    private void refreshSelection(int position, CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean item, int tabCount, int inventoryX) {
        // Refresh the current Fragment
        if (CollectionUtils.isNotEmpty(mFragments)) {
            if (CollectionUtils.isNotEmpty(((SpecificationFragment) mFragments.get(currentTabIndex)).getItems())) {
                SpecificationFragment fragment = (SpecificationFragment) mFragments.get(currentTabIndex);

                List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> items =
                        fragment.getItems();
                // Removing and then inserting at the same index keeps the list order and swaps in
                // the edited bean.
                items.remove(position);
                items.add(position, item);
                for (int index = 0; index < items.size(); index++) {
                    // 刷 Fragment里显示的库存
                    items.get(index).setInventoryX(inventoryX);
                }
                fragment.setItems(items);
            }
        }

        // currentTabIndex is a primitive int, so this calls remove(int) by index rather than
        // remove(Object).
        tabCounts.remove(currentTabIndex);
        tabCounts.add(currentTabIndex, tabCount);

        mBadgeLayout.setBadgeCount(tabCount);

        SpanBuilder builder = new SpanBuilder().append(mTotalText)
                .append(String.format(getResources().getString(R.string.piece), String.valueOf(totalCount)))
                .setColor(AppUtils.getPrimaryColor())
                .append(mTotalCountPiece)
                .append(AppUtils.buildPriceSpan(null, totalPrice, 19, 23, 19)
                        .build())
                .setColor(AppUtils.getPrimaryColor())
                .append(mFreeShippingText);
        mTextTotalPrice.setText(builder.build());
    }

    /**
     * Applies the count chosen in the count change dialog.
     */
    private void applyCountChange(int maxCount, CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean item, int position, float newCount) {
        int difference = maxCount;
        float div = newCount - difference;
        int itemCount = item.getItemCount();
        int skuNumber = item.getSkuNumber();
        int inventoryX = item.getInventoryX();
        if (CollectionUtils.isNotEmpty(tabCounts)) {
            int tabCount = (int) (tabCounts.get(currentTabIndex) + div);
            inventoryX = (int) (inventoryX - (skuNumber * div));
            totalCount = (int) (totalCount + div);
            totalSkuNumber = (int) (totalSkuNumber + (skuNumber * div));
            totalPrice = AppUtils.addDouble(totalPrice, item.getTotalPrice() * div);
            itemCount = (int) (itemCount + div);

            item.setItemCount(itemCount);
            item.setInventoryX(inventoryX);
            refreshSelection(position, item, tabCount, inventoryX);
        }
    }

    /**
     * 拼接立即采购,加入库存数据
     */
    private SelectionResult buildSelectionResult() {
        List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> itemSkuVOS =
                new ArrayList<>();
        StringBuilder supplyMessages = new StringBuilder();
        for (int fragmentIndex = 0; fragmentIndex < mFragments.size(); fragmentIndex++) {
            List<CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean> items =
                    ((SpecificationFragment) mFragments.get(fragmentIndex)).getItems();
            if (!CollectionUtils.isEmpty(items)) {
                for (CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean salePriceListBean : items) {
                    if (salePriceListBean.getItemCount() > 0) {
                        itemSkuVOS.add(salePriceListBean);

                        // 供货信息拼接
                        if (TextUtils.isEmpty(salePriceListBean.getSkuNameCommon())) {
                            supplyMessages.append(salePriceListBean.getSupplyMsg());
                            supplyMessages.append(";");
                        } else {
                            supplyMessages.append(salePriceListBean.getSkuNameCommon());
                            supplyMessages.append("/");
                            supplyMessages.append(salePriceListBean.getSupplyMsg());
                            supplyMessages.append(";");
                        }
                    }
                }
            }
        }

        if (CollectionUtils.isEmpty(itemSkuVOS)) {
            return null;
        } else {
            SelectionResult result = new SelectionResult();
            result.setItemSkuVOS(itemSkuVOS);
            result.setCount(totalCount);
            result.setSkuNumber(totalSkuNumber);
            result.setTotalPrice(totalPrice);
            result.setSupplyMsgs(supplyMessages.toString());
            return result;
        }
    }

    @Override public void onDestroyView() {
        // Removes the header listener in case the first pre-draw never happened, so it does not
        // stay registered after the view is gone.
        if (mSpecificationContanier != null) {
            mSpecificationContanier.getViewTreeObserver()
                    .removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }
}
