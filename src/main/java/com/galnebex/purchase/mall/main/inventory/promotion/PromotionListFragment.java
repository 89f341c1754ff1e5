/*
 * Shows the commodities of one promotion in a paged list, with a price line that tells the buyer
 * how the current total stands against each reduction level. Launch arguments and the hosting
 * activity's intent supply the promotion and the items already chosen; loadIntentData sums their
 * prices into selectedSummary, and updatePrice turns that running total into the text under the
 * list. Refresh and paging go through the presenter, which calls back with showCommodities and
 * showTotalPage. Tapping a row's buy icon asks the presenter for the detail, then
 * showCommodityDialog opens the SKU dialog, whose confirmation is passed to the presenter's
 * addToCart.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.ReduceBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.data.cart.model.CommodityGroup;
import com.galnebex.purchase.data.cart.model.SkuItem;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.mall.main.inventory.CartHelper;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/inventory/promotion")
public class PromotionListFragment extends BaseFragment implements PromotionContract
        .PromotionView {

    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.relative_full_reduction)
    RelativeLayout mRelativeFullReduction;
    @BindView(R.id.list_promotion)
    RecyclerView mListPromotion;
    @BindView(R.id.linear_root)
    LinearLayout mLinearRoot;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;
    @BindView(R.id.text_promotion)
    AppCompatTextView mTextPromotion;
    @BindView(R.id.btn_to_cart)
    AppCompatButton mBtnToCart;
    @BindView(R.id.tv_full_reduction)
    AppCompatTextView mTvFullReduction;
    @Inject
    PromotionContract.PromotionPresenter presenter;
    PromotionListAdapter adapter;
    @Inject
    Gson gson;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindColor(R.color.caption_text)
    int mCaptionColor;

    /**
     * Defaults to an empty list so the cart checks in onClick and updatePrice fall through to
     * mCommodityBeanList when no cart group arrives in the intent.
     */
    List<CommodityGroup> cartGroups = new ArrayList<>();
    /**
     * Read from the hosting activity's intent, and used for pricing only when no cart group was
     * passed.
     */
    List<CommodityBean> mCommodityBeanList;
    @BindColor(R.color.primary)
    int mPrimaryColor;
    CommodityGroup commodityGroup;

    /**
     * Running money total of the chosen SKUs; it starts null and is only ever added to, by
     * loadIntentData and updatePrice.
     */
    private String selectedSummary;
    /**
     * One request object is shared by onRefresh and loadPage, so the supplierId set on refresh is
     * kept for later pages.
     */
    CommodityFilterRequest filterRequest = new CommodityFilterRequest();

    @Autowired(name = "type_supplier_id", required = true)
    String supplierId;

    @Autowired(name = "type_reduce_type")
    int reduceType;

    @Autowired(name = "type_reduce_id", required = true)
    String reduceId;

    @Autowired(name = "type_reduce_name")
    String reduceName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart_promotion_list;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Must come before refreshPrice below, which reads the lists and the total that this
        // fills.
        loadIntentData();
        mRelativeFullReduction.setVisibility(!TextUtils.isEmpty(reduceName) ? View.VISIBLE : View.GONE);
        mTvFullReduction.setText(reduceName);
        // reduce type 2 is a discount, anything else a full reduction
        mTvFullReduction.setCompoundDrawablesWithIntrinsicBounds(reduceType == 2 ?
                R.drawable.icon_reduce_discount : R.drawable.icon_full_reduction, 0, 0, 0);
        mRefreshLayout.setEnableAutoLoadmore(true);

        mListPromotion.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PromotionListAdapter(mContext, new ArrayList<>());
        mListPromotion.setAdapter(adapter);
        // pair.first is the clicked child view and pair.second the row position; the position also
        // goes to the presenter as selectedId. The cast uses the data.bean CommodityBean because
        // showCommodities fills the adapter with that type, not the cart type imported here.
        adapter.addChildClickConsumer(pair -> {
            if (pair.first.getId() == R.id.iv_buy) {
                presenter.loadCommodityDetail(((com.galnebex.purchase.data.bean.CommodityBean) adapter.getData()
                        .get(pair.second)).getItemId(), pair.second);
            }
        });
        refreshPrice();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first page load reuses the pull-to-refresh path, which resets paging to page 1.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Every refresh sets the page number back to 1 and sets the supplier again.
        filterRequest.setPageNo(1);
        filterRequest.setSupplierId(supplierId);
        presenter.loadPromotionCommodities(reduceId, filterRequest);
    }

    @Override
    protected void loadPage(RefreshLayout refreshLayout, int page) {
        super.loadPage(refreshLayout, page);
        // Only the page number changes here; reduceId is not passed again.
        filterRequest.setPageNo(page);
        presenter.loadMoreCommodities(filterRequest);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.btn_to_cart)
    public void onClick() {
        // When the page was opened from cart groups, the fragment just finishes; in every other
        // case it opens the inventory activity route.
        if (CollectionUtils.isNotEmpty(cartGroups)) {
            finish();
        } else if (CollectionUtils.isNotEmpty(mCommodityBeanList)) {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/inventory").navigation();
        } else {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/inventory").navigation();
        }
    }

    private void loadIntentData() {
        // Both extras come from the hosting activity's intent, not from the fragment arguments
        // filled by autowiring.
        commodityGroup = (CommodityGroup) getActivity().getIntent().getSerializableExtra("type_commodity_bo");
        mCommodityBeanList = getActivity().getIntent().getParcelableArrayListExtra("type_commodity_bean_list");
        if (commodityGroup != null) {
            // For a cart group, the items sharing its reduction are collected. A selected group
            // counts every SKU of its commodity, and an unselected one counts only its selected
            // SKU items.
            cartGroups = CartHelper.findSameReduceItems(commodityGroup);
            for (CommodityGroup cartGroup : cartGroups) {
                if (cartGroup.isSelected()) {
                    for (SkuSpecBean skuSpecBean : cartGroup.getCommodity().getSkuList()) {
                        // Each SKU adds multiplyMoney(quantity, price) to the running total
                        // through addMoney.
                        selectedSummary = AppUtils.addMoney(selectedSummary, AppUtils.multiplyMoney(String.valueOf(skuSpecBean.getQuantity()), String.valueOf(skuSpecBean.getPrice())));
                    }
                } else {
                    for (SkuItem skuItem : cartGroup.getSkuItems()) {
                        if (skuItem.isSelected()) {
                            selectedSummary = AppUtils.addMoney(selectedSummary, AppUtils.multiplyMoney(String.valueOf(skuItem.getSku().getQuantity()), String.valueOf(skuItem.getSku().getPrice())));
                        }
                    }
                }
            }
        } else if (CollectionUtils.isNotEmpty(mCommodityBeanList)) {
            // Without a cart group, every SKU of every passed commodity is counted, whether or not
            // it is selected.
            for (CommodityBean commodityBean : mCommodityBeanList) {
                if (CollectionUtils.isNotEmpty(commodityBean.getSkuList())) {
                    for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                        selectedSummary = AppUtils.addMoney(selectedSummary, AppUtils.multiplyMoney(String.valueOf(skuSpecBean.getQuantity()), String.valueOf(skuSpecBean.getPrice())));
                    }
                }
            }
        }
    }

    private void refreshPrice() {
        // Adds nothing and only redraws the price line from the current total.
        updatePrice(null);
    }

    private void updatePrice(String selectedSpec) {
        // The incoming amount is added to the total, so each onSpecSelected call accumulates onto
        // what was already there.
        selectedSummary = AppUtils.addMoney(selectedSummary, selectedSpec);
        SpanBuilder spanBuilder = new SpanBuilder().append("小计：");
        // An empty total shows only the next reduction target; otherwise the reduction levels are
        // compared with the total. In both cases the first cart group's commodity, or else the
        // first passed commodity, supplies the reduce list for the whole page.
        if (TextUtils.isEmpty(selectedSummary)) {
            if (CollectionUtils.isNotEmpty(cartGroups)) {
                showSimplePrice(spanBuilder, cartGroups.get(0).getCommodity());
            } else if (CollectionUtils.isNotEmpty(mCommodityBeanList)) {
                showSimplePrice(spanBuilder, mCommodityBeanList.get(0));
            }
        } else {
            if (CollectionUtils.isNotEmpty(cartGroups)) {
                showPriceWithReduce(spanBuilder, selectedSummary, cartGroups.get(0).getCommodity(), false);
            } else if (CollectionUtils.isNotEmpty(mCommodityBeanList)) {
                showPriceWithReduce(spanBuilder, selectedSummary, mCommodityBeanList.get(0), true);
            }
        }
    }

    private void showSimplePrice(SpanBuilder spanBuilder, CommodityBean commodityBean) {
        String reduceContent = null;
        // Uses the last entry of the reduce list for the hint; with no reduce list, reduceContent
        // stays null.
        if (CollectionUtils.isNotEmpty(commodityBean.getReduceList())) {
            int size = CollectionUtils.size(commodityBean.getReduceList());
            ReduceBean reduceBean = (ReduceBean) commodityBean.getReduceList().get(size - 1);
            // Reduce type 2 words the hint as a discount, and any other type as a money reduction.
            reduceContent = reduceBean.getReducType() == 2 ? TextUtils.concat
                    ("再买¥" + reduceBean.getFullMoney() + "，打" + String.valueOf(reduceBean.getReduc())
                            + "折").toString() : TextUtils.concat("再买¥" + reduceBean.getFullMoney() + "元，减" + String.valueOf
                    (reduceBean.getReduc()) + "元").toString();
        }
        mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, selectedSummary, 13, 18, 14,
                mPrimaryColor).appendLine().append(reduceContent).setForegroundColor(mCaptionColor).setFontSize(12, true).create());
    }

    private void showPriceWithReduce(SpanBuilder spanBuilder, String sum, CommodityBean
            commodityBean, boolean byList) {
        String fullMoney = null;
        String reduc = null;
        // walks the reduce levels until the first one the current sum has not reached
        for (int i = 0; i < commodityBean.getReduceList().size(); i++) {
            ReduceBean reduceBean = (ReduceBean) commodityBean.getReduceList().get(i);
            // A level where compare returns false records its fullMoney and reduc, and the loop
            // goes on. The first level where compare returns true draws the already-reduced text
            // and stops at the break, so fullMoney and reduc, when used there, still hold the
            // previous level's values.
            if (!AppUtils.compare(selectedSummary, String.valueOf(reduceBean.getFullMoney()))) {
                fullMoney = String.valueOf(reduceBean.getFullMoney());
                reduc = String.valueOf(reduceBean.getReduc());
                // No level has matched and this is the last one, so the line shows the unreduced
                // total and how much more to buy for this level.
                if (i == commodityBean.getReduceList().size() - 1) {
                    if (reduceBean.getReducType() == 2) {
                        // The amount still missing for this level is fullMoney minus the current
                        // total.
                        String discoutnAmount = AppUtils.subtractMoney(fullMoney, selectedSummary);
                        mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, AppUtils.subtractMoney(sum, null), 13, 18, 14,
                                mPrimaryColor).appendLine().append("再买¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append(discoutnAmount).setForegroundColor
                                (mCaptionColor).setFontSize(12, true).append("，打").setForegroundColor(mCaptionColor).setFontSize(12, true).append(reduc).setForegroundColor
                                (mCaptionColor).setFontSize(12, true).append("折").setForegroundColor
                                (mCaptionColor).setFontSize(12, true).create());
                    } else {
                        String backMoney = AppUtils.subtractMoney(fullMoney, selectedSummary);
                        mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, AppUtils.subtractMoney(sum, null), 13, 18, 14,
                                mPrimaryColor).appendLine().append("再买¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append(backMoney).setForegroundColor
                                (mCaptionColor).setFontSize(12, true).append("，减¥").setForegroundColor(mCaptionColor).setFontSize(12, true)
                                .append(reduc).setForegroundColor
                                (mCaptionColor).setFontSize(12, true).create());
                    }
                }
            } else {
                // The first level already matches, so there is no higher level to point to and
                // only the amount taken off is shown.
                if (i == 0) {
                    String money;
                    if (reduceBean.getReducType() == 2) {
                        // For a discount, reduc divided by 10 is the price factor. The total times
                        // that factor, scaled to 2 places, is subtracted from the total to give
                        // the saving; for example, reduc 8 on a total of 100 gives 100 − 80 = 20.
                        money = AppUtils.subtractMoney(selectedSummary, AppUtils.multiplyMoneyScaled(AppUtils.divideMoney(String.valueOf(reduceBean
                                .getReduc()), "10"), selectedSummary, 2));
                    } else {
                        // For a money reduction, the saving is the level's reduc as it stands.
                        money = String.valueOf(reduceBean.getReduc());
                    }

                    // The displayed price is the total minus the saving.
                    mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, AppUtils.subtractMoney(sum, money), 13, 18, 14,
                            mPrimaryColor).appendLine().append("已减¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append(money)
                            .setForegroundColor
                                    (mCaptionColor).setFontSize(12, true).create());
                } else {
                    // A later level matched, so the saving comes from this level while the to-buy
                    // hint uses the fullMoney and reduc kept from the previous level.
                    if (reduceBean.getReducType() == 2) {
                        String discoutnAmount = AppUtils.subtractMoney(fullMoney, selectedSummary);
                        String reduceResult = AppUtils.subtractMoney(selectedSummary, AppUtils.multiplyMoneyScaled(AppUtils.divideMoney(String
                                .valueOf(reduceBean.getReduc()), "10"), selectedSummary, 2));
                        mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, AppUtils.subtractMoney(sum, reduceResult), 13, 18, 14,
                                mPrimaryColor).appendLine().append("已减¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append(reduceResult)
                                .setForegroundColor(mCaptionColor).setFontSize(12, true).append("，再买¥").setForegroundColor(mCaptionColor)
                                .setFontSize(12, true)
                                .append(discoutnAmount)
                                .setForegroundColor
                                (mCaptionColor).setFontSize(12, true).append("，打").setForegroundColor(mCaptionColor).setFontSize(12, true).append(reduc)
                                .setForegroundColor
                                (mCaptionColor).setFontSize(12, true).append("折").setForegroundColor(mCaptionColor).setFontSize(12, true).create());

                    } else {
                        String backMoney = AppUtils.subtractMoney(fullMoney, selectedSummary);
                        String money = String.valueOf(reduceBean.getReduc());
                        mTextPrice.setText(AppUtils.buildColoredPriceSpan(spanBuilder, AppUtils.subtractMoney(sum, money), 13, 18, 14,
                                mPrimaryColor).appendLine().append("已减¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append(money)
                                .setForegroundColor
                                        (mCaptionColor).setFontSize(12, true).append("，再买¥").setForegroundColor(mCaptionColor)
                                .setFontSize(12, true)
                                .append(backMoney).setForegroundColor
                                        (mCaptionColor).setFontSize(12, true).append("，减¥").setForegroundColor(mCaptionColor).setFontSize(12, true).append
                                        (reduc).setForegroundColor
                                        (mCaptionColor).setFontSize(12, true).create());
                    }
                }
                // Stops at the first matching level so a lower level cannot overwrite the text.
                break;
            }
        }
    }

    @Override
    public void showCommodities(List<com.galnebex.purchase.data.bean.CommodityBean> list, boolean firstPage) {
        if (firstPage) {
            // The first page replaces the adapter's data; later pages are appended.
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showTotalPage(int total) {
        // Passes the count to the base fragment's paging through setTotalCount.
        setTotalCount(total);
    }

    @Override
    public void onSpecSelected(String summary) {
        // The summary is added to the running total, not assigned to it.
        updatePrice(summary);
    }

    @Override
    public void showCommodityDialog(CommoditySelection listener, int positionButton, Integer selectedId) {
        // The dialog is built once through its route and reused for later taps.
        if (commodityDetailDialog == null) {
            commodityDetailDialog = (CommodityDetailDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/commodity").withString("type_add_inventory",
                            "add_inventory").withString("clear_data", "clear").navigation();
        }
        // On cancel, the dialog's selection is read and discarded.
        commodityDetailDialog.setOnCancelListener(dialogInterface -> {
            commodityDetailDialog.getSelection();
        });
        // The listener is replaced on each call, so a confirmation goes to addToCart with the
        // selectedId of this call.
        listener.setListener((commodityDetailSelectionResult, quantity) -> {
            onSkuConfirmed(selectedId, commodityDetailSelectionResult, quantity);
        });
        // Old selections are cleared before the new detail is set, so getCommodityDetail must
        // already hold the commodity loaded for this tap.
        commodityDetailDialog.clearFragmentSelections();
        commodityDetailDialog.setBean(presenter.getCommodityDetail());
        commodityDetailDialog.setListener(listener);
        commodityDetailDialog.setButtonMode(positionButton);
        commodityDetailDialog.show(getChildFragmentManager(), commodityDetailDialog.getTag());

    }

    /**
     * Null until the first showCommodityDialog call creates it.
     */
    private CommodityDetailDialogFragment commodityDetailDialog;

    private void onSkuConfirmed(Integer inventoryId, CommodityDetailDialogFragment.SelectionResult selection,
                                int quantity) {
        presenter.addToCart(selection, quantity, inventoryId);
    }

    @Override
    public void showAddToCartSuccess(int quantity) {
        // Only shows the success message; the argument is ignored.
        showMessageRes(R.string.add_to_cart_success);
    }
}
