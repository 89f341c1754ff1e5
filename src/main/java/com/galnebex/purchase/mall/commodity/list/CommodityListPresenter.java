/*
 * Drives the commodity list screen through the repository's reactive calls, each handled by a
 * BaseSubscriber bound to this presenter. It loads pages of commodities into one growing list,
 * builds the delivery-way, category and brand filter options, and runs the SKU dialog and
 * add-to-cart flow. Categories and brands each keep a confirmed list and a temporary list, and the
 * drawer callbacks copy between them. A reset or confirm sets filterChanged, so the next drawer
 * close reloads with the view's filter request. The stored detail, the last dialog result and the
 * pending flag link loadCommodityDetail, onSkuDialogAction and the add-to-cart steps.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.SelectSkuBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表逻辑处理层
 */
public class CommodityListPresenter extends BasePresenter<CommodityListContract.View2> implements CommodityListContract.Presenter {



    /**
     * Fixed delivery-way options, rebuilt on each attach; the capacity of 3 is only an initial
     * size, and two items are added.
     */
    private List<CommodityFilterAdapter.FilterItem> deliveryWayFilters = new ArrayList<>(3);
    /**
     * First-level categories from the last loadCategoryFilters; resetFilters shows this same list
     * again without loading it again.
     */
    private List<CommodityFilterAdapter.FilterItem> categoryFilters = new ArrayList<>();
    /**
     * The confirmed second-level categories, and on the next line the confirmed brands;
     * onDrawerClosed shows these lists.
     */
    private List<CommodityFilterAdapter.FilterItem> selectedCategoryFilters = new ArrayList<>();
    private List<CommodityFilterAdapter.FilterItem> selectedBrandFilters = new ArrayList<>();
    /**
     * Temporary selections edited while the drawer is open. confirmFilters copies them into the
     * confirmed lists, and closing the drawer empties them.
     */
    private List<CommodityFilterAdapter.FilterItem> tempCategoryFilters = new ArrayList<>();
    private List<CommodityFilterAdapter.FilterItem> tempBrandFilters = new ArrayList<>();
    /**
     * Set by resetFilters and confirmFilters and cleared by onDrawerClosed, which reloads
     * commodities only while it is set.
     */
    private boolean filterChanged;
    /**
     * All commodities loaded so far across pages. Page 1 clears the list, later pages append to
     * it, and the view receives this same list object each time.
     */
    private final List<CommodityBean> commodities = new ArrayList<>();
    private String selfOperateLabel = ResourceUtils.getString(R.string.self_operate);
    private String mOverseasDirectMail = ResourceUtils.getString(R.string.overseas_direct_mail);
    private String noSelfOperateLabel = ResourceUtils.getString(R.string.no_self_operate);

    /**
     * Reused for every detail request and cleared first, so a request made with no current address
     * sends no old location ids.
     */
    private Map<String, Object> addressParams = new HashMap<>();

    /**
     * Commodity detail
     */
    private CommodityDetailBean commodityDetail;

    /**
     * Last result returned by the SKU dialog. It sets the quantity, price and SKU name of the next
     * dialog, and its count is reset to 1 after a successful add to cart.
     */
    @Nullable
    private CommodityDetailDialogFragment.SelectionResult dialogData;
    /**
     * Tells the next proceedWithSku call to add to cart. Dialog action 1 and showSkuDialog set it;
     * it is cleared when the add starts or when the selection is empty.
     */
    private boolean addToCartPending = false;
    private boolean buyNowPending = false;

    /**
     * Set as the data callback of every CommoditySelection built here, so all dialogs share this
     * one instance.
     */
    private ReceiverAddress dialogCallback = new ReceiverAddress();

