/*
 * A bottom-sheet dialog that lists the coupons for one item and lets the user grab them. Routing
 * fills in the item, type, brand and promotion fields. onViewReady hands these to the presenter
 * and asks it to load. The presenter calls back showCoupons to feed the adapter, and
 * showGetSuccess after a successful grab. A tap on a row's operate button comes back through the
 * adapter's child-click consumer and becomes a grabCoupon call.
 */
package com.galnebex.purchase.dialog.coupon;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.gson.Gson;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CouponListBean;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/dialog/coupon")
public class CouponDialogFragment extends BaseBottomSheetDialogFragment implements CouponContract.View {

  @Autowired(name = "promotion_json")
  String mPrtomotionJson;
  @Autowired(name = "brand_id")
  String mBrandId;
  @Autowired(name = "itemId")
  String mItemId;
  @Autowired(name = "item_type_id")
  String mItemTypeId;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindDimen(R.dimen.primary_margin)
  int mPrimaryMargin;
  @BindString(R.string.get_success)
  String mGetSuccess;
  @Inject
  CouponContract.Presenter presenter;
  @Inject
  CouponAdapter adapter;
  @Inject
  Gson gson;

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_coupon_list;
  }

  @Override
  protected Presenter getLifecycleCallback() {
    return presenter;
  }

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    initRecyclerView();
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds only a bottom offset of primary_margin pixels, which spaces each row from the next,
        // the last one included.
        outRect.set(0, 0, 0, mPrimaryMargin);
      }
    });
    mRecyclerView.setAdapter(adapter);
    // The consumer receives the tapped view and the row position recorded at bind time.
    adapter.addChildClickConsumer(pair -> handleCouponClick(pair));
  }

  private void handleCouponClick(Pair<View, Integer> viewIntegerPair) {
    if (viewIntegerPair.first.getId() == R.id.btn_operate) {
      // The position indexes the adapter's current list, the same list the row was bound from.
      presenter.grabCoupon(adapter.getCoupons().get(viewIntegerPair.second), viewIntegerPair.second);
    }
  }

  @Override
  protected void onViewReady(@Nullable Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // setParams must come first. The presenter parses the stored promotion JSON, not the
    // loadCoupons argument, and it reuses the stored values when it reloads after a grab.
    presenter.setParams(mItemId, mItemTypeId, mBrandId, mPrtomotionJson);
    presenter.loadCoupons(mItemId, mItemTypeId, mBrandId, mPrtomotionJson);
  }

  @Override
  public void showCoupons(CouponListBean couponListBean) {
    adapter.setCoupons(couponListBean.getList());
  }

  @Override
  public void showGetSuccess() {
    showMessage(mGetSuccess);
  }

  @OnClick(R.id.iv_close)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.iv_close) {
      dismissIfActive();
    }
  }

  private void dismissIfActive() {
    // isActive comes from the base class. The state-loss variant lets the dialog close even after
    // its host has saved its state.
    if (isActive()) {
      dismissAllowingStateLoss();
    }
  }
}
