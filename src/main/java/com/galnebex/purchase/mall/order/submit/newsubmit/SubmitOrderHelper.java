/*
 * Builds the supplier → commodity → SKU tree used for order submission, and turns that tree into
 * request data. Cart entries go through groupCartBySupplier, which drops empty entries and groups
 * the rest by supplier, merging repeated items and SKUs with the private helpers. A single
 * product-detail selection goes through toSupplierSet, which also attaches gift and full-reduction
 * rules. buildGiftInfoRequest flattens such a tree into one JSON entry per SKU for the gift
 * lookup, and checkSkuInventory grades one SKU's stock. The append helpers return new lists, so
 * callers must store the result.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.ItemGiftRuleDTOBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.GiftRuleBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.bean.request.GiftInfoRequest;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public class SubmitOrderHelper {


    /**
     * The nested loops dereference each supplier's commodity list and each commodity's SKU list
     * directly, so none may be null. Example: one supplier with one item holding two SKUs gives a
     * JSON array of two entries that share the item id.
     */
    public static GiftInfoRequest buildGiftInfoRequest(ReceiverAddressBean.AddressInfoBean addressInfoBean, List<SubmitOrderSupplierRemark> orderSupplierRemarks) {
        GiftInfoRequest request = new GiftInfoRequest();

        request.setAddrProvince(addressInfoBean.getAddrProvinceId());
        request.setAddrAreaId(addressInfoBean.getAddrAreaId());
        request.setAddrCity(addressInfoBean.getAddrCityId());

        List<GiftInfoRequest.DataBean> dataBeanList = new ArrayList<>();
        for (SubmitOrderSupplierRemark remark : orderSupplierRemarks) {

            for (CommodityBean commodityBean : remark.getSupplier().getCommodityBeanList()) {

                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                    GiftInfoRequest.DataBean dataBean = new GiftInfoRequest.DataBean();
                    dataBean.setItemId(commodityBean.getItemId());
                    dataBean.setSkuId(skuSpecBean.getSkuId());
                    // Quantity is sent as text, so 3 becomes "3".
                    dataBean.setQuantity(String.valueOf(skuSpecBean.getQuantity()));

                    dataBeanList.add(dataBean);
                }

            }

        }

        // The entries travel as one JSON string field, not as a nested list.
        String json = new Gson().toJson(dataBeanList);
        request.setItemMsgList(json);

        return request;

    }

    /**
     * Sold out is checked first, so a SKU with zero stock yields 2 even if its quantity also
     * exceeds stock. 0 means the quantity fits, for example quantity 5 with stock 5.
     */
    public static int checkSkuInventory(SkuSpecBean skuSpec) {
        if (skuSpec.getFinalInventory() == 0) {
            return 2; //售罄
        } else if (skuSpec.getQuantity() > skuSpec.getFinalInventory()) {
            return 3;//库存不足
        }
        return 0;
    }


    /**
     * Builds the same tree shape as groupCartBySupplier, but from the detail dialog: one supplier,
     * one commodity, and one SKU for each selected row. The result is an immutable one-element
     * set.
     */
    public static Set<SubmitOrderSupplierRemark> toSupplierSet(CommodityDetailBean bean, ItemGiftRuleDTOBean dtoBean,
                                                               CommodityDetailDialogFragment.SelectionResult selectionResult) {

        //将当前数据结构，组成供应商结构式
        //1.构建一级供应商,供应商只有一家
        SubmitOrderSupplierRemark supplierSet = new SubmitOrderSupplierRemark();

        //2.二级商品,被选择的商品只有一个
        CommodityBean commodityBean = new CommodityBean();
        commodityBean.setItemId(bean.getId());
        commodityBean.setItemName(bean.getTitle());
        commodityBean.setItemImg(bean.getMainImg());

        //3.skusSpec   选中的商品 skuSpec 这是数组形式，既如此可以买多个skuSpec
        List<SkuSpecBean> skuSpecBeans = new ArrayList<>();
        int quantity = 0;

        double totalPrice = 0;


        for (CommodityDetailBean.ItemSkuVOSBean.ItemPriceDetailVOListBean itemPriceDetailVOListBean : selectionResult.getItemSkuVOS()) {
            SkuSpecBean specBean = new SkuSpecBean();
            specBean.setSkuId(String.valueOf(itemPriceDetailVOListBean.getSupplyPropertyItemId()));
            specBean.setTheirActivityId(String.valueOf(itemPriceDetailVOListBean.getActivityId()));
            specBean.setTheirActivity(itemPriceDetailVOListBean.getActivityType());
            specBean.setPrice(itemPriceDetailVOListBean.getTotalPrice());
            specBean.setInventoryNum(itemPriceDetailVOListBean.getInventoryX());
            specBean.setInventoryId(String.valueOf(itemPriceDetailVOListBean.getInventoryId()));

            specBean.setQuantity(itemPriceDetailVOListBean.getItemCount());
            specBean.setSpecsMsg(itemPriceDetailVOListBean.getSupplyMsg());
            specBean.setSpecsNumber(itemPriceDetailVOListBean.getSkuNumber());
            skuSpecBeans.add(specBean);

            // Both totals weight each row by count times specsNumber. Example: price 10, count 2,
            // specsNumber 3 adds 6 to quantity and 60 to totalPrice.
            quantity += specBean.getQuantity() * specBean.getSpecsNumber();
            totalPrice += specBean.getPrice() * specBean.getQuantity() * specBean.getSpecsNumber();
        }

        //更新 商品
        commodityBean.setSkuList(skuSpecBeans);

        //赠品
        if (dtoBean != null && CollectionUtils.isNotEmpty(bean.getTags()) && bean.getTags().contains(1)) {
            // A gift rule is attached only when one is given and the product tags contain 1. Its
            // id must be numeric text, or parseInt throws NumberFormatException.
            GiftRuleBean giftRuleBean = new GiftRuleBean();
            giftRuleBean.setGiftRuleTitle(dtoBean.getGiftRuleTitle());
            giftRuleBean.setGiftRuleName(dtoBean.getGiftRuleName());
            giftRuleBean.setItemId(bean.getId());
            giftRuleBean.setId(Integer.parseInt(dtoBean.getId()));

            commodityBean.setGiftRuleBean(giftRuleBean);

            // A gift type of "1" compares the summed piece count with fullNum; any other value
            // compares the summed price. Either way, showGift stores the result of
            // AppUtils.compare.
            if (TextUtils.equals(dtoBean.getGiftType(), "1")) {
                //按件
                if (AppUtils.compare(String.valueOf(quantity), dtoBean.getFullNum())) {
                    commodityBean.setShowGift(true);
                } else {
                    commodityBean.setShowGift(false);
                }

            } else {

                //按金额
                if (AppUtils.compare(String.valueOf(totalPrice), dtoBean.getFullNum())) {
                    commodityBean.setShowGift(true);
                } else {
                    commodityBean.setShowGift(false);
                }
            }

        }

        //满减
        if (!CollectionUtils.isEmpty(bean.getPrActivityReducMsg())) {
            // The reduction list is set only when the product has reduction activities; otherwise
            // the commodity keeps whatever CommodityBean holds by default.
            List<ReduceBean> reduceBeans = new ArrayList<>();

            for (CommodityDetailBean.PrActivityReducMsgBean prActivityReducMsgBean : bean.getPrActivityReducMsg()) {
                ReduceBean reduceBean = new ReduceBean();
                reduceBean.setId(String.valueOf(prActivityReducMsgBean.getIdX()));
                reduceBean.setFullMoney(prActivityReducMsgBean.getFullMoney());
                reduceBean.setReduc(prActivityReducMsgBean.getReduc());
                reduceBean.setReducName(prActivityReducMsgBean.getReducName());
                // reducType must be numeric text, or parseInt throws NumberFormatException.
                reduceBean.setReducType(Integer.parseInt(prActivityReducMsgBean.getReducType()));
                reduceBeans.add(reduceBean);
            }

            //设置多个打折信息
            commodityBean.setReduceList(reduceBeans);
        }


        //3.组合
        SupplierBean supplierBean = new SupplierBean();
        supplierBean.setSupplierId(bean.getSupplierId());
        supplierBean.setSupplierName(bean.getSupplierName());
        supplierBean.setCommodityBeanList(Collections.singletonList(commodityBean));

        supplierSet.setSupplier(supplierBean);

        return Collections.singleton(supplierSet);
    }


    /**
     * Entries with count 0 or inventory 0 are skipped. Groups keep the order in which suppliers
     * are first seen, and a match adds the entry to that supplier's group instead of starting a
     * new one.
     */
    public static List<SubmitOrderSupplierRemark> groupCartBySupplier(List<OauthZoneItem> oauthZoneItems) {
        //构建一级供应商标题
        List<SubmitOrderSupplierRemark> supplierRemarkList = new ArrayList<>();
        //遍历所有商品，并按照供应商id进行分组
        for (OauthZoneItem oauthZoneItem : oauthZoneItems) {

            //没有数值的商品不下单
            if (oauthZoneItem.getCount() == 0 || oauthZoneItem.getInventory() == 0) {
                continue;
            }

            if (CollectionUtils.isEmpty(supplierRemarkList)) {
                supplierRemarkList.add(createSupplierGroup(oauthZoneItem));
            } else {
                // brandCount is the group count before this entry. Reaching it means the last
                // existing group was checked without a match. Example: with groups [A, B] and an
                // entry from supplier C, nextIndex is 2 after B, so C is inserted after B. hasNext
                // is then false, which ends the loop.
                int brandCount = supplierRemarkList.size();
                ListIterator<SubmitOrderSupplierRemark> listIterator = supplierRemarkList.listIterator();
                while (listIterator.hasNext()) {

                    SubmitOrderSupplierRemark supplierRemark = listIterator.next();
                    if (TextUtils.equals(supplierRemark.getSupplier().getSupplierId(), oauthZoneItem.getItemListEntity().getSupplierId())) {
                        // The break stops the scan once the entry has been merged, so it never
                        // lands in two groups.
                        addItemToSupplier(supplierRemark, oauthZoneItem);
                        break;
                    } else if (listIterator.nextIndex() == brandCount) {
                        //没有找到添加
                        listIterator.add(createSupplierGroup(oauthZoneItem));
                    }

                }
            }
        }

        return supplierRemarkList;
    }


    //添加商品item
    private static void addItemToSupplier(SubmitOrderSupplierRemark supplierRemark, OauthZoneItem oauthZoneItem) {
        // Looks for a commodity with the same item id. A matching SKU id adds the cart count
        // (quantity 2 plus count 3 gives 5); otherwise a new SKU row is appended. If no commodity
        // matches by the last index, a new commodity is appended instead.
        List<CommodityBean> commodityBeans = supplierRemark.getSupplier().getCommodityBeanList();
        //1.判断商品是否有重复
        for (int i = 0; i < commodityBeans.size(); i++) {
            CommodityBean commodityBean = commodityBeans.get(i);
            if (TextUtils.equals(commodityBean.getItemId(), oauthZoneItem.getItemListEntity().getItemId())) {
                //有

                //2.判断是否有商品的相同规格
                List<SkuSpecBean> skuSpecBeans = commodityBean.getSkuList();
                if (CollectionUtils.isEmpty(skuSpecBeans)) {
                    //没有
                    commodityBean.setSkuList(new ArrayList<>());
                    appendSku(commodityBean.getSkuList(), oauthZoneItem);
                } else {
                    //有
                    //便利所有 sku  看看是否是添加同样规格的sku
                    boolean skuFound = false;
                    for (SkuSpecBean skuSpecBean : skuSpecBeans) {
                        if (TextUtils.equals(skuSpecBean.getSkuId(), String.valueOf(oauthZoneItem.getItemListEntity().getSkuId()))) {
                            skuSpecBean.setQuantity(skuSpecBean.getQuantity() + oauthZoneItem.getCount());
                            skuFound = true;
                            break;
                        }
                    }
                    // appendSku returns a copy, so it has to be stored back. Copying also avoids
                    // writing into the immutable one-element list that appendCommodity creates.
                    if (!skuFound) {
                        commodityBean.setSkuList(appendSku(skuSpecBeans, oauthZoneItem));
                    }
                }
                break;
            } else if (i == commodityBeans.size() - 1) {
                // The new list replaces the supplier's list. The loop still walks the old
                // reference, whose last index it has just reached, so it ends here.
                List<CommodityBean> commodityBeans1 = appendCommodity(commodityBeans, oauthZoneItem);
                supplierRemark.getSupplier().setCommodityBeanList(commodityBeans1);
            }
        }
    }


    //根据商品创建一个供应商group
    private static SubmitOrderSupplierRemark createSupplierGroup(OauthZoneItem oauthZoneItem) {
        // Starts a supplier group from a single cart entry, taking the supplier id and name from
        // that entry.
        SubmitOrderSupplierRemark supplierRemark = new SubmitOrderSupplierRemark();
        SupplierBean supplierBean = new SupplierBean();
        supplierBean.setSupplierName(oauthZoneItem.getItemListEntity().getSupplierName());
        supplierBean.setSupplierId(oauthZoneItem.getItemListEntity().getSupplierId());
        //商品集合
        List<CommodityBean> commodityBeans = supplierBean.getCommodityBeanList();

        //判断是否为空
        if (CollectionUtils.isEmpty(commodityBeans)) {
            // The empty list is set first so appendCommodity gets a non-null list; its copy,
            // holding the new commodity, then replaces it.
            supplierBean.setCommodityBeanList(new ArrayList<>());
            supplierBean.setCommodityBeanList(appendCommodity(supplierBean.getCommodityBeanList(), oauthZoneItem));
        } else {
            //从中取出商品
            for (CommodityBean commodityBean : commodityBeans) {
                //判断是否有商品
                if (TextUtils.equals(commodityBean.getItemId(), oauthZoneItem.getItemListEntity().getItemId())) {
                    //有

                    //判断是否有商品的相同规格
                    List<SkuSpecBean> skuSpecBeans = commodityBean.getSkuList();
                    if (CollectionUtils.isEmpty(skuSpecBeans)) {
                        //没有
                        commodityBean.setSkuList(new ArrayList<>());
                        appendSku(commodityBean.getSkuList(), oauthZoneItem);
                    } else {
                        //有
                        //便利所有 sku  看看是否是添加同样规格的sku
                        for (SkuSpecBean skuSpecBean : skuSpecBeans) {
                            if (TextUtils.equals(skuSpecBean.getSkuId(), String.valueOf(oauthZoneItem.getItemListEntity().getSkuId()))) {
                                skuSpecBean.setQuantity(skuSpecBean.getQuantity() + 1);
                            } else {
                                commodityBean.setSkuList(appendSku(skuSpecBeans, oauthZoneItem));
                            }

                        }
                    }
                } else {
                    //没有
                    //添加商品
                    supplierBean.setCommodityBeanList(appendCommodity(commodityBeans, oauthZoneItem));
                }
            }
        }

        supplierRemark.setSupplier(supplierBean);
        return supplierRemark;
    }

    //添加商品
    private static List<CommodityBean> appendCommodity(@NonNull List<CommodityBean> commodityBeans, OauthZoneItem oauthZoneItem) {
        // Builds a commodity with a single SKU taken from the cart entry. The SKU list is an
        // immutable singleton, which is why appendSku copies before adding.
        CommodityBean commodityBean = new CommodityBean();
        commodityBean.setItemId(oauthZoneItem.getItemListEntity().getItemId());
        commodityBean.setItemName(oauthZoneItem.getItemListEntity().getItemName());
        commodityBean.setItemImg(oauthZoneItem.getItemListEntity().getItemImg());
        SkuSpecBean specBean = new SkuSpecBean();
        specBean.setSkuId(String.valueOf(oauthZoneItem.getItemListEntity().getSkuId()));
        specBean.setTheirActivityId(String.valueOf(oauthZoneItem.getItemListEntity().getTheirActivityId()));
        specBean.setTheirActivity(oauthZoneItem.getItemListEntity().getTheirActivity());
        // nowPrice must be numeric text, or Double.parseDouble throws NumberFormatException; a
        // null value throws NullPointerException.
        specBean.setPrice(Double.parseDouble(oauthZoneItem.getItemListEntity().getNowPrice()));
        specBean.setInventoryNum(oauthZoneItem.getItemListEntity().getInventory());
        specBean.setQuantity(oauthZoneItem.getCount());
        specBean.setSpecsMsg(oauthZoneItem.getItemListEntity().getSpecsMsg());
        specBean.setSpecsNumber(oauthZoneItem.getItemListEntity().getSpecsQuantity());
        commodityBean.setSkuList(Collections.singletonList(specBean));

        // Returns a copy and leaves the passed list unchanged.
        List<CommodityBean> commodityBeans1 = new ArrayList<>(commodityBeans);
        commodityBeans1.add(commodityBean);
        return commodityBeans1;
    }

    /**
     * Fills the same SKU fields as appendCommodity and returns a copied list with the new SKU at
     * the end.
     */
    private static List<SkuSpecBean> appendSku(@NonNull List<SkuSpecBean> skuSpecBeans, OauthZoneItem oauthZoneItem) {

        SkuSpecBean specBean = new SkuSpecBean();
        specBean.setSkuId(String.valueOf(oauthZoneItem.getItemListEntity().getSkuId()));
        specBean.setTheirActivityId(String.valueOf(oauthZoneItem.getItemListEntity().getTheirActivityId()));
        specBean.setTheirActivity(oauthZoneItem.getItemListEntity().getTheirActivity());
        specBean.setPrice(Double.parseDouble(oauthZoneItem.getItemListEntity().getNowPrice()));
        specBean.setInventoryNum(oauthZoneItem.getItemListEntity().getInventory());
        specBean.setQuantity(oauthZoneItem.getCount());
        specBean.setSpecsMsg(oauthZoneItem.getItemListEntity().getSpecsMsg());
        specBean.setSpecsNumber(oauthZoneItem.getItemListEntity().getSpecsQuantity());
        List<SkuSpecBean> skuSpecBeans1 = new ArrayList<>(skuSpecBeans);
        skuSpecBeans1.add(specBean);
        return skuSpecBeans1;
    }

}
