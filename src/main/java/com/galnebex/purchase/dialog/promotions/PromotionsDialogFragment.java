/*
 * Bottom-sheet dialog, reached by an ARouter path, that lists the promotions passed in as JSON.
 * The presenter, adapter and Gson are assigned from outside through PromotionsFieldInjector before
 * the views are built. initViews wires the RecyclerView to a vlayout DelegateAdapter. onViewReady
 * parses the JSON and hands the list to the presenter, which calls back showPromotions to fill the
 * adapter. Tapping a row dismisses the dialog and routes by the promotion's activity type. The
 * close button only dismisses.
 */
package com.galnebex.purchase.dialog.promotions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityDetailBean;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/dialog/promotions")
public class PromotionsDialogFragment extends BaseBottomSheetDialogFragment
        implements PromotionsContract.PromotionsView {

    @Autowired(name = "itemId")
    String mId;
    @Autowired(name = "promotion_json")
    String promotionJson;

    /**
     * These three are read in initViews and onViewReady, so they must be assigned before the views
     * are created.
     */
    PromotionsPresenter presenter;
    PromotionsAdapter adapter;
    Gson gson;

    // ui
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindDimen(R.dimen.primary_divide)
    int mProDivide;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_promotions;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // The consumer is registered before the adapter is attached. It receives the row position.
        adapter.addItemClickConsumer(this::onPromotionClicked);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    private void onPromotionClicked(Integer position) {
        // The promotion is read from the adapter's own list, so the position matches the row that
        // was tapped.
        CommodityDetailBean.PromotionBean promotionBean = adapter.getPromotions().get(position);
        // The dialog is dismissed before navigating, and also for types that have no route.
        dismissIfActive();
        switch (promotionBean.getActivityType()) {
            // Types 1 and 2 share the daily-spike route, which gets the activity id and provinces.
            // Type 3 opens the effective-campaign route with the id as juId. Any other type only
            // closes the dialog.
            case 1:
            case 2:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/campaign/daily/dailySpike")
                        .withString("id",
                                adapter.getPromotions().get(position).getActivityId())
                        .withString("provinces_id", adapter.getPromotions().get(position).getProvinces())
                        .navigation();
                break;
            case 3:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/campaign/effective")
                        .withString("juId", promotionBean.getActivityId())
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Gson returns null for null JSON, so a missing promotion_json argument reaches the
        // adapter as null rather than throwing here.
        List<CommodityDetailBean.PromotionBean> promotions = gson.fromJson(promotionJson,
                new TypeToken<List<CommodityDetailBean.PromotionBean>>() {
                }.getType());
        presenter.notifyPromotions(promotions);
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    public void showPromotions(List<CommodityDetailBean.PromotionBean> promotions) {
        adapter.setPromotions(promotions);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // The close icon is the only view bound to this handler.
        if (view.getId() == R.id.iv_close) {
            dismissIfActive();
        }
    }

    /**
     * Dismiss if active.
     */
    private void dismissIfActive() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        if (isActive()) {
            dismissAllowingStateLoss();
        }
    }
}
