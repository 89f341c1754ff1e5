/*
 * Turns a commodity detail bean into option groups and hands them, with the sku list and the bean,
 * to the view. loadDetail wraps the bean in a Single, maps it through buildOptionGroups and
 * delivers the pair to a BaseSubscriber bound to this presenter. setSelection only stores the
 * selection.
 */
package com.galnebex.purchase.dialog.commodity;

import io.reactivex.Single;

import android.util.Pair;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.callback.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

class CommodityDetailPresenter extends BasePresenter<CommodityDetailContract.View2>
        implements CommodityDetailContract.Presenter {
    private CommoditySelection selection;

    CommodityDetailPresenter(PurchaseRepository dataSource) {
        super(dataSource);
    }

    @Override
    public void setSelection(CommoditySelection selection) {
        this.selection = selection;
    }

    @Override
    public void loadDetail(CommodityDetailBean detail) {
        // A null bean returns early, so the view gets no callbacks.
        if (detail == null) {
            return;
        }
        // No scheduler is set, so the chain runs on the calling thread during subscribe; an
        // exception in buildOptionGroups reaches the subscriber as an error instead of being
        // thrown here.
        Single.fromCallable(() -> CommodityDetailPresenter.identity(detail))
                .map(CommodityDetailPresenter::buildOptionGroups)
                .subscribe(new BaseSubscriber<Pair<List<CommodityDetailOptionAdapter.OptionGroup>, CommodityDetailBean>>(this) {
                    @Override
                    public void onSuccess(Pair<List<CommodityDetailOptionAdapter.OptionGroup>, CommodityDetailBean> result) {
                        super.onSuccess(result);
                        // Options are shown before the detail; the sku list is read from the
                        // captured detail, the same object as result.second.
                        getView().showOptions(result.first, detail.getSkuList());
                        getView().showDetail(result.second);
                    }
                });
    }

    private static Pair<List<CommodityDetailOptionAdapter.OptionGroup>,
            CommodityDetailBean> buildOptionGroups(CommodityDetailBean detailBean) {
        List<CommodityDetailOptionAdapter.OptionGroup> optionGroups = new ArrayList<>();
        // Example: two property values and three supply items give two groups, each named by its
        // property value and each holding three options labelled with the same three supply
        // messages.
        for (CommodityDetailBean.ItemSkuPropertyValueVOSBean vosBean : detailBean.getItemSkuPropertyValueVOS()) {
            CommodityDetailOptionAdapter.OptionGroup optionGroup = new CommodityDetailOptionAdapter.OptionGroup(
                    vosBean.getSkuPropertyValueName());
            // Each group gets its own list and OptionItem objects, so one group's enable flags
            // never affect another's.
            List<CommodityDetailOptionAdapter.OptionItem> options = new ArrayList<>(
                    detailBean.getItemSupplyPropertyItemVOS().size());
            for (CommodityDetailBean.ItemSupplyPropertyItemVOSBean supplyBean
                    : detailBean.getItemSupplyPropertyItemVOS()) {
                options.add(new CommodityDetailOptionAdapter.OptionItem(supplyBean.getSupplyMsg()));
            }
            optionGroup.options = options;
            optionGroups.add(optionGroup);
        }
        return new Pair<>(optionGroups, detailBean);
    }

    private static CommodityDetailBean identity(CommodityDetailBean detailBean) {
        return detailBean;
    }
}
