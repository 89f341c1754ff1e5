/*
 * Drives the order confirmation screen. It reads the purchase parameters, whose order-number field
 * holds a JSON list of supplier remarks, and shows them in a list built from address and commodity
 * adapters; coupon, reduction and authorization-card adapters are added later. totalPrice,
 * totalFreight and totalQuantity are kept current as presenter callbacks arrive. initData computes
 * the first totals and per-SKU freight requests, then either asks the presenter to refresh or,
 * when an address is known, requests the freight list. showFreightList, showFreight and
 * showCoupons each recompute part of the price and pass the next request to the presenter. Child
 * screens return gifts and addresses through onActivityResult with request codes 10, 100 and 101.
 */
package com.galnebex.purchase.mall.order.submit;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.FreightListBean;
import com.galnebex.purchase.data.bean.ItemUseCouponBean;
import com.galnebex.purchase.data.bean.OrderSuccessBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.GiftRuleBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.freight.NewFreightBean;
import com.galnebex.purchase.data.bean.request.AddOrderRequest;
import com.galnebex.purchase.data.bean.request.FreightRequest;
import com.galnebex.purchase.data.bean.request.GiftRequest;
import com.galnebex.purchase.data.bean.request.ReduceRuleRequest;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.SupplierGifts;
import com.galnebex.purchase.dialog.list.NormalListDialogFragment;
import com.galnebex.purchase.dialog.list.NormalListItem;
import com.galnebex.purchase.mall.order.submit.newsubmit.AuthorizationCardAdapter;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderCommodityAdapter;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderContract;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderHelper;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderSupplierRemark;
import com.galnebex.purchase.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/order/submit")
public final class SubmitOrderFragment extends BaseFragment implements SubmitOrderContract.SubmitOrderView {
    /**
     * Filled from the route argument "submit_order_bo" by the generated syringe. It is read as
     * non-null throughout, and showGifts replaces it with a whole new object.
     */
    @Autowired(name = "submit_order_bo")
    PurchaseParams orderParam;
    @BindDimen(R.dimen.divide)
    int mProdivide;

    @BindColor(R.color.c7f7e7e)
    int mColorCaptionText;
    @BindColor(R.color.colorPrimary)
    int mColorPrimary;
    @BindColor(R.color.window_background)
    int mColorWhite;

    @BindString(R.string.order_submit_spec_count)
    String mSpecCountHolder;
    @BindString(R.string.total_colon)
    String mTotalWithColon;
    @BindString(R.string.order_submit_freight)
    String mFreightWithHolder;
    @BindString(R.string.order_submit_goods_price_less_than_coupon)
    String mOrderSubmitGoodsPriceLessThanCoupon;
    @BindString(R.string.should_money_has_freight)
    String mShouldMoneyHasFreight;
    @BindString(R.string.order_submit_coupon_use_limit)
    String mOrderSubmitCouponUseLimit;
    @BindString(R.string.order_submit_coupon_discount)
    String mOrderSubmitCouponDiscount;
    @BindString(R.string.order_submit_coupon_no_limit)
    String mOrderSubmitCouponNoLimit;
    @BindString(R.string.negative_price)
    String mNegativePrice;
    @BindString(R.string.go_look)
    String mGoLook;
    @BindString(R.string.no_select_receiver_address_to_toast)
    String mNoSelectReceiverAddressToast;
    @BindString(R.string.select_coupon)
    String mSelectCoupon;
    @BindString(R.string.no_use_coupon)
    String mNoUseCoupon;
    @BindString(R.string.select_authorization_card)
    String mSelectAuthorizationCard;
    @BindString(R.string.no_use_authorization_card)
    String mNoUseAuthorizationCard;
    @BindString(R.string.confirm_inventory)
    String mConfirmInventory;
    @BindString(R.string.confirm_order)
    String mConfirmOrder;

    /**
     * Receives the data requests made here; results come back through the show* methods of
     * SubmitOrderView.
     */
    @Inject
    SubmitOrderContract.SubmitOrderPresenter presenter;

