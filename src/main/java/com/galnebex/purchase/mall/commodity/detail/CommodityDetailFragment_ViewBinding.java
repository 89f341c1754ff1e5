/*
 * Binds a CommodityDetailFragment's views, click handlers and resource values from an inflated
 * layout, then releases them on unbind. The constructor lets the superclass bind its part first.
 * It then looks up each required view by id and casts it to its field type, and sends the clicks
 * of nine views to the fragment's single onViewClicked. Last, it loads strings, colors, a
 * dimension and drawables from the source view's context. unbind may run once per binding; it
 * clears the view fields and click listeners but leaves the resource values on the fragment.
 */
package com.galnebex.purchase.mall.commodity.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.FixNestedScrollView;

public final class CommodityDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind, which nulls it so that a second unbind can be detected.
   */
  private CommodityDetailFragment target;

  /**
   * unbind nulls the fragment's view fields before it removes listeners. These nine separate
   * references are what let it still reach the clickable views at that point.
   */
  private View loveView;

  private View promotionsView;

  private View couponView;

  private View specificationView;

  private View buyView;

  private View inventoryView;

  private View applyJoinView;

  private View topView;

  private View saleMaterialView;

  /**
   * Must run on the main thread. source must be the root that contains every id below. If an id is
   * missing or its view has the wrong type, Butterknife throws IllegalStateException naming the
   * field from the description string, so the layout and these fields must change together.
   */
  @UiThread
  public CommodityDetailFragment_ViewBinding(CommodityDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup: fetched untyped, cast into the fragment field, kept in its
    // own field, then given a listener.
    View view;
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerViewPager'", BannerViewPager.class);
    target.mListCommodity = Utils.findRequiredViewAsType(source, R.id.list_commodity, "field 'mListCommodity'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    // The description string is used only in the error message; it names both the field and the
    // click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_love, "field 'mBtnLove' and method 'onViewClicked'");
    target.mBtnLove = Utils.castView(view, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
    loveView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has moved
    // past the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method with itself, so the fragment has to branch
        // on the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", AppCompatTextView.class);
    target.mTvBuyRemind = Utils.findRequiredViewAsType(source, R.id.tv_buy_remind, "field 'mTvBuyRemind'", AppCompatTextView.class);
    target.mTextSuggestAndHotContent = Utils.findRequiredViewAsType(source, R.id.text_suggest_and_hot_content, "field 'mTextSuggestAndHotContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_promotions, "field 'mBtnPromotions' and method 'onViewClicked'");
    target.mBtnPromotions = Utils.castView(view, R.id.btn_promotions, "field 'mBtnPromotions'", RelativeLayout.class);
    promotionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The coupon and specification rows follow the same steps as the promotions row: lookup, cast
    // to RelativeLayout, keep the reference, attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'mBtnCoupon' and method 'onViewClicked'");
    target.mBtnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'mBtnCoupon'", RelativeLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTextSpecification = Utils.findRequiredViewAsType(source, R.id.text_specification, "field 'mTextSpecification'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_specification, "field 'mBtnSpecification' and method 'onViewClicked'");
    target.mBtnSpecification = Utils.castView(view, R.id.btn_specification, "field 'mBtnSpecification'", RelativeLayout.class);
    specificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvArrowSpecification = Utils.findRequiredViewAsType(source, R.id.iv_arrow_specification, "field 'mIvArrowSpecification'", AppCompatImageView.class);
    target.mTextNoStockDelivered = Utils.findRequiredViewAsType(source, R.id.text_no_stock_delivered, "field 'mTextNoStockDelivered'", AppCompatTextView.class);
    target.mLayoutCouponContanier = Utils.findRequiredViewAsType(source, R.id.layout_coupon_contanier, "field 'mLayoutCouponContanier'", PredicateLayout.class);
    target.mLayoutPromotinsContainer = Utils.findRequiredViewAsType(source, R.id.layout_promotions_container, "field 'mLayoutPromotinsContainer'", LinearLayout.class);
    target.mStartPage = Utils.findRequiredViewAsType(source, R.id.start_page, "field 'mStartPage'", FixNestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTextSupplierType = Utils.findRequiredViewAsType(source, R.id.text_supplier_type, "field 'mTextSupplierType'", AppCompatTextView.class);
    target.mTextSupplierName = Utils.findRequiredViewAsType(source, R.id.text_supplier_name, "field 'mTextSupplierName'", AppCompatTextView.class);
    target.mTabLayoutHead = Utils.findRequiredViewAsType(source, R.id.tab_layout_head, "field 'mTabLayoutHead'", TabLayout.class);
    target.mTabMore = Utils.findRequiredViewAsType(source, R.id.tab_more, "field 'mTabMore'", TabLayout.class);
    // The buy, inventory, apply-join and top buttons repeat the pattern with different widget
    // types; castView checks each one against its own field type.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id here is btn_add_inventory while the field is mBtnInventory, so a search by field name
    // will not find the layout entry.
    view = Utils.findRequiredView(source, R.id.btn_add_inventory, "field 'mBtnInventory' and method 'onViewClicked'");
    target.mBtnInventory = Utils.castView(view, R.id.btn_add_inventory, "field 'mBtnInventory'", AppCompatButton.class);
    inventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'mBtnApplyJoin' and method 'onViewClicked'");
    target.mBtnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'mBtnApplyJoin'", AppCompatButton.class);
    applyJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'mBtnTop' and method 'onViewClicked'");
    target.mBtnTop = Utils.castView(view, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTextCurrentPrice = Utils.findRequiredViewAsType(source, R.id.text_current_price, "field 'mTextCurrentPrice'", AppCompatTextView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
    // Without a type argument the field stays a plain View, so any View subclass in the layout
    // satisfies this lookup.
    target.mViewProgreebar = Utils.findRequiredView(source, R.id.view_progreebar, "field 'mViewProgreebar'");
    target.mTextCountDown = Utils.findRequiredViewAsType(source, R.id.text_countdown, "field 'mTextCountDown'", AppCompatTextView.class);
    target.mLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mLayoutPrice'", RelativeLayout.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", RelativeLayout.class);
    target.mTvMamaOemHead = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem_head, "field 'mTvMamaOemHead'", AppCompatTextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
    target.mIvArrowCoupon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_coupon, "field 'mIvArrowCoupon'", AppCompatImageView.class);
    target.mLayoutSpecialAreaHead = Utils.findRequiredViewAsType(source, R.id.layout_special_area_head, "field 'mLayoutSpecialAreaHead'", RelativeLayout.class);
    target.mTextSpecialAreaName = Utils.findRequiredViewAsType(source, R.id.text_special_area_name, "field 'mTextSpecialAreaName'", AppCompatTextView.class);
    target.mLayoutSpecialAreaCountDown = Utils.findRequiredViewAsType(source, R.id.layout_special_area_count_down, "field 'mLayoutSpecialAreaCountDown'", RelativeLayout.class);
    target.mTextCountDownHourAndMinute = Utils.findRequiredViewAsType(source, R.id.text_countdown_hour_and_minute, "field 'mTextCountDownHourAndMinute'", AppCompatTextView.class);
    target.mTextCountDownSec = Utils.findRequiredViewAsType(source, R.id.text_countdown_sec, "field 'mTextCountDownSec'", AppCompatTextView.class);
    target.mTextSpecialOldPrice = Utils.findRequiredViewAsType(source, R.id.text_special_old_price, "field 'mTextSpecialOldPrice'", AppCompatTextView.class);
    target.mViewDevide = Utils.findRequiredView(source, R.id.view_devide, "field 'mViewDevide'");
    target.mBtnSaleProductContainer = Utils.findRequiredViewAsType(source, R.id.btn_sale_product_container, "field 'mBtnSaleProductContainer'", LinearLayout.class);
    // This is the last clickable view; its saved reference joins the others that unbind clears.
    view = Utils.findRequiredView(source, R.id.btn_sale_material, "field 'mBtnSaleMaterial' and method 'onViewClicked'");
    target.mBtnSaleMaterial = Utils.castView(view, R.id.btn_sale_material, "field 'mBtnSaleMaterial'", RelativeLayout.class);
    saleMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTextSeeMore = Utils.findRequiredViewAsType(source, R.id.text_see_more, "field 'mTextSeeMore'", AppCompatTextView.class);
    target.mIvArrowSaleMaterial = Utils.findRequiredViewAsType(source, R.id.iv_arrow_sale_material, "field 'mIvArrowSaleMaterial'", AppCompatImageView.class);
    target.mMateriaList = Utils.findRequiredViewAsType(source, R.id.rv_material_list, "field 'mMateriaList'", RecyclerView.class);
    // The view lookups end here. Everything after reads resources and does not depend on ids in
    // the layout.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", AppCompatTextView.class);

    // Resources come from the source view's context, so values resolve against the same
    // configuration and theme the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays are assigned to fields named like constants, yet each new binding sets them
    // again.
    target.MORE_TITLES = res.getStringArray(R.array.commodity_detial_more_title);
    target.HEAD_TITLES = res.getStringArray(R.array.commodity_detail_head_title);
    // ContextCompat resolves colors to packed ARGB ints and drawables to Drawable objects in the
    // same way across API levels.
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    target.mBgYellow = ContextCompat.getColor(context, R.color.bg_yelow);
    target.mDarkGray = ContextCompat.getColor(context, R.color.dark_gray);
    // getDimensionPixelSize converts the dimension to whole pixels for the screen density,
    // rounding, and gives at least one pixel for a nonzero size.
    target.mSmallPadding = res.getDimensionPixelSize(R.dimen.small_padding);
    target.mIconWhiteCart = ContextCompat.getDrawable(context, R.drawable.icon_white_cart);
    target.mIconGrayBgCart = ContextCompat.getDrawable(context, R.drawable.icon_gray_bg_cart);
    // These strings are read once per binding. unbind does not reset them, so they stay on the
    // fragment after its views are released.
    target.mTradeType = res.getString(R.string.trade_type);
    target.mBuyRemindWithHolder = res.getString(R.string.buy_remind_with_holder);
    target.mFullGift = res.getString(R.string.full_gift);
    target.mFullReaduce = res.getString(R.string.commodity_full_readuce);
    target.mActivity = res.getString(R.string.activity);
    target.mBrackets = res.getString(R.string.brackets);
    target.mLowPriceText = res.getString(R.string.low_price_text);
    target.mSpace = res.getString(R.string.space);
    target.mPromotions = res.getString(R.string.promotions);
    target.mCommodityFullReaduce = res.getString(R.string.commodity_full_readuce);
    target.mCommodityFullDiscount = res.getString(R.string.commodity_full_discount);
    target.mTextFullReduce = res.getString(R.string.full_reduce);
    target.mFullDiscount = res.getString(R.string.full_discount);
  }

  /**
   * Undoes the constructor in order: the target reference first, then the view fields, then the
   * listeners, and finally the superclass bindings.
   */
  @Override
  public void unbind() {
    CommodityDetailFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above still trips on a later call even if a step
    // below throws.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding on to
    // it. Only fields set from views are cleared here.
    target.mBannerViewPager = null;
    target.mListCommodity = null;
    target.mTextPrice = null;
    target.mBtnLove = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mTvBuyRemind = null;
    target.mTextSuggestAndHotContent = null;
    target.mBtnPromotions = null;
    target.mBtnCoupon = null;
    target.mTextSpecification = null;
    target.mBtnSpecification = null;
    target.mIvArrowSpecification = null;
    target.mTextNoStockDelivered = null;
    target.mLayoutCouponContanier = null;
    target.mLayoutPromotinsContainer = null;
    target.mStartPage = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mLayoutMore = null;
    target.mLayoutBottom = null;
    target.mTextSupplierType = null;
    target.mTextSupplierName = null;
    target.mTabLayoutHead = null;
    target.mTabMore = null;
    target.mBtnBuy = null;
    target.mBtnInventory = null;
    target.mBtnApplyJoin = null;
    target.mBtnTop = null;
    target.mCoordinatorLayout = null;
    target.mTextCurrentPrice = null;
    target.mTextOldPrice = null;
    target.mViewProgreebar = null;
    target.mTextCountDown = null;
    target.mLayoutPrice = null;
    target.mLayoutHead = null;
    target.mTvMamaOemHead = null;
    target.mTvMamaOem = null;
    target.mIvArrowCoupon = null;
    target.mLayoutSpecialAreaHead = null;
    target.mTextSpecialAreaName = null;
    target.mLayoutSpecialAreaCountDown = null;
    target.mTextCountDownHourAndMinute = null;
    target.mTextCountDownSec = null;
    target.mTextSpecialOldPrice = null;
    target.mViewDevide = null;
    target.mBtnSaleProductContainer = null;
    target.mBtnSaleMaterial = null;
    target.mTextSeeMore = null;
    target.mIvArrowSaleMaterial = null;
    target.mMateriaList = null;
    target.mTextView = null;

    // Listeners are removed through the saved references because the fragment fields were just
    // nulled. Removing them also drops each anonymous listener's reference to the fragment.
    loveView.setOnClickListener(null);
    loveView = null;
    promotionsView.setOnClickListener(null);
    promotionsView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    specificationView.setOnClickListener(null);
    specificationView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    inventoryView.setOnClickListener(null);
    inventoryView = null;
    applyJoinView.setOnClickListener(null);
    applyJoinView = null;
    topView.setOnClickListener(null);
    topView = null;
    saleMaterialView.setOnClickListener(null);
    saleMaterialView = null;

    // The superclass unbinds last, after this class's own fields, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}
