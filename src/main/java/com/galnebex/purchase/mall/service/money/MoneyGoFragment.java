/*
 * Shows where a refund went as a single header row with amount and payment channel, followed by
 * two timeline rows. When no refund number is given, the data comes straight from the routed
 * fields. Otherwise the presenter loads the detail by refund number and calls showRefundDetail,
 * and both paths end in updateContent. The adapters and presenter are fields set from outside;
 * they must be in place before initView2 attaches the adapters and before initData may call the
 * presenter.
 */
package com.galnebex.purchase.mall.service.money;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.model.RefundProgress;

import java.util.ArrayList;
import java.util.List;

//退款去向页面
@Route(path = "/fragment/com/galnebex/purchase/mall/service/money")
public final class MoneyGoFragment extends BaseFragment  implements MoneyGoContract.MoneyGoView{

    @Autowired(name = "refund_price")
    double refundPrice;
    @Autowired(name = "pay_type")
    String payType;
    @Autowired(name = "refund_time")
    long refundTime;
    @Autowired(name = "refund_no")
    String refundNo;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindString(R.string.alipay)
    String mAliPay;
    @BindString(R.string.wechat)
    String mWechat;
    @BindString(R.string.money_go_title_1)
    String mMoneyGoTitle1;
    @BindString(R.string.money_go_content_1_with_holder)
    String mMoneyGoConetnt1WithHolder;
    @BindString(R.string.money_go_title_2_with_holder)
    String mMoneyGoTitle2WithHolder;
    @BindString(R.string.money_go_content_2_with_holder)
    String mMoneyGoContent2WithHolder;

    /**
     * Set through MoneyGoFragmentInjector; initRecyclerView adds both adapters, so they must be
     * set before it runs.
     */
    MoneyGoTopAdapter topAdapter;
    MoneyGoListAdapter listAdapter;
    MoneyGoContract.MoneyGoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_go;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // TextUtils.isEmpty treats null and an empty string alike, so in both cases the screen
        // renders at once from the routed values without a request.
        if (TextUtils.isEmpty(refundNo)){
            updateContent();
        }else {
            presenter.loadRefundDetail(refundNo);
        }
    }

    /**
     * Pushes price and pay type into the header adapter, then rebuilds both timeline rows from the
     * current fields and replaces the list adapter's items. Any payType other than exactly "wx",
     * including null, puts mAliPay into the format strings as the channel name.
     */
    public void updateContent(){
        topAdapter.setRefundPrice(refundPrice);
        topAdapter.setPayType(payType);
        topAdapter.notifyDataSetChanged();

        String payCompanyName = TextUtils.equals("wx",payType) ? mWechat : mAliPay;
        List<RefundProgress> listData = new ArrayList<>();

        RefundProgress refundProgress1 = new RefundProgress();
        refundProgress1.setTitle(mMoneyGoTitle1);
        refundProgress1.setContent(String.format(mMoneyGoConetnt1WithHolder,payCompanyName));
        refundProgress1.setRefundTime(refundTime);
        listData.add(refundProgress1);

        RefundProgress refundProgress2 = new RefundProgress();
        refundProgress2.setTitle(String.format(mMoneyGoTitle2WithHolder,payCompanyName));
        refundProgress2.setContent(String.format(mMoneyGoContent2WithHolder,payCompanyName));
        // The second row's time is one less than the first; for a refundTime of 1000 the rows
        // carry 1000 and 999.
        refundProgress2.setRefundTime(refundTime - 1);
        listData.add(refundProgress2);

        listAdapter.setItems(listData);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void initRecyclerView(){
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps the pool at 5 spare views for view type 0 and 50 for view type 1.
        viewPool.setMaxRecycledViews(0,5);
        viewPool.setMaxRecycledViews(1,50);
        mRecyclerView.setRecycledViewPool(viewPool);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);
        // The header adapter is added first, so its single row sits above the timeline rows.
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(listAdapter);
    }

    @Override
    public void showRefundDetail(RefundDetailBean refundDetailBean) {
        // Overwrites the routed price, pay type and time with the loaded values; refundNo keeps
        // the value it had.
        refundPrice = refundDetailBean.getRefundPrice();
        payType = refundDetailBean.getPayType();
        refundTime = refundDetailBean.getRefundTime();

        updateContent();
    }
}
