/*
 * Turns supplier beans from the cart into a flat list of display rows and maintains the state
 * derived from those rows: selection, per-supplier totals, and full-reduction labels. For each
 * supplier, buildCartItems emits a SupplierGroup header, then each CommodityGroup followed by its
 * SkuItems and an optional GiftGroup, then a SupplierItem footer. It also links groups back to
 * their supplier, so later helpers can walk either the flat list or the tree. Most other helpers
 * read the adapter's display rows or all rows, chosen by edit mode, and treat status 0 as usable.
 * applySupplierReduce and buildSubmitSuppliers remove entries from the lists they are given.
 * Selection lives on the row objects, except that the reduce totals and the order pruning read the
 * selected flag on each SkuSpecBean.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.data.cart.model.CartItem;
import com.galnebex.purchase.data.cart.model.CommodityGroup;
import com.galnebex.purchase.data.cart.model.GiftGroup;
import com.galnebex.purchase.data.cart.model.SkuItem;
import com.galnebex.purchase.data.cart.model.SupplierGroup;
import com.galnebex.purchase.data.cart.model.SupplierItem;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderSupplierRemark;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CartHelper {

    /**
     * Collects every commodity group of the same supplier whose first reduce entry has the same id
     * as this group's, including the group itself. Groups without a reduce list are skipped. A
     * null group, a null commodity or an empty reduce list gives an empty list. It walks
     * group.getSupplierGroup(), which buildCartItems sets, so groups built another way need that
     * link.
     */
    public static List<CommodityGroup> findSameReduceItems(CommodityGroup group) {
        List<CommodityGroup> sameReduceItems = new ArrayList<>();
        if (group != null && group.getCommodity() != null && CollectionUtils.isNotEmpty(group.getCommodity().getReduceList())) {
            // Only the first reduce entry identifies the promotion; any further entries are never
            // compared.
            String reduceId = group.getCommodity().getReduceList().get(0).getReducId();
            for (CommodityGroup tempGroup : group.getSupplierGroup().getCommodityGroups()) {
                if (CollectionUtils.isNotEmpty(tempGroup.getCommodity().getReduceList())) {
                    if (TextUtils.equals(reduceId, tempGroup.getCommodity().getReduceList().get(0).getReducId())) {
                        sameReduceItems.add(tempGroup);
                    }
                }
            }
        }
        return sameReduceItems;
    }

    /**
     * 处理供应商满减
     */
    public static void applySupplierReduce(SupplierGroup supplierGroup) {
        // 处理异常
        ListIterator<CommodityGroup> commodityIt = supplierGroup.getCommodityGroups().listIterator();
        // The removal changes the supplier group's own lists, so rows with status 1 or 2 are gone
        // for later callers too. They must be removed before the grouping below so they neither
        // join a reduce bucket nor add to its total.
        while (commodityIt.hasNext()) {
            CommodityGroup commodityGroup = commodityIt.next();
            if (commodityGroup.getStatus() == 1 || commodityGroup.getStatus() == 2) {
                commodityIt.remove();
                continue;
            }
            // Within a kept commodity, SKU rows with status 1 or 2 are dropped the same way. The
            // total below is read from the commodity bean's SKU list, not from these rows.
            ListIterator<SkuItem> skuIt = commodityGroup.getSkuItems().listIterator();
            while (skuIt.hasNext()) {
                SkuItem skuItem = skuIt.next();
                if (skuItem.getStatus() == 1 || skuItem.getStatus() == 2) {
                    skuIt.remove();
                    continue;
                }
            }
        }
        // 分类满减商品
        Map<String, List<CommodityGroup>> maps = new HashMap<>();
        // Groups are bucketed by their first reduce id in consecutive runs. tempGroups holds the
        // first run, and each time the id changes a new list starts under the new id. For example,
        // ids A, A, B give A -> [first, second] and B -> [third]. Groups without a reduce list are
        // skipped and do not end a run.
        List<CommodityGroup> tempGroups = new ArrayList<>();
        String reduceId = null;
        for (CommodityGroup group : supplierGroup.getCommodityGroups()) {
            CommodityBean bean = group.getCommodity();
            // reduceId stays null until the first group that has a reduce list, so leading groups
            // without one never enter the map.
            if (reduceId == null) {
                // 把第一个提进哈希表
                if (CollectionUtils.isNotEmpty(bean.getReduceList())) {
                    reduceId = bean.getReduceList().get(0).getReducId();
                    tempGroups.add(group);
                    maps.put(reduceId, tempGroups);
                }
            } else {
                if (CollectionUtils.isNotEmpty(bean.getReduceList())) {
                    if (TextUtils.equals(reduceId, bean.getReduceList().get(0).getReducId())) {
                        List<CommodityGroup> commodityGroups = maps.get(reduceId);
                        commodityGroups.add(group);
                        maps.put(reduceId, commodityGroups);
                    } else {
                        // A new list is needed because tempGroups is already stored under the
                        // previous id. The copy is emptied at once so only the current group goes
                        // in, and a null result from deepCopy falls back to a fresh list.
                        List<CommodityGroup> commodityGroups = CollectionUtils.deepCopy(tempGroups);
                        if (commodityGroups == null) {
                            commodityGroups = new ArrayList<>();
                        }
                        commodityGroups.clear();
                        commodityGroups.add(group);
                        reduceId = bean.getReduceList().get(0).getReducId();
                        maps.put(reduceId, commodityGroups);
                    }
                }
            }
        }
        // No remaining group carries a reduce entry, so no label is touched.
        if (maps.isEmpty()) {
            return;
        }
        // 开始处理满减标志
        for (SupplierBean.SupplierReduce reduce : supplierGroup.getSupplier().getSupplierReduceList()) {
            List<CommodityGroup> groups = maps.get(reduce.getReduceId());
            if (CollectionUtils.isNotEmpty(groups)) {
                // isFull accumulates price × quantity over the selected SKU beans of every group
                // in the bucket, as money strings through AppUtils. isNormal records whether any
                // SKU was selected at all. For example, selected SKUs at 30 × 2 and 40 × 1 give a
                // total of 100.
                String isFull = null;
                boolean isNormal = false;
                for (CommodityGroup commodityGroup : groups) {
                    for (SkuSpecBean skuSpecBean : commodityGroup.getCommodity().getSkuList()) {
                        if (skuSpecBean.isSelected()) {
                            String itemPrice = String.valueOf(skuSpecBean.getPrice());
                            String itemNum = String.valueOf(skuSpecBean.getQuantity());
                            isFull = AppUtils.addMoney(isFull, AppUtils.multiplyMoney(itemPrice, itemNum));
                            isNormal = true;
                        }
                    }
                }
                // With nothing selected, the first group in the bucket lists every rule name and
                // its note is cleared.
                if (!isNormal) {
                    // 未满足条件，将第一个设为显示
                    CommodityGroup firstGroup = groups.get(0);
                    firstGroup.setExpanded(true);
                    // 对满减文本进行拼接
                    StringBuilder rulesBuilder = new StringBuilder();
                    for (ReduceBean rule : reduce.getSupplierReduceList()) {
                        rulesBuilder.append(rule.getReducName()).append(" , ");
                    }
                    // Drops the trailing separator, so rule names A and B become "A , B".
                    firstGroup.setReduceName(rulesBuilder.delete(rulesBuilder.length() - " , ".length(), rulesBuilder.length()).toString());
                    firstGroup.setNote(null);
                } else {
                    // Rules are tried in list order, and the first one for which
                    // AppUtils.compare(total, threshold) holds wins. lastRule and lastCount carry
                    // the reduction and threshold of the entry just before it, which the label
                    // offers as the next step to reach.
                    String lastRule = null;
                    String lastCount = null;
                    forEndGet:
                    for (int i = 0; i < reduce.getSupplierReduceList().size(); i++) {
                        ReduceBean rule = reduce.getSupplierReduceList().get(i);
                        if (AppUtils.compare(isFull, String.valueOf(rule.getFullMoney()))) {
                            // 在这层内获取当前规则
                            for (int j = 0; j < groups.size(); j++) {
                                CommodityGroup commodityGroup = groups.get(j);
                                // Only the first group of the bucket is expanded to show the
                                // label, but every group in the bucket gets the same reduceName
                                // and note.
                                commodityGroup.setExpanded(j == 0);
                                if (i == 0) {
                                    // When the first rule in the list matches, there is no earlier
                                    // entry, so the label states only the amount saved.
                                    if (rule.getReducType() == 2) {
                                        // 折
                                        commodityGroup.setReduceName(TextUtils.concat("已减" +
                                                AppUtils.subtractMoney(isFull, AppUtils.multiplyMoneyScaled(AppUtils.divideMoney(String.valueOf(rule.getReduc()), "10"), isFull, 2)) + "元").toString());
                                        // For reduce type 2, reduc is read as tenths: saved =
                                        // total - (reduc / 10) × total at two decimals. For
                                        // example, reduc 9 on a total of 200 gives 200 - 180 = 20.
                                        // The note holds the bare saved amount, while reduceName
                                        // holds the full text.
                                        commodityGroup.setNote(AppUtils.subtractMoney(isFull, AppUtils.multiplyMoneyScaled(AppUtils.divideMoney(String.valueOf(rule.getReduc()), "10"), isFull, 2)));
                                    } else {
                                        // 减
                                        commodityGroup.setReduceName(TextUtils.concat("已减" + String.valueOf(rule.getReduc()) + "元").toString());
                                        // Other reduce types subtract reduc directly, so a rule
                                        // with reduc 10 shows and stores 10.
                                        commodityGroup.setNote(String.valueOf(rule.getReduc()));
                                    }
                                } else {
                                    if (rule.getReducType() == 2) {
                                        // 折
                                        String distance = AppUtils.subtractMoney(lastCount, isFull);
                                        String subtracted = AppUtils.subtractMoney(isFull, AppUtils.multiplyMoneyScaled(AppUtils.divideMoney(String.valueOf(rule.getReduc()), "10"), isFull, 2));
                                        commodityGroup.setReduceName(TextUtils.concat("已减" + subtracted + "元，再买" + distance + "元，打" + lastRule + "折").toString());
                                        commodityGroup.setNote(subtracted);
                                    } else {
                                        // 减
                                        String distance = AppUtils.subtractMoney(lastCount, isFull);
                                        commodityGroup.setReduceName(TextUtils.concat("已减" + String.valueOf(rule.getReduc()) + "元，再买" + distance + "元，减" + lastRule + "元").toString());
                                        commodityGroup.setNote(String.valueOf(rule.getReduc()));
                                    }
                                }
                            }
                            // Stops after the first matching rule so later rules cannot overwrite
                            // the labels just set.
                            break forEndGet;
                        }
                        // These are updated only for rules that did not match, so at a match they
                        // hold the entry just before it.
                        lastRule = String.valueOf(rule.getReduc());
                        lastCount = String.valueOf(rule.getFullMoney());
                        // 到了最后一层，规则仍不满足，则显示距最后一个规则的差额
                        if (i == reduce.getSupplierReduceList().size() - 1) {
                            for (int j = 0; j < groups.size(); j++) {
                                CommodityGroup commodityGroup = groups.get(j);
                                commodityGroup.setExpanded(j == 0);
                                commodityGroup.setNote(null);

                                if (rule.getReducType() == 2) {
                                    commodityGroup.setReduceName(TextUtils.concat("再买" + AppUtils.subtractMoney(lastCount, isFull) + "元，打" +
                                            lastRule + "折").toString());
                                } else {
                                    commodityGroup.setReduceName(TextUtils.concat("再买" + AppUtils.subtractMoney(lastCount, isFull) + "元，减" +
                                            lastRule + "元").toString());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the flat row list in display order and the tree links in one pass. Each SupplierGroup
     * gets its CommodityGroups, and each CommodityGroup gets its SkuItems plus a back-reference to
     * its SupplierGroup. The SupplierGroup is added to the list before its commodity list is set,
     * which works because the same object is filled in later. An empty supplier list gives an
     * empty result.
     */
    public static List<CartItem> buildCartItems(List<SupplierBean> supplierBeanList) {
        List<CartItem> list = new ArrayList<>();
        for (SupplierBean bean : supplierBeanList) {
            SupplierGroup supplierGroup = new SupplierGroup();
            supplierGroup.setSupplier(bean);
            List<CommodityGroup> commodityGroups = new ArrayList<>();
            list.add(supplierGroup);
            for (CommodityBean commodityBean : bean.getCommodityBeanList()) {
                CommodityGroup commodityGroup = new CommodityGroup();
                commodityGroup.setSupplierGroup(supplierGroup);
                commodityGroup.setSupplier(bean);
                commodityGroup.setCommodity(commodityBean);
                list.add(commodityGroup);
                commodityGroups.add(commodityGroup);
                List<SkuItem> skuItems = new ArrayList<>();
                for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                    SkuItem skuItem = new SkuItem();
                    skuItem.setSupplier(bean);
                    skuItem.setCommodity(commodityBean);
                    skuItem.setSku(skuSpecBean);
                    list.add(skuItem);
                    skuItems.add(skuItem);
                }
                commodityGroup.setSkuItems(skuItems);
                // 如果有赠品
                if (!CollectionUtils.isEmpty(commodityBean.getGiftList())) {
                    GiftGroup giftGroup = new GiftGroup();
                    giftGroup.setGifts(commodityBean.getGiftList());
                    list.add(giftGroup);
                }
            }
            supplierGroup.setCommodityGroups(commodityGroups);
            // The SupplierItem closes each supplier's run of rows, and the per-supplier total
            // helpers write their count, limit and price into it.
            SupplierItem supplierItem = new SupplierItem();
            supplierItem.setSupplier(bean);
            list.add(supplierItem);
        }
        CollectionUtils.deepCopy(list);
        return list;
    }

    /**
     * 将新的数据与旧的选择状态合并
     */
    public static List<CartItem> mergeSelectionState(List<CartItem> list, @Nullable List<CartItem> stateItems) {
        // Without previous state, the new list comes back untouched. Otherwise the new rows are
        // changed in place and the same list object is returned.
        if (CollectionUtils.isEmpty(stateItems)) {
            return list;
        }
        List<SupplierGroup> supplierGroups = new ArrayList<>();
        List<CommodityGroup> commodityGroups = new ArrayList<>();
        List<SkuItem> skuItems = new ArrayList<>();
        List<GiftGroup> giftGroups = new ArrayList<>();
        List<SupplierItem> supplierItems = new ArrayList<>();
        // Old rows are split by type first, so each new row is compared only with old rows of its
        // own kind.
        for (CartItem stateItem : stateItems) {
            if (stateItem instanceof SupplierGroup) {
                supplierGroups.add((SupplierGroup) stateItem);
            } else if (stateItem instanceof CommodityGroup) {
                commodityGroups.add((CommodityGroup) stateItem);
            } else if (stateItem instanceof SkuItem) {
                skuItems.add((SkuItem) stateItem);
            } else if (stateItem instanceof GiftGroup) {
                giftGroups.add((GiftGroup) stateItem);
            } else if (stateItem instanceof SupplierItem) {
                supplierItems.add((SupplierItem) stateItem);
            }
        }
        // Matching uses supplierId, commodity itemId and skuId. Every matching old row is applied
        // in turn, so with duplicate ids the last one in stateItems wins, and new rows with no
        // match keep their current flag. Gift and SupplierItem rows take nothing from the old
        // state.
        for (CartItem cartItem : list) {
            if (cartItem instanceof SupplierGroup) {
                for (SupplierGroup supplierGroup : supplierGroups) {
                    SupplierGroup target = (SupplierGroup) cartItem;
                    if (TextUtils.equals(target.getSupplier().getSupplierId(), supplierGroup.getSupplier().getSupplierId())) {
                        target.setSelected(supplierGroup.isSelected());
                    }
                }
            } else if (cartItem instanceof CommodityGroup) {
                for (CommodityGroup commodityGroup : commodityGroups) {
                    CommodityGroup target = (CommodityGroup) cartItem;
                    if (TextUtils.equals(target.getCommodity().getItemId(), commodityGroup.getCommodity().getItemId())) {
                        target.setSelected(commodityGroup.isSelected());
                    }
                }
            } else if (cartItem instanceof SkuItem) {
                for (SkuItem skuItem : skuItems) {
                    SkuItem target = (SkuItem) cartItem;
                    if (TextUtils.equals(target.getSku().getSkuId(), skuItem.getSku().getSkuId())) {
                        target.setSelected(skuItem.isSelected());
                    }
                }
            } else if (cartItem instanceof GiftGroup) {
                for (GiftGroup giftGroup : giftGroups) {
                }
            } else if (cartItem instanceof SupplierItem) {
                for (SupplierItem supplierItem : supplierItems) {
                }
            }
        }
        return list;
    }

    /**
     * Routes the change to the adapter method for the row's type, which decides how it spreads to
     * related rows. Gift rows, SupplierItem rows and null are ignored.
     */
    public static void setItemSelected(CartItem cartItem, boolean isSelected, @NonNull CartAdapter adapter) {
        if (cartItem instanceof SupplierGroup) {
            adapter.setSupplierSelected(isSelected, (SupplierGroup) cartItem);
        } else if (cartItem instanceof CommodityGroup) {
            adapter.setCommoditySelected(isSelected, (CommodityGroup) cartItem);
        } else if (cartItem instanceof SkuItem) {
            adapter.setSpecSelected(isSelected, (SkuItem) cartItem);
        }
    }

    /**
     * Edit mode reads the adapter's display rows; otherwise it reads all rows. The result comes
     * from filterSelectedValid, so it can be null.
     */
    public static List<CartItem> getSelectedItems(@NonNull CartAdapter adapter, boolean isEditMode) {
        List<CartItem> changeItems;
        if (isEditMode) {
            changeItems = adapter.getDisplayItems();
        } else {
            changeItems = adapter.getAllItems();
        }
        return filterSelectedValid(changeItems);
    }

    /**
     * Keeps selected supplier, commodity and SKU rows unless their status is 1 or 2, so any other
     * status passes. SKU rows are checked by the status on their SkuSpecBean, not on the row.
     * Other row types are dropped, and a null or empty input returns null rather than an empty
     * list.
     */
    public static List<CartItem> filterSelectedValid(List<CartItem> cartItems) {
        List<CartItem> list = null;
        if (!CollectionUtils.isEmpty(cartItems)) {
            list = new ArrayList<>();
            for (CartItem checkItem : cartItems) {
                if (checkItem instanceof SupplierGroup) {
                    SupplierGroup group = (SupplierGroup) checkItem;
                    if (group.getStatus() != 1 && group.getStatus() != 2) {
                        if (group.isSelected()) {
                            list.add(checkItem);
                        }
                    }
                } else if (checkItem instanceof CommodityGroup) {
                    CommodityGroup group = (CommodityGroup) checkItem;
                    if (group.getStatus() != 1 && group.getStatus() != 2) {
                        if (group.isSelected()) {
                            list.add(checkItem);
                        }
                    }
                } else if (checkItem instanceof SkuItem) {
                    SkuItem group = (SkuItem) checkItem;
                    if (group.getSku().getStatus() != 1 && group.getSku().getStatus() != 2) {
                        if (group.isSelected()) {
                            list.add(checkItem);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same list choice as getSelectedItems, but filtered with the stricter filterSelectableItems.
     */
    public static List<CartItem> getSelectableItems(@NonNull CartAdapter adapter, boolean isEditMode) {
        List<CartItem> changeItems;
        if (isEditMode) {
            changeItems = adapter.getDisplayItems();
        } else {
            changeItems = adapter.getAllItems();
        }
        return filterSelectableItems(changeItems);
    }

    /**
     * Stricter than filterSelectedValid: a row must be selected and have status exactly 0, so a
     * status such as 3 passes there but not here. A null or empty input also returns null.
     */
    public static List<CartItem> filterSelectableItems(List<CartItem> cartItems) {
        List<CartItem> list = null;
        if (!CollectionUtils.isEmpty(cartItems)) {
            list = new ArrayList<>();
            for (CartItem checkItem : cartItems) {
                if (checkItem instanceof SupplierGroup) {
                    SupplierGroup group = (SupplierGroup) checkItem;
                    if (group.isSelected() && group.getStatus() == 0) {
                        list.add(checkItem);
                    }
                } else if (checkItem instanceof CommodityGroup) {
                    CommodityGroup group = (CommodityGroup) checkItem;
                    if (group.getStatus() == 0) {
                        if (group.isSelected()) {
                            list.add(checkItem);
                        }
                    }
                } else if (checkItem instanceof SkuItem) {
                    SkuItem group = (SkuItem) checkItem;
                    if (group.getSku().getStatus() == 0 && group.isSelected()) {
                        list.add(checkItem);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 由调用处保证非空
     */
    public static void updateSupplierSummary(@NonNull CartAdapter adapter, boolean isEditMode, SupplierItem supplierItem) {
        // Scans every row of the chosen list and keeps only rows whose supplier id equals the
        // SupplierItem's. count is the number of selected commodity groups with status 0, and
        // limit is the sum of quantities of selected status-0 SKUs. price sums quantity × price
        // per SKU, each rounded to two places. For example, SKUs 2 × 15.5 and 1 × 9 give limit 3
        // and price 40.0.
        int commodityCount = 0;
        double totalPrice = 0;
        int totalCount = 0;
        // 编辑模式下使用显示数据
        List<CartItem> cartItems;
        if (isEditMode) {
            cartItems = adapter.getDisplayItems();
        } else {
            cartItems = adapter.getAllItems();
        }
        for (CartItem item : cartItems) {
            if (item instanceof CommodityGroup) {
                CommodityGroup group = (CommodityGroup) item;
                if (TextUtils.equals(group.getSupplier().getSupplierId(), supplierItem.getSupplier().getSupplierId())) {
                    if (group.getStatus() == 0) {
                        if (group.isSelected()) {
                            commodityCount++;
                        }
                    }
                }
            }
            if (item instanceof SkuItem) {
                SkuItem skuItem = (SkuItem) item;
                if (TextUtils.equals(skuItem.getSupplier().getSupplierId(), supplierItem.getSupplier().getSupplierId())) {
                    if (skuItem.getSku().getStatus() == 0) {
                        if (skuItem.isSelected()) {
                            totalCount += skuItem.getSku().getQuantity();
                            totalPrice += AppUtils.multiplyMoneyToDouble(String.valueOf(skuItem.getSku().getQuantity()),
                                    String.valueOf(skuItem.getSku().getPrice()), 2);
                        }
                    }
                }
            }
        }

        supplierItem.setCount(commodityCount);
        supplierItem.setLimit(totalCount);
        supplierItem.setPrice(totalPrice);
    }

    /**
     * Recomputes count, limit and price for every SupplierItem in the chosen list at once, using
     * the same rules as updateSupplierSummary but over selectable rows only. An empty list returns
     * early, and items is null only when the adapter list is empty.
     */
    public static void refreshSupplierTotals(@NonNull CartAdapter adapter, boolean isEditMode) {
        List<CartItem> cartItems;
        if (isEditMode) {
            cartItems = adapter.getDisplayItems();
        } else {
            cartItems = adapter.getAllItems();
        }
        if (CollectionUtils.isEmpty(cartItems)) {
            return;
        }
        List<CartItem> items = getSelectableItems(adapter, isEditMode);
        List<SupplierItem> supplierItemList = new ArrayList<>();
        // The adapter list is read again to collect the SupplierItem footers. Each supplier then
        // scans all selectable rows, so the cost grows with suppliers × rows.
        for (CartItem item : isEditMode ? adapter.getDisplayItems() : adapter.getAllItems()) {
            if (item instanceof SupplierItem) {
                supplierItemList.add((SupplierItem) item);
            }
        }
        if (items != null) {
            for (SupplierItem supplierItem : supplierItemList) {
                int commodityCount = 0;
                double totalPrice = 0;
                int totalCount = 0;
                for (CartItem item : items) {
                    // Selection and status 0 were already checked by filterSelectableItems, so
                    // here the supplier id decides. The continue skips the SKU test for commodity
                    // rows.
                    if (item instanceof CommodityGroup) {
                        CommodityGroup group = (CommodityGroup) item;
                        if (TextUtils.equals(group.getSupplier().getSupplierId(), supplierItem.getSupplier().getSupplierId())) {
                            if (group.getStatus() == 0) {
                                commodityCount++;
                            }
                        }
                        continue;
                    }
                    if (item instanceof SkuItem) {
                        SkuItem skuItem = (SkuItem) item;
                        if (TextUtils.equals(skuItem.getSupplier().getSupplierId(), supplierItem.getSupplier().getSupplierId())) {
                            if (skuItem.getSku().getStatus() == 0) {
                                totalCount += skuItem.getSku().getQuantity();
                                totalPrice += AppUtils.multiplyMoneyToDouble(String.valueOf(skuItem.getSku().getQuantity()),
                                        String.valueOf(skuItem.getSku().getPrice()), 2);
                            }
                        }
                    }
                }
                // A supplier with no selected usable rows is reset to a count, limit and price of
                // zero.
                supplierItem.setCount(commodityCount);
                supplierItem.setLimit(totalCount);
                supplierItem.setPrice(totalPrice);
            }
        }
    }

    /**
     * Returns true as soon as any SKU bean under the supplier has status 0. A supplier with no
     * commodities or no SKUs gives false.
     */
    public static boolean hasNormalSku(SupplierBean supplierBean) {
        List<CommodityBean> commodityBeans = supplierBean.getCommodityBeanList();
        for (CommodityBean commodityBean : commodityBeans) {
            for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                if (skuSpecBean.getStatus() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirror of hasNormalSku: true on the first SKU bean with a non-zero status. Both return false
     * for an empty supplier, and both return true when statuses are mixed.
     */
    public static boolean hasAbnormalSku(SupplierBean supplierBean) {
        List<CommodityBean> commodityBeans = supplierBean.getCommodityBeanList();
        for (CommodityBean commodityBean : commodityBeans) {
            for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                if (skuSpecBean.getStatus() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works on the built tree rather than the beans. It returns true if any commodity group has a
     * non-zero status or any of its SKU rows holds a bean with one. The SupplierGroup's own status
     * is not read, and rows already removed by applySupplierReduce are not seen.
     */
    public static boolean hasNonNormalStatus(SupplierGroup group) {
        for (CommodityGroup commodityGroup : group.getCommodityGroups()) {
            if (commodityGroup.getStatus() != 0) {
                return true;
            }
            for (SkuItem skuItem : commodityGroup.getSkuItems()) {
                if (skuItem.getSku().getStatus() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false on the first supplier, commodity or SKU row with status 0. It returns true
     * only when the list is non-empty and none of those rows has status 0. Rows of other types are
     * ignored, and null or empty input gives false.
     */
    public static boolean isAllNormal(List<CartItem> cartItems) {
        if (!CollectionUtils.isEmpty(cartItems)) {
            for (CartItem item : cartItems) {
                if (item instanceof SupplierGroup) {
                    SupplierGroup group = (SupplierGroup) item;
                    if (group.getStatus() == 0) {
                        return false;
                    }
                }
                if (item instanceof CommodityGroup) {
                    CommodityGroup group = (CommodityGroup) item;
                    if (group.getStatus() == 0) {
                        return false;
                    }
                }
                if (item instanceof SkuItem) {
                    SkuItem group = (SkuItem) item;
                    if (group.getSku().getStatus() == 0) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same non-empty reduce-list test that findSameReduceItems and the bucketing in
     * applySupplierReduce rely on.
     */
    public static boolean hasReduce(@NonNull CommodityGroup commodityGroup) {
        return !CollectionUtils.isEmpty(commodityGroup.getCommodity().getReduceList());
    }

    /**
     * Order path: the same as buildSubmitSuppliers with isTest false, so only selected, status-0
     * rows count.
     */
    public static List<SubmitOrderSupplierRemark> buildOrderSuppliers(List<CartItem> cartItems) {
        return buildSubmitSuppliers(cartItems, false);
    }

    /**
     * Builds one SubmitOrderSupplierRemark per supplier run from the SKU rows of the list
     * CollectionUtils.deepCopy returns. Outside test mode, those rows are first narrowed to
     * selected status-0 ones, so an empty input yields an empty result.
     */
    public static List<SubmitOrderSupplierRemark> buildSubmitSuppliers(List<CartItem> cartItems, boolean isTest) {
        List<SubmitOrderSupplierRemark> supplierRemarks = new ArrayList<>();
        List<CartItem> items;
        if (isTest) {
            items = CollectionUtils.deepCopy(cartItems);
        } else {
            items = filterSelectableItems(CollectionUtils.deepCopy(cartItems));
        }
        // A remark starts only when a SKU row's supplier id differs from the previous remark's, so
        // it relies on one supplier's rows being adjacent, as buildCartItems lays them out.
        String lastSupplierId = null;
        if (items != null) {
            for (CartItem item : items) {
                if (item instanceof SkuItem) {
                    SkuItem skuItem = (SkuItem) item;
                    if (!TextUtils.equals(lastSupplierId, skuItem.getSupplier().getSupplierId())) {
                        SubmitOrderSupplierRemark supplierRemark = new SubmitOrderSupplierRemark();
                        skuItem.getSku();
                        SupplierBean supplierBean = skuItem.getSupplier();
                        // The supplier bean is pruned in place. A SKU bean stays if it has status
                        // 0 and is selected, or always in test mode, and a commodity left with no
                        // SKU is removed. Selection is read from the bean, not from the SkuItem
                        // row. For example, SKUs (status 0, selected) and (status 1, selected)
                        // keep only the first.
                        Iterator<CommodityBean> commodityIt = supplierBean.getCommodityBeanList().iterator();
                        while (commodityIt.hasNext()) {
                            CommodityBean commodityBean = commodityIt.next();
                            boolean availableSkuExist = false;
                            Iterator<SkuSpecBean> skuIt = commodityBean.getSkuList().iterator();
                            while (skuIt.hasNext()) {
                                SkuSpecBean specBean = skuIt.next();
                                if ((specBean.getStatus() == 0 && specBean.isSelected()) || isTest) {
                                    availableSkuExist = true;
                                } else {
                                    skuIt.remove();
                                }
                            }
                            if (!availableSkuExist) {
                                commodityIt.remove();
                            }
                        }
                        // Records this supplier so its later SKU rows do not start another remark.
                        lastSupplierId = supplierBean.getSupplierId();
                        supplierRemark.setSupplier(supplierBean);
                        supplierRemarks.add(supplierRemark);
                    }
                }
            }
        }
        return supplierRemarks;
    }
}
