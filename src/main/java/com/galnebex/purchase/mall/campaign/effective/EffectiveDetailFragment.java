/*
 * Shows a campaign's detail as a list made of a head section and commodity rows, with a bottom bar
 * holding the total price, the cart badge and the buy button. Row taps, quantity changes and
 * count-dialog results go to the presenter, and growing counts first fly the item image to the
 * cart. The presenter answers through showDetail, showItemsAt and showItemsWithAddress, which
 * rebuild the head, the totals, the button text and whether the button is enabled. presenter,
 * headAdapter and gson are package-visible fields that this class never assigns, so they must be
 * set before initView2 runs.
 */
package com.galnebex.purchase.mall.campaign.effective;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.common.util.ViewUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView2;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.List;
import java.util.Locale;

/**
 * Registered with ARouter under this path; the cart dialog and count dialog are fetched the same
 * way by their own paths.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/effective")
public class EffectiveDetailFragment extends BaseFragment implements EffectiveDetailContract.EffectiveDetailViewApi {

    @BindView(R.id.list_commodity)
    RecyclerView mListCommodity;

    @BindView(R.id.btn_cart)
    View mBtnCart;
    @BindView(R.id.btn_buy)
    AppCompatButton mBtnBuy;

    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;

    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.badge_cart)
    BadgeLayout mBadgeCart;

    @BindColor(R.color.white)
    int mColorWhite;
    @BindColor(R.color.caption_text)
    int mColorCaptionText;
    @BindColor(R.color.dark_gray)
    int mDrakGray;
    @BindColor(R.color.primary)
    int mPrimaryColor;
    @BindColor(R.color.dark_gray)
    int mDarkGary;

    /**
     * These four templates take the remaining purchasable number as their only format argument.
     */
    @BindString(R.string.today_can_buy_number)
    String mTodayCanBugNumber;
    @BindString(R.string.toweek_can_buy_number)
    String mToweekCanBugNumber;
    @BindString(R.string.tomonth_can_buy_number)
    String mTomonthCanBugNumber;
    @BindString(R.string.toseasion_can_buy_number)
    String mToseasionCanBugNumber;
    @BindString(R.string.buy_now)
    String mBuyNow;
    @BindString(R.string.apply_join_partner_area_success_tip)
    String mApplyJoinPartnerAreaSuccessTip;
    @BindString(R.string.customer_service_phone_number)
    String mCustomerServicePhoneNumber;
    @BindString(R.string.total_with_colon)
    String mTotalWithColon;
    @BindString(R.string.coupon_reduce)
    String mCouponReduce;
    /**
     * Formatted with the remaining purchasable number when the cart holds more than that.
     */
    @BindString(R.string.can_buy_limit)
    String mCanBuyLimit;

    EffectiveDetailContract.EffectiveDetailPresenterApi presenter;
    EffectiveDetailHeadAdapter headAdapter;
    Gson gson;

    /**
     * Holds headAdapter at index 0 while it is shown and commodityAdapter after it, so an adapter
     * count of 2 means the head is present and 1 means it was removed.
     */
    private DelegateAdapter delegateAdapter;

    @Autowired(name = "juId")
    String detailId;

    private final DataHelper stateHelper = new DataHelper();

    /**
     * Image that flies from a row's counter to the cart button; it is shown only while
     * cartAnimator runs.
     */
    @BindView(R.id.imageview_temp)
    AppCompatImageView mImageViewTemp;
    @BindView(R.id.layout_root)
    FrameLayout mLayoutRoot;

    private EffectiveDetailAdapter commodityAdapter;

    private CommodityCartDialogFragment cartDialog;
    private CountChangeDialogFragment countChangeDialog;
    /**
     * Only one flight runs at a time; a new one ends the previous one before starting.
     */
    private ObjectAnimator cartAnimator;

    // The buy button takes 153/375 of the screen width.
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        // Runs once: it sizes the button, removes itself, and returns false to cancel this frame
        // so the new width is laid out before drawing. With a 1080 px screen, 1080 * 153 / 375
        // gives 440 after integer division.
        @Override
        public boolean onPreDraw() {
            ViewGroup.LayoutParams params = mBtnBuy.getLayoutParams();
            // Multiplying before dividing keeps the integer result close; dividing first would
            // give 1080 / 375 = 2, then 306.
            params.width = (ResourceUtils.getScreenWidth() * 153) / 375;
            mBtnBuy.setLayoutParams(params);
            mBtnBuy.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effective_detail;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

        setEmptyViewWithIcon(mListCommodity, R.string.empty_marketing_activity, R.drawable.icon_empty_marketing_activity);
        mBtnBuy.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        // Only a BadgeView2 supports a stroke colour, so other badge views keep their default.
        if (mBadgeCart.getBadgeView() instanceof BadgeView2) {
            ((BadgeView2) mBadgeCart.getBadgeView()).setStrokeColor(ResourceUtils.getColor(R.color.primary));
        }
        // Shows a zero total until showItemsAt computes the real one.
        SpannableStringBuilder ssb = new SpanBuilder()
                .append(mTotalWithColon)
                .setForegroundColor(mDarkGary).append(AppUtils.buildPriceSpan(null, 0.0, 14, 16, 14).build())
                .setForegroundColor(mPrimaryColor)
                .build();
        mTextPrice.setText(ssb);

        mBtnCart.setOnClickListener(view -> onCartClick(view));
        addObserver(headAdapter);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mListCommodity.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The head must be added first: showItemsAt removes and reinserts it at index 0.
        delegateAdapter.addAdapter(headAdapter);
        delegateAdapter.addAdapter(commodityAdapter = new EffectiveDetailAdapter(getContext().getApplicationContext(), delegateAdapter));
        commodityAdapter.addItemClickConsumer(pos -> addCommodityToCart(pos));
        // Both listener arguments are cast to int: the first is the item index, the second the new
        // count.
        commodityAdapter.setQuantityListener((pair, newCount) -> animateAddToCart((int) pair, (int) newCount));
        // The pair carries the tapped view and the item index, which onCountClick uses to look up
        // the item.
        commodityAdapter.addChildClickConsumer(viewIntegerPair -> onCountClick(viewIntegerPair));

        mListCommodity.setAdapter(delegateAdapter);

        mBtnBuy.setOnClickListener(view -> onBuyClick(view));

    }

    private void onCartClick(View view) {
        // The presenter answers through showItemsWithAddress, which opens the cart dialog.
        presenter.refreshWithAddress();
    }

    private void addCommodityToCart(Integer pos) {
        presenter.addDisposable(commodityAdapter.getItems().get(pos));
    }

    private void onCountClick(Pair<View, Integer> viewIntegerPair) {
        OauthZoneItem oauthZoneItem = commodityAdapter.getItems().get(viewIntegerPair.second);
        showCountChangeDialog(viewIntegerPair, oauthZoneItem);
    }

    private void onBuyClick(View view) {
        // The badge count is the total quantity set by updatePrice, so with 3 left to buy and 5 in
        // the cart a message is shown and no order is submitted.
        if (presenter.getDetailBean().getResidueCanBuyNumber() < mBadgeCart.getCount()) {
            showMessage(String.format(Locale.getDefault(), mCanBuyLimit, presenter.getDetailBean().getResidueCanBuyNumber()));
            return;
        }
        presenter.submitOrder();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // detailId comes from the "juId" route argument and may be null if that argument was
        // missing.
        presenter.loadItems(detailId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops a running flight and drops its listeners so the animator keeps no reference to
        // this fragment after it is destroyed.
        if (cartAnimator != null) {
            cartAnimator.cancel();
            cartAnimator.removeAllListeners();
            cartAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDetail(OauthZoneDetailBean detailBean) {
        headAdapter.setDetailBean(detailBean);
        // Cycle 0 shows plain "buy now". Cycles 1 to 4 pick the today, week, month or season
        // template filled with the remaining number; for example, cycle 2 with 3 left formats the
        // week template with 3. Any other value leaves the text as it was.
        switch (detailBean.getCycle()) {
            case 0:
                mBtnBuy.setText(mBuyNow);
                break;
            case 1:
                mBtnBuy.setText(String.format(Locale.getDefault(), mTodayCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 2:
                mBtnBuy.setText(String.format(Locale.getDefault(), mToweekCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 3:
                mBtnBuy.setText(String.format(Locale.getDefault(), mTomonthCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 4:
                mBtnBuy.setText(String.format(Locale.getDefault(), mToseasionCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showItemsAt(OauthZoneDetailBean detailBean, List<OauthZoneItem> items, int position) {
        // With no items, the head section is removed, the empty view is shown, and the bottom bar
        // is hidden with its margin set to zero so the list takes the full height.
        if (CollectionUtils.isEmpty(items)) {
            if (delegateAdapter.getAdaptersCount() == 2) {
                delegateAdapter.removeAdapter(0);
            }
            showEmptyView2();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mListCommodity.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mListCommodity.setLayoutParams(layoutParams);
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            // The head was removed by an earlier empty result, so it is put back in front of the
            // rows.
            if (delegateAdapter.getAdaptersCount() == 1) {
                delegateAdapter.addAdapter(0, headAdapter);
            }
            hideEmptyView();
            // Totals are kept as decimal strings and combined with the AppUtils money helpers
            // rather than doubles.
            String totalPrice = "0.00";
            String totalReduce = "0.00";
            int totalCount = 0;
            boolean isAdded = false;
            for (OauthZoneItem oauthZoneItem : items) {
                // Items with a zero count add nothing; isAdded becomes true once any item has a
                // count.
                if (oauthZoneItem.getCount() == 0) continue;
                isAdded = true;
                totalCount += oauthZoneItem.getCount();
                // An item at now-price 12.50 with count 2 adds 12.50 × 2 to the total and (15.00 −
                // 12.50) × 2 to the reduction if its original price is 15.00.
                totalPrice = AppUtils.addMoney(totalPrice, AppUtils.multiplyMoney(oauthZoneItem.getItemListEntity().getNowPrice(), String.valueOf(oauthZoneItem.getCount())));
                totalReduce = AppUtils.addMoney(totalReduce,
                        AppUtils.multiplyMoney(AppUtils.subtractMoney(oauthZoneItem.getItemListEntity().getOriginalPrice(), oauthZoneItem.getItemListEntity().getNowPrice()), String.valueOf(oauthZoneItem.getCount())));
            }
            // Buying needs both a remaining quota above zero and at least one counted item.
            if (detailBean.getResidueCanBuyNumber() > 0 && isAdded) {
                mBtnBuy.setEnabled(true);
            } else {
                mBtnBuy.setEnabled(false);
            }
            // Cycle and remaining number are set before updateItems so that the rebound rows see
            // them.
            commodityAdapter.setCycle(detailBean.getCycle());
            commodityAdapter.setLimitType(detailBean.getResidueCanBuyNumber());
            commodityAdapter.updateItems(items, position);
            updatePrice(totalCount, detailBean, totalPrice, totalReduce);
        }
    }

    @Override
    public void showItemsWithAddress(OauthZoneDetailBean detailBean, List<OauthZoneItem> items, ReceiverAddress address) {
        // The cart dialog opens only if some item has both a positive count and stock; otherwise
        // the call returns silently.
        boolean isAdded = false;
        for (OauthZoneItem oauthZoneItem : items) {
            if (oauthZoneItem.getCount() > 0 && oauthZoneItem.getInventory() > 0) {
                isAdded = true;
                break;
            }
        }
        if (!isAdded) return;
        // Items travel as gson JSON, while the detail and the address travel as Parcelables.
        cartDialog = (CommodityCartDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/cart")
                .withString("key_effective_list", gson.toJson(items))
                .withParcelable("key_effective_detail", detailBean)
                .withParcelable("key_addressbo", address)
                .navigation();
        cartDialog.show(getChildFragmentManager(), cartDialog.getDialogName());
    }

    /**
     * Sets the badge to the total quantity, refreshes the buy-button text with the same cycle
     * rules as showDetail, and rebuilds the price text.
     */
    private void updatePrice(int count, OauthZoneDetailBean detailBean, String totalPrice, String totalReduce) {
        mBadgeCart.setCount(count);
        switch (detailBean.getCycle()) {
            case 0:
                mBtnBuy.setText(mBuyNow);
                break;
            case 1:
                mBtnBuy.setText(String.format(Locale.getDefault(), mTodayCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 2:
                mBtnBuy.setText(String.format(Locale.getDefault(), mToweekCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 3:
                mBtnBuy.setText(String.format(Locale.getDefault(), mTomonthCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            case 4:
                mBtnBuy.setText(String.format(Locale.getDefault(), mToseasionCanBugNumber, detailBean.getResidueCanBuyNumber()));
                break;
            default:
                break;
        }

        SpanBuilder spanBuilder = new SpanBuilder()
                .append(mTotalWithColon)
                .setForegroundColor(mDarkGary).append(AppUtils.buildPriceSpan(null, totalPrice, 14, 16, 14).build())
                .setForegroundColor(mPrimaryColor);

        // The reduction line is added only when the reduction is above zero, so a zero reduction
        // shows the total alone.
        if (AppUtils.isGreaterThan(totalReduce, "0")) {
            spanBuilder.appendLine()
                    .append(String.format(Locale.getDefault(), mCouponReduce, totalReduce))
                    .setForegroundColor(mPrimaryColor)
                    .setFontSize(12, true);
        }

        mTextPrice.setText(spanBuilder.build());
    }

    private void showCountChangeDialog(Pair<View, Integer> viewIntegerPair, OauthZoneItem oauthZoneItem) {
        // The dialog is created once and reused; its limits and listener are reset on each show so
        // they refer to the row just tapped.
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange")
                    .navigation();
        }
        // The maximum is whole packs in stock or the purchase limit, whichever is smaller: stock
        // 25 with 6 per pack and a limit of 10 gives min(4, 10) = 4.
        countChangeDialog.setMaxCount(Math.min(oauthZoneItem.getItemListEntity().getInventory() / oauthZoneItem.getItemListEntity().getSpecsQuantity(), oauthZoneItem.getItemListEntity().getCanBuyNumber()));
        countChangeDialog.setCurrentCount(oauthZoneItem.getCount());
        countChangeDialog.setOnCountChangeListener(count -> onCountChanged(viewIntegerPair, count));
        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    private void onCountChanged(Pair<View, Integer> viewIntegerPair, float count) {
        // The dialog's float count is truncated to an int before it is applied.
        animateAddToCart(viewIntegerPair.second, (int) count);
    }

    /**
     * These rects are reused for every flight; endRect is measured only once because the cart
     * button stays in place.
     */
    private final Rect startRect = new Rect();
    private final Rect endRect = new Rect();

    // When the count grows, flies the item image from the counter to the cart before updating the count.
    private void animateAddToCart(int adapterPosition, int newCount) {
        final OauthZoneItem oauthZoneItem = commodityAdapter.getItems().get(adapterPosition);
        // The head section occupies list position 0, so item i sits at list position i + 1.
        RecyclerView.ViewHolder holder = mListCommodity.findViewHolderForAdapterPosition(adapterPosition + 1);
        // Only a growing count on a row that is on screen animates; decreases and off-screen rows
        // update the presenter at once.
        if (newCount > oauthZoneItem.getCount() && holder != null) {
            // Reaching the same limit the count dialog uses shows a message, but the count is
            // still applied.
            if (newCount
                    == Math.min(oauthZoneItem.getItemListEntity().getCanBuyNumber(), oauthZoneItem.getItemListEntity().getInventory() / oauthZoneItem.getItemListEntity().getSpecsQuantity())) {
                showMessage(String.format(ResourceUtils.getString(R.string.goods_limit_buy_count), newCount));
            }
            if (holder instanceof EffectiveDetailAdapter.EffectiveDetailViewHolder) {
                final EffectiveDetailAdapter.EffectiveDetailViewHolder viewHolder = (EffectiveDetailAdapter.EffectiveDetailViewHolder) holder;
                // Each rect is offset by half the image size so that animating x and y to its
                // centre centres the image on the view: a 40 px wide image over a counter centred
                // at x 300 starts at x 280.
                ViewUtils.getDescendantRect(mLayoutRoot, viewHolder.mCountchange, startRect);
                int dx = -Math.round(mImageViewTemp.getWidth() / 2f), dy = -Math.round(mImageViewTemp.getHeight() / 2f);
                startRect.offset(dx, dy);
                if (endRect.isEmpty()) {
                    ViewUtils.getDescendantRect(mLayoutRoot, mBtnCart, endRect);
                    endRect.offset(dx, dy);
                }
                // A quadratic path curve with control point (1, 0.5).
                final Interpolator interpolator = PathInterpolatorCompat.create(1f, 0.5f);
                GlideApp.with(getContext()).load(oauthZoneItem.getItemListEntity().getItemImg())
                        .centerCrop()
                        .into(mImageViewTemp);

                // end() fires the previous flight's onAnimationEnd, which commits its count before
                // its listeners are removed and the new flight starts.
                if (cartAnimator != null) {
                    if (cartAnimator.isRunning()) {
                        cartAnimator.end();
                    }
                    cartAnimator.removeAllUpdateListeners();
                    cartAnimator.removeAllListeners();
                    cartAnimator = null;
                }
                PropertyValuesHolder x = PropertyValuesHolder.ofFloat("x", startRect.exactCenterX(), endRect.exactCenterX());
                PropertyValuesHolder y = PropertyValuesHolder.ofFloat("y", startRect.exactCenterY(), endRect.exactCenterY());
                cartAnimator = ObjectAnimator.ofPropertyValuesHolder(mImageViewTemp, x, y);
                cartAnimator.setInterpolator(interpolator);
                cartAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mImageViewTemp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mImageViewTemp.setVisibility(View.INVISIBLE);
                        // The count is committed only when the flight lands, so the badge and
                        // totals change after the animation.
                        presenter.setItemCount(adapterPosition, newCount);
                    }
                });
                cartAnimator.start();
            }
        } else {
            presenter.setItemCount(adapterPosition, newCount);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the one-shot listener in case the first draw never happened; the null check
        // skips a button that is not bound.
        if (mBtnBuy != null) {
            mBtnBuy.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }
}
