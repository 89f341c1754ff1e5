/*
 * Shows the shopping cart as one list: an address header above supplier, commodity and SKU rows.
 * From that list the user can select, change quantities, delete and settle. The presenter loads
 * the cart on refresh and sends results back through showSuppliers, showSummary, showEmpty and
 * updateItem. CartAdapter reports selection changes to onCheckAllChanged, which recomputes the
 * bottom total and button states. Edit mode is turned on from the menu and off from the menu or
 * the back key. It switches the adapter to its filtered display list and swaps the price text for
 * delete and clear buttons. Most position-based handlers index into the adapter's full item list.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.request.CartRequest;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.data.cart.model.CartItem;
import com.galnebex.purchase.data.cart.model.CommodityGroup;
import com.galnebex.purchase.data.cart.model.SkuItem;
import com.galnebex.purchase.data.cart.model.SupplierGroup;
import com.galnebex.purchase.data.cart.model.SupplierItem;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Reachable by this path through ARouter. needBack decides whether the base class supplies the
 * toolbar, options menu and home-as-up, or whether initView2 inflates the edit menu into the
 * toolbar itself.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/inventory")
public final class CartFragment extends BaseFragment implements CartContract.View2 {

    // 由 CartFragment$$ARouter$$Autowired 从参数 need_back 注入
    @Autowired(name = "need_back")
    boolean needBack;

    /**
     * Takes every load, update, delete and settlement request. getPresenter also hands it to the
     * base class.
     */
    @Inject
    CartContract.Presenter presenter;
    /**
     * Keeps two lists: getAllItems for the whole cart and getDisplayItems for edit (filter) mode.
     * Each handler picks one list according to editMode.
     */
    @Inject
    CartAdapter cartAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_inventory)
    RecyclerView mListInventory;
    @BindView(R.id.linear_root)
    LinearLayout mLinearRoot;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.btn_allselect)
    AppCompatCheckBox mBtnAllselect;
    @BindView(R.id.btn_clear)
    AppCompatTextView mBtnClear;
    @BindView(R.id.btn_settlement)
    AppCompatButton mBtnSettlement;
    @BindView(R.id.btn_delete)
    AppCompatButton mBtnDelete;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;

    /**
     * Added first to the DelegateAdapter, so its row sits above the cart rows. A tap on it asks
     * the presenter to select everything.
     */
    @Inject
    AddressAdapter addressAdapter;

    private final DataHelper dataHelper = new DataHelper();

    /**
     * Built in initView2. showEmpty returns early while it is still null.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Built on the first tap on a count and reused. Each showCountChangeDialog call replaces its
     * listener so the latest item is updated.
     */
    private CountChangeDialogFragment countChangeFragment;
    /**
     * Only setEditMode assigns this, which keeps the adapter filter, menu title and bottom buttons
     * in step with it.
     */
    private boolean editMode;
    /**
     * Set true by showEmptyView2 and false by hideEmptyView, alongside the bottom bar's
     * visibility.
     */
    private boolean bottomHidden = true;

    /**
     * Null until a menu exists. It is set in initView2 when needBack is false, or in
     * onCreateOptionsMenu otherwise. showEmpty does nothing while it is null.
     */
    @Nullable
    private MenuItem editMenuItem;

    @BindColor(R.color.red)
    int mColorPrimary;

    @BindColor(R.color.font_primary_black)
    int mColorBodyText;

    @BindColor(R.color.font_gray)
    int mColorCaptionText;

    @BindColor(R.color.white)
    int mColorWhite;

    @BindDimen(R.dimen.ui_size_3)
    int mPriDivide;

    @BindDimen(R.dimen.ui_size_5)
    int mProDivide;

    @BindString(R.string.confirm)
    String mComfirm;

    @BindString(R.string.confirm_delete_commodity)
    String mComfirmDeleteCommodity;

    @BindString(R.string.confirm_delete_spec)
    String mComfirmDeleteSpec;

    @BindString(R.string.cart_total_with_colon)
    String mTotalWithColon;

    @BindString(R.string.item_total_with_holder)
    String mTotalSpecHolder;

    @BindString(R.string.long_click_delete_with_holder)
    String mLongClickComfirmDeleteHolder;

    @BindString(R.string.free_shipping_with_holders)
    String mFreeShippingTxt;

    @BindString(R.string.freight_with_holders)
    String mFreightWithHolder;

    @BindString(R.string.think_again)
    String mThinkAgain;

    @BindString(R.string.delete)
    String mDelete;

    @BindString(R.string.settlement)
    String mSettlement;

    /**
     * Batch-delete dialog, built once and reused. Its positive listener is reset on every show so
     * it deletes the latest selection.
     */
    private AlertDialogFragment deleteDialog;

    /**
     * True when showSuppliers last found a supplier with an abnormal SKU. In edit mode it decides
     * whether the clear button is shown.
     */
    private boolean hasValidSupplier = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // The root must be focusable and focused, or onViewKey would never receive the back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::onViewKey);
        }

        // With needBack true, shouldShowOptionsMenu returns true and onCreateOptionsMenu inflates
        // the same menu instead.
        if (!needBack) {
            mToolbar.inflateMenu(R.menu.menu_edit);
            mToolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
            editMenuItem = mToolbar.getMenu().findItem(R.id.action_edit);
        }

        ResourceUtils.setupToolbar(getActivity(), mToolbar, false);

        //动态调整padding使得list不被bottom遮住
        mLayoutBottom.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

        // The cart adapter reports select-all changes to onCheckAllChanged. Long clicks open a
        // delete confirmation and child clicks go to onItemChildClicked.
        cartAdapter.setCheckAllListener(this);
        cartAdapter.addItemLongClickConsumer(this::onItemRemoveRequested);
        cartAdapter.addChildClickConsumer(this::onItemChildClicked);
        addressAdapter.addItemClickConsumer(this::onAddressItemClicked);


        // The VirtualLayoutManager only feeds the DelegateAdapter; the RecyclerView itself is
        // given a LinearLayoutManager. Adding order fixes the row order: address first, then the
        // cart.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mListInventory.setLayoutManager(new LinearLayoutManager(getActivity()));
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(addressAdapter);
        delegateAdapter.addAdapter(cartAdapter);

        mListInventory.setAdapter(delegateAdapter);

        // The cart loads in one call, so only pull-to-refresh is left on.
        this.mRefreshLayout.setEnableLoadmore(false);

        // Draws a zero total before any data arrives. A null addMoney takes the plain
        // shipping-text branch of updateTotalPrice.
        updateTotalPrice(0, 0, null);

        setEmptyViewWithIcon(mListInventory, R.string.inventory_empty_tips,
                R.drawable.icon_empty_inventory);
        setEmptyButton(R.string.go_buy, AppUtils::openCommodityList);
        ResourceUtils.refresh(getActivity());
    }

    /**
     * In edit mode, back only leaves edit mode and returning true keeps the event from the system.
     * Outside edit mode the key passes through.
     */
    private boolean onViewKey(View view, int keyCode, KeyEvent event) {//监听返回，防止按返回键直接退出
        if (keyCode == KeyEvent.KEYCODE_BACK && editMode) {
            setEditMode(false);
            //截断事件不给系统
            return true;
        }
        return false;
    }

    /**
     * Toolbar menu path, used when needBack is false. It toggles edit mode the same way
     * onOptionsItemSelected does.
     */
    private boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_edit) {
            setEditMode(!editMode);
            return true;
        }
        return false;
    }

    /**
     * The index is a position in getAllItems. requestItemDelete only shows a dialog for a
     * CommodityGroup or SkuItem.
     */
    private void onItemRemoveRequested(Integer index) {
        final CartItem item = cartAdapter.getAllItems().get(index);
        requestItemDelete(item);
    }

    /**
     * first is the clicked child view and second the adapter position. Every case except
     * tv_lapse_supplier reads positions from the full list or leaves them to the adapter.
     */
    private void onItemChildClicked(Pair<View, Integer> viewIntegerPair) {
        switch (viewIntegerPair.first.getId()) {
            case R.id.btn_status_spec:
                cartAdapter.toggleSpecAt(viewIntegerPair.second);
                break;
            case R.id.btn_status_commodity:
                cartAdapter.toggleCommodityAt(viewIntegerPair.second);
                break;
            case R.id.btn_sub:
                decreaseQuantity(viewIntegerPair);
                break;
            case R.id.btn_add:
                increaseQuantity(viewIntegerPair);
                break;
            case R.id.text_count:
                showCountChangeDialog(viewIntegerPair);
                break;
            case R.id.relative_full_reduction:
                onFullReductionClicked(viewIntegerPair.second);
                break;
            case R.id.relative_goods_item:
                onGoodsItemClicked(viewIntegerPair.second);
                break;
            case R.id.btn_status:
                cartAdapter.toggleSupplierAt(viewIntegerPair.second);
                break;
            case R.id.tv_lapse_supplier:
                // In edit mode the position is looked up in the display list, otherwise in the
                // full list. Either way the item there must be a SupplierGroup for the cast to
                // succeed.
                presenter.showToast(
                        editMode ? ((SupplierGroup) cartAdapter.getDisplayItems().get(viewIntegerPair.second)).getSupplier().getSupplierId()
                                : ((SupplierGroup) cartAdapter.getAllItems().get(viewIntegerPair.second)).getSupplier().getSupplierId());
                break;
            default:
                break;
        }
    }

    /**
     * The clicked index is ignored; any tap on the address row selects everything.
     */
    private void onAddressItemClicked(Integer integer) {
        presenter.selectAll();
    }

    /**
     * Runs once after the bottom bar is measured. It removes itself, then adds the bar's height to
     * the root's bottom padding so the last rows can scroll clear of the bar. Example: bottom
     * padding 0 and bar height 120 px give padding 120. If the views are already unbound it
     * returns without removing itself; onDestroyView removes it.
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver
            .OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (mLayoutBottom == null || mLinearRoot == null) {
                return true;
            }
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(this);
            mLinearRoot.setPadding(mLinearRoot.getPaddingLeft(),
                    mLinearRoot.getPaddingTop(),
                    mLinearRoot.getPaddingRight(),
                    mLinearRoot.getPaddingBottom() + mLayoutBottom.getMeasuredHeight());

            // Returning true lets the current frame draw.
            return true;
        }
    };

    /**
     * The first load goes through the same path as pull-to-refresh.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onRefresh(this.mRefreshLayout);
    }

    /**
     * presenter.loadCart answers through showSuppliers and showSummary.
     */
    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadCart();
    }

    /**
     * This, useToolbar and shouldDisplayHomeAsUp all follow needBack, so the base class toolbar
     * and menu appear only when need_back is true.
     */
    @Override
    protected boolean shouldShowOptionsMenu() {
        return needBack;
    }

    @Override
    protected boolean useToolbar() {
        return needBack;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected boolean shouldDisplayHomeAsUp() {
        return needBack;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Options-menu path, used when needBack is true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            setEditMode(!editMode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the item so setEditMode can switch its title between edit and complete.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        editMenuItem = menu.findItem(R.id.action_edit);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * All-select passes the checkbox's new state to the adapter. Settlement passes the full list
     * and leaves the choice to the presenter. Delete collects the selected items from the list
     * that matches the mode; with none selected it shows a message and stops.
     */
    @OnClick({R.id.btn_allselect, R.id.btn_clear, R.id.btn_settlement, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_allselect:
                cartAdapter.setAllSelected(mBtnAllselect.isChecked());
                break;
            case R.id.btn_clear:
                presenter.clearInvalid();
                break;
            case R.id.btn_settlement:
                presenter.settleCommodities(cartAdapter.getAllItems());
                break;
            case R.id.btn_delete:
                final List<CartItem> selectedItems = CartHelper.getSelectedItems(cartAdapter, editMode);
                if (CollectionUtils.isEmpty(selectedItems)) {
                    showMessageRes(R.string.please_select_commodity);
                    return;
                }
                confirmBatchDelete(selectedItems);
                break;
            default:
                break;
        }
    }

    /**
     * Results are passed to the presenter after the base class handles them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null or empty list shows the empty view and leaves hasValidSupplier at its previous value.
     * Otherwise the flag is recomputed, stopping at the first supplier with an abnormal SKU.
     */
    @Override
    public void showSuppliers(List<SupplierBean> supplierBeanList) {
        if (CollectionUtils.isEmpty(supplierBeanList)) {
            showEmptyView2();
        } else {
            hideEmptyView();
            hasValidSupplier = false;
            for (SupplierBean supplierBean : supplierBeanList) {
                if (CartHelper.hasAbnormalSku(supplierBean)) {
                    hasValidSupplier = true;
                    break;
                }
            }
        }

        // In edit mode the price stays hidden and the clear button follows the flag. Out of edit
        // mode the price is shown again.
        if (editMode) {
            mTextPrice.setVisibility(View.GONE);
            mBtnClear.setVisibility(hasValidSupplier ? View.VISIBLE : View.GONE);
        } else {
            mTextPrice.setVisibility(View.VISIBLE);
        }

        // The new items are copied for the display list. Both lists then take selection state from
        // the adapter's current lists, so a reload keeps what the user had ticked.
        final List<CartItem> allItems = CartHelper.buildCartItems(supplierBeanList);
        final List<CartItem> displayItems = CollectionUtils.copyOf(allItems);
        final List<CartItem> mergedAll = CartHelper.mergeSelectionState(allItems, cartAdapter.getAllItems());
        final List<CartItem> mergedDisplay = CartHelper.mergeSelectionState(displayItems, cartAdapter.getDisplayItems());
        cartAdapter.setItems(mergedAll, mergedDisplay);

        // While the presenter reports an edit, its flag is cleared and the select-all below is
        // skipped, keeping the merged selection.
        if (presenter.isEditing()) {
            presenter.setEditable(false);
            return;
        }
        // The flag becomes true if any supplier has a normal SKU. The loop does not break, but the
        // result is the same. When true, every item is selected.
        boolean needScrollTop = false;
        for (final SupplierBean supplierBean : supplierBeanList) {
            if (CartHelper.hasNormalSku(supplierBean)) {
                needScrollTop = true;
            }
        }
        if (needScrollTop) {
            cartAdapter.setAllSelected(true);
        }
    }

    @Override
    public void showSummary(ReceiverAddress receiverAddress) {
        delegateAdapter.getAdaptersCount();
        // receiverAddress must not be null. Only a non-null address info refreshes the header row.
        if (receiverAddress.getAddressInfoBean() != null) {
            addressAdapter.setAddressInfo(receiverAddress.getAddressInfoBean()).notifyDataSetChanged(); //更新地址信息
        }
    }

    @Override
    public void updateItem(CartItem item, boolean selected) {
        CartHelper.setItemSelected(item, selected, cartAdapter);
    }

    public void requestItemDelete(CartItem cartItem) {
        showDeleteConfirm(cartItem);
    }

    /**
     * Returns early until a menu item, both adapters and the delegate adapter exist. Otherwise it
     * selects everything when a held supplier has a normal SKU, then leaves edit mode.
     */
    @Override
    public void showEmpty() {
        if (editMenuItem == null || addressAdapter == null || cartAdapter == null || delegateAdapter == null) {
            return;
        }
        // Local flag, separate from the field of the same name. Here it comes from hasNormalSku
        // over the SupplierGroups currently held by the adapter.
        boolean hasValidSupplier = false;
        if (CollectionUtils.isNotEmpty(cartAdapter.getAllItems())) {
            for (CartItem item : cartAdapter.getAllItems()) {
                if (item instanceof SupplierGroup
                        && CartHelper.hasNormalSku(((SupplierGroup) item).getSupplier())) {
                    hasValidSupplier = true;
                }
            }
        }
        if (hasValidSupplier) {
            cartAdapter.setAllSelected(true);
        }
        setEditMode(false);
    }

    /**
     * Syncs the all-select box, then rebuilds the bottom bar from the list for the current mode.
     * Example: SupplierItems priced 12.5 and 3.25 with counts 2 and 1 give totalActive 15.75 and
     * numTotal 3.
     */
    @Override
    public void onCheckAllChanged(boolean isAllSelected) {
        mBtnAllselect.setChecked(isAllSelected);
        final List<CartItem> selectable = CartHelper.getSelectableItems(cartAdapter, editMode);
        final int selectableCount = CollectionUtils.size(selectable);
        double totalActive = 0;
        int numTotal = 0;
        String addMoney = null;
        final List<CartItem> displayItems =
                editMode ? cartAdapter.getDisplayItems() : cartAdapter.getAllItems();
        for (final CartItem item : displayItems) {
            if (item instanceof SupplierItem) {
                // Each step adds through AppUtils.addMoneyScaled with scale 2 and parses the sum
                // back to a double.
                totalActive = Double.parseDouble(AppUtils.addMoneyScaled(String.valueOf(totalActive),
                        String.valueOf(((SupplierItem) item).getPrice()), 2));
                numTotal += ((SupplierItem) item).getCount();
            }
            // Notes of expanded commodity groups are summed into addMoney. It stays null when no
            // group is expanded.
            if (item instanceof CommodityGroup) {
                CommodityGroup group = ((CommodityGroup) item);
                if (group.isExpanded()) {
                    addMoney = AppUtils.addMoney(addMoney, group.getNote());
                }
            }
        }
        updateTotalPrice(totalActive, numTotal, addMoney);
        // Both button labels show numTotal in brackets, for example "(3)".
        mBtnSettlement.setText(TextUtils.concat(mSettlement, "(", String.valueOf(numTotal), ")")
                .toString());
        // Settlement needs at least one selectable item and a positive total. Delete only needs a
        // selectable item.
        mBtnSettlement.setEnabled(selectableCount != 0 && totalActive > 0);
        mBtnSettlement.setTextColor(mColorWhite);
        mBtnDelete.setEnabled(selectableCount != 0);
        mBtnDelete.setTextColor(mColorWhite);
        mBtnDelete.setText(TextUtils.concat(mDelete, "(", String.valueOf(numTotal), ")")
                .toString());

    }

    @Override
    protected void showEmptyView2() {
        super.showEmptyView2();
        this.bottomHidden = true;
        // INVISIBLE keeps the bar's space, so the padding added by the pre-draw listener still
        // matches.
        mLayoutBottom.setVisibility(View.INVISIBLE);
        mBtnClear.setVisibility(View.GONE);
    }

    @Override
    protected void hideEmptyView() {
        super.hideEmptyView();
        this.bottomHidden = false;
        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The activity is refreshed again each time the fragment becomes visible.
        if (!hidden) {
            ResourceUtils.refresh(getActivity());
        }
    }

    /**
     * 只更新底部显示内容
     */
    private void updateTotalPrice(double totalActive, int numTotal,
                                  String addMoney) {
        // The shown amount is totalActive minus addMoney. Example: totalActive 100 and addMoney
        // "10" show 90. The label is size 14 and the price is built with sizes 14, 18 and 14 in
        // the primary color.
        SpanBuilder builder = AppUtils.buildColoredPriceSpan(new SpanBuilder().append(mTotalWithColon)
                        .setFontSize(14, true),
                AppUtils.subtractMoney(String.valueOf(totalActive), addMoney), 14, 18, 14, mColorPrimary)
                .commit();

        // A null or empty addMoney, or one AppUtils.compare matches with "0", shows only the
        // shipping text. Otherwise a discount line with addMoney comes first. The shipping
        // placeholder is always filled with 0.
        if (TextUtils.isEmpty(addMoney) || AppUtils.compare("0", addMoney)) {
            mTextPrice.setText(builder.append(String.format(Locale.getDefault(), mFreeShippingTxt, 0f))
                    .setForegroundColor(mColorCaptionText).setFontSize(10, true)
                    .create());
        } else {
            mTextPrice.setText(builder.append("优惠减 " + getString(R.string.yuan) + addMoney + " ")
                    .setForegroundColor(mColorPrimary).setFontSize(10, true)
                    .append(String
                            .format(Locale.getDefault(), mFreeShippingTxt, 0f))
                    .setForegroundColor(mColorCaptionText).setFontSize(10, true)
                    .create());
        }
    }

    /**
     * 长按删除确认弹窗
     */
    private void showDeleteConfirm(CartItem cartItem) {
        // A new dialog is built on each call. Items that are neither CommodityGroup nor SkuItem
        // return before it is shown.
        final AlertDialogFragment dialog = (AlertDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                .navigation();
        if (cartItem instanceof CommodityGroup) {
            dialog.setMessage(mComfirmDeleteCommodity);
        } else if (cartItem instanceof SkuItem) {
            dialog.setMessage(mComfirmDeleteSpec);
        } else {
            return;
        }
        dialog.setNegativeText(mThinkAgain);
        // The lambda captures both this item and this dialog, so the confirm removes just this
        // row.
        dialog.setPositiveButton(mComfirm, (d, which) -> onSingleDeleteConfirmed(cartItem, dialog, d, which));
        dialog.show(getChildFragmentManager(), dialog.getDialogName());
    }

    /**
     * The single item is wrapped in a list because deleteCommodities takes a list.
     * dismissAllowingStateLoss dismisses even after the state is saved.
     */
    private void onSingleDeleteConfirmed(CartItem cartItem, AlertDialogFragment dialog, DialogInterface d, int which) {
        final List<CartItem> list = new ArrayList<>();
        list.add(cartItem);
        presenter.deleteCommodities(list);
        dialog.dismissAllowingStateLoss();
    }

    /**
     * 选中删除确认弹窗
     */
    private void confirmBatchDelete(final List<CartItem> cartItems) {
        // Message and negative text are set only once, when the dialog is first built.
        if (deleteDialog == null) {
            deleteDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            deleteDialog.setMessage(mComfirmDeleteCommodity);
            deleteDialog.setNegativeText(mThinkAgain);
        }
        // The positive listener is set on every show so the latest selection is the one deleted.
        deleteDialog.setPositiveButton(mComfirm, (d, which) -> onBatchDeleteConfirmed(cartItems, d, which));
        deleteDialog.show(getChildFragmentManager(), deleteDialog.getDialogName());
    }

    /**
     * Deletes the list captured when the dialog was last shown, then dismisses the shared dialog.
     */
    private void onBatchDeleteConfirmed(List cartItems, DialogInterface d, int which) {
        presenter.deleteCommodities(cartItems);
        deleteDialog.dismissAllowingStateLoss();
    }

    /**
     * Entering edit mode filters the adapter and retitles the menu to complete. It shows delete,
     * shows clear only if hasValidSupplier, and hides the price. Leaving reverses each of these
     * and always hides clear.
     */
    private void setEditMode(boolean editMode) {
        if (editMode) {
            this.editMode = true;
            cartAdapter.setFilterMode(true);
            if (editMenuItem != null) {
                editMenuItem.setTitle(R.string.complete);
            }
            mBtnClear.setVisibility(hasValidSupplier ? View.VISIBLE : View.GONE);//底部清空按钮
            mBtnDelete.setVisibility(View.VISIBLE);
            mTextPrice.setVisibility(View.GONE);
        } else {
            this.editMode = false;
            cartAdapter.setFilterMode(false);
            if (editMenuItem != null) {
                editMenuItem.setTitle(R.string.edit_goods);
            }

            mBtnClear.setVisibility(View.GONE);
            mBtnDelete.setVisibility(View.GONE);
            mTextPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bounds check skips stale positions. Only a CommodityGroup is passed on to
     * presenter.addCommodity.
     */
    private void onFullReductionClicked(int position) {
        if (CollectionUtils.size(cartAdapter.getAllItems()) > position) {
            CartItem cartItem = cartAdapter.getAllItems().get(position);
            if (cartItem instanceof CommodityGroup) {
                presenter.addCommodity((CommodityGroup) cartItem);
            }
        }
    }

    private void onGoodsItemClicked(int position) {
        // In edit mode, taps on goods rows do nothing, so they can be used for selection.
        if (editMode) {
            return;
        }
        if (CollectionUtils.size(cartAdapter.getAllItems()) > position) {
            CartItem cartItem = cartAdapter.getAllItems().get(position);
            if (cartItem instanceof CommodityGroup) {
                presenter.openCommodityDetail(((CommodityGroup) cartItem).getCommodity());
            }
        }
    }

    /**
     * Only a SkuItem opens the dialog. It is limited to a minimum of 1, starts at the current
     * quantity and is capped at available stock.
     */
    private void showCountChangeDialog(Pair<View, Integer> viewIntegerPair) {
        if (countChangeFragment == null) {
            countChangeFragment =
                    (CountChangeDialogFragment) ARouter.getInstance()
                            .build("/fragment/com/galnebex/purchase/widget/countchange")
                            .navigation();
        }
        final CartItem item =
                cartAdapter.getAllItems().get(viewIntegerPair.second);
        if (item instanceof SkuItem) {
            countChangeFragment.setMinCount(1f);
            countChangeFragment.setCurrentCount(((SkuItem) item).getSku().getQuantity());
            countChangeFragment.setMaxCount(((SkuItem) item).getAvailableStock());
            countChangeFragment.setOnCountChangeListener(value -> changeQuantity(item, value));
            countChangeFragment.show(getChildFragmentManager(), countChangeFragment.getDialogName());
        }
    }

    /**
     * The float is truncated to an int, so 3.7 becomes 3. item must be a SkuItem for the casts to
     * succeed.
     */
    private void changeQuantity(CartItem item, float value) {
        CartRequest request = new CartRequest();
        request.setQuantity((int) value);
        request.setSkuId(((SkuItem) item).getSku().getSkuId());
        request.setId(((SkuItem) item).getSku().getId());
        presenter.updateCart(item, request, true);
    }

    /**
     * 减少商品数量
     *
     * @param pair 点击的视图与对应 SkuItem 的位置
     */
    private void decreaseQuantity(final Pair<View, Integer> pair) {
        // Quantity 1 is the floor: the request is refused with a message.
        final CartItem item = cartAdapter.getAllItems().get(pair.second);
        if (item instanceof SkuItem) {
            if (((SkuItem) item).getSku().getQuantity() == 1) {
                showMessageRes(R.string.min_buy_count);
                return;
            }
            CartRequest request = new CartRequest();
            // Status 2 sets the quantity to available stock instead of decrementing. Example:
            // stock 4 and quantity 6 send 4. Otherwise quantity 5 sends 4.
            request.setQuantity(((SkuItem) item).getStatus() == 2 ? ((SkuItem) item).getAvailableStock() : ((SkuItem) item).getSku().getQuantity() - 1);
            request.setSkuId(((SkuItem) item).getSku().getSkuId());
            request.setId(((SkuItem) item).getSku().getId());


            presenter.updateCart(item, request, true);
        }
    }

    /**
     * 增加商品数量
     *
     * @param pair 点击的视图与对应 SkuItem 的位置
     */
    private void increaseQuantity(final Pair<View, Integer> pair) {
        final CartItem item = cartAdapter.getAllItems().get(pair.second);
        if (item instanceof SkuItem) {
            // Refused only when quantity exactly equals stock. Example: quantity 5 and stock 5
            // show the shortage message; quantity 4 sends 5.
            if (((SkuItem) item).getSku().getQuantity() == ((SkuItem) item).getAvailableStock()) {
                showMessageRes(R.string.inventory_shortage);
                return;
            }
            CartRequest request = new CartRequest();
            request.setQuantity(((SkuItem) item).getSku().getQuantity() + 1);
            request.setSkuId(((SkuItem) item).getSku().getSkuId());
            request.setId(((SkuItem) item).getSku().getId());

            presenter.updateCart(item, request, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the pre-draw listener in case it never ran, before the views are unbound.
        if (mLayoutBottom != null) {
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }
}
