/*
 * Drives the shopping-cart list as a flat sequence of CartItem rows: supplier headers, commodity
 * groups, SKU rows, gift groups and supplier footers. The adapter shows either the full list or,
 * in filter mode, a second filtered list, and it picks each row's view type from the row's runtime
 * class. A selection change enters through a toggle method or setAllSelected and sets the chosen
 * row. It then moves upward from SKU to commodity to supplier through the set*Selected methods.
 * Each change ends in refreshSelection, which recomputes supplier totals through CartHelper,
 * redraws every row, applies supplier reductions and reports the check-all state to the listener.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.cart.GiftBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.cart.model.CartItem;
import com.galnebex.purchase.data.cart.model.CommodityGroup;
import com.galnebex.purchase.data.cart.model.GiftGroup;
import com.galnebex.purchase.data.cart.model.SkuItem;
import com.galnebex.purchase.data.cart.model.SupplierGroup;
import com.galnebex.purchase.data.cart.model.SupplierItem;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商城  ————  我的  ————  购物车
 */

public final class CartAdapter extends BaseDelegateAdapter<BaseViewHolder> {
    /**
     * Full row list in display order. The selection scans below take a supplier's footer only
     * after they have passed the matching row, so the order of rows here matters.
     */
    private final List<CartItem> allItems = new ArrayList<>();
    /**
     * Rows shown while filterMode is on. getDisplayItems also returns this list whenever it is not
     * empty.
     */
    private final List<CartItem> filteredItems = new ArrayList<>();
    /**
     * Reset at the start of each gift-row bind.
     */
    private final DataHelper giftHelper = new DataHelper();

    /**
     * Every read and every selection change picks its list through this flag, so the two lists are
     * never mixed within one call.
     */
    private boolean filterMode; // 过滤模式下使用 filteredItems

    @DrawableRes
    private int selfOperateIcon = R.drawable.icon_self_operate;
    @DrawableRes
    private int checkSelector = R.drawable.check_selector_transparent;
    /**
     * Caption colour is used for the titles and spec text of rows whose status is 1 or 2, and
     * plain title or body colours for status 0.
     */
    @ColorInt
    private int mCaptionColor = ResourceUtils.getColor(R.color.caption_text);
    @ColorInt
    private int mTitleColor = ResourceUtils.getColor(R.color.title_text);
    @ColorInt
    private int bodyTextColor = ResourceUtils.getColor(R.color.body_text);
    @ColorInt
    private int lightGrayColor = ResourceUtils.getColor(R.color.light_gray);
    /**
     * Resolved in the constructor. Spec prices use it for normal and out-of-stock rows, and light
     * gray for rows whose status is 1.
     */
    @ColorInt
    private int primaryColor;
    @ColorInt
    private int mWhiteColor;

    /**
     * Format patterns read once in the constructor. mSpecWithColonHolder receives the SKU's spec
     * message, and inventoryQuantityText receives the available stock count.
     */
    private String typeAndSpecCountHolder;
    private String mSpecCountHolder;
    private String mSpecWithColonHolder;
    private String inventoryQuantityText, inventoryShortageText, doubleSpaceText;
    private String failureText, outOfStockText;

    /**
     * Receives the check-all result at the end of every refreshSelection; it may be null, and the
     * adapter checks for that before each call.
     */
    private CheckAllListener listener;

    /**
     * The flag is true only when every supplier header in the active list is selected and
     * CartHelper.isAllNormal on that list returns false. An empty list always reports false.
     */
    interface CheckAllListener {
        void onCheckAllChanged(boolean checkAll);
    }