    CommodityListPresenter(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    /**
     * After the base attach, builds the delivery-way options with id "1" for the self-operate
     * label and "0" for the other label, and shows them at once.
     */
    @Override
    public void attach(CommodityListContract.View2 childView) {
        super.attach(childView);
        // Clearing first keeps a repeated attach from doubling the options.
        deliveryWayFilters.clear();
        CommodityFilterAdapter.FilterItem filterItem = new CommodityFilterAdapter.FilterItem();
        filterItem.title = selfOperateLabel;
        filterItem.id = String.valueOf("1");
        deliveryWayFilters.add(filterItem);
        filterItem = new CommodityFilterAdapter.FilterItem();
        filterItem.title = noSelfOperateLabel;
        filterItem.id = String.valueOf("0");
        deliveryWayFilters.add(filterItem);
        childView.showDeliveryWayFilters(deliveryWayFilters);
    }

    /**
     * Requests one page for the given filter. On success, handleCommodityList first clears the
     * list for page 1 and shows the total, then the subscriber appends the page and shows the
     * whole list. The cart count is refreshed once the request finishes, whether it succeeds or
     * fails. Example: page 1 with 20 items shows 20, and page 2 with 20 more then shows 40.
     */
    @Override
    public void loadCommodities(CommodityFilterRequest filter) {
        com.orhanobut.logger.Logger.i("商品列表条件：\n%s", filter.toString());
        getRepository()
                .getCommodityList(filter)
                .doFinally(this::loadCartCount)
                .doOnSuccess(commodityListBean -> {
                    handleCommodityList(filter, commodityListBean);
                })
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object o) {
                        onListLoaded((CommodityListBean)o);
                    }
                    public void onListLoaded(CommodityListBean commodityListBean) {
                        super.onSuccess(commodityListBean);
                        // A page with no items appends nothing, but the current list is still
                        // shown.
                        if (CollectionUtils.isNotEmpty(commodityListBean.getList())) {
                            commodities.addAll(commodityListBean.getList());
                        }
                        CommodityListPresenter.this.getView().showCommodities(commodities);
                    }
                });
    }

    private void handleCommodityList(CommodityFilterRequest filter, CommodityListBean commodityListBean) {
        // Only page 1 clears, so a request for the first page replaces the list while later pages
        // add to it.
        if (filter.getPageNo() == 1) {
            commodities.clear();
        }

        getView().showTotal(commodityListBean.getTotal());
    }

    @Override
    public CommodityDetailBean getCommodityDetail() {
        return commodityDetail;
    }

    @Override
    public void openInventory() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/inventory").withBoolean("need_back", true).navigation(getView().getActivity(), 1);
    }

    /**
     * Loads the detail for skuId, adding the current address ids when an address is set, stores
     * the detail, and opens the SKU dialog for cartPosition. If the result arrives after the view
     * is no longer active, the filter drops it and no dialog opens.
     */
    @Override
    public void loadCommodityDetail(String skuId, Integer cartPosition) {
        addressParams.clear();
        ReceiverAddressBean.AddressInfoBean addr = AppUtils.getCurrentAddress();
        if (addr != null) {
            addressParams.put("addrProvinceId", addr.getAddrProvinceId());
            addressParams.put("addrCityId", addr.getAddrCityId());
            addressParams.put("addrAreaId", addr.getAddrAreaId());
        }

        getRepository()
                .getCommodityDetail(skuId, addressParams)
                .filter(this::isActiveView)
                .doOnSuccess(this::setCommodityDetail)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object o) {
                        onDetailLoaded((CommodityDetailBean)o);
                    }

                    public void onDetailLoaded(CommodityDetailBean bean) {
                        super.onSuccess(bean);
                        CommodityListPresenter.this.showSkuDialog(cartPosition);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private boolean isActiveView(CommodityDetailBean commodityDetailBean) {
        return getView().isActive();
    }

    private void setCommodityDetail(CommodityDetailBean commodityDetailBean) {
        commodityDetail = commodityDetailBean;
    }

    /**
     * Stores the dialog result and sets the pending flags from the action: 1 marks add to cart, 2
     * and 3 mark buy now, and any other value leaves both flags as they were. proceedWithSku then
     * adds to cart only when the add flag is set.
     */
    @Override
    public void onSkuDialogAction(@Nullable CommodityDetailDialogFragment.SelectionResult data, int dialogActionType, Integer cartPosition) {
        dialogData = data;
        switch (dialogActionType){
            case 1:
                addToCartPending = true;
                buyNowPending = false;
                break;
            case 2:
            case 3:
                addToCartPending = false;
                buyNowPending = true;
                break;
            default:
                break;
        }
        proceedWithSku(cartPosition);
    }

    /**
     * Loads the first-level categories under parent id "0" and shows them in the category filter
     * list; the filter drops results that arrive for an inactive view.
     */
    @Override
    public void loadCategoryFilters() {

        getRepository()
                .getCategories(false, "0")
                .filter(this::isActiveForBrands)
                .map(this::buildCategoryFilters)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onNext(Object object) {
                        onCategoriesLoaded((List<CommodityFilterAdapter.FilterItem>) object);
                    }

                    public void onCategoriesLoaded(List<CommodityFilterAdapter.FilterItem> object) {
                        super.onNext(object);
                        CommodityListPresenter.this.getView().showCategoryFilters(object);
                    }
                });
    }

    private boolean isActiveForBrands(CategoryListBean categoryListBean) {
        return getView().isActive();
    }

    /**
     * Refills the shared categoryFilters list in place and returns it, so the view and
     * resetFilters hold the same object.
     */
    private List buildCategoryFilters(CategoryListBean categoryListBean) {
        categoryFilters.clear();
        for (CategoryListBean.CategoryBean categoryBean : categoryListBean.getList()) {
            CommodityFilterAdapter.FilterItem item = new CommodityFilterAdapter.FilterItem();
            item.title = categoryBean.getCategoryName();
            item.id = String.valueOf(categoryBean.getId());
            categoryFilters.add(item);
        }
        return categoryFilters;
    }

    /**
     * Loads the children of parentId. When temp is true they go into the temporary list; otherwise
     * they go into the confirmed list, which is then also copied into the temporary list. The view
     * receives temp together with the items.
     */
    @Override
    public void loadCategories(boolean temp, String parentId) {
        getRepository()
                .getCategories(false, parentId)
                .filter(this::isActiveForCategories)
                .map(list -> buildTempCategoryFilters(temp, list))
                .doOnNext(filterItems -> {
                    restoreCategoryFilters(temp, filterItems);
                })
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onNext(Object object) {
                        onCategoriesLoaded((List<CommodityFilterAdapter.FilterItem>) object);
                    }

                    public void onCategoriesLoaded(List<CommodityFilterAdapter.FilterItem> filterItems) {
                        super.onNext(filterItems);
                        CommodityListPresenter.this.getView().showSelectedCategories(temp, filterItems);
                    }
                });
    }

    private boolean isActiveForCategories(CategoryListBean categoryListBean) {
        return getView().isActive();
    }

    private List buildTempCategoryFilters(boolean temp, CategoryListBean categoryListBean) {
        // temp chooses which list is overwritten; the other list keeps its earlier contents.
        List<CommodityFilterAdapter.FilterItem> list = temp ? tempCategoryFilters : selectedCategoryFilters;
        list.clear();
        for (CategoryListBean.CategoryBean categoryBean : categoryListBean.getList()) {
            CommodityFilterAdapter.FilterItem item = new CommodityFilterAdapter.FilterItem();
            item.title = categoryBean.getCategoryName();
            item.id = String.valueOf(categoryBean.getId());
            list.add(item);
        }
        return list;
    }

    /**
     * Runs only for confirmed loads, so the temporary list starts as a copy of the new confirmed
     * items and drawer edits begin from them.
     */
    private void restoreCategoryFilters(boolean noConfirmed, List list) {
        if (noConfirmed) {
            return;
        }
        tempCategoryFilters.clear();
        tempCategoryFilters.addAll(selectedCategoryFilters);
    }

    /**
     * Handles the brands of categoryId with the same confirmed and temporary lists as
     * loadCategories, but no isActive filter drops results that arrive late.
     */
    @Override
    public void loadBrands(boolean temp, String categoryId) {
        getRepository()
                .getBrands(categoryId)
                .map(data -> buildBrandFilters(temp, data))
                .doOnSuccess(filterItems -> {
                    restoreBrandFilters(temp, filterItems);
                })
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object o) {
                        onBrandsLoaded((List<CommodityFilterAdapter.FilterItem>) o);
                    }
                    public void onBrandsLoaded(List<CommodityFilterAdapter.FilterItem> filterItems) {
                        super.onSuccess(filterItems);
                        CommodityListPresenter.this.getView().showBrandFilters(filterItems);
                    }
                });
    }

    private List buildBrandFilters(boolean temp, BrandListBean brandListBean) {
        List<CommodityFilterAdapter.FilterItem> list = temp ? tempBrandFilters : selectedBrandFilters;
        list.clear();
        for (BrandListBean.BrandBean brandBean : brandListBean.getList()) {
            CommodityFilterAdapter.FilterItem item = new CommodityFilterAdapter.FilterItem();
            item.title = brandBean.getBrandName();
            item.id = String.valueOf(brandBean.getId());
            list.add(item);
        }
        return list;
    }

    /**
     * A confirmed brand load also sets the temporary list, as restoreCategoryFilters does for
     * categories.
     */
    private void restoreBrandFilters(boolean noConfirmed, List list) {
        if (noConfirmed) {
            return;
        }
        tempBrandFilters.clear();
        tempBrandFilters.addAll(selectedBrandFilters);
    }

    @Override
    public void openCommodityDetail(CommodityBean commodity) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/detail").withString("itemId", commodity.getItemId()).navigation();
    }

    /**
     * Opens search with SINGLE_TOP and CLEAR_TOP, so an existing search screen on the stack is
     * reused and the screens above it are closed; a non-empty keyword is passed as "search_key".
     */
    @Override
    public void openSearch(String keyword, View transitionView) {
        Postcard postcard = ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/search").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(keyword)) {
            postcard.withString("search_key", keyword);
        }
        // The shared-element transition needs API 21 and an attached activity; without them the
        // search screen opens with no transition.
        if (Build.VERSION.SDK_INT >= 21 && getView().getActivity() != null) {
            transitionView.setTransitionName(ResourceUtils.getString(R.string.transioton_name_search));
            Pair typeIcon = Pair.create(transitionView, ResourceUtils.getString(R.string.transioton_name_search));
            postcard.withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(getView().getActivity(), typeIcon));
        }
        postcard.navigation(getView().getActivity(), -1);
    }

    /**
     * Empties both temporary lists and clears send way, both category ids and the brand id on the
     * view's request. It then shows all first-level categories again, and empties and shows the
     * confirmed categories and brands. filterChanged makes the next drawer close reload the list.
     */
    @Override
    public void resetFilters() {
        filterChanged = true;
        clearDrawerFilters();
        getView().getFilterRequest().setSendWay("");
        getView().getFilterRequest().setFirstCategoryId("");
        getView().getFilterRequest().setSecondCategoryId("");
        getView().getFilterRequest().setBrandId("");
        getView().showCategoryFilters(categoryFilters);
        selectedCategoryFilters.clear();
        getView().showSelectedCategories(false, selectedCategoryFilters);
        selectedBrandFilters.clear();
        getView().showBrandFilters(selectedBrandFilters);
    }

    /**
     * Moves the temporary category and brand selections into the confirmed lists and marks the
     * filters as changed; the reload waits for onDrawerClosed.
     */
    @Override
    public void confirmFilters() {
        filterChanged = true;
        selectedCategoryFilters.clear();
        selectedCategoryFilters.addAll(tempCategoryFilters);
        selectedBrandFilters.clear();
        selectedBrandFilters.addAll(tempBrandFilters);


    }

    /**
     * Drops the temporary selections and shows the confirmed ones. It reloads with the view's
     * filter request only if a reset or confirm happened since the last reload. The flag is
     * cleared before loading, so a failed load is not tried again on the next close.
     */
    @Override
    public void onDrawerClosed() {
        clearDrawerFilters();
        getView().showSelectedCategories(false, selectedCategoryFilters);
        getView().showBrandFilters(selectedBrandFilters);
        if(filterChanged){
            filterChanged = false;
            loadCommodities(getView().getFilterRequest());
        }
    }

    /**
     * Makes the drawer's temporary selections copies of the confirmed ones, so closing the drawer
     * without confirming leaves the confirmed lists unchanged.
     */
    @Override
    public void onDrawerOpened() {
        tempCategoryFilters.clear();
        tempCategoryFilters.addAll(selectedCategoryFilters);
        tempBrandFilters.clear();
        tempBrandFilters.addAll(selectedBrandFilters);
    }

    private void clearDrawerFilters() {
        tempCategoryFilters.clear();
        tempBrandFilters.clear();
    }

    /**
     * Needs commodityDetail to be set, which its caller checks first. When a previous dialog
     * result exists, it copies that result's quantity, total price and SKU name.
     */
    private CommoditySelection buildSkuDialog() {
        CommoditySelection dialog = new CommoditySelection(commodityDetail.getId());

        dialog.setDataCallback(dialogCallback);

        if (dialogData != null) {
            dialog.setQuantity(dialogData.getCount());
            dialog.setTotalPrice(dialogData.getTotalPrice());

            if (dialogData.getSku() != null) {
                dialog.setSkuName(dialogData.getSku().getSkuName());
            }
        }

        return dialog;
    }


    /**
     * Does nothing before a detail has loaded; otherwise it marks add to cart as pending and shows
     * the dialog with type 0.
     */
    public void showSkuDialog(Integer cartPosition) {
        if (commodityDetail == null) {
            return;
        }

        addToCartPending = true;
        getView().showSkuDialog(buildSkuDialog(), 0, cartPosition);
    }


    /**
     * Turns each selected price entry into a SelectSkuBean, using the supplier property item id as
     * skuId, and sends them all in one cart request. The cart count is refreshed whether the call
     * succeeds or fails. On completion the view is told, and the remembered count goes back to 1.
     */
    private void addSkuToCart(CommodityDetailDialogFragment.SelectionResult data, int position) {
        if (commodityDetail == null) {
            return;
        }
        ShoppingCartRequest request = new ShoppingCartRequest();
        List<SelectSkuBean> selectedSkus = new ArrayList();
        for(CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean itemSkuVOSBean : data.getItemSkuVOS()){
            SelectSkuBean selectSkuBean = new SelectSkuBean();
            selectSkuBean.setItemId(itemSkuVOSBean.getItemId());
            selectSkuBean.setQuantity(itemSkuVOSBean.getItemCount());
            selectSkuBean.setSkuId(itemSkuVOSBean.getSupplyPropertyItemId());
            selectSkuBean.setSupplierId(itemSkuVOSBean.getSupplierIdX());
            selectSkuBean.setSupplierName(itemSkuVOSBean.getSupplierName());
            selectedSkus.add(selectSkuBean);
        }
        getRepository()
                .addToCart(request, selectedSkus)
                .doFinally(this::loadCartCount)
                .subscribe(new BaseSubscriber(this) {
                    // Adds to cart without showing a loading indicator.
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        CommodityListPresenter.this.getView().onSkuAdded(position);
                        // 重置Sku Dialog中count
                        if (dialogData != null && dialogData.getCount() != 1) {
                            dialogData.setCount(1);
                        }
                    }
                });
    }

    private void resetSkuFlags() {
        addToCartPending = false;
        buyNowPending = false;
    }

    /**
     * Clears the flag before the request, so a second call for the same selection does not add it
     * twice.
     */
    private void continueAddToCart(int position) {
        if (addToCartPending) {
            addToCartPending = false;
            addSkuToCart(dialogData, position);
        }
    }


    @Override
    public void loadCartCount() {
        getRepository()
                .getCartCount()
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object o) {
                        onCartCountLoaded((CartCountBean)o);
                    }
                    public void onCartCountLoaded(CartCountBean cartCountBean) {
                        super.onSuccess(cartCountBean);
                        CommodityListPresenter.this.getView().showCartCount(cartCountBean);
                    }
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }


    /**
     * Needs both a loaded detail and a dialog result. A result with no selected SKU entries clears
     * both flags instead of adding to the cart.
     */
    private void proceedWithSku(Integer position) {
        if (commodityDetail == null) {
            return;
        }
        if (dialogData == null) {
            // This is not possible in normal case
            resetSkuFlags();
            return;
        }

        if (dialogData.getItemSkuVOS().size() > 0) {
            continueAddToCart(position);
        } else {
            resetSkuFlags();
        }

    }
}
