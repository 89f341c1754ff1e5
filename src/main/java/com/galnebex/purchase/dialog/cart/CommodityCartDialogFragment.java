/*
 * Shows the cart as a bottom sheet: a header section and the goods section share one
 * DelegateAdapter in a vlayout list, above a bottom bar with the cart badge, total price and buy
 * button. The cart list arrives as JSON in the arguments and is parsed in initViews. onViewReady
 * then hands it to the presenter, which answers through refreshCommodity with the list and the
 * index that changed. Count edits from the row counters or the count dialog, and the buy action,
 * go to the presenter. Dismissing posts the adapter's full list on the EventBus.
 */
package com.galnebex.purchase.dialog.cart;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView2;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ItemListHolder;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/dialog/cart")
public final class CommodityCartDialogFragment extends BaseBottomSheetDialogFragment implements CommodityCartContract.CommodityCartView {
    @Autowired(name = "key_effective_list")
    String effectiveListJson;
    @Autowired(name = "key_effective_detail")
    OauthZoneDetailBean detailBean;
    @Autowired(name = "key_addressbo")
    ReceiverAddress addressBean;
    /**
     * presenter, headAdapter and gson are never created in this class and must be set before the
     * view is set up: initViews reads headAdapter and gson, while onViewReady and the click
     * handlers call the presenter.
     */
    CommodityCartContract.CommodityCartPresenter presenter;
    CommodityCartHeadAdapter headAdapter;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.list_commodity)
    RecyclerView mListCommodity;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;
    @BindView(R.id.btn_buy)
    AppCompatButton mBtnBuy;
    @BindView(R.id.btn_cart)
    View mBtnCart;
    @BindView(R.id.badge_cart)
    BadgeLayout mBadgeCart;
    @BindView(R.id.text_error)
    AppCompatTextView mTextError;
    Gson gson;

    @BindColor(R.color.primary)
    int mPrimaryColor;
    @BindColor(R.color.dark_gray)
    int mDarkGary;
    @BindColor(R.color.white)
    int mColorWhite;
    @BindColor(R.color.caption_text)
    int mColorCaptionText;

    @BindString(R.string.insufficient_quota_message)
    String mInsufficientQuotaMessage;
    @BindString(R.string.exceeded_quota_message)
    String mExceededQuotaMessage;
    @BindString(R.string.exceeded_quota)
    String mExceededQuota;
    @BindString(R.string.define)
    String mComfirm;
    @BindString(R.string.think_again)
    String mThinkAgain;
    @BindString(R.string.clear_all_commodity)
    String mClearAllCommodity;
    @BindString(R.string.tomonth_can_buy_number)
    String mTomonthCanBugNumber;

    private CommodityAdapter commodityAdapter;
    /**
     * Starts empty and stays empty when no JSON argument was given. The same list is handed to the
     * presenter, totalled in updateTotals and submitted by the buy button.
     */
    private List<OauthZoneItem> cartItems = new ArrayList<>();
    private final DataHelper helper = new DataHelper();
    private CountChangeDialogFragment countChangeDialog;
    private AlertDialogFragment alertDialog;
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            ViewGroup.LayoutParams params = mBtnBuy.getLayoutParams();
            //减少大分辨率造成的精度丢失
            params.width = (ResourceUtils.getScreenWidth() * 153) / 375;
            mBtnBuy.setLayoutParams(params);
            mBtnBuy.getViewTreeObserver().removeOnPreDrawListener(this);
            // Returning false cancels this one draw pass, so the button is not drawn at its old
            // width before the new layout params apply.
            return false;
        }
    };
    //bottom 高度
    private int listBottomMargin;
    //error出现时的高度
    private int listBottomMarginWithError;
    private ViewTreeObserver.OnPreDrawListener bottomLayoutPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Removed first so the margin is set only once, from the bottom bar's first measured
            // height. Both margins start equal, which updateBottomBar reads as the error height
            // not yet having been added.
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(this);
            //bottom 高度 动态设置 list 的margin
            if (mListCommodity.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) mListCommodity.getLayoutParams();
                listLayoutParams.bottomMargin = mLayoutBottom.getMeasuredHeight();
                listBottomMargin = listLayoutParams.bottomMargin;
                listBottomMarginWithError = listBottomMargin;
                mListCommodity.setLayoutParams(listLayoutParams);
            }
            return true;
        }
    };

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Both pre-draw listeners are removed again in onDestroyView, in case the view goes away
        // before its first draw.
        mBtnBuy.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        if (mBadgeCart.getBadgeView() instanceof BadgeView2) {
            ((BadgeView2) mBadgeCart.getBadgeView()).setStrokeColor(ResourceUtils.getColor(R.color.primary));
        }
        // Gson needs the TypeToken to know the list's element type; an empty or null argument
        // keeps the empty list.
        if (!TextUtils.isEmpty(effectiveListJson)) {
            cartItems = gson.fromJson(effectiveListJson, new TypeToken<List<OauthZoneItem>>() {
            }.getType());
        }
        mLayoutBottom.getViewTreeObserver().addOnPreDrawListener(bottomLayoutPreDrawListener);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mListCommodity.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(headAdapter);
        // The order of addAdapter calls sets the order of sections, so the header sits above the
        // goods. The goods adapter also receives the DelegateAdapter so it can map global
        // positions to its own.
        delegateAdapter.addAdapter(commodityAdapter = new CommodityAdapter(getContext().getApplicationContext(), delegateAdapter));
        mListCommodity.setAdapter(delegateAdapter);

        // The row delete button does not remove the entry; it opens the count dialog for it, using
        // the full-list index from the adapter.
        commodityAdapter.setDeleteListener(this::deleteCommodityAt);
        commodityAdapter.setCountChangeListener(this::updateCommodityCount);
        headAdapter.addItemClickConsumer(this::showClearAllDialog);

        // -1 asks for a full refresh, since nothing has been shown yet.
        refreshCommodity(cartItems, -1);

        mBtnBuy.setOnClickListener(this::onBuyClicked);

    }

    private void deleteCommodityAt(Integer hotId) {
        OauthZoneItem item = commodityAdapter.getItems().get(hotId);
        showCountChangeDialog(hotId, item);
    }

    private void updateCommodityCount(Integer hotId, Integer count) {
        presenter.updateCount(hotId, count);
    }

    private void showClearAllDialog(Integer p) {
        // The alert is built once through the router and then reused; its texts and confirm action
        // are set only on that first call.
        if (alertDialog == null) {
            alertDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();

            alertDialog.setTitle(mClearAllCommodity);
            alertDialog.setPositiveText(mComfirm);
            alertDialog.setNegativeText(mThinkAgain);
            alertDialog.setPositiveListener(this::onClearAllConfirmed);
        }
        alertDialog.show(getChildFragmentManager(), alertDialog.getDialogName());
    }

    /**
     * Zeroes the counts of the shown entries, redraws with the now empty shown list, then closes
     * the sheet, which leads to onDismiss.
     */
    private void onClearAllConfirmed(DialogInterface dialog, int which) {
        commodityAdapter.clearSelection();
        refreshCommodity(commodityAdapter.getVisibleItems(), -1);
        dismiss();
    }

    private void onBuyClicked(View v) {
        presenter.submitOrder(cartItems);
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        EventBus.getDefault().post(new ItemListHolder(commodityAdapter.getItems()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_commodity_cart;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        presenter.setCommodities(cartItems);
        presenter.setCoupon(addressBean);
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    public void refreshCommodity(List<OauthZoneItem> list, int hotId) {
        // The adapter filters first, so the header receives the already filtered list. The totals
        // then come from cartItems, not from the list passed in.
        commodityAdapter.updateItems(list, hotId);
        headAdapter.updateCommodities(commodityAdapter.getVisibleItems());

        updateTotals();
    }

    private void updateTotals() {
        // Without the detail bean the badge, buy button and price are left as they were, because
        // updateBottomBar needs its remaining purchase allowance.
        if (detailBean == null) {
            return;
        }

        if (cartItems == null) {
            cartItems = Collections.emptyList();
        }

        int count = 0;
        String price = "0.00";
        String origPrice = "0.00";
        // Entries with a zero count add nothing. The total is built with money-string helpers: a
        // now price of 2.50 and a count of 3 add 7.50 to the price. The saving adds original minus
        // now price once per entry, not once per unit.
        for (OauthZoneItem item : cartItems) {
            if (item.getCount() == 0) {
                continue;
            }
            count += item.getCount();
            price = AppUtils.addMoney(price, AppUtils.multiplyMoney(item.getItemListEntity().getNowPrice(), String.valueOf(item.getCount())));
            origPrice = AppUtils.addMoney(origPrice, AppUtils.subtractMoney(item.getItemListEntity().getOriginalPrice(), item.getItemListEntity().getNowPrice()));
        }

        updateBottomBar(count, detailBean, price, origPrice);
    }

    private void updateBottomBar(int totalCount, OauthZoneDetailBean bonusCommodityDetailBean, String price, String origPrice) {
        mBadgeCart.setBadgeCount(totalCount);

        // Buying is enabled only while the remaining purchasable number is positive; the cart
        // contents do not affect this.
        mBtnBuy.setEnabled(bonusCommodityDetailBean.getResidueCanBuyNumber() > 0);

        // The error height is added to the base margin only once: the first time the error text is
        // seen visible while both margins are still equal. For example, a 120px bar and a 40px
        // error give 160.
        if (listBottomMarginWithError == listBottomMargin && mTextError.getVisibility() == View.VISIBLE) {
            listBottomMarginWithError = listBottomMargin + mTextError.getMeasuredHeight();
        }
        if (mListCommodity.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) mListCommodity.getLayoutParams();
            int oldMargin = listLayoutParams.bottomMargin;
            if (mTextError.getVisibility() == View.VISIBLE) {
                listLayoutParams.bottomMargin = listBottomMarginWithError;
            } else {
                listLayoutParams.bottomMargin = listBottomMargin;
            }
            // setLayoutParams requests a new layout, so it is skipped when the margin did not
            // change.
            if (oldMargin != listLayoutParams.bottomMargin)
                mListCommodity.setLayoutParams(listLayoutParams);
        }

        SpanBuilder priceSpan = new SpanBuilder().append(ResourceUtils.getString(R.string.total_with_colon));
        priceSpan = AppUtils.buildPriceSpan(priceSpan, price, 16, 20, 16);
        mTextPrice.setText(priceSpan.build());
    }

    private void showCountChangeDialog(final int hotId, OauthZoneItem item) {
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange").navigation();
        }
        // The dialog's limit is the smaller of the purchasable number and the whole units in
        // stock; the specs quantity must be nonzero. The dialog is reused, so its listener is
        // replaced on each call to capture the current hotId.
        countChangeDialog.setMaxCount(Math.min(item.getItemListEntity().getCanBuyNumber(),
                item.getItemListEntity().getInventory() / item.getItemListEntity().getSpecsQuantity()));
        countChangeDialog.setCurrentCount(item.getCount());
        countChangeDialog.setOnCountChangeListener(currentCount -> onCountChanged(hotId, currentCount));
        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    private void onCountChanged(int hotId, float currentCount) {
        // Fractional counts from the dialog are truncated toward zero.
        presenter.updateCount(hotId, (int) currentCount);
    }

    @Override
    public void onDestroyView() {
        // Removes pre-draw listeners that never fired, such as when the view is destroyed before
        // its first draw.
        if (mBtnBuy != null)
            mBtnBuy.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        if (mLayoutBottom != null)
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(bottomLayoutPreDrawListener);
        super.onDestroyView();
    }
}
