/*
 * Shows the cart list above a bottom bar holding select-all, the price total and a settlement
 * button that becomes a delete button in edit mode. Taps on items and their children become
 * presenter calls. Each selection change from the adapter goes to onSelectionChanged, which
 * recomputes the total, the select-all box and the button text. Edit mode is toggled from a menu
 * and left with the back key, and each switch clears the selection first. needBack decides whether
 * the base fragment owns the toolbar and options menu or this fragment inflates its own edit menu.
 */
package com.galnebex.purchase.mall.main.inventory;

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
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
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
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CartCommodityListBean;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.ui.DividerDecoration;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Locale;

public final class InventoryFragment extends BaseFragment implements InventoryContract.View2 {

    @BindView(R.id.list_inventory)
    RecyclerView mListInventory;
    @BindView(R.id.btn_allselect)
    AppCompatCheckBox mBtnAllselect;
    @BindView(R.id.btn_settlement)
    AppCompatButton mBtnSettlement;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;
    @BindView(R.id.linear_root)
    LinearLayout mLinearRoot;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_clear)
    AppCompatTextView mBtnClear;

    @BindColor(R.color.primary)
    int mPrimaryColor;
    @BindColor(R.color.white)
    int mColorWhite;
    @BindColor(R.color.caption_text)
    int mColorCaptionText;

    @BindDimen(R.dimen.pro_divide)
    int mProDivide;

    @BindString(R.string.confirm_delete_commodity)
    String mComfirmDeleteCommodity;
    @BindString(R.string.think_again)
    String mThinkAgain;
    @BindString(R.string.define)
    String mComfirm;

    /**
     * Reused builder for the price label; reset() must run before each new text is built.
     */
    private final DataHelper priceFormatter = new DataHelper();

    /**
     * Null until a menu is inflated in initView2 or onCreateOptionsMenu, so every retitle checks
     * it first.
     */
    private @Nullable MenuItem editMenuItem;
    private DelegateAdapter delegateAdapter;

    InventoryContract.Presenter presenter;
    InventoryAdapter inventoryAdapter;
    AddressAdapter addressAdapter;

    /**
     * Filled from the arguments before the view is set up. True hands the toolbar, options menu
     * and up arrow to the base fragment; false makes initView2 inflate the edit menu into the
     * fragment's own toolbar.
     */
    boolean needBack;

    /**
     * Created once and reused, but its positive button is rebound on every show.
     */
    private AlertDialogFragment confirmDialog;

    /**
     * In edit mode the bottom button deletes the checked items instead of settling, and item taps
     * no longer open details.
     */
    private boolean isEditMode;
    private boolean isVisibleToUser = true;
    private boolean showClearButton = false;

    private CountChangeDialogFragment countChangeDialog;

    /**
     * Held in a field so onSelectionChanged can detach and reattach it while setting the box in
     * code.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            inventoryAdapter.selectAll(isChecked);
        }
    };

    // Once the bottom bar is measured, pad the root so the list is not hidden behind it.
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // The views may already be unbound when a pre-draw arrives; in that case the listener
            // stays registered and the frame draws.
            if (mLayoutBottom == null || mLinearRoot == null) {
                return true;
            }
            // Removed on the first pass with views, so the bar's height is added to the padding
            // only once.
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(this);
            mLinearRoot.setPadding(mLinearRoot.getPaddingLeft(),
                    mLinearRoot.getPaddingTop(),
                    mLinearRoot.getPaddingRight(),
                    mLinearRoot.getPaddingBottom() + mLayoutBottom.getMeasuredHeight());
            return true;
        }
    };

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // The root takes focus so its key listener receives the back key, which onBackKey consumes
        // only to leave edit mode.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::onBackKey);
        }

        // shouldShowOptionsMenu returns false without needBack, so the edit item goes into this
        // fragment's own toolbar and is handled by onMenuItemSelected.
        if (!needBack) {
            mToolbar.inflateMenu(R.menu.menu_edit);
            mToolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
            editMenuItem = mToolbar.getMenu().findItem(R.id.action_edit);
        }

        mBtnAllselect.setOnCheckedChangeListener(onCheckedChangeListener);

        ResourceUtils.setupToolbar(getActivity(), mToolbar, false);

        // Runs before the first draw, once the bottom bar has a measured height.
        mLayoutBottom.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

        // The fragment is the adapter's selection listener, so selection changes land in
        // onSelectionChanged.
        inventoryAdapter.addItemClickConsumer(this::onCommodityClick);
        inventoryAdapter.setSelectionListener(this);
        inventoryAdapter.addChildClickConsumer(this::onItemChildClick);

        addressAdapter.addItemClickConsumer(this::onAddressChanged);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mListInventory.setLayoutManager(new LinearLayoutManager(getActivity()));

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        delegateAdapter.addAdapter(inventoryAdapter);

        mListInventory.addItemDecoration(new DividerDecoration(getContext(), mProDivide));
        mListInventory.setAdapter(delegateAdapter);

        // Shows a zero total until the first selection change recomputes it.
        priceFormatter.reset();
        mTextPrice.setText(priceFormatter.append("总计：").appendColored(mPrimaryColor, "¥ 0.00").build());

        mRefreshLayout.setEnableLoadmore(false);

        setEmptyViewWithIcon(mListInventory, R.string.inventory_empty_tips, R.drawable.icon_empty_inventory);
        setEmptyButton(R.string.go_buy, AppUtils::openCommodityList);

        ResourceUtils.updateStatusBar(getActivity());
    }

    /**
     * Returns true only when the back key arrives in edit mode, after leaving it; otherwise false,
     * so normal back handling goes on.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isEditMode) {
            setEditMode(false);
            return true;
        }

        return false;
    }

    private boolean onMenuItemSelected(android.view.MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_edit) {
            setEditMode(!isEditMode);
            return true;
        }

        return false;
    }

    /**
     * The pair holds the clicked child view and the adapter position. The view id selects the
     * action, and ids not listed are ignored.
     */
    private void onItemChildClick(Pair<View, Integer> pair) {
        switch (pair.first.getId()) {
            case R.id.btn_sub:
                decreaseCount(pair);
                break;
            case R.id.btn_add:
                increaseCount(pair);
                break;
            case R.id.text_count:
                showCountChangeDialog(pair);
                break;
            case R.id.btn_status:
                toggleSelect(pair);
                break;
            case R.id.btn_size:
                // Hands the presenter the whole selectable item at that position.
                presenter.openPromotion(inventoryAdapter.getItems().get(pair.second));
                break;
            default:
                break;
        }
    }

    /**
     * Any address row click opens the address list; the position is not used.
     */
    private void onAddressChanged(Integer integer) {
        presenter.openAddressList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_edit) {
            setEditMode(!isEditMode);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        editMenuItem = menu.findItem(R.id.action_edit);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick({R.id.btn_clear, R.id.btn_settlement})
    public void onViewClicked(View view) {
        List<InventoryAdapter.SelectableItem> checkedCommodities;

        switch (view.getId()) {
            case R.id.btn_clear:
                presenter.clearInvalidGoods();
                break;
            case R.id.btn_settlement:
                // In edit mode the button deletes. With nothing checked it shows a hint and stops;
                // otherwise a confirmation dialog guards the delete.
                if (isEditMode) {
                    checkedCommodities = inventoryAdapter.getCheckedItems();
                    if (checkedCommodities.isEmpty()) {
                        showMessageRes(R.string.please_select_commodity);
                        return;
                    }

                    showDeleteConfirm(checkedCommodities);
                } else {
                    // Settlement passes the adapter's full item list to submitOrder.
                    presenter.submitOrder(inventoryAdapter.getItems());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The first load goes through the same path as pull-to-refresh, so both ask the presenter
        // to refresh the cart.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        presenter.refreshCart();
    }

    /**
     * These three hooks give the base fragment the options menu, toolbar and up arrow only when
     * needBack is set.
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
    protected boolean shouldDisplayHomeAsUp() {
        return needBack;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Results are forwarded to the presenter after the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes one pass over the display items to count checked items and zero-stock items, and to
     * sum the price total and the checked quantities. Example: checked items at 12.50 × 2 and 3.00
     * × 1 give total 28.00, checkedCount 2 and selectedCommoditiesCount 3.
     */
    @Override
    public void onSelectionChanged() {
        double totalPrice = 0;
        int checkedCount = 0;
        int checkedCountOfInventory = 0;
        int selectedCommoditiesCount = 0;

        for (InventoryAdapter.SelectableItem selectableItem : inventoryAdapter.getDisplayItems()) {
            // Zero-stock items are counted whether or not they are checked, for the select-all
            // test below.
            if (selectableItem.inventory == 0) {
                checkedCountOfInventory++;
            }
            if (selectableItem.selected) {
                checkedCount++;

                totalPrice += selectableItem.commodity.getPrice() * selectableItem.commodity.getQuantity();
                selectedCommoditiesCount += selectableItem.commodity.getQuantity();
            }
        }

        // Without this, setChecked would fire the listener and call selectAll, overwriting the
        // user's selection.
        mBtnAllselect.setOnCheckedChangeListener(null);

        // Outside edit mode, items without stock cannot be selected and are left out of "select all".
        boolean checkAllState = isEditMode ? CollectionUtils.isNotEmpty(inventoryAdapter.getDisplayItems())
                && (checkedCount == inventoryAdapter.getDisplayItems().size())
                : CollectionUtils.isNotEmpty(inventoryAdapter.getDisplayItems())
                && (checkedCount == inventoryAdapter.getDisplayItems().size() - checkedCountOfInventory);

        // Example: with 5 display items, 1 of them out of stock, 4 checked ticks the box outside
        // edit mode, but edit mode needs all 5. An empty list never ticks it.
        mBtnAllselect.setChecked(checkAllState);
        mBtnAllselect.setOnCheckedChangeListener(onCheckedChangeListener);

        priceFormatter.reset();
        // Two decimals in the default locale, so some locales show a comma separator.
        mTextPrice.setText(priceFormatter.append("总计：")
                .appendColored(mPrimaryColor, String.format(Locale.getDefault(), "¥ %.2f", totalPrice)).build());

        // Enabled only with at least one checked item; otherwise the text is greyed.
        mBtnSettlement.setEnabled(checkedCount != 0);
        mBtnSettlement.setTextColor(checkedCount != 0 ? mColorWhite : mColorCaptionText);

        // A count appears only when the checked quantities sum above zero. Edit mode shows checked
        // rows and settlement shows summed quantity, so rows with quantities 2 and 1 read 2 when
        // deleting and 3 when settling.
        if (selectedCommoditiesCount > 0) {
            if (isEditMode) {
                mBtnSettlement.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.delete_count), checkedCount));
            } else {
                mBtnSettlement.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.settlement_count), selectedCommoditiesCount));
            }
        } else {
            if (isEditMode) {
                mBtnSettlement.setText(R.string.delete);
            } else {
                mBtnSettlement.setText(R.string.settlement);
            }
        }
    }

    /**
     * With no items the bottom bar is made invisible, keeping its space, and the clear button is
     * removed.
     */
    @Override
    protected void showEmptyView2() {
        super.showEmptyView2();

        isVisibleToUser = true;

        mLayoutBottom.setVisibility(View.INVISIBLE);
        mBtnClear.setVisibility(View.GONE);
    }

    /**
     * Brings the bottom bar back; the clear button stays as setEditMode last left it.
     */
    @Override
    protected void hideEmptyView() {
        super.hideEmptyView();

        isVisibleToUser = false;

        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Reapplies the status bar look each time the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ResourceUtils.updateStatusBar(getActivity());
        }
    }

    /**
     * The dialog is fetched once through ARouter, and its message and negative text are set only
     * then. The positive button is rebound on every call, so it deletes the items passed this time
     * and not those of an earlier confirmation.
     */
    private void showDeleteConfirm(List<InventoryAdapter.SelectableItem> selectableItems) {
        if (confirmDialog == null) {
            confirmDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            confirmDialog.setMessage(mComfirmDeleteCommodity);
            confirmDialog.setNegativeText(mThinkAgain);
        }
        confirmDialog.setPositiveButton(mComfirm, (dialog, which) -> onDeleteConfirmed(selectableItems, dialog, which));

        confirmDialog.show(getChildFragmentManager(), confirmDialog.getDialogName());
    }

    /**
     * Passes the captured items to the presenter; the dialog and button arguments are unused.
     */
    private void onDeleteConfirmed(List selectableItems, DialogInterface dialog, int which) {
        presenter.deleteItems(selectableItems);
    }

    /**
     * Clears all selections before switching, so no checked item carries over between settlement
     * and delete modes. It then swaps the adapter mode, the menu title, and the visibility of the
     * clear button and price label. It ends with onSelectionChanged so the bar matches the new
     * mode.
     */
    private void setEditMode(boolean isEdit) {
        inventoryAdapter.selectAll(false);

        if (isEdit) {
            isEditMode = true;
            inventoryAdapter.setEditMode(true);
            if (editMenuItem != null) {
                editMenuItem.setTitle(R.string.complete);
            }

            mBtnClear.setVisibility(showClearButton ? View.VISIBLE : View.GONE);
            mTextPrice.setVisibility(View.GONE);
        } else {
            isEditMode = false;
            inventoryAdapter.setEditMode(false);
            if (editMenuItem != null) {
                editMenuItem.setTitle(R.string.edit_goods);
            }

            mBtnClear.setVisibility(View.GONE);
            mTextPrice.setVisibility(View.VISIBLE);
        }

        onSelectionChanged();
    }

    /**
     * Opens details only outside edit mode, only for a position inside the item list, and only
     * when the commodity's status is 0.
     */
    private void onCommodityClick(int position) {
        if (isEditMode) {
            return;
        }
        if (inventoryAdapter.getItems().size() > position) {
            CartCommodityListBean.CartCommodityBean commodity = inventoryAdapter.getItems().get(position).commodity;
            if (commodity.getStatus() == 0) {
                presenter.openCommodityDetail(commodity);
            }
        }
    }

    /**
     * Created once and reconfigured per item, with minimum 1, the current quantity and maximum
     * equal to the item's inventory. The listener is replaced so the chosen count goes to this
     * item.
     */
    private void showCountChangeDialog(Pair<View, Integer> pair) {
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange").navigation();
        }

        InventoryAdapter.SelectableItem selectableItem = inventoryAdapter.getItems().get(pair.second);

        countChangeDialog.setMinCount(1.0F);
        countChangeDialog.setCurrentCount(selectableItem.commodity.getQuantity());
        countChangeDialog.setMaxCount(selectableItem.inventory);
        countChangeDialog.setOnCountChangeListener(count -> updateQuantity(selectableItem, count));

        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    /**
     * The dialog's float count is truncated to int, so 3.9 is sent as 3.
     */
    private void updateQuantity(InventoryAdapter.SelectableItem selectableItem, float count) {
        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setQuantity((int) count);
        request.setSkuId(selectableItem.commodity.getSkuId());

        presenter.changeCartCount(selectableItem.commodity, request);
    }

    /**
     * At quantity 1 a hint is shown and no request is sent; otherwise, for example, 4 becomes a
     * request for 3.
     */
    private void decreaseCount(Pair<View, Integer> pair) {
        CartCommodityListBean.CartCommodityBean commodity = inventoryAdapter.getItems().get(pair.second).commodity;
        if (commodity.getQuantity() == 1) {
            showMessageRes(R.string.min_buy_count);
            return;
        }

        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setQuantity(commodity.getQuantity() - 1);
        request.setSkuId(commodity.getSkuId());

        presenter.changeCartCount(commodity, request);
    }

    /**
     * When quantity equals stock a shortage hint appears; below that, quantity 2 with stock 5 asks
     * for 3.
     */
    private void increaseCount(Pair<View, Integer> pair) {
        InventoryAdapter.SelectableItem selectableItem = inventoryAdapter.getItems().get(pair.second);
        CartCommodityListBean.CartCommodityBean commodity = selectableItem.commodity;
        if (commodity.getQuantity() == selectableItem.inventory) {
            showMessageRes(R.string.inventory_shortage);
            return;
        }

        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setQuantity(commodity.getQuantity() + 1);
        request.setSkuId(commodity.getSkuId());

        presenter.changeCartCount(commodity, request);
    }

    private void toggleSelect(Pair<View, Integer> pair) {
        inventoryAdapter.toggleItem(pair.second);
    }

    /**
     * Removes the pre-draw listener if it never fired, before calling super. The null check covers
     * views that the binding has already cleared.
     */
    @Override
    public void onDestroyView() {
        if (mLayoutBottom != null) {
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }

        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }
}