    /**
     * Colours and strings are resolved here once, so row binding does no resource lookups.
     */
    CartAdapter(Context context) {
        super(context);
        lightGrayColor = ResourceUtils.getColor(R.color.light_gray);
        primaryColor = ResourceUtils.getColor(R.color.primary);
        mWhiteColor = ResourceUtils.getColor(R.color.white);
        typeAndSpecCountHolder = ResourceUtils.getString(R.string.type_and_spec_count_holder);
        mSpecCountHolder = ResourceUtils.getString(R.string.total_spec_holder);
        mSpecWithColonHolder = ResourceUtils.getString(R.string.spec_with_colon_holder);
        inventoryQuantityText = ResourceUtils.getString(R.string.inventory_quantity);
        inventoryShortageText = ResourceUtils.getString(R.string.inventory_shortage);
        doubleSpaceText = ResourceUtils.getString(R.string.double_space);
        failureText = ResourceUtils.getString(R.string.failure);
        outOfStockText = ResourceUtils.getString(R.string.outof_stock);
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it show up the next
     * time the adapter refreshes.
     */
    List<CartItem> getAllItems() {
        return allItems;
    }

    /**
     * When the filtered list is empty, this returns CollectionUtils.copyOf(allItems) after calling
     * selectBySupplier(false, …) on every supplier header in that copy. If the copy is null it
     * returns the empty filtered list. Otherwise it returns filteredItems itself.
     */
    List<CartItem> getDisplayItems() {
        if (CollectionUtils.isEmpty(filteredItems)) {
            List<CartItem> items = CollectionUtils.copyOf(allItems);
            if (items == null) {
                return filteredItems;
            }
            // 过滤结果为空时, 用全部商品的副本并取消供应商勾选
            for (CartItem item : items) {
                if (item instanceof SupplierGroup) {
                    ((SupplierGroup) item).selectBySupplier(false,
                            ((SupplierGroup) item).getSupplier().getSupplierId(), items);
                }
            }
            return items;
        }
        return filteredItems;
    }

    void setCheckAllListener(CheckAllListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it switches the active list and
     * recomputes totals and selection state for it without reloading data.
     */
    void setFilterMode(boolean filterMode) {
        if (this.filterMode == filterMode) {
            return;
        }
        this.filterMode = filterMode;

        refreshData(false);
    }

    /**
     * Passes null lists, which updateItems reads only when its flag is true.
     */
    void refreshData(boolean resetCheck) {
        updateItems(null, null, resetCheck);
    }

    /**
     * Both arguments must be non-null because their contents are copied with addAll.
     */
    void setItems(List<CartItem> items, List<CartItem> filteredItems) {
        updateItems(items, filteredItems, true);
    }

    /**
     * When init is true, the adapter refills its own list objects instead of replacing them, so
     * references handed out by getAllItems stay valid. Selection state and totals are recomputed
     * in every case.
     */
    private void updateItems(List<CartItem> items, List<CartItem> filteredItems, boolean init) {
        if (init) {
            this.filteredItems.clear();
            this.filteredItems.addAll(filteredItems);

            this.allItems.clear();
            this.allItems.addAll(items);
        }
        resetSelection();
    }

    /**
     * A vlayout LinearLayoutHelper stacks all cart rows vertically as one section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Maps each view type to its row layout. An unknown type also gets the bottom layout, so a
     * holder is always returned.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SUPPLIER:
                return new CartSupplierViewHolder(mLayoutInflater.inflate(R.layout.item_cart_supplier, parent, false));
            case TYPE_COMMOD:
                return new CartCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_cart_commodity, parent, false));
            case TYPE_SPEC:
                return new CartSpecViewHolder(mLayoutInflater.inflate(R.layout.item_cart_spec, parent, false));
            case TYPE_GIFT:
                return new CartGiftiewHolder(mLayoutInflater.inflate(R.layout.item_cart_gift, parent, false));
            case TYPE_BOTTOM:
                return new CartBottomViewHolder(mLayoutInflater.inflate(R.layout.item_cart_bottom, parent, false));
            default:
                return new CartBottomViewHolder(mLayoutInflater.inflate(R.layout.item_cart_bottom, parent, false));
        }
    }

    /**
     * The count comes from whichever list filterMode selects. It must agree with getItemViewType
     * and bindItemHolder, which index the same list.
     */
    @Override
    public int getItemCount() {
        return CollectionUtils.size(filterMode ? filteredItems : allItems);
    }

    /**
     * Row-type ids, derived by getItemViewType from each row's class. createItemHolder and
     * bindItemHolder switch on them.
     */
    private static final int TYPE_SUPPLIER = 0;
    private static final int TYPE_COMMOD = 1;
    private static final int TYPE_SPEC = 2;
    private static final int TYPE_GIFT = 3;
    private static final int TYPE_BOTTOM = 4;

    /**
     * The classes are tested in a fixed order and the first match wins. A row of none of these
     * classes falls back to the base adapter's type, which createItemHolder renders as a bottom
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        if ((filterMode ? filteredItems : allItems).get(position) instanceof SupplierGroup) {
            return TYPE_SUPPLIER;
        }

        if ((filterMode ? filteredItems : allItems).get(position) instanceof CommodityGroup) {
            return TYPE_COMMOD;
        }

        if ((filterMode ? filteredItems : allItems).get(position) instanceof SkuItem) {
            return TYPE_SPEC;
        }

        if ((filterMode ? filteredItems : allItems).get(position) instanceof GiftGroup) {
            return TYPE_GIFT;
        }

        if ((filterMode ? filteredItems : allItems).get(position) instanceof SupplierItem) {
            return TYPE_BOTTOM;
        }
        return super.getItemViewType(position);
    }

    //供应商
    class CartSupplierViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_status)
        AppCompatCheckBox mBtnStatus;
        @BindView(R.id.tv_supplier)
        AppCompatTextView mTvSupplier;
        @BindView(R.id.tv_lapse_supplier)
        AppCompatTextView mTvLapseSupplier;

        /**
         * mBtnStatus is read right after super(view), so it must already hold the bound view by
         * then.
         */
        CartSupplierViewHolder(View view) {
            super(view);
            EditTextUtils.initCheckBox(mBtnStatus);
        }
    }

    //商品
    class CartCommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_status_commodity)
        AppCompatCheckBox mBtnStatusCommodity;
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.divide_horizontal)
        LinearLayout mDivider;
        @BindView(R.id.relative_goods_item)
        RelativeLayout mRelativeGoodsItem;
        @BindView(R.id.relative_full_reduction)
        RelativeLayout mRelativeFullReduction;
        @BindView(R.id.tv_full_reduction)
        AppCompatTextView mTvFullReduction;
        @BindView(R.id.tv_add_order)
        AppCompatTextView mTvAddOrder;

        /**
         * As with the supplier holder, the checkbox field must already be bound when super(view)
         * returns.
         */
        CartCommodityViewHolder(View view) {
            super(view);
            EditTextUtils.initCheckBox(mBtnStatusCommodity);
        }
    }

    //商品规格
    class CartSpecViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_status_spec)
        AppCompatCheckBox mBtnStatusSpec;
        @BindView(R.id.tv_spec)
        AppCompatTextView mTvSpec;
        @BindView(R.id.tv_spec_num)
        AppCompatTextView mTvSpecNum;
        @BindView(R.id.tv_effective_inventory)
        AppCompatTextView mTvEffectiveInventory;
        @BindView(R.id.tv_commodity_spec_price)
        AppCompatTextView mTvCommoditySpecPrice;
        @BindView(R.id.btn_sub)
        AppCompatTextView mBtnSub;
        @BindView(R.id.text_count)
        AppCompatTextView mTextCount;
        @BindView(R.id.btn_add)
        AppCompatTextView mBtnAdd;
        @BindView(R.id.layout_count)
        LinearLayout mLayoutCount;
        @BindView(R.id.layout_end)
        LinearLayout mLayoutEnd;

        /**
         * The SKU checkbox must be bound by the time super(view) returns, because it is configured
         * on the next line.
         */
        CartSpecViewHolder(View view) {
            super(view);
            EditTextUtils.initCheckBox(mBtnStatusSpec);
        }
    }

    /**
     * Holds one container that bindGift empties and then refills with one inflated line per gift.
     */
    class CartGiftiewHolder extends BaseViewHolder {
        @BindView(R.id.linear_gift)
        LinearLayout mlinearGift;

        CartGiftiewHolder(View view) {
            super(view);
        }
    }

    /**
     * Its two text fields are bound, but bindItemHolder writes nothing into them for bottom rows.
     */
    class CartBottomViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_commodity_num)
        AppCompatTextView mTvCommodityNum;
        @BindView(R.id.tv_commodity_price)
        AppCompatTextView mTvCommodityPrice;

        CartBottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The click listeners are registered with the row position so the host can map a tap back to
     * toggleSupplierAt. Holders are recycled, so a status other than 0, 1 or 2 leaves the checkbox
     * exactly as the previous row left it.
     */
    private void bindSupplier(CartSupplierViewHolder mHolder, @NonNull SupplierGroup item, int position) {
        setChildClickListener(mHolder.mBtnStatus, position);
        setChildClickListener(mHolder.mTvLapseSupplier, position);

        mHolder.mTvSupplier.setText(item.getSupplier().getSupplierName()); // 供应商名称

        mHolder.mBtnStatus.setChecked(item.isSelected()); // btn选择状态
        mHolder.mTvLapseSupplier.setVisibility(CartHelper.hasNonNormalStatus(item) && !filterMode
                ? View.GONE : View.GONE); // 失效提示 (始终隐藏)

        switch (item.getStatus()) {
            case 0: // 正常状态
                mHolder.mBtnStatus.setText(null);

                mHolder.mBtnStatus.setVisibility(View.VISIBLE);
                mHolder.mBtnStatus.setEnabled(true);
                mHolder.mBtnStatus.setButtonDrawable(checkSelector);
                break;
            case 1: // 失效状态
                mHolder.mBtnStatus.setText(failureText);

                mHolder.mBtnStatus.setVisibility(View.INVISIBLE);
                mHolder.mBtnStatus.setEnabled(false);
                mHolder.mBtnStatus.setButtonDrawable(null);
                break;
            case 2: // 缺货状态
                mHolder.mBtnStatus.setText(outOfStockText);
                mHolder.mBtnStatus.setVisibility(View.INVISIBLE);
                mHolder.mBtnStatus.setEnabled(false);
                mHolder.mBtnStatus.setButtonDrawable(null);
                break;
        }

        // An isProprietary value of 1 puts the self-operated icon to the left of the supplier
        // name. Any other value clears it, which matters because a recycled holder may still carry
        // the icon.
        if (item.getSupplier().getIsProprietary() == 1) {   //1自营，0非自营
            mHolder.mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(selfOperateIcon, 0, 0, 0);
        } else {
            mHolder.mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Only commodities whose status is 0 get an enabled row. The divider is hidden when the row
     * above is a supplier header or when CartHelper.hasReduce reports a reduction for this
     * commodity.
     */
    private void bindCommodity(CartCommodityViewHolder mHolder, @NonNull CommodityGroup item, int position) {
        setChildClickListener(mHolder.mBtnStatusCommodity, position);
        setChildClickListener(mHolder.mRelativeGoodsItem, position);
        setChildClickListener(mHolder.mRelativeFullReduction, position);
        setItemLongClickListener(mHolder.mRelativeGoodsItem, position);

        mHolder.itemView.setEnabled(item.getStatus() == 0);
        mHolder.mDivider.setVisibility((getItemViewType(position - 1) == TYPE_SUPPLIER // 分隔线
                || CartHelper.hasReduce(item)) ? View.GONE : View.VISIBLE);

        // Outside filter mode, the reduction strip shows only for expanded groups.
        if (!filterMode) {
            mHolder.mRelativeFullReduction.setVisibility(item.isExpanded()
                    ? View.VISIBLE : View.GONE); // 有/无 优惠活动

            mHolder.mTvFullReduction.setText(item.getReduceName()); // 优惠活动 type
            List<ReduceBean> reduceList = item.getCommodity().getReduceList();
            // Only the first reduction chooses the icon: reducType 2 gives the discount icon, any
            // other value the full-reduction icon. An empty list leaves whatever icon the recycled
            // view already had.
            if (CollectionUtils.isNotEmpty(reduceList)) {
                ReduceBean bean = reduceList.get(0);
                mHolder.mTvFullReduction.setCompoundDrawablesWithIntrinsicBounds(bean.getReducType() == 2
                        ? R.drawable.icon_reduce_discount : R.drawable.icon_full_reduction, 0, 0, 0);
            }
        } else { // 过滤模式下隐藏优惠信息
            mHolder.mRelativeFullReduction.setVisibility(View.GONE);
        }

        mHolder.mTextTitle.setText(item.getCommodity().getItemName()); // 商品名称
        mHolder.mBtnStatusCommodity.setChecked(item.isSelected()); // 选择状态
        mHolder.mTextTitle.setText(item.getCommodity().getItemName()); // 商品名称
        // Glide loads the commodity image asynchronously into the recycled image view.
        GlideApp.with(mContext).load(item.getCommodity().getItemImg()).into(mHolder.mImageview); // 图片加载

        // Status 0 makes the checkbox usable. Statuses 1 and 2 hide it (INVISIBLE keeps its
        // space), show the matching label and grey the title. Other values leave the previous
        // state.
        switch (item.getStatus()) {
            case 0: // 正常状态
                mHolder.mBtnStatusCommodity.setText(null);
                mHolder.mBtnStatusCommodity.setVisibility(View.VISIBLE);
                mHolder.mBtnStatusCommodity.setEnabled(true);
                mHolder.mBtnStatusCommodity.setButtonDrawable(checkSelector);

                mHolder.mTextTitle.setEnabled(true);
                mHolder.mTextTitle.setTextColor(mTitleColor);
                break;
            case 1: // 失效状态
                mHolder.mBtnStatusCommodity.setText(failureText);
                mHolder.mBtnStatusCommodity.setVisibility(View.INVISIBLE);
                mHolder.mBtnStatusCommodity.setEnabled(false);
                mHolder.mBtnStatusCommodity.setButtonDrawable(null);

                mHolder.mTextTitle.setEnabled(false);
                mHolder.mTextTitle.setTextColor(mCaptionColor);
                break;
            case 2: // 缺货状态
                mHolder.mBtnStatusCommodity.setText(outOfStockText);
                mHolder.mBtnStatusCommodity.setVisibility(View.INVISIBLE);
                mHolder.mBtnStatusCommodity.setEnabled(false);
                mHolder.mBtnStatusCommodity.setButtonDrawable(null);

                mHolder.mTextTitle.setEnabled(false);
                mHolder.mTextTitle.setTextColor(mCaptionColor);
                break;
        }
    }

    /**
     * The same child listeners cover selection, quantity entry, plus and minus. Filter mode hides
     * the quantity controls and price and shows the plain count text instead.
     */
    private void bindSpec(final CartSpecViewHolder mHolder, @NonNull SkuItem item, int position) {
        setChildClickListener(mHolder.mBtnStatusSpec, position); // spec 状态选择
        setChildClickListener(mHolder.mTextCount, position); // 数量输入
        setChildClickListener(mHolder.mBtnAdd, position); // 数量 add
        setChildClickListener(mHolder.mBtnSub, position); // 数量 sub
        setItemLongClickListener(mHolder.itemView, position);  // 长按
        mHolder.mLayoutEnd.setVisibility(filterMode ? View.GONE : View.VISIBLE);
        mHolder.mLayoutCount.setVisibility(filterMode ? View.GONE : View.VISIBLE);
        mHolder.mTvCommoditySpecPrice.setVisibility(filterMode ? View.GONE : View.VISIBLE);

        // New layout params are built on every bind so the spec label ends before tv_spec_num in
        // filter mode, or before layout_end otherwise. START_OF and ALIGN_PARENT_START are used
        // from API 17 on, and LEFT_OF and ALIGN_PARENT_LEFT below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (filterMode) { // 适配4.2 所以按钮属性要区分
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.addRule(RelativeLayout.START_OF, R.id.tv_spec_num);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            } else {
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.tv_spec_num);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.addRule(RelativeLayout.START_OF, R.id.layout_end);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            } else {
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.layout_end);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }
        mHolder.mTvSpec.setLayoutParams(layoutParams);
        mHolder.mTvSpecNum.setVisibility(filterMode ? View.VISIBLE : View.GONE);

        mHolder.mBtnStatusSpec.setChecked(item.isSelected()); // spec 选择状态

        mHolder.mTvSpec.setText(String.format(Locale.getDefault(), mSpecWithColonHolder, item.getSku().getSpecsMsg())); // 规格描述
        // A quantity of 3 is shown as "x 3".
        mHolder.mTvSpecNum.setText(String.format(Locale.getDefault(), "x %d", item.getSku().getQuantity())); // 购买数量 (过滤模式用)
        mHolder.mTextCount.setText(String.valueOf(item.getSku().getQuantity())); // 加减 buttonText (非过滤模式用)
        mHolder.mTvEffectiveInventory.setText(String.format(Locale.getDefault(), inventoryQuantityText, item.getAvailableStock())); // 有效库存数量

        mHolder.mTvCommoditySpecPrice.setText(AppUtils.buildPriceSpan(null, item.getSku().getPrice())
                .build()); // spec 价格

        // SKU status drives every control. A status outside 0 to 2 keeps what the recycled holder
        // last showed.
        switch (item.getSku().getStatus()) {
            case 0: // 正常状态
                mHolder.mTvCommoditySpecPrice.setTextColor(primaryColor);

                mHolder.mBtnStatusSpec.setText(null);
                mHolder.mBtnStatusSpec.setEnabled(true);

                mHolder.mBtnAdd.setEnabled(true);
                mHolder.mBtnSub.setEnabled(true);

                // These two lines override the true values set just above. With stock 5, quantity
                // 4 enables plus; quantity 5 disables it. Minus stays enabled only above 1, so the
                // quantity cannot be stepped below 1.
                mHolder.mBtnAdd.setEnabled(item.getAvailableStock() > item.getSku().getQuantity()); // 加减 设置
                mHolder.mBtnSub.setEnabled(item.getSku().getQuantity() > 1); // 加减 设置 1 是最小值

                mHolder.mTextCount.setEnabled(true);

                mHolder.mBtnStatusSpec.setButtonDrawable(checkSelector);

                mHolder.mTvSpec.setEnabled(true);
                mHolder.mTvSpec.setTextColor(bodyTextColor);

                mHolder.mTvEffectiveInventory.setVisibility(View.GONE); // 有效库存 隐藏

                break;
            case 1: // 失效状态
                mHolder.mTvCommoditySpecPrice.setTextColor(lightGrayColor);

                mHolder.mBtnStatusSpec.setText(failureText);
                mHolder.mBtnStatusSpec.setEnabled(false);

                mHolder.mBtnAdd.setEnabled(false);
                mHolder.mBtnSub.setEnabled(false); // 加减均不让 点击

                mHolder.mTextCount.setEnabled(false);

                mHolder.mBtnStatusSpec.setButtonDrawable(null);

                mHolder.mTvSpec.setEnabled(false);
                mHolder.mTvSpec.setTextColor(mCaptionColor);

                mHolder.mTvEffectiveInventory.setVisibility(View.GONE); // 有效库存 隐藏
                break;
            // Out of stock still lets the user lower the quantity but never raise it. The stock
            // line appears only outside filter mode.
            case 2: // 缺货状态
                mHolder.mTvCommoditySpecPrice.setTextColor(primaryColor);

                mHolder.mBtnStatusSpec.setText(outOfStockText);
                mHolder.mBtnStatusSpec.setEnabled(false);

                mHolder.mBtnAdd.setEnabled(false);
                mHolder.mBtnSub.setEnabled(item.getSku().getQuantity() > 1); // 加减 设置

                mHolder.mBtnStatusSpec.setButtonDrawable(null);

                mHolder.mTvSpec.setEnabled(false);
                mHolder.mTvSpec.setTextColor(mCaptionColor);

                mHolder.mTvEffectiveInventory.setVisibility(filterMode ? View.GONE : View.VISIBLE); // 有效库存 显示

                // This replaces the plain "x n" text with the shortage text, a double space and "x
                // n". mTvSpecNum is visible only in filter mode, so that is the only place this
                // text is seen.
                mHolder.mTvSpecNum.setText(new StringBuilder(inventoryShortageText) // 库存不足 + 购买数量
                        .append(doubleSpaceText)
                        .append(String.format(Locale.getDefault(), "x %d", item.getSku().getQuantity())));
                break;
        }
    }

    /**
     * The container is emptied first because the holder may be recycled; without this, gift lines
     * from earlier binds would pile up. Each gift line is inflated without a parent and shows
     * "name specs" together with "x count".
     */
    private void bindGift(CartGiftiewHolder mHolder, @NonNull GiftGroup item) {
        giftHelper.reset();
        mHolder.mlinearGift.removeAllViews();

        for (GiftBean entry : item.getGifts()) {
            View mGiftView = mLayoutInflater.inflate(R.layout.item_gift_content, null);
            AppCompatTextView gift_text = (AppCompatTextView) mGiftView.findViewById(R.id.tv_gift);
            AppCompatTextView gift_number = (AppCompatTextView) mGiftView.findViewById(R.id.tv_gift_num);
            gift_text.setText(String.format(Locale.getDefault(), "%s %s", entry.getItemName(), entry.getSpecsMsg()));
            gift_number.setText(String.format(Locale.getDefault(), "x %d", entry.getNumber()));
            mHolder.mlinearGift.addView(mGiftView);
        }
    }

    /**
     * The item is fetched from the active list, and both the holder class and the item class are
     * checked again. A mismatch binds nothing instead of throwing a ClassCastException.
     */
    public void bindItemHolder(BaseViewHolder holder, final int position) {
        CartItem item = (filterMode ? filteredItems : allItems).get(position);
        switch (getItemViewType(position)) {
            case TYPE_SUPPLIER:
                if (holder instanceof CartSupplierViewHolder && item instanceof SupplierGroup) {
                    bindSupplier((CartSupplierViewHolder) holder, (SupplierGroup) item, position);
                }
                break;
            case TYPE_COMMOD:
                if (holder instanceof CartCommodityViewHolder && item instanceof CommodityGroup) {
                    bindCommodity((CartCommodityViewHolder) holder, (CommodityGroup) item, position);
                }
                break;
            case TYPE_SPEC:
                if (holder instanceof CartSpecViewHolder && item instanceof SkuItem) {
                    bindSpec((CartSpecViewHolder) holder, (SkuItem) item, position);
                }
                break;
            case TYPE_GIFT:
                if (holder instanceof CartGiftiewHolder && item instanceof GiftGroup) {
                    bindGift((CartGiftiewHolder) holder, (GiftGroup) item);
                }
                break;
            case TYPE_BOTTOM: // 底部不绑定数据
                break;
        }
    }

    /**
     * setSupplierSelected runs for each supplier header, and each call ends in a full
     * refreshSelection, so a cart with three suppliers redraws three times.
     */
    void setAllSelected(boolean checked) {
        if ((filterMode ? filteredItems : allItems).isEmpty()) { // 没有商品时只刷新状态
            resetSelection();
            return;
        }

        for (CartItem cartItem : (filterMode ? filteredItems : allItems)) {
            if (cartItem instanceof SupplierGroup)
                setSupplierSelected(checked, ((SupplierGroup) cartItem));
        }
    }

    // 以下是业务逻辑方法

    private void refreshSelection(SupplierItem bottom) {
        // With a footer, CartHelper.updateSupplierSummary recomputes just that supplier. Without
        // one, CartHelper.refreshSupplierTotals recomputes every supplier. The rows are then
        // redrawn, each supplier's reductions are applied and the check-all state is reported.
        if (bottom != null) {
            CartHelper.updateSupplierSummary(this, filterMode, bottom);
        } else {
            CartHelper.refreshSupplierTotals(this, filterMode);
        }

        notifyDataSetChanged();

        for (CartItem group : (filterMode ? filteredItems : allItems)) {
            if (group instanceof SupplierGroup) {
                CartHelper.applySupplierReduce(((SupplierGroup) group));
            }
        }
        updateCheckAll();
    }

    /**
     * Flips the header's current selection. A row at this position that is not a supplier header
     * is ignored.
     */
    void toggleSupplierAt(int position) { // 切换供应商勾选
        if ((filterMode ? filteredItems : allItems).get(position) instanceof SupplierGroup) {
            setSupplierSelected(!((SupplierGroup) (filterMode ? filteredItems : allItems).get(position)).isSelected()
                    , ((SupplierGroup) ((filterMode ? filteredItems : allItems).get(position))));
        }
    }

    /**
     * Flips the commodity and, through setCommoditySelected, its matching rows. Other row types
     * are ignored.
     */
    void toggleCommodityAt(int position) { // 切换商品勾选
        CartItem mCartItem = (filterMode ? filteredItems : allItems).get(position);
        if (mCartItem instanceof CommodityGroup) {
            CommodityGroup group = (CommodityGroup) mCartItem;
            setCommoditySelected(!group.isSelected(), group);
        }
    }

    /**
     * Flips one SKU; setSpecSelected then carries the change up to its commodity and supplier.
     */
    void toggleSpecAt(int position) { // 切换商品SKU勾选
        CartItem mCartItem = (filterMode ? filteredItems : allItems).get(position);

        if (mCartItem instanceof SkuItem) {
            SkuItem group = (SkuItem) mCartItem;
            setSpecSelected(!group.isSelected(), group);
        }
    }

    /**
     * Reports false for an empty list. Otherwise the loop stops at the first unselected supplier
     * header.
     */
    private void updateCheckAll() {
        if (CollectionUtils.isEmpty(filterMode ? filteredItems : allItems)) {
            if (listener != null) {
                listener.onCheckAllChanged(false);
            }
            return;
        }

        boolean isAllSelected = true;
        for (CartItem item : (filterMode ? filteredItems : allItems)) {
            if ((item instanceof SupplierGroup && !((SupplierGroup) item).isSelected())) {
                isAllSelected = false;
                break;
            }
        }

        if (listener != null) {
            listener.onCheckAllChanged(isAllSelected
                    && !CartHelper.isAllNormal(filterMode ? filteredItems : allItems));
        }
    }

    /**
     * Full refresh with no footer, so every supplier's totals are recomputed.
     */
    private void resetSelection() {
        refreshSelection(null);
    }

    /**
     * 按商品设置勾选状态
     */
    void setCommoditySelected(boolean yes, CommodityGroup item, boolean... onlySelf) {
        // Setting selection on an empty list only refreshes, so the listener still hears false.
        if ((filterMode ? filteredItems : allItems).isEmpty()) {
            resetSelection();
            return;
        }

        // An onlySelf value of true as the first element sets just the commodity's own flag.
        // setSpecSelected uses this to avoid re-selecting every SKU. Otherwise selectMatching
        // receives the supplier id, the item id and the active list.
        if (onlySelf != null && onlySelf.length != 0 && onlySelf[0]) { // 只改变商品自身
            item.setSelected(yes);
        } else { // 商品及其规格一起改变
            item.selectMatching(yes, item.getSupplier().getSupplierId(),
                    item.getCommodity().getItemId(), (filterMode ? filteredItems : allItems));
        }
        // allSelected ends true only if every commodity row of the same supplier is selected. For
        // example, if supplier A has X selected and Y not, A's header is deselected. hasGroup
        // turns true once this commodity's own row is passed.
        boolean allSelected = true;
        boolean hasGroup = false;

        SupplierGroup mSupplierGroup = null;
        SupplierItem mSupplierItem = null;

        for (CartItem mCartItem : (filterMode ? filteredItems : allItems)) {

            if (mCartItem instanceof CommodityGroup) {
                CommodityGroup commodityGroup = (CommodityGroup) mCartItem;
                if (!TextUtils.equals(commodityGroup.getSupplier().getSupplierId(), item.getSupplier().getSupplierId()))
                    continue;
                if (!hasGroup && TextUtils.equals(commodityGroup.getCommodity().getItemId(), item.getCommodity().getItemId()))
                    hasGroup = true;
                if (allSelected && !commodityGroup.isSelected()) // 有一个没有选上就为 false
                    allSelected = false;

            } else if (mCartItem instanceof SupplierGroup && mSupplierGroup == null) {
                SupplierGroup supplierGroup = (SupplierGroup) mCartItem;
                if (TextUtils.equals(supplierGroup.getSupplier().getSupplierId(), item.getSupplier().getSupplierId())) {
                    mSupplierGroup = supplierGroup;
                }

            } else if (mCartItem instanceof SupplierItem && hasGroup && mSupplierItem == null) {
                mSupplierItem = ((SupplierItem) mCartItem);
            } else if (mSupplierGroup != null && mSupplierItem != null) {
                break;
            }
        }

        // When no matching header is found, the supplier flag is left alone and only the totals
        // refresh.
        if (mSupplierGroup != null) {
            mSupplierGroup.setSelected(allSelected);
        }
        refreshSelection(mSupplierItem);
    }

    /**
     * selectBySupplier receives this supplier's id and the active list. The footer is then looked
     * up by the same supplier id so that only this supplier's summary is refreshed. If no footer
     * is found, the refresh covers every supplier.
     */
    void setSupplierSelected(boolean yes, SupplierGroup supplierGroup) { // 供应商 点击效果
        if ((filterMode ? filteredItems : allItems).isEmpty()) {
            resetSelection();
            return;
        }

        // 供应商及内部商品 变化
        supplierGroup.selectBySupplier(yes, supplierGroup.getSupplier().getSupplierId(),
                (filterMode ? filteredItems : allItems));

        SupplierItem bottom = null;
        for (CartItem c : (filterMode ? filteredItems : allItems)) {
            if (!(c instanceof SupplierItem)) {
                continue;
            }
            SupplierItem item = (SupplierItem) c;
            if (TextUtils.equals(item.getSupplier().getSupplierId(), supplierGroup.getSupplier().getSupplierId())) {
                bottom = item;
                break;
            }
        }

        refreshSelection(bottom);
    }

    /**
     * 按规格设置勾选状态
     */
    void setSpecSelected(boolean yes, SkuItem item) {
        if ((filterMode ? filteredItems : allItems).isEmpty()) {
            resetSelection();
            return;
        }

        // Only the SKU's own flag changes here. Its commodity and supplier follow from the scan
        // below.
        item.setSelected(yes); // 按Spec级别设置

        // items对应层级变化
        boolean allSelected = true;
        boolean hasSpec = false;

        SupplierItem mSupplierItem = null;
        CommodityGroup mCommodityGroup = null;

        for (CartItem cartItem : (filterMode ? filteredItems : allItems)) {
            if (cartItem instanceof SkuItem) {
                SkuItem skuItem = (SkuItem) cartItem;
                if (!TextUtils.equals(skuItem.getSupplier().getSupplierId(), item.getSupplier().getSupplierId())
                        || !TextUtils.equals(skuItem.getCommodity().getItemId(), item.getCommodity().getItemId()))
                    continue;
                if (!hasSpec && TextUtils.equals(skuItem.getSku().getSkuId(), item.getSku().getSkuId()))
                    hasSpec = true;
                if (allSelected && !skuItem.isSelected())
                    allSelected = false;
            } else if (cartItem instanceof CommodityGroup && mCommodityGroup == null) {
                CommodityGroup group = (CommodityGroup) cartItem;

                if (TextUtils.equals(group.getSupplier().getSupplierId(), item.getSupplier().getSupplierId())
                        && TextUtils.equals(group.getCommodity().getItemId(), item.getCommodity().getItemId())) {
                    mCommodityGroup = group;
                }
            } else if (cartItem instanceof SupplierItem && hasSpec && mSupplierItem == null) {
                mSupplierItem = ((SupplierItem) cartItem);
            } else if (mCommodityGroup != null && mSupplierItem != null) {
                break;
            }
        }

        // When the commodity row is found, setCommoditySelected runs with onlySelf set to true.
        // That syncs the commodity flag to its SKUs without touching them again, and it does its
        // own footer scan and refresh. For example, selecting S2 while S1 is already selected
        // marks the commodity selected.
        if (mCommodityGroup != null) {
            if (allSelected) {
                setCommoditySelected(true, mCommodityGroup, true); // 规格全选
            } else {
                setCommoditySelected(false, mCommodityGroup, true); // 规格未全选
            }
        } else {
            // Without a commodity row, only the totals are refreshed, using the footer found after
            // this SKU, if any.
            refreshSelection(mSupplierItem);
        }
    }

}
