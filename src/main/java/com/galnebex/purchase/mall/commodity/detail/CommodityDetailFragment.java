/*
 * Shows one commodity. initView2 wires the banner, the two tab rows, the recommended grid and the
 * sales-material list, and initData asks the presenter for the user, the detail of itemId and the
 * cart count. The presenter then calls back into the show methods, and every click, dialog cancel
 * and activity result is forwarded to it. The specification dialog is built once and reused. Its
 * selection reaches onSelectionChanged while the dialog is open, and onSelectionResult when it is
 * cancelled. initView2 uses the adapters, tab titles and views without null checks, so all of them
 * must be set before it runs.
 */
package com.galnebex.purchase.mall.commodity.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.mall.commodity.detail.adapter.ImagePagerAdapter;
import com.galnebex.purchase.mall.commodity.detail.adapter.RecommendCommodityAdapter;
import com.galnebex.purchase.mall.commodity.detail.adapter.SaleMaterialProductAdapter;
import com.galnebex.purchase.mall.webview.ImagePreviewBridge;
import com.galnebex.purchase.ui.AnimatedBarDrawable;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.FixNestedScrollView;

import java.util.Collections;
import java.util.List;

/**
 * Commodity detail screen. Views and resources are bound by CommodityDetailFragment_ViewBinding;
 * loading and every action go through the presenter.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/commodity/detail")
public final class CommodityDetailFragment extends BaseFragment
        implements CommodityDetailContract.CommodityDetailView {

    /**
     * gson is passed only to the material adapter, and animatedBarDrawable only shows the cart
     * count.
     */
    RecommendCommodityAdapter recommendAdapter;
    ImagePagerAdapter imagePagerAdapter;
    CommodityDetailContract.CommodityDetailPresenter presenter;
    AnimatedBarDrawable animatedBarDrawable;
    ImagePreviewBridge imagePreviewBridge;
    Gson gson;

    /**
     * Filled from the fragment arguments by CommodityDetailFragment$$ARouter$$Autowired. itemId is
     * the value initData loads.
     */
    @Autowired(name = "itemId")
    String itemId;
    @Autowired(name = "purchaseType")
    String purchaseType;

    BannerViewPager mBannerViewPager;
    RecyclerView mListCommodity;
    AppCompatTextView mTextPrice;
    AppCompatTextView mBtnLove;
    AppCompatTextView mTextTitle;
    AppCompatTextView mTextContent;
    AppCompatTextView mTvBuyRemind;
    AppCompatTextView mTextSuggestAndHotContent;
    RelativeLayout mBtnPromotions;
    RelativeLayout mBtnCoupon;
    AppCompatTextView mTextSpecification;
    RelativeLayout mBtnSpecification;
    AppCompatImageView mIvArrowSpecification;
    AppCompatTextView mTextNoStockDelivered;
    PredicateLayout mLayoutCouponContanier;
    LinearLayout mLayoutPromotinsContainer;
    FixNestedScrollView mStartPage;
    AppBarLayout mAppBarLayout;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    Toolbar mToolbar;
    LinearLayout mLayoutMore;
    LinearLayout mLayoutBottom;
    AppCompatTextView mTextSupplierType;
    AppCompatTextView mTextSupplierName;
    TabLayout mTabLayoutHead;
    TabLayout mTabMore;
    AppCompatButton mBtnBuy;
    AppCompatButton mBtnInventory;
    AppCompatButton mBtnApplyJoin;
    FloatingActionButton mBtnTop;
    CoordinatorLayout mCoordinatorLayout;
    AppCompatTextView mTextCurrentPrice;
    AppCompatTextView mTextOldPrice;
    View mViewProgreebar;
    AppCompatTextView mTextCountDown;
    RelativeLayout mLayoutPrice;
    RelativeLayout mLayoutHead;
    AppCompatTextView mTvMamaOemHead;
    AppCompatTextView mTvMamaOem;
    AppCompatImageView mIvArrowCoupon;
    RelativeLayout mLayoutSpecialAreaHead;
    AppCompatTextView mTextSpecialAreaName;
    RelativeLayout mLayoutSpecialAreaCountDown;
    AppCompatTextView mTextCountDownHourAndMinute;
    AppCompatTextView mTextCountDownSec;
    AppCompatTextView mTextSpecialOldPrice;
    View mViewDevide;
    LinearLayout mBtnSaleProductContainer;
    RelativeLayout mBtnSaleMaterial;
    AppCompatTextView mTextSeeMore;
    AppCompatImageView mIvArrowSaleMaterial;
    RecyclerView mMateriaList;
    AppCompatTextView mTextView;

    /**
     * One tab is added per entry, in array order, to the head and more tab rows.
     */
    String[] MORE_TITLES;
    String[] HEAD_TITLES;
    int mColorWhite;
    int mColorCaptionText;
    int mColorPrimary;
    int mBgYellow;
    int mDarkGray;
    int mSmallPadding;
    Drawable mIconWhiteCart;
    Drawable mIconGrayBgCart;
    String mTradeType;
    String mBuyRemindWithHolder;
    String mFullGift;
    String mFullReaduce;
    String mActivity;
    String mBrackets;
    String mLowPriceText;
    String mSpace;
    String mPromotions;
    String mCommodityFullReaduce;
    String mCommodityFullDiscount;
    String mTextFullReduce;
    String mFullDiscount;

    /* 选择规格弹窗 */
    private CommodityDetailDialogFragment skuDialog;
    /**
     * Created in initView2 with the child fragment manager, so it is null until then.
     */
    private SaleMaterialProductAdapter materialAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_detail;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // 轮播图，长按保存图片
        mBannerViewPager.setAdapter(imagePagerAdapter);
        imagePagerAdapter.setLongClickListener(this::onImageLongClick);
        // Tabs are only ever added, never removed, so running initView2 again on the same views
        // would double them.
        for (String title : HEAD_TITLES) {
            mTabLayoutHead.addTab(mTabLayoutHead.newTab().setText(title));
        }
        for (String title : MORE_TITLES) {
            mTabMore.addTab(mTabMore.newTab().setText(title));
        }
        // 推荐商品：两列卡片（此适配器不提供 vlayout 的 LayoutHelper）
        recommendAdapter.addItemClickConsumer(this::onRecommendClick);
        mListCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListCommodity.setAdapter(recommendAdapter);
        // 销售素材（此适配器同样不提供 LayoutHelper）
        materialAdapter = new SaleMaterialProductAdapter(getContext(), gson, getChildFragmentManager());
        mMateriaList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMateriaList.setAdapter(materialAdapter);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The three requests go out in this order. Their replies come back through the view
        // methods, such as showCommodityDetail and showCartCount.
        presenter.loadUser();
        presenter.loadCommodityDetail(itemId);
        presenter.refreshCartCount();
    }

    private void onImageLongClick(int position) {
        // After a load, showCommodityDetail has set a single image, so the only position here is
        // 0. Its URL goes to the presenter to be saved.
        presenter.saveImage(imagePagerAdapter.getImages().get(position).getImgUrl());
    }

    private void onRecommendClick(Integer position) {
        // The position indexes the recommend adapter's current list.
        presenter.openCommodityDetail(recommendAdapter.getCommodityList().get(position));
    }

    void onViewClicked(View view) {
        // Each id maps to one presenter call, except btn_top, which is handled here. An id not
        // listed falls to default and is ignored.
        switch (view.getId()) {
            case R.id.btn_love:
                presenter.followSupplier();
                break;
            case R.id.btn_promotions:
                presenter.showPromotionsDialog();
                break;
            case R.id.btn_coupon:
                presenter.showCouponDialog();
                break;
            case R.id.btn_specification:
                presenter.showSkuDialog();
                break;
            case R.id.btn_buy:
                presenter.submitOrder();
                break;
            case R.id.btn_add_inventory:
                presenter.addToCart();
                break;
            case R.id.btn_apply_join:
                presenter.openInventory();
                break;
            case R.id.btn_top:
                // Scrolls the page back to the top and also re-expands the app bar, because
                // collapsing the app bar is separate from the scroll position.
                mStartPage.scrollTo(0, 0);
                mAppBarLayout.setExpanded(true);
                break;
            case R.id.btn_sale_material:
                presenter.openMaterialCampaign();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter gets every result, after the base class has seen it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openSkuDialog(CommoditySelection selection, int unit) {
        // The dialog is created once and reused; each show rebinds detail, listener and mode.
        if (skuDialog == null) {
            // Resolved through ARouter by path. The cast expects that route to build a
            // CommodityDetailDialogFragment.
            skuDialog = (CommodityDetailDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/commodity")
                    .navigation();
        }
        skuDialog.setOnCancelListener(this::onSkuDialogCancel);
        // While the dialog is open, each change in the selection goes to
        // presenter.onSelectionChanged with its result and status.
        selection.setListener((result, status) -> presenter.onSelectionChanged(result, status));
        skuDialog.setBean(presenter.getCommodityDetail());
        skuDialog.setListener(selection);
        skuDialog.setButtonMode(unit);
        skuDialog.show(getChildFragmentManager(), skuDialog.getTag());
    }

    private void onSkuDialogCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog reports its final selection. skuDialog is never null here, because
        // this listener is attached only after the dialog is built.
        presenter.onSelectionResult(skuDialog.getSelection());
    }

    @Override
    public void showRelatedCommodities(List<CommodityBean> bean) {
        recommendAdapter.setCommodityList(bean);
    }

    @Override
    public void showMaterials(Pair<List<MaterialListBean.ListBean>, MaterialListBean> materials) {
        // The section header is hidden when the first element of the pair is empty, and the
        // adapter receives that same list.
        mBtnSaleProductContainer.setVisibility(CollectionUtils.isEmpty(materials.first) ? View.GONE : View.VISIBLE);
        materialAdapter.setItems(materials.first);
    }

    @Override
    public void showSelectedSku(@Nullable CommodityDetailDialogFragment.SelectionResult result) {
        // No selection shows the empty specification row.
        if (result == null || result.getSku() == null) {
            mTextSpecification.setText(null);
        } else {
            mTextSpecification.setText(result.getSku().getSkuName());
        }
    }

    @Override
    public void showCartCount(int count) {
        // The count is shown as plain digits on the cart drawable, including 0.
        animatedBarDrawable.setText(String.valueOf(count));
    }

    @Override
    public void showCommodityDetail(CommodityDetailBean bean) {
        // The banner gets a one-image list built from the main image only.
        CommodityDetailBean.ImageBean image = new CommodityDetailBean.ImageBean();
        image.setImgUrl(bean.getMainImg());
        imagePagerAdapter.setImages(Collections.singletonList(image));
        mTextTitle.setText(bean.getTitle());
        mTextSupplierName.setText(bean.getSupplierName());
        mTextPrice.setText(AppUtils.buildPriceSpan(null, bean.getBottomPrice()).create());
        // 满减、满赠：每条一行，点击进入满减商品或赠品列表
        mLayoutPromotinsContainer.removeAllViews();
        // The container was emptied just before, so a repeat call rebuilds the rows instead of
        // adding duplicates. For example, two reduce entries plus a gift rule give three rows,
        // with the reduce rows first.
        if (CollectionUtils.isNotEmpty(bean.getPrActivityReducMsg())) {
            for (CommodityDetailBean.PrActivityReducMsgBean reduce : bean.getPrActivityReducMsg()) {
                // Each row's click keeps the values of its own reduce entry and passes them on
                // with the supplier id.
                addPromotionRow(mFullReaduce + mSpace + reduce.getReducName(), v -> presenter.openInventoryPromotion(
                        reduce.getReducId(), reduce.getReducType(), reduce.getReducName(), bean.getSupplierId()));
            }
        }
        // The gift row follows the reduce rows and opens the gift activity.
        if (bean.getItemGiftRuleDTO() != null) {
            addPromotionRow(mFullGift + mSpace + bean.getItemGiftRuleDTO().getGiftRuleTitle(),
                    v -> presenter.openGiftActivity());
        }
    }

    /**
     * Each row is a plain text view with the small padding on all four sides, appended in call
     * order.
     */
    private void addPromotionRow(String text, View.OnClickListener listener) {
        AppCompatTextView row = new AppCompatTextView(getContext());
        row.setText(text);
        row.setPadding(mSmallPadding, mSmallPadding, mSmallPadding, mSmallPadding);
        row.setOnClickListener(listener);
        mLayoutPromotinsContainer.addView(row);
    }

    @Override
    public boolean isGiftChecked() {
        // True whenever the loaded detail has a gift rule, and false before any detail has loaded.
        // No user choice is involved.
        return presenter.getCommodityDetail() != null && presenter.getCommodityDetail().getItemGiftRuleDTO() != null;
    }

    @Override
    public void onSupplierFollowed() {
        // Only marks the button as selected. Nothing here clears it again.
        mBtnLove.setSelected(true);
    }
}
