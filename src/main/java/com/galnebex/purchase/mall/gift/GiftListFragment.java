/*
 * Lists gift rules for one item and, in select mode, lets the user pick gift quantities. initData
 * picks the request by mode. Mode 0 loads gifts by itemId, and mode 1 saves the JSON rules passed
 * in typeItemRequest. Both results come back through onGiftsLoaded or onGiftsSaved into
 * renderGiftList, which groups gifts into SupplierGifts for GiftRuleAdapter. Quantity changes
 * mutate the gift beans in place, and the confirm button sends the adapter's data to
 * presenter.confirmGifts.
 */
package com.galnebex.purchase.mall.gift;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.request.GiftRequest;
import com.galnebex.purchase.data.model.SupplierGifts;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/fragment/com/galnebex/purchase/mall/gift")
public final class GiftListFragment extends BaseFragment implements GiftContract.GiftCallback {

    /**
     * Created in initView2. Other members assume it exists, so they rely on initView2 having run.
     */
    GiftRuleAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.tv_gift_title)
    AppCompatTextView mTvGiftTitle;

    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    @BindString(R.string.gift_list_title_num_select_tips_holder)
    String mNumTips;

    @BindString(R.string.gift_list_title_price_select_tips_holder)
    String mPriceTips;


    /**
     * Injected from outside this class. initData, getPresenter and onClick all use it.
     */
    GiftContract.GiftPresenter presenter;

    @Autowired(name = "itemId")
    String itemId;

    @Autowired(name = "watch_or_select")
    int mType;

    @Autowired(name = "type_item_request")
    String typeItemRequest;

    /**
     * Built lazily on the first count tap and reused for later taps.
     */
    CountChangeDialogFragment countChangeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

        // Mode 0 is watch-only, so the title and confirm button are hidden. Any other mode shows
        // them.
        mTvGiftTitle.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        mBtnConfirm.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter = new GiftRuleAdapter(getContext(), new ArrayList<>()));
        // Adapts the adapter's callback to onItemChildClick, with parent position, child position
        // and the tapped view.
        adapter.setOnCountChangeListener((v, p, cp) -> onItemChildClick(v, p, cp));

        setEmptyViewWithText(mRecycler, R.string.gift_empty_tips);
    }

    private void onItemChildClick(View view, int parentPosition, int position) {

        // Both positions come from the adapter. The outer item must be a SupplierGifts, and the
        // inner item must be an ItemGiftVOBean.
        GiftListBean.ItemGiftVOBean giftBean = (GiftListBean.ItemGiftVOBean)
                ((SupplierGifts) adapter.getData().get(parentPosition)).getGiftList().get(position);

        switch (view.getId()) {
            case R.id.btn_sub:
                // At zero the bean is only marked unselected. No decrement or refresh happens.
                if (giftBean.getChooseNum() <= 0) {
                    giftBean.setSelected(false);
                    return;
                }
                // Going from 1 to 0 also clears the selection. For example, 3 becomes 2 and stays
                // selected, while 1 becomes 0 and is deselected.
                if (giftBean.getChooseNum() == 1) {
                    giftBean.setSelected(false);
                }
                giftBean.setChooseNum(giftBean.getChooseNum() - 1);
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_add:
                // The count may not exceed the stock. For example, with inventory 5 and chooseNum
                // 5, tapping add shows the shortage message and leaves the count at 5.
                if (giftBean.getChooseNum() >= giftBean.getItemInventory()) {
                    showMessageRes(R.string.inventory_shortage);
                    return;
                }
                giftBean.setSelected(true);
                giftBean.setChooseNum(giftBean.getChooseNum() + 1);
                adapter.notifyDataSetChanged();
                break;

            case R.id.text_count:
                if (countChangeDialog == null) {
                    countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                            .build("/fragment/com/galnebex/purchase/widget/countchange")
                            .navigation();
                }
                // The dialog is bounded to 0 through the inventory and starts at the current
                // count.
                countChangeDialog.setMinCount(0);
                countChangeDialog.setCurrentCount((float) giftBean.getChooseNum());
                countChangeDialog.setMaxCount((float) giftBean.getItemInventory());
                // The listener is replaced on each tap, so the dialog's result updates the bean
                // that was just tapped.
                countChangeDialog.setOnCountChangeListener(count -> updateChooseNum(giftBean, count));
                countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
                break;
        }
    }

    private void updateChooseNum(GiftListBean.ItemGiftVOBean itemGiftBean, float count) {
        // The float is truncated by the cast, so 2.7 stores 2. The selection follows whether the
        // count is non-zero.
        itemGiftBean.setSelected(count != 0);
        itemGiftBean.setChooseNum((int) count);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Other mode values send no request, so the list stays empty.
        if (mType == 0) {
            presenter.loadGifts(itemId);
        } else if (mType == 1) {
            // typeItemRequest must be a JSON array of GiftRequest. Malformed JSON makes Gson
            // throw.
            List<GiftRequest> giftRequestParams = new Gson().fromJson(typeItemRequest, new TypeToken<List<GiftRequest>>() {
            }.getType());
            // The saved rules come back through onGiftsSaved.
            presenter.saveGiftRules(giftRequestParams);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onGiftsLoaded(GiftListBean giftListBean) {
        renderGiftList(giftListBean);
    }

    private void renderGiftList(GiftListBean giftListBean) {
        // A null or empty rule list shows the empty view instead.
        if (CollectionUtils.isNotEmpty(giftListBean.getItemGiftRuleBeanList())) {
            // 更新头部显示
            if (mType == 1) {
                // m totals the requested buy counts and n totals the money. For example, requests
                // (2, 10.5) and (3, 20) give m = 5 and n = 30.5.
                int m = 0;
                double n = 0;
                // Parses typeItemRequest again, the same way initData does.
                List<GiftRequest> giftRequestParams = new Gson().fromJson(typeItemRequest, new TypeToken<List<GiftRequest>>() {
                }.getType());
                for (GiftRequest requestParam : giftRequestParams) {
                    m += requestParam.getBuyNum();
                    n += requestParam.getFullMoney();
                }

                // Gift type "1" uses the quantity tip filled with m as text. Any other type uses
                // the price tip filled with the double n.
                String template = TextUtils.equals(giftListBean.getGiftType(), "1") ? mNumTips : mPriceTips;
                mTvGiftTitle.setText(String.format(Locale.getDefault(), template,
                        TextUtils.equals(giftListBean.getGiftType(), "1") ? String.valueOf(m) : n));
            }

            hideEmptyView();
            List<SupplierGifts> arraySupplierList = new ArrayList<>();
            // Builds one SupplierGifts group per rule, and every group shares the parent's
            // supplier id.
            for (GiftListBean.ItemGiftRuleBean ruleBean : giftListBean.getItemGiftRuleBeanList()) {
                SupplierGifts supplierGifts = new SupplierGifts();
                supplierGifts.setGiftList(ruleBean.getItemGiftVOBeans());
                supplierGifts.setSupplierId(giftListBean.getSupplierId());

                // Double.parseDouble throws if getFullNum is null or not numeric. The result is
                // then formatted by AppUtils.formatNumberTrimZero.
                String tip = AppUtils.formatNumberTrimZero(Double.parseDouble(ruleBean.getFullNum()));
                // The unit suffix depends on whether the gift type is "1".
                supplierGifts.setSupplierName(tip + (TextUtils.equals(giftListBean.getGiftType(), "1") ? "包" : "元"));

                arraySupplierList.add(supplierGifts);
            }
            // setType returns the adapter, so setData is chained onto it.
            adapter.setType(mType).setData(arraySupplierList);

        } else {
            showEmptyView2();
        }
    }

    @Override
    public void onGiftsSaved(GiftListBean giftListBean) {
        // Saved rules are rendered the same way as loaded ones.
        renderGiftList(giftListBean);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Sends the adapter's current groups, including beans changed in place by the count
        // handlers.
        presenter.confirmGifts(adapter.getData(), itemId);
    }
}