    @Inject
    OrderAddressAdapter addressAdapter;
    @Inject
    SubmitOrderCommodityAdapter commodityAdapter;
    @Inject
    OrderCouponAdapter couponAdapter;
    @Inject
    AuthorizationCardAdapter authorizationCardAdapter;
    @Inject
    Gson gson;
    @BindView(R.id.list_order)
    RecyclerView mListOrder;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.text_info)
    AppCompatTextView mTextInfo;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    /**
     * Created in initAdapters with the address rows, then the commodity rows. Coupon, reduce and
     * card adapters are appended and removed later, so any code that touches it must run after
     * initView2.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Created on the first whole-order or supplier coupon dialog and reused for every later one.
     */
    private NormalListDialogFragment couponDialog;
    /**
     * Holds one entry per SKU. It is filled only in initData and sent to the presenter again on
     * each address change.
     */
    private List<FreightRequest> freightRequests = new ArrayList<>();
    /**
     * Decimal amounts are kept as strings for the AppUtils money helpers. totalPrice excludes
     * freight and reductions; payPrice is the last amount shown.
     */
    private String totalPrice, totalFreight, payPrice;
    private int totalQuantity;
    /**
     * Set in initData from the last supplier looped over, and true when that supplier's gift rule
     * list is empty. onActivityResult uses it to choose between fetching gift info and a plain
     * refresh.
     */
    private boolean hasGiftRule;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_order;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitle2(orderParam.isNeedsInvoice() ? mConfirmInventory : mConfirmOrder);

        initAdapters();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter keeps its own copy of the buy flags and of the supplier remarks parsed
        // from the JSON in the order-number field. Everything below reads the remarks back through
        // presenter.getSupplierRemarks().
        presenter.setIsJuPageBuy(orderParam.getIsJuPageBuy());
        presenter.setCategory(orderParam.getBuyCount());
        presenter.setSupplierRemarks(gson.fromJson(orderParam.getOrderNo(), new TypeToken<List<SubmitOrderSupplierRemark>>() {
        }.getType()));

        // Seeds one key per gift rule id with a null value. onActivityResult later replaces a
        // key's value with the gifts chosen for that rule.
        Map<String, List<SupplierGifts>> promotionMap = new HashMap<>();
        for (SubmitOrderSupplierRemark supplierOrder : presenter.getSupplierRemarks()) {
            SupplierBean supplier = supplierOrder.getSupplier();
            // The flag stores whether the supplier's gift rule list is empty. The !hasGiftRule
            // branch therefore seeds supplier-level rule ids, and the other branch seeds the gift
            // rule ids attached to single commodities.
            hasGiftRule = CollectionUtils.isEmpty(supplier.getGiftRuleBeanList());
            if (!hasGiftRule) {
                // 赠品满减规则
                for (GiftRuleBean giftRule : supplierOrder.getSupplier().getGiftRuleBeanList()) {
                    promotionMap.put(String.valueOf(giftRule.getId()), null);
                }
            } else {
                // 单品赠品
                for (CommodityBean commodityBean : supplier.getCommodityBeanList()) {
                    if (commodityBean.getGiftRuleBean() != null) {
                        promotionMap.put(String.valueOf(commodityBean.getGiftRuleBean().getId()), null);
                    }
                }
            }
        }
        presenter.setPromotionMap(promotionMap);

        commodityAdapter.setSupplierOrders(presenter.getSupplierRemarks());
        // 商品的总价(不包括邮费)
        totalPrice = "0";
        totalFreight = "0";
        totalQuantity = 0;
        for (SubmitOrderSupplierRemark supplierOrder : presenter.getSupplierRemarks()) {
            for (CommodityBean commodityBean : supplierOrder.getSupplier().getCommodityBeanList()) {
                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                    // 组装请求运费列表
                    FreightRequest freightRequest = new FreightRequest();
                    freightRequest.setItemId(commodityBean.getItemId());
                    freightRequest.setItemSkuId(skuSpecBean.getSkuId());
                    freightRequest.setQuantity(skuSpecBean.getQuantity());

                    // Supplier id and buy flag are only added to the request when isJuPageBuy is
                    // 1.
                    if (orderParam.getIsJuPageBuy() == 1) {
                        freightRequest.setSupplierId(supplierOrder.getSupplier().getSupplierId());
                        freightRequest.setIsJuPageBuy(orderParam.getIsJuPageBuy());
                    }

                    freightRequests.add(freightRequest);

                    // Each SKU adds price times quantity, rounded to 2 places. For example, price
                    // 12.5 and quantity 3 adds 37.50; with a second SKU at 4 × 1, totalPrice
                    // becomes 41.50.
                    totalPrice = AppUtils.addMoney(totalPrice, AppUtils.multiplyMoneyScaled(String.valueOf(skuSpecBean
                            .getPrice()), String.valueOf(skuSpecBean.getQuantity()), 2));
                    // This uses the per-SKU freight carried in the params. showFreight later
                    // replaces totalFreight with supplier-level figures.
                    totalFreight = AppUtils.addMoney(totalFreight, String.valueOf(skuSpecBean.getFreight()));
                    // 列表商品总数
                    totalQuantity += skuSpecBean.getQuantity();
                }
            }
        }

        // Without a preset address, the presenter is asked to refresh. With one, the address is
        // registered and the freight list is requested right away; the presenter's result comes
        // back through showFreightList.
        if (orderParam.getAddressInfoBean() == null) {
            presenter.refresh();
        } else {
            presenter.setReceiverAddress(orderParam.getAddressInfoBean());
            addressAdapter.setShowAddressInfo(true).setAddressInfo(orderParam.getAddressInfoBean()).notifyDataSetChanged();
            presenter.setFreightList(freightRequests);
        }

        // 刷新价格
        showPrice(totalPrice, totalFreight, totalQuantity);

        // refresh payBtn
        updateSubmitButton();
    }

    /**
     * 赠品时刷新处理
     */
    private void refreshOrderData() {
        // Repeats the parsing and address steps of initData but neither rebuilds freightRequests
        // nor recomputes the totals, so the prices shown are the ones last computed.
        presenter.setIsJuPageBuy(orderParam.getIsJuPageBuy());
        presenter.setCategory(orderParam.getBuyCount());
        presenter.setSupplierRemarks(gson.fromJson(orderParam.getOrderNo(), new TypeToken<List<SubmitOrderSupplierRemark>>() {
        }.getType()));
        // 商品
        commodityAdapter.setSupplierOrders(presenter.getSupplierRemarks());
        // 地址
        if (orderParam.getAddressInfoBean() == null) {
            presenter.refresh();
        } else {
            presenter.setReceiverAddress(orderParam.getAddressInfoBean());
            addressAdapter.setShowAddressInfo(true).setAddressInfo(orderParam.getAddressInfoBean()).notifyDataSetChanged();
            presenter.setFreightList(freightRequests);
        }

        showPrice(totalPrice, totalFreight, totalQuantity);
        updateSubmitButton();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showAddressList(List<ReceiverAddressBean.AddressInfoBean> addressList) {
        // 自动生成默认地址
        for (ReceiverAddressBean.AddressInfoBean addressInfoBean : addressList) {
            // Only the first address with getDefaultAddr() == 1 is applied. If none is flagged, no
            // address is set and the submit button keeps its state.
            if (addressInfoBean.getDefaultAddr() == 1) {
                orderParam.setAddressInfoBean(addressInfoBean);
                presenter.setReceiverAddress(orderParam.getAddressInfoBean());
                addressAdapter.setShowAddressInfo(true).setAddressInfo(addressInfoBean).notifyDataSetChanged();
                // Setting the address starts the freight request that drives the remaining price
                // callbacks.
                presenter.setFreightList(freightRequests);
                updateSubmitButton();
                break;
            }
        }
    }

    @Override
    public void showProgressDialog() {
        // Used as the loading hook: it collapses the address block and re-evaluates the submit
        // button instead of showing a dialog.
        addressAdapter.setShowAddressInfo(false).notifyDataSetChanged();
        updateSubmitButton();
    }

    @Override
    public void dismissProgressDialog() {
        // Disables submit and hides the limit notice when loading ends. Only a later
        // updateSubmitButton call can enable the button again.
        mBtnSubmit.setEnabled(false);
        mBtnSubmit.setTextColor(mColorWhite);
        mTextInfo.setVisibility(View.GONE);
    }

    @Override
    public void showOrderSuccess(OrderSuccessBean orderSuccessBean) {
        // Opens the cashier with the new order number and pay amount. The fragment finishes only
        // in onArrival, so it stays open if the route never arrives.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/pay/cashier")
                .withString("orderno", orderSuccessBean.getOrderNo())
                .withDouble("money", orderSuccessBean.getPayPrice())
                .navigation(getContext(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    /**
     * Removes every coupon, reduce and authorization-card adapter from the list, leaving the
     * address and commodity rows.
     */
    private void removeCouponViews() {
        // 优惠卷
        for (int i = 0; i < delegateAdapter.getAdaptersCount(); i++) {
            if (delegateAdapter.findAdapterByIndex(i) instanceof OrderCouponAdapter || delegateAdapter.findAdapterByIndex(i) instanceof OrderReduceAdapter || delegateAdapter.findAdapterByIndex(i) instanceof AuthorizationCardAdapter) {
                delegateAdapter.removeAdapter(i);
                // Removing an adapter shifts the indices after it, so after each removal the scan
                // restarts from index 0 by recursion. It ends when a full pass finds nothing to
                // remove; with two such adapters that means two removals and one final empty pass.
                removeCouponViews();
                break;
            }
        }
    }

    @Override
    public void showFreight(NewFreightBean freightItemBeans) {
        // totalFreight is rebuilt from the response. Each returned entry whose supplier id, as a
        // string, matches a supplier in the commodity adapter sets that supplier's freight and
        // adds to the total. For example, entries of 8 and 5 for two matching suppliers give 13;
        // an empty response leaves "0".
        totalFreight = "0";
        if (CollectionUtils.isNotEmpty(freightItemBeans.getItemVOS())) {
            for (NewFreightBean.ItemVOSBean result : freightItemBeans.getItemVOS()) {
                for (SubmitOrderSupplierRemark supplierOrder : commodityAdapter.getSupplierOrders()) {
                    if (TextUtils.equals(String.valueOf(result.getSupplierId()), supplierOrder.getSupplier().getSupplierId())) {
                        supplierOrder.getSupplier().setFreight(result.getFreightPrice());
                        totalFreight = AppUtils.addMoney(String.valueOf(supplierOrder.getSupplier().getFreight()), totalFreight);
                    }
                }
            }
        }

        // Shows totalPrice plus the new freight, before any reductions are known.
        updatePriceSummary(totalPrice, totalFreight);
        // 计算、显示邮费后，更新付款按钮的状态
        updateSubmitButton();
        commodityAdapter.notifyDataSetChanged();

        // request reductions
        List<ReduceRuleRequest.ReduceRuleItem> reduceRuleItems = new ArrayList<>();
        // Builds one reduction item per SKU, carrying item, SKU and supplier ids.
        for (SubmitOrderSupplierRemark supplierOrder : commodityAdapter.getSupplierOrders()) {
            for (CommodityBean commodityBean : supplierOrder.getSupplier().getCommodityBeanList()) {
                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                    ReduceRuleRequest.ReduceRuleItem reduceRuleItem = new ReduceRuleRequest.ReduceRuleItem();
                    reduceRuleItem.setItemId(commodityBean.getItemId());
                    reduceRuleItem.setSkuId(skuSpecBean.getSkuId());
                    reduceRuleItem.setSupplierId(supplierOrder.getSupplier().getSupplierId());
                    // Money is computed as price × quantity in double arithmetic, e.g. 12.5 × 3 =
                    // 37.5, without the string money helpers.
                    reduceRuleItem.setMoney(skuSpecBean.getPrice() * skuSpecBean.getQuantity());
                    // The first item goes in directly. After that, a new item is inserted just
                    // after the first existing item whose SKU id differs, and the scan stops. If
                    // every existing item has the same SKU id, the new item is not added: with
                    // [A], a new B gives [A, B], while another A leaves [A].
                    if (CollectionUtils.isEmpty(reduceRuleItems)) {
                        reduceRuleItems.add(reduceRuleItem);
                    } else {
                        ListIterator<ReduceRuleRequest.ReduceRuleItem> reduceRuleItemListIterator = reduceRuleItems.listIterator();
                        while (reduceRuleItemListIterator.hasNext()) {
                            ReduceRuleRequest.ReduceRuleItem oldReduceRuleItem = reduceRuleItemListIterator.next();
                            String oldSkuId = oldReduceRuleItem.getSkuId();
                            String newSkuId = skuSpecBean.getSkuId();
                            if (!TextUtils.equals(oldSkuId, newSkuId)) {
                                reduceRuleItemListIterator.add(reduceRuleItem);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The reduction items are the next request sent to the presenter after freight.
        presenter.setReduceRules(reduceRuleItems);
    }

    @Override
    public void showFreightList(List<FreightListBean.FreightBean> freightBeans) {
        // totalPrice and totalQuantity are rebuilt, counting only SKUs that pass the inventory
        // check (status 0). totalFreight keeps its earlier value.
        totalPrice = "0";
        totalQuantity = 0;
        // Each freight entry updates only the first SKU whose item id and SKU id both match it;
        // continue A then moves on to the next entry.
        A:
        for (FreightListBean.FreightBean result : freightBeans) {
            for (SubmitOrderSupplierRemark supplierOrder : commodityAdapter.getSupplierOrders()) {
                for (CommodityBean commodityBean : supplierOrder.getSupplier().getCommodityBeanList()) {
                    for (SkuSpecBean skuSpec : commodityBean.getSkuList()) {
                        if (TextUtils.equals(result.getItemId(), commodityBean.getItemId())
                                && TextUtils.equals(result.getSupplyPropertyItemId(), skuSpec.getSkuId())) {
                            // The final inventory comes from the response's inventory and SKU
                            // number, and SubmitOrderHelper derives the status from it. A non-zero
                            // status keeps the SKU out of the totals here and out of the enabling
                            // check in updateSubmitButton.
                            skuSpec.setFinalInventory(AppUtils.calculateInventory(result.getInventory(), result.getSkuNumber()));
                            skuSpec.setStatus(SubmitOrderHelper.checkSkuInventory(skuSpec));
                            if (skuSpec.getStatus() == 0) {
                                skuSpec.setFreight(result.getFreight());
                                totalPrice = AppUtils.addMoney(totalPrice, AppUtils.multiplyMoney(String.valueOf(skuSpec.getPrice()), String.valueOf(skuSpec.getQuantity())));
                                totalQuantity += skuSpec.getQuantity();
                            }
                            continue A;
                        }
                    }
                }
            }
        }
        showPrice(totalPrice, totalFreight, totalQuantity);
        updateSubmitButton();
        // After the rows are redrawn, the same per-SKU freightRequests go on to the presenter as
        // the next step.
        commodityAdapter.notifyDataSetChanged();
        // 运费
        presenter.setFreightRequests(freightRequests);
    }

    @Override
    public void showCoupons(Map<String, List<CouponBean>> couponLists, List<ReduceRuleBeanList.ReduceRuleBean> reduceRuleBeans) {
        // Drops the coupon, reduce and card adapters from any earlier response, so repeated calls
        // do not stack them.
        removeCouponViews();

        // reducePrice starts from null. It accumulates the reduce rule amounts and the after-use
        // amount of the auto-applied whole-order coupon.
        String reducePrice = null;
        if (!CollectionUtils.isEmpty(reduceRuleBeans)) {
            for (ReduceRuleBeanList.ReduceRuleBean reduceRuleBean : reduceRuleBeans) {
                reducePrice = AppUtils.addMoney(String.valueOf(reduceRuleBean.getReduceMoney()), reducePrice);
            }
            commodityAdapter.setReduceRuleBeans(reduceRuleBeans);
        }

        if (couponLists != null) {
            commodityAdapter.setCouponMap(couponLists);
            for (Map.Entry<String, List<CouponBean>> couponEntry : couponLists.entrySet()) {
                String key = couponEntry.getKey();
                List<CouponBean> val = couponEntry.getValue();
                if (CollectionUtils.size(val) > 0) {
                    // Key "0" holds the whole-order coupon list; other keys are supplier ids that
                    // the commodity rows look up. Only for key "0" is the coupon adapter added and
                    // the first coupon applied automatically.
                    if (TextUtils.equals("0", key)) {
                        // 优惠卷放在列表框架视图
                        delegateAdapter.addAdapter(couponAdapter);
                        presenter.useCoupon(val.get(0));
                        // Type 1 shows the coupon money as a negative price, and type 2 shows the
                        // discount with trailing zeros trimmed. Any other type is still applied
                        // through the presenter but sets no name and adds nothing to reducePrice.
                        switch (val.get(0).getPreferentialType()) {
                            case 1:
                                if (val.get(0).getMinOrderMoney() == 0) {
                                    couponAdapter.setCouponName(String.format(
                                            Locale.getDefault(), mNegativePrice, val.get(0).getCouponMoney()));
                                } else {
                                    couponAdapter.setCouponName(String.format(
                                            Locale.getDefault(), mNegativePrice, val.get(0).getCouponMoney()));
                                }
                                reducePrice = AppUtils.addMoney(String.valueOf(val.get(0).getAfterUseMoney()), reducePrice);
                                break;
                            case 2:
                                couponAdapter.setCouponName(String.format(mOrderSubmitCouponDiscount, AppUtils.formatNumberTrimZero(val.get(0).getDiscount())));
                                reducePrice = AppUtils.addMoney(String.valueOf(val.get(0).getAfterUseMoney()), reducePrice);
                                break;
                        }
                    }
                }
            }
        }

        // The price shown is totalPrice minus reducePrice, plus totalFreight added in showPrice.
        // For example: total 100, reductions of 10, a coupon after-use amount of 5 and freight of
        // 8 give 93.00.
        updateTotalPrice(AppUtils.subtractMoney(String.valueOf(totalPrice), reducePrice));
        updateSubmitButton();
        // Stored on the presenter; the coupon click handlers in initAdapters read it back from
        // there.
        presenter.setCouponMap(couponLists);
    }

    @Override
    public void showUsableCoupons(List<ItemUseCouponBean.DataBean> dataBeans) {
        // Stored on the presenter so that sumCouponMoney can add their platform and coupon
        // amounts.
        presenter.setUsableCoupons(dataBeans);
    }

    @Override
    public void showAuthorizationCards(CanUseAuthorizationCardListBean canUseAuthorizationCardListBean) {
        // Clear Card View
        boolean noCoupon = false;
        // A single pass records in noCoupon whether a coupon adapter is present and removes any
        // card adapter by index. The card adapter is then added again at the end.
        for (int i = 0; i < delegateAdapter.getAdaptersCount(); i++) {
            if (delegateAdapter.findAdapterByIndex(i) instanceof OrderCouponAdapter) {
                noCoupon = true;
            }
            if (delegateAdapter.findAdapterByIndex(i) instanceof AuthorizationCardAdapter) {
                delegateAdapter.removeAdapter(i);
            }
        }
        boolean isShow = CollectionUtils.isNotEmpty(canUseAuthorizationCardListBean
                .getList());
        // The whole-order coupon row is enabled only when the card list is non-empty.
        couponAdapter.setCouponEnabled(isShow);
        delegateAdapter.notifyDataSetChanged();

        authorizationCardAdapter.setCards(canUseAuthorizationCardListBean.getList(), noCoupon);
        delegateAdapter.addAdapter(authorizationCardAdapter);

        // Subtracts sumCouponMoney (reduce rules plus usable-coupon amounts), not the reducePrice
        // computed in showCoupons.
        updateTotalPrice(AppUtils.subtractMoney(totalPrice, sumCouponMoney()));
        updateSubmitButton();
    }

    @Override
    public void showNoAddress() {
        // Clears the address in both the params and the adapter. The submit button is not
        // re-evaluated here.
        orderParam.setAddressInfoBean(null);
        addressAdapter.setAddressInfo(null).setShowAddressInfo(false).notifyDataSetChanged();
    }

    @Override
    public void showSelectedAddress(ReceiverAddressBean.AddressInfoBean address) {
        orderParam.setAddressInfoBean(address);
        addressAdapter.setShowAddressInfo(true).setAddressInfo(address).notifyDataSetChanged();
        // A newly selected address restarts the freight request chain.
        presenter.setFreightList(freightRequests);
    }

    @Override
    public void showGifts(PurchaseParams orderBO) {
        // Replaces the whole params object with the one passed in and rebuilds the screen from it.
        this.orderParam = orderBO;
        // 刷新
        refreshOrderData();
    }

    private void initAdapters() {
        // The right arrow and address type follow the params' receipt flag and buy count.
        addressAdapter.setShowRightArrow(orderParam.isNeedsReceipt());
        addressAdapter.setAddressType(orderParam.getBuyCount());
        addressAdapter.addChildClickConsumer(pair -> {
            // The row's view type decides which views respond. Type 0 opens the address list from
            // btn_address. Type 1 opens it from the info block, and its btn_address starts the
            // add-address screen for result 101. Type 2 opens it from the info block only.
            switch (addressAdapter.getItemViewType(pair.second)) {
                case 0:
                    if (pair.first.getId() == R.id.btn_address) {
                        openAddressList();
                    }
                    break;
                case 1:
                    if (pair.first.getId() == R.id.relative_address_info) {
                        openAddressList();
                    } else if (pair.first.getId() == R.id.btn_address) {
                        ARouter.getInstance()
                                .build("/activity/com/galnebex/purchase/mall/allAddresses/foreign")
                                .withInt("type_address_category", 2)
                                .withInt("type_add_or_edit", 1)
                                .navigation(getActivity(), 101);
                    }
                    break;
                case 2:
                    if (pair.first.getId() == R.id.relative_address_info) {
                        openAddressList();
                    }
                    break;
            }
        });

        // 优惠卷
        couponAdapter.addItemClickConsumer(integer -> {
            // 全场优惠卷
            for (Map.Entry<String, List<CouponBean>> couponEntry : presenter.getCouponMap().entrySet()) {
                // A click on the whole-order coupon row opens the dialog for the key "0" list,
                // with isSelectAll set so that the choice is applied through the presenter.
                if (TextUtils.equals("0", couponEntry.getKey())) {
                    showCouponDialog(couponEntry.getValue(), true);
                    break;
                }
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mListOrder.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(addressAdapter);

        // 提交订单商品列表
        delegateAdapter.addAdapter(commodityAdapter);

        commodityAdapter.addChildClickConsumer(pair -> {
            // pair.second indexes the supplier orders, and that supplier's id picks its coupon
            // list. Key "0" is skipped, so whole-order coupons never open from a commodity row.
            if (pair.first.getId() == R.id.relative_coupon) {
                // 单品优惠卷
                for (Map.Entry<String, List<CouponBean>> couponEntry : presenter.getCouponMap().entrySet()) {
                    if (TextUtils.equals("0", couponEntry.getKey())) {
                        continue;
                    }
                    if (TextUtils.equals(commodityAdapter.getSupplierOrders().get(pair.second).getSupplier().getSupplierId(), couponEntry.getKey())) {
                        showCouponDialog(couponEntry.getValue(), false);
                        break;
                    }
                }
            }
        });

        // Gift taps from the commodity rows go to openGiftPage, whose result returns with request
        // code 10.
        commodityAdapter.setGiftCallback((view, position, i1, integers, title) ->
                openGiftPage(view, position, i1, integers, title)
        );

        authorizationCardAdapter.addItemClickConsumer(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                onCardClick(integer);
            }

            public void onCardClick(Integer position) {
                // The position indexes the card adapter's data list.
                showAuthorizationCardDialog(authorizationCardAdapter.getData().get(position));
            }
        });

        mListOrder.setAdapter(delegateAdapter);
    }

    /**
     * Opens the gift screen in select mode (watch_or_select 1), passing the gift rule id and the
     * request list as JSON. The choice returns as request code 10.
     */
    private void openGiftPage(View v, int id, int supplierid, List<GiftRequest> commodityBeans, String giftRuleId) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/gift")
                .withString("itemId", giftRuleId)
                .withString("type_item_request", gson.toJson(commodityBeans))
                .withInt("watch_or_select", 1)
                .navigation(getActivity(), 10);
    }

    private void openAddressList() {
        // address_type is 1 when buyCount is 1 and 2 otherwise; that is the only difference
        // between the two branches. The current address id, or an empty string when there is none,
        // is passed along, and the result returns as request code 100.
        if (orderParam.getBuyCount() == 1) {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/allAddresses")
                    .withInt("address_type", 1)
                    .withInt("type_page", 1)
                    .withInt("type_style", 2)
                    .withString("address_id", orderParam.getAddressInfoBean() != null ? orderParam.getAddressInfoBean().getId() : "")
                    .navigation(getActivity(), 100);
        } else {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/allAddresses")
                    .withInt("address_type", 2)
                    .withInt("type_page", 1)
                    .withInt("type_style", 2)
                    .withString("address_id", orderParam.getAddressInfoBean() != null ? orderParam.getAddressInfoBean().getId() : "")
                    .navigation(getActivity(), 100);
        }
    }

    /**
     * Checks run in this order. No address disables the button. Next, AppUtils.compare of "0" with
     * totalPrice can disable it and hide the notice. Then a missing receiver name disables it.
     * Then a totalPrice above 2000 shows the notice and disables the button, unless buyCount is 1.
     * Otherwise submit is enabled only if at least one SKU has status 0. For example, 2500 with
     * buyCount 2 shows the notice, while with buyCount 1 it goes on to the SKU check.
     */
    private void updateSubmitButton() {
        ReceiverAddressBean.AddressInfoBean address = orderParam.getAddressInfoBean();
        if (address != null) {
            if (AppUtils.compare("0", totalPrice)) {
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setTextColor(mColorWhite);
                mTextInfo.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(orderParam.getAddressInfoBean().getReceivedUserName())) {
                // Here an address exists but has no receiver name; the notice's visibility is left
                // as it was.
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setTextColor(mColorWhite);
            } else {
                // 单笔订单不能超过2000
                if (!AppUtils.isGreaterThan(totalPrice, String.valueOf(2000.00d)) || orderParam.getBuyCount() == 1) {
                    // 正常
                    mBtnSubmit.setTextColor(mColorWhite);
                    mTextInfo.setVisibility(View.GONE);
                    boolean enable = false;
                    // break A stops at the first SKU with status 0.
                    A:
                    for (SubmitOrderSupplierRemark supplierOrder : commodityAdapter.getSupplierOrders()) {
                        for (CommodityBean commodity : supplierOrder.getSupplier().getCommodityBeanList()) {
                            for (SkuSpecBean skuSpecBean : commodity.getSkuList()) {
                                if (skuSpecBean.getStatus() == 0) {
                                    enable = true;
                                    break A;
                                }
                            }
                        }
                    }
                    mBtnSubmit.setEnabled(enable);
                } else {
                    // 超出金额限制
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setTextColor(mColorWhite);
                    mTextInfo.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setTextColor(mColorWhite);
            mTextInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Bound through ButterKnife to btn_submit only.
     */
    @OnClick(R.id.btn_submit)
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitOrder();
                break;
        }
    }

    /**
     * The argument is the amount before freight; totalFreight and totalQuantity come from the
     * fields.
     */
    private void updateTotalPrice(String reducePrice) {
        updatePriceSummary(reducePrice, totalFreight);
    }

    private void updatePriceSummary(String reducePrice, String freight) {
        showPrice(reducePrice, freight, totalQuantity);
    }

    /**
     * payPrice is the amount plus freight, rounded to 2 places: "85" and "8" give "93.00". When
     * AppUtils.isGreaterThan reports "0" as the larger value, "0" is shown instead.
     */
    private void showPrice(String reducePrice, String freight, int qty) {
        payPrice = AppUtils.addMoneyScaled(String.valueOf(reducePrice), String.valueOf(freight), 2);
        String totalP = AppUtils.isGreaterThan("0", payPrice) ? "0" : payPrice;
        SpanBuilder spanBuilder = new SpanBuilder()
                .append(mShouldMoneyHasFreight);
        spanBuilder = AppUtils.buildColoredPriceSpan(spanBuilder, totalP, 14, 18, 14,
                mColorPrimary);
        mTextPrice.setText(spanBuilder.build());
    }

    /**
     * Only RESULT_OK results are handled. The codes come from openGiftPage (10), openAddressList
     * (100) and the add-address button (101).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // The gift screen returns the chosen gifts as JSON along with the rule id.
                    // That id's entry in the promotion map is replaced, and a new map is created
                    // if the presenter holds none or an empty one. The commodity adapter then
                    // applies the selection to the item named by type_gift_item_id.
                    String giftRules = data.getStringExtra("type_gift_rule");
                    List<SupplierGifts> supplierGiftses = gson.fromJson(giftRules,
                            new TypeToken<List<SupplierGifts>>() {
                            }.getType());
                    String itemId = data.getStringExtra("type_gift_id");
                    Map<String, List<SupplierGifts>> promotionMap = presenter.getPromotionMap();
                    if (promotionMap == null || promotionMap.isEmpty()) {
                        promotionMap = new HashMap<>();
                    }
                    promotionMap.put(itemId, supplierGiftses);
                    presenter.setPromotionMap(promotionMap);
                    String itemId2 = data.getStringExtra("type_gift_item_id");
                    commodityAdapter.applyGiftSelection(supplierGiftses, itemId2);
                    break;
                case 100:
                    ReceiverAddressBean.AddressInfoBean address = data.getParcelableExtra("select_address_info_entity");
                    // The supplier remarks are parsed again from the params' JSON to build a gift
                    // info request for the new address. When hasGiftRule is false, the presenter
                    // fetches gift info; otherwise refreshOrderData runs directly. A null address
                    // changes nothing.
                    List<SubmitOrderSupplierRemark> remarks = gson.fromJson(orderParam.getOrderNo(),
                            new TypeToken<List<SubmitOrderSupplierRemark>>() {
                            }.getType());
                    if (address != null) {
                        orderParam.setAddressInfoBean(address);
                        if (!hasGiftRule) {
                            presenter.fetchGiftInfo(SubmitOrderHelper.buildGiftInfoRequest(address, remarks), orderParam);
                        } else {
                            refreshOrderData();
                        }
                    }
                    break;
                // Handled like 100, but for an address returned from the add-address screen.
                case 101:
                    ReceiverAddressBean.AddressInfoBean address2 = data.getParcelableExtra("add_address_info_entity");
                    List<SubmitOrderSupplierRemark> remarks2 = gson.fromJson(orderParam.getOrderNo(),
                            new TypeToken<List<SubmitOrderSupplierRemark>>() {
                            }.getType());
                    if (address2 != null) {
                        orderParam.setAddressInfoBean(address2);
                        if (!hasGiftRule) {
                            presenter.fetchGiftInfo(SubmitOrderHelper.buildGiftInfoRequest(address2, remarks2), orderParam);
                        } else {
                            refreshOrderData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The checks use the adapter's address, not orderParam's. A missing address shows a toast; a
     * missing province, city, area, name or phone shows the incomplete-info message. When buyCount
     * is not 1, a non-empty ID card must be 15 or 18 characters long; an empty one passes.
     */
    private void submitOrder() {
        if (addressAdapter.getAddressInfo() == null) {
            showMessage(mNoSelectReceiverAddressToast);
            return;
        }
        if (TextUtils.isEmpty(addressAdapter.getAddressInfo().getProvinceName()) ||
                TextUtils.isEmpty(addressAdapter.getAddressInfo().getCityName()) || TextUtils.isEmpty(addressAdapter.getAddressInfo().getAreaName()) ||
                TextUtils.isEmpty(addressAdapter.getAddressInfo().getReceivedUserName()) || TextUtils.isEmpty(addressAdapter.getAddressInfo().getCellPhone())) {
            showMessageRes(R.string.perfect_receiver_info);
            return;
        }
        if (orderParam.getBuyCount() != 1 &&
                !TextUtils.isEmpty(addressAdapter.getAddressInfo().getIdcard()) &&
                addressAdapter.getAddressInfo().getIdcard().length() != 15 &&
                addressAdapter.getAddressInfo().getIdcard().length() != 18) {
            showMessageRes(R.string.perfect_receiver_info);
            return;
        }

        // request
        AddOrderRequest addOrderRequest = new AddOrderRequest();
        // address id
        addOrderRequest.setAddressId(addressAdapter.getAddressInfo().getId());
        addOrderRequest.setIsJuPageBuy(orderParam.getIsJuPageBuy());
        addOrderRequest.setIsOauthZoneBuy(orderParam.getIsOauthZoneBuy());
        // Only the address id and the two buy flags are set before the request goes to the
        // presenter.
        presenter.submitOrder(addOrderRequest);
    }

    /**
     * isSelectAll is true for the whole-order list and false for a supplier's list. The dialog
     * shows one row per coupon plus a trailing no-coupon row, which is marked selected when no
     * coupon is flagged.
     */
    private void showCouponDialog(final List<CouponBean> couponLists, final boolean isSelectAll) {
        if (couponDialog == null) {
            couponDialog = (NormalListDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/list").navigation();
        }
        List<NormalListItem> listItems = new ArrayList<>();
        boolean isNone = true;
        for (CouponBean couponBean : couponLists) {
            NormalListItem normalListItem = new NormalListItem();
            switch (couponBean.getPreferentialType()) {
                case 1:
                    // A minOrderMoney of 0 uses the no-limit text; otherwise the text shows both
                    // the minimum and the amount.
                    if (couponBean.getMinOrderMoney() == 0) {
                        normalListItem.setContent(String.format(mOrderSubmitCouponNoLimit, couponBean.getCouponMoney()));
                    } else {
                        normalListItem.setContent(String.format(mOrderSubmitCouponUseLimit, couponBean.getMinOrderMoney(), couponBean.getCouponMoney()));
                    }
                    break;
                case 2:
                    normalListItem.setContent(String.format(mOrderSubmitCouponDiscount, couponBean.getDiscount()));
                    break;
            }
            normalListItem.setSelect(couponBean.isSelect());
            listItems.add(normalListItem);
            if (couponBean.isSelect()) {
                isNone = false;
            }
        }
        NormalListItem none = new NormalListItem();
        none.setContent(mNoUseCoupon);
        none.setSelect(isNone);
        listItems.add(none);

        couponDialog.setItems(listItems)
                .setTitle(mSelectCoupon)
                .setOnItemSelectListener(select -> {
                    // Every coupon in the list is cleared first, so at most one stays selected.
                    // Index couponLists.size() is the no-coupon row.
                    for (CouponBean couponBean : couponLists) {
                        couponBean.setSelect(false);
                    }
                    if (select < couponLists.size()) {
                        CouponBean couponBean = couponLists.get(select);
                        couponBean.setSelect(true);
                        if (isSelectAll) {
                            presenter.useCoupon(couponBean);
                            switch (couponBean.getPreferentialType()) {
                                case 1:
                                    if (couponBean.getMinOrderMoney() == 0) {
                                        couponAdapter.setCouponName(String.format(
                                                Locale.getDefault(), mNegativePrice, couponBean.getCouponMoney()));
                                    } else {
                                        couponAdapter.setCouponName(String.format(
                                                Locale.getDefault(), mNegativePrice, couponBean.getCouponMoney()));
                                    }
                                    break;
                                case 2:
                                    couponAdapter.setCouponName(String.format(mOrderSubmitCouponDiscount,
                                            AppUtils.formatNumberTrimZero(couponBean.getDiscount())));
                                    // Only discount coupons update the shown price here, as
                                    // totalPrice minus the coupon's after-use amount.
                                    updateTotalPrice(AppUtils.subtractMoney(totalPrice,
                                            String.valueOf(couponBean.getAfterUseMoney())));
                                    break;
                            }
                        } else {
                            // For a supplier list only the adapter's flag is toggled;
                            // presenter.useCoupon is not called.
                            commodityAdapter.setUseCoupon(true);
                        }
                    } else {
                        if (isSelectAll) {
                            presenter.useCoupon(null);
                            couponAdapter.setCouponName(mNoUseCoupon);
                        } else {
                            commodityAdapter.setUseCoupon(false);
                        }
                    }
                    // After a choice, the dialog closes, the rows redraw, and the presenter's own
                    // map, now carrying the changed select flags, is passed back to it.
                    couponDialog.dismiss();
                    commodityAdapter.notifyDataSetChanged();
                    // refresh coupon info
                    presenter.setCouponMap(presenter.getCouponMap());
                })
                .show(getChildFragmentManager(), couponDialog.getTag());
    }

    /**
     * Builds a new dialog on each call, with two rows: the card as name(canUseMoney) and the
     * no-card row. Row 0 selects the card; the other row deselects it and sets the no-card text to
     * show for it. Only the commodity rows are redrawn; no price is recomputed here.
     */
    private void showAuthorizationCardDialog(CanUseAuthorizationCardListBean.ListBean list) {
        NormalListDialogFragment normalListDialogFragment = (NormalListDialogFragment)
                ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/list").navigation();
        List<NormalListItem> listItems = new ArrayList<>();
        NormalListItem normalListItem = new NormalListItem();
        normalListItem.setContent(TextUtils.concat(list.getName(), "(", list.getCanUseMoney(), ")").toString());
        normalListItem.setSelect(list.isSelected());
        listItems.add(normalListItem);
        boolean isNone = !list.isSelected();
        NormalListItem none = new NormalListItem();
        none.setContent(mNoUseAuthorizationCard);
        none.setSelect(isNone);
        listItems.add(none);
        normalListDialogFragment.setItems(listItems)
                .setTitle(mSelectAuthorizationCard)
                .setOnItemSelectListener(select -> {
                    if (select == 0) {
                        list.setSelected(true);
                        list.setShowSelectNone(false);
                    } else {
                        list.setNoSelectContent(mNoUseAuthorizationCard);
                        list.setShowSelectNone(true);
                        list.setSelected(false);
                    }
                    commodityAdapter.notifyDataSetChanged();
                    normalListDialogFragment.dismiss();
                })
                .show(getChildFragmentManager(), normalListDialogFragment.getTag());
    }


    /**
     * Starts from null and adds each reduce rule's amount, then each usable coupon's platform
     * amount plus its coupon amount. With no rules and no coupons it returns null. Example: a
     * reduce of 10 and one coupon with 3 and 5 give 18.
     */
    private String sumCouponMoney() {
        String couponMoney = null;
        for (ReduceRuleBeanList.ReduceRuleBean reduceRuleBean : presenter.getReduceRules()) {
            couponMoney = AppUtils.addMoney(String.valueOf(reduceRuleBean.getReduceMoney()), couponMoney);
        }
        for (ItemUseCouponBean.DataBean dataBean : presenter.getUsableCoupons()) {
            couponMoney = AppUtils.addMoney(AppUtils.addMoney(dataBean.getPtCouponMoney(),
                    dataBean.getCouponMoney()), couponMoney);
        }
        return couponMoney;
    }

}
