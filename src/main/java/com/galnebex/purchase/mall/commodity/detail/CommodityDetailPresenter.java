/*
 * Drives the commodity detail screen: it loads the item for the current address, then related
 * items from the same category, promotional materials and a receiver address, and turns the user's
 * taps into router navigations or repository calls. Shared fields tie the methods together: the
 * loaded detail, the SKU selection, the selected address and two pending-action flags. Add-to-cart
 * and buy-now open the SKU dialog and raise a pending flag, and refreshSkuState later acts on that
 * flag once a selection with SKUs exists. Many entry points return early until loadCommodityDetail
 * has stored a detail. Each repository result is handled by a BaseSubscriber bound to this
 * presenter.
 */
package com.galnebex.purchase.mall.commodity.detail;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.galnebex.common.RxBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.NumberedAction;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.ItemGiftRuleDTOBean;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.SelectSkuBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.cart.CartListBean;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.request.ProductMaterialRequest;
import com.galnebex.purchase.data.bean.request.ShoppingCartRequest;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;
import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderHelper;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderSupplierRemark;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CommodityDetailPresenter extends BasePresenter<CommodityDetailContract.CommodityDetailView>
        implements CommodityDetailContract.CommodityDetailPresenter {

    /**
     * Serializes promotion lists and supplier sets into the string extras handed to routed
     * screens.
     */
    private final Gson gson;
    /**
     * Current choice from the SKU dialog, or null before any choice; onActivityResult sets it back
     * to null when the address changes.
     */
    private @Nullable
    CommodityDetailDialogFragment.SelectionResult selectedSku;
    /**
     * Starts as an empty ReceiverAddress so getAddressInfoId can be read before any address has
     * loaded; an empty id makes onDetailLoaded fetch the receiver address first.
     */
    private ReceiverAddress selectedAddress = new ReceiverAddress();
    /**
     * Kept so that onActivityResult can reload the same item after the address changes.
     */
    private String itemId;
    /**
     * Filled asynchronously by loadUser.
     */
    private UserBean user;
    private CommodityDetailBean commodityDetail;
    private String cartKey;

    /**
     * One map shared by openInventoryPromotion and loadCommodityDetail, so each of them clears it
     * first; otherwise address keys from a detail load would go into the cart query as well.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Set when an add-to-cart waits for a SKU selection; dispatchPendingActions clears it and then
     * adds to the cart, while resetPendingActions clears it without acting.
     */
    private boolean pendingAddToCart = false;
    /**
     * Same as the add-to-cart flag, but the pending action is submitOrder.
     */
    private boolean pendingBuyNow = false;
    /**
     * Set when a different address is picked and cleared by every refreshSkuState that gets past
     * the null-detail check.
     */
    private boolean addressChanged = false;

    CommodityDetailPresenter(PurchaseRepository dataManager, Gson gson) {
        super(dataManager);
        this.gson = gson;
    }

    @Override
    public void showCouponDialog() {
        // Returns early when there are no coupon messages; the dialog itself is given the
        // serialized promotion list, not the coupon list.
        if (commodityDetail == null || CollectionUtils.isEmpty(commodityDetail.getPrCouponByItemMsg())) {
            return;
        }
        CouponDialogFragment couponDialogFragment = (CouponDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/coupon")
                .withString("promotion_json", gson.toJson(commodityDetail.getPromotionList()))
                .withString("itemId", commodityDetail.getId())
                .withString("brand_id", commodityDetail.getBrandId())
                .withString("item_type_id", commodityDetail.getCategoryId())
                .navigation();
        // The attached view must be a CommodityDetailFragment for this cast to succeed; the child
        // fragment manager ties the dialog to that fragment's lifecycle.
        couponDialogFragment.show(((CommodityDetailFragment) getView()).getChildFragmentManager(),
                couponDialogFragment.getTag());
    }

    /**
     * There is no null check here, so this must only be called after a detail has loaded.
     */
    @Override
    public void openMaterialCampaign() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/campaign/material")
                .withString("sale_product_flag", "sale_product")
                .withString("product_name", commodityDetail.getTitle())
                .withString("brand_id", commodityDetail.getBrandId())
                .withString("itemId", commodityDetail.getId())
                .withString("categaryId", commodityDetail.getCategoryId())
                .navigation();
    }

    @Override
    public void showPromotionsDialog() {
        if (commodityDetail == null) {
            return;
        }
        PromotionsDialogFragment fragment = (PromotionsDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/promotions")
                .withString("itemId", commodityDetail.getId())
                .withString("promotion_json", gson.toJson(commodityDetail.getPromotionList()))
                .navigation();
        fragment.show(((CommodityDetailFragment) getView()).getChildFragmentManager(), fragment.getDialogName());
    }

    /**
     * Fetches the whole cart in one page (the page size is Integer.MAX_VALUE), keeps the entries
     * that share reduceId, and opens the promotion screen with them. The map runs after observeOn,
     * so the filtering happens on the main thread. reduceType must be a decimal integer string,
     * because Integer.parseInt throws on anything else.
     */
    @Override
    public void openInventoryPromotion(final String reduceId, String reduceType, final String reduceName,
                                       final String supplierId) {
        requestParams.clear();
        requestParams.put("pageSize", Integer.MAX_VALUE);
        final CommodityDetailPresenter presenter = this;
        getRepository().getCartList(requestParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(bean -> presenter.buildPromotionCommodities(reduceId, bean))
                .subscribe(new BaseSubscriber<List<CommodityBean>>(this) {
                    @Override
                    public void onSuccess(List<CommodityBean> commodityBeanList) {
                        super.onSuccess(commodityBeanList);
                        ARouter.getInstance()
                                .build("/activity/com/galnebex/purchase/mall/main/inventory/promotion")
                                .withParcelableArrayList("type_commodity_bean_list", (ArrayList) commodityBeanList)
                                .withString("type_reduce_id", reduceId)
                                .withInt("type_reduce_type", Integer.parseInt(reduceType))
                                .withString("type_supplier_id", supplierId)
                                .withString("type_reduce_name", reduceName)
                                .navigation();
                    }
                });

    }

    /**
     * Keeps a cart commodity only if its supplier's first reduction and its own first reduction
     * both carry reduceId. For example, with reduceId "7", a supplier whose first reduction is "7"
     * and whose items have first reductions "7" and "9" contributes only the first item. When
     * nothing matches, it builds a single entry from the loaded detail, which must therefore be
     * non-null.
     */
    private List<CommodityBean> buildPromotionCommodities(String reduceId, CartListBean bean) {
        List<CommodityBean> commodityBeans = new ArrayList<>();
        for (SupplierBean supplierBean : bean.getList()) {
            if (CollectionUtils.isNotEmpty(supplierBean.getSupplierReduceList())
                    && TextUtils.equals(((SupplierBean.SupplierReduce) supplierBean.getSupplierReduceList().get(0))
                    .getReduceId(), reduceId)) {
                for (CommodityBean commodityBean : supplierBean.getCommodityBeanList()) {
                    if (CollectionUtils.isNotEmpty(commodityBean.getReduceList())
                            && TextUtils.equals(((ReduceBean) commodityBean.getReduceList().get(0)).getReducId(),
                            reduceId)) {
                        commodityBeans.add(commodityBean);
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(commodityBeans)) {
            return commodityBeans;
        }
        // No cart item shares this reduction, so the current commodity is used instead
        CommodityBean commodityBean = new CommodityBean();
        commodityBean.setItemId(commodityDetail.getId());
        commodityBean.setItemImg(commodityDetail.getMainImg());
        commodityBean.setItemName(commodityDetail.getTitle());
        List<CommodityDetailBean.ItemSkuVOSBean> skuVOSBeanList = commodityDetail.getItemSkuVOS();
        new ArrayList<>();
        for (CommodityDetailBean.ItemSkuVOSBean skuVOSBean : skuVOSBeanList) {

        }
        // Each reduction message of the detail becomes a ReduceBean; the ids are turned into
        // strings with String.valueOf, and the reduction type must parse as an int.
        List<CommodityDetailBean.PrActivityReducMsgBean> reducMsgBeans = commodityDetail
                .getPrActivityReducMsg();
        List<ReduceBean> reduceBeanList = new ArrayList<>();
        for (CommodityDetailBean.PrActivityReducMsgBean reducMsgBean : reducMsgBeans) {
            ReduceBean reduceBean = new ReduceBean();
            reduceBean.setFullMoney(reducMsgBean.getFullMoney());
            reduceBean.setId(String.valueOf(reducMsgBean.getIdX()));
            reduceBean.setReduc(reducMsgBean.getReduc());
            reduceBean.setReducId(String.valueOf(reducMsgBean.getReducId()));
            reduceBean.setReducName(reducMsgBean.getReducName());
            reduceBean.setReducType(Integer.parseInt(reducMsgBean.getReducType()));
            reduceBeanList.add(reduceBean);
        }
        commodityBean.setReduceList(reduceBeanList);
        // Wrapped in a new ArrayList because the caller casts the result to ArrayList for
        // withParcelableArrayList, and a singletonList is not an ArrayList.
        return new ArrayList<>(Collections.singletonList(commodityBean));
    }

    @Override
    public void openGiftActivity() {
        if (commodityDetail == null) {
            return;
        }
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/gift")
                .withString("itemId", commodityDetail.getId())
                .withInt("watch_or_select", 0)
                .navigation();
    }

    @Override
    public void attach(CommodityDetailContract.CommodityDetailView view) {
        // Besides the base attach, listens on RxBus for NumberedAction events and shows the number
        // of each event that passes the filter as the cart count, with no loading indicator.
        super.attach(view);
        RxBus.getInstance()
                .toFlowable(NumberedAction.class)
                .filter(event -> isAddCartEvent(event))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NumberedAction>(this) {

                    @Override
                    public void onNext(NumberedAction event) {
                        super.onNext(event);
                        getView().showCartCount(event.getNumber());
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    /**
     * Only events with action code 0 are treated as carrying a cart count.
     */
    private static boolean isAddCartEvent(NumberedAction event) {
        return event.getAction() == 0;
    }

    @Override
    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    /**
     * Sends the province, city and area ids of AppUtils' current address when there is one, and no
     * address keys otherwise. If the view is no longer active, the filter drops the result, so
     * neither handler nor the side effects run. Otherwise onDetailLoaded runs first and stores the
     * detail that loadMaterials then reads. On error the view is finished.
     */
    @Override
    public void loadCommodityDetail(String itemId) {
        this.itemId = itemId;
        requestParams.clear();
        ReceiverAddressBean.AddressInfoBean addressInfoBean = AppUtils
                .getCurrentAddress();
        if (addressInfoBean != null) {
            requestParams.put("addrProvinceId", addressInfoBean.getAddrProvinceId());
            requestParams.put("addrCityId", addressInfoBean.getAddrCityId());
            requestParams.put("addrAreaId", addressInfoBean.getAddrAreaId());
        }

        final CommodityDetailPresenter presenter = this;
        getRepository().getCommodityDetail(itemId, requestParams)
                .filter(o -> presenter.isViewActive(o))
                .doOnSuccess(detail -> presenter.onDetailLoaded(detail))
                .doOnSuccess(detail -> presenter.loadMaterials(detail))
                .subscribe(new BaseSubscriber<CommodityDetailBean>(this) {
                    @Override
                    public void onSuccess(CommodityDetailBean commodityDetailBean) {
                        super.onSuccess(commodityDetailBean);
                        // Passes the field, which onDetailLoaded has just set to this same object.
                        getView().showCommodityDetail(commodityDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().finish();
                    }
                });
    }

    private boolean isViewActive(CommodityDetailBean detail) {
        return getView().isActive();
    }

    /**
     * The field must be set before anything else, because loadReceiverAddress and refreshSkuState
     * both return early while it is null. Without a selected address id, the SKU state is
     * refreshed only after the address has arrived; otherwise it is refreshed at once.
     */
    private void onDetailLoaded(CommodityDetailBean commodityDetail) {
        this.commodityDetail = commodityDetail;
        loadCategoryCommodities(commodityDetail.getCategoryId());
        if (TextUtils.isEmpty(selectedAddress.getAddressInfoId())) {
            final CommodityDetailPresenter presenter = this;
            loadReceiverAddress(() -> {
                presenter.refreshSkuState();
            });
        } else {
            refreshSkuState();
        }
    }

    /**
     * Ignores its argument; loadProductMaterials reads the stored field instead.
     */
    private void loadMaterials(CommodityDetailBean commodityDetail) {
        loadProductMaterials();
    }

    /**
     * Shows items found by the category id; failures are not reported to the user.
     */
    public void loadCategoryCommodities(String categoryId) {
        final CommodityDetailPresenter presenter = this;
        getRepository().getCommodityListByKeyword(categoryId)
                .filter(o -> presenter.isViewActiveList(o))
                .subscribe(new BaseSubscriber<List<com.galnebex.purchase.data.bean.CommodityBean>>(this) {
                    @Override
                    public void onSuccess(
                            List<com.galnebex.purchase.data.bean.CommodityBean> commodityBeanList) {
                        super.onSuccess(commodityBeanList);
                        getView().showRelatedCommodities(commodityBeanList);
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    private boolean isViewActiveList(List list) {
        return getView().isActive();
    }

    /**
     * Reads brand, item and category ids from the stored detail, so it requires a loaded detail.
     */
    public void loadProductMaterials() {
        ProductMaterialRequest request = new ProductMaterialRequest();
        request.setBrandId(commodityDetail.getBrandId());
        request.setItemId(commodityDetail.getId());
        request.setTypeId(commodityDetail.getCategoryId());
        getRepository().getProductMaterials(request)
                .map(bean -> toMaterialPair(bean))
                .subscribe(new BaseSubscriber<Pair<List<MaterialListBean.ListBean>, MaterialListBean>>
                        (this) {
                    @Override
                    public void onSuccess(
                            Pair<List<MaterialListBean.ListBean>, MaterialListBean> listBeans) {
                        super.onSuccess(listBeans);
                        getView().showMaterials(listBeans);
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    /**
     * The first element of the pair holds at most three entries for preview, and the second holds
     * the full bean. For example, five entries give a subList view of indices 0 to 2, which is
     * backed by the original list.
     */
    private static Pair<List<MaterialListBean.ListBean>, MaterialListBean> toMaterialPair(MaterialListBean bean) {
        if (bean.getList().size() > 3) {
            return new Pair(bean.getList().subList(0, 3), bean);
        }

        return new Pair(bean.getList(), bean);
    }

    @Override
    public void openCommodityDetail(com.galnebex.purchase.data.bean.CommodityBean commodityBean) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", commodityBean.getItemId())
                .navigation();
    }

    @Override
    public CommodityDetailBean getCommodityDetail() {
        return commodityDetail;
    }

    @Override
    public void loadUser() {
        getRepository().getUserFlowable()
                .subscribe(new BaseSubscriber<UserBean>(this) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        super.onSuccess(userBean);
                        CommodityDetailPresenter.this.user = userBean;
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override
    public void openInventory() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/inventory")
                .navigation();
    }

    @Override
    public void submitOrder() {
        if (commodityDetail == null) {
            return;
        }
        if (selectedSku == null) {
            getView().openSkuDialog(getSkuDialogArgs(), 0);
            pendingBuyNow = true;
            return;
        }
        SubmitOrderSupplierRemark supplierRemark = new SubmitOrderSupplierRemark();
        int buyCount;
        // Maps the send way to the buy count through two switches: "2" gives 2 and "3" gives 3,
        // while "1" first becomes 0 and then 1 in the second switch. Any other value, or an empty
        // one, also ends as 1.
        if (!TextUtils.isEmpty(commodityDetail.getSendWay())) {
            switch (commodityDetail.getSendWay()) {
                case "1":
                    buyCount = 0;
                    break;
                case "2":
                    buyCount = 2;
                    break;
                case "3":
                    buyCount = 3;
                    break;
                default:
                    buyCount = -1;
                    break;
            }
            switch (buyCount) {
                case 2:
                    buyCount = 2;
                    break;
                case 3:
                    buyCount = 3;
                    break;
                default:
                    buyCount = 1;
                    break;
            }
        } else {
            buyCount = 1;
        }
        PurchaseParams purchaseParams = new PurchaseParams();
        purchaseParams.setBuyCount(buyCount);
        purchaseParams.setNeedsReceipt(true);
        // The address is attached only when it has a non-empty id.
        if (selectedAddress.getAddressInfoBean() != null
                && !TextUtils.isEmpty(selectedAddress.getAddressInfoBean().getId())) {
            purchaseParams.setAddressInfoBean(selectedAddress.getAddressInfoBean());
        }
        // The item's gift rule is passed only when the view reports the gift option as checked.
        if (getView().isGiftChecked()) {
            ItemGiftRuleDTOBean itemGiftRuleDTOBean = commodityDetail.getItemGiftRuleDTO();
            startOrderSubmit(itemGiftRuleDTOBean, purchaseParams);
        } else {
            startOrderSubmit(null, purchaseParams);
        }
    }

    /**
     * Puts the supplier set, built from the detail, the gift rule and the selection, into the
     * order number field as JSON. Once the submit screen is reached, a quantity other than 1 is
     * set back to 1 and the view is refreshed.
     */
    private void startOrderSubmit(ItemGiftRuleDTOBean itemGiftRuleDTOBean,
                                  PurchaseParams purchaseParams) {
        purchaseParams.setOrderNo(gson.toJson(
                SubmitOrderHelper.toSupplierSet(commodityDetail, itemGiftRuleDTOBean, selectedSku)));
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/order/submit")
                .withParcelable("submit_order_bo", purchaseParams)
                .navigation(getView().getContext(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        if (selectedSku != null && selectedSku.getCount() != 1) {
                            selectedSku.setCount(1);
                            setSelectedSku(selectedSku);
                            refreshSkuState();
                        }
                    }
                });
    }

    /**
     * Always opens the SKU dialog, even if a selection already exists, with the add-to-cart flag
     * raised.
     */
    @Override
    public void addToCart() {
        if (commodityDetail == null) {
            return;
        }
        pendingAddToCart = true;
        getView().openSkuDialog(getSkuDialogArgs(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 123 with RESULT_OK, and only if the returned address id
        // differs from the current one. The selection is dropped and the item reloaded, and
        // onDetailLoaded then finds a non-empty address id and refreshes the SKU state directly.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            ReceiverAddressBean.AddressInfoBean addressInfoBean = data.getParcelableExtra(
                    "select_address_info_entity");
            if (!TextUtils.equals(addressInfoBean.getId(), selectedAddress.getAddressInfoId())) {
                selectedAddress = ReceiverAddress.fromAddressInfoBean(addressInfoBean);
                selectedSku = null;
                addressChanged = true;
                getView().showSelectedSku(null);
                loadCommodityDetail(itemId);
            }
        }
    }

    /**
     * Stores the selection, then sets the flags by type: 1 makes add-to-cart pending and 2 or 3
     * make buy-now pending, while any other type leaves them unchanged. For example, type 2 with
     * at least one SKU ends in submitOrder through refreshSkuState.
     */
    @Override
    public void onSelectionChanged(@Nullable CommodityDetailDialogFragment.SelectionResult selectionResult,
                                   int type) {
        setSelectedSku(selectionResult);
        switch (type) {
            case 1:
                pendingAddToCart = true;
                pendingBuyNow = false;
                break;
            case 2:
            case 3:
                pendingAddToCart = false;
                pendingBuyNow = true;
                break;
            default:
                break;
        }
        refreshSkuState();
    }

    /**
     * Keeps the field and the displayed selection in step; the view is given null when the
     * selection is cleared.
     */
    private void setSelectedSku(@Nullable CommodityDetailDialogFragment.SelectionResult sku) {
        selectedSku = sku;
        if (sku == null) {
            getView().showSelectedSku(null);
        } else {
            getView().showSelectedSku(sku);
        }
    }

    /**
     * Stores a non-null result and clears both flags in every case, so closing the dialog this way
     * never triggers a cart add or an order.
     */
    @Override
    public void onSelectionResult(@Nullable CommodityDetailDialogFragment.SelectionResult
                                          selectionResult) {
        if (selectionResult == null) {
            resetPendingActions();
            return;
        }
        setSelectedSku(selectionResult);
        resetPendingActions();
    }

    @Override
    public void showSkuDialog() {
        if (commodityDetail == null) {
            return;
        }
        // Opens the dialog in mode 1, whereas addToCart and submitOrder use mode 0.
        getView().openSkuDialog(getSkuDialogArgs(), 1);
    }

    @Override
    public void followSupplier() {
        if (commodityDetail == null) {
            return;
        }
        // Sends the brand and supplier ids; the view is told only on completion.
        getRepository().submitWithCookie(commodityDetail.getBrandId(),
                commodityDetail.getSupplierId()).subscribe(new BaseSubscriber<Object>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onSupplierFollowed();
            }
        });
    }

    /**
     * Builds the target file, downloads the url into it, and on success inserts a MediaStore row
     * with the path and a JPEG MIME type, then broadcasts a media scan intent for the returned
     * content URI.
     */
    @Override
    public void saveImage(final String url) {
        final CommodityDetailPresenter presenter = this;
        Single.fromCallable(() -> presenter.createImageFile())
                .flatMap(
                        file -> presenter.uploadImage(url, file))
                .subscribe(new BaseSubscriber<File>(this) {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        getView().showMessageRes(R.string.save_image_success);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA,
                                file.getAbsolutePath());
                        values.put(MediaStore.Images.Media.MIME_TYPE,
                                "image/jpeg");
                        intent.setData(getView().getContext().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values));
                        getView().getContext().sendBroadcast(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().showMessageRes(R.string.save_image_failed);
                    }
                });
    }

    /**
     * Names the file "commodity" followed by the current milliseconds and ".jpg" inside the
     * ShopMall storage directory, and deletes any existing file of that name before the download.
     */
    private File createImageFile() {
        String imageFileName = "commodity" + System.currentTimeMillis() + ".jpg";
        File dir = KeyboardUtils.getStorageDir(getView().getContext(), "ShopMall");
        File outFile = new File(dir, imageFileName);
        if (outFile.exists()) {
            outFile.delete();
        }
        return outFile;
    }

    /**
     * Delegates to the repository's downloadFile, writing the contents of url into file.
     */
    private SingleSource<File> uploadImage(String url, File file) {
        return getRepository().downloadFile(url, file, false);
    }

    @Override
    public void refreshCartCount() {
        // No success handler is overridden here; only the loading indicator is turned off.
        getRepository().getCartCount().subscribe(new BaseSubscriber<CartCountBean>(this) {
            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Central gate for pending actions. It needs a loaded detail, and it clears addressChanged.
     * With no selection, or a selection without SKUs, the pending flags are dropped; otherwise
     * they are carried out.
     */
    private void refreshSkuState() {
        if (commodityDetail == null) {
            return;
        }
        addressChanged = false;
        if (selectedSku == null) {
            resetPendingActions();
            return;
        }
        if (selectedSku.getItemSkuVOS().size() > 0) {
            dispatchPendingActions();
        } else {
            resetPendingActions();
        }
    }

    private void resetPendingActions() {
        pendingAddToCart = false;
        pendingBuyNow = false;
    }

    private void dispatchPendingActions() {
        // Each flag is cleared before it is acted on, so the re-entry from submitOrder,
        // startOrderSubmit and onArrival back into refreshSkuState does not repeat the action. If
        // both flags are set, the cart add runs before the order submission.
        if (pendingAddToCart) {
            pendingAddToCart = false;
            addSelectedToCart(selectedSku);
        }
        if (pendingBuyNow) {
            pendingBuyNow = false;
            submitOrder();
        }
    }

    /**
     * Does nothing, and never runs the callback, while no detail is loaded.
     */
    private void loadReceiverAddress(@Nullable Runnable callback) {
        if (commodityDetail == null) {
            return;
        }
        final int addressId;
        // Send way "2" or "3" asks the repository for address kind 2, and every other value asks
        // for kind 1.
        if (TextUtils.equals(commodityDetail.getSendWay(), "2") || TextUtils.equals(commodityDetail
                .getSendWay(), "3")) {
            addressId = 2;
        } else {
            addressId = 1;
        }
        getRepository().getReceiverAddress(addressId).subscribe(new BaseSubscriber<ReceiverAddressBean>
                (this) {
            @Override
            protected boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(ReceiverAddressBean bean) {
                super.onSuccess(bean);
                // Preference order: AppUtils' current address, then an empty address if the
                // response has none, then the first address returned. The callback runs only after
                // the field is set.
                if (AppUtils.getCurrentAddress() != null) {
                    selectedAddress = ReceiverAddress.fromAddressInfoBean(AppUtils
                            .getCurrentAddress());
                } else if (CollectionUtils.isEmpty(bean.getAddressInfoBeans())) {
                    selectedAddress = new ReceiverAddress();
                } else {
                    selectedAddress = ReceiverAddress.fromAddressInfoBean(
                            (ReceiverAddressBean.AddressInfoBean) bean.getAddressInfoBeans().get(0));
                }
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Builds one SelectSkuBean per price-detail entry of the selection, carrying item, quantity,
     * SKU and supplier.
     */
    private void addSelectedToCart(CommodityDetailDialogFragment.SelectionResult sku) {
        if (commodityDetail == null) {
            return;
        }
        ShoppingCartRequest request = new ShoppingCartRequest();
        List<SelectSkuBean> skuBeans = new ArrayList<>();
        for (CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean skuVOSBean : sku
                .getItemSkuVOS()) {
            SelectSkuBean selectSkuBean = new SelectSkuBean();
            selectSkuBean.setItemId(skuVOSBean.getItemId());
            selectSkuBean.setQuantity(skuVOSBean.getItemCount());
            selectSkuBean.setSkuId(skuVOSBean.getSupplyPropertyItemId());
            selectSkuBean.setSupplierId(skuVOSBean.getSupplierIdX());
            selectSkuBean.setSupplierName(skuVOSBean.getSupplierName());
            skuBeans.add(selectSkuBean);
        }
        getRepository().addToCart(request, skuBeans)
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onComplete() {
                        // After a successful add, the cart count is refreshed, a success message
                        // is shown, and a quantity other than 1 is set back to 1.
                        super.onComplete();
                        refreshCartCount();
                        getView().showMessage(ResourceUtils.getString(R.string.add_inventory_success));
                        if (CommodityDetailPresenter.this.selectedSku != null
                                && CommodityDetailPresenter.this.selectedSku.getCount() != 1) {
                            CommodityDetailPresenter.this.selectedSku.setCount(1);
                            CommodityDetailPresenter.this.setSelectedSku(CommodityDetailPresenter.this
                                    .selectedSku);
                            refreshSkuState();
                        }
                    }
                });
    }

    /**
     * Passes the selected address and, when a selection exists, its quantity, total price and SKU
     * name, so the dialog reopens with the earlier choice. A loaded detail is required, and every
     * caller checks for it.
     */
    private CommoditySelection getSkuDialogArgs() {
        CommoditySelection args = new CommoditySelection(commodityDetail.getId());
        args.setDataCallback(selectedAddress);
        if (selectedSku != null) {
            args.setQuantity(selectedSku.getCount());
            args.setTotalPrice(selectedSku.getTotalPrice());
            if (selectedSku.getSku() != null) {
                args.setSkuName(selectedSku.getSku().getSkuName());
            }
        }
        return args;
    }
}
