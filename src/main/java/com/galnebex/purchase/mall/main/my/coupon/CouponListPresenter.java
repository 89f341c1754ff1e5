/*
 * Loads coupon pages from PurchaseRepository into one growing list shared by both loaders. Page 1
 * clears the list before its results are added, later pages are appended, and the whole list is
 * then handed to the view. The presenter also grabs coupons, fetches the coupon count and
 * republishes counts on EventBus. A PageState event sets needRefresh, which the fragment reads and
 * clears to decide when to reload.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import io.reactivex.Observable;

import android.os.Parcelable;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.PageState;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.CouponCountBean;
import com.galnebex.purchase.data.bean.CouponListBean;
import com.galnebex.purchase.data.bean.StatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CouponListPresenter extends BasePresenter<CouponContract.View2> implements CouponContract.Presenter {

  /**
   * Set by any PageState event or by the view; read by the view on visibility changes and on
   * resume.
   */
  private boolean needRefresh;

  /**
   * Reused by every request and cleared first, so parameters from the other loader do not carry
   * over.
   */
  private final HashMap<String, Object> requestParams = new HashMap<>();

  /**
   * Accumulates results across pages for whichever loader ran last.
   */
  private final List<CouponBean> coupons = new ArrayList<>();

  CouponListPresenter(PurchaseRepository repository) {
    super(repository);
  }

  @Override public boolean isNeedRefresh() {
    return needRefresh;
  }

  @Override public void setNeedRefresh(boolean needRefresh) {
    this.needRefresh = needRefresh;
  }

  @Override public void attach(CouponContract.View2 view) {
    super.attach(view);
    // Subscribes again on each attach, without loading UI; any PageState marks the list stale,
    // whatever page it holds.
    EventBus.getDefault()
        .toObservable(PageState.class)
        .subscribe(new BaseSubscriber<PageState>(this) {

          @Override
          protected boolean shouldShowLoading() {
            return false;
          }

          @Override public void onNext(PageState pageState) {
            super.onNext(pageState);
            needRefresh = true;
          }
        });
  }

  @Override public void loadCoupons(int page) {
    requestParams.clear();
    requestParams.put("pageNo", page);
    // doOnSuccess runs before onSuccess, so on page 1 the list is cleared and the total shown
    // before new items are added; for example, page 1 with 10 items followed by page 2 with 10
    // items gives the view 20 items.
    getRepository().getCouponList(requestParams)
        .map((io.reactivex.functions.Function<BaseBean<CouponListBean>, CouponListBean>) BaseBean::getData)
        .doOnSuccess(couponListBean -> handleCouponPage(page,couponListBean))
        .subscribe(new BaseSubscriber<CouponListBean>(this) {
          @Override public void onSuccess(CouponListBean couponListBean) {
            super.onSuccess(couponListBean);
            // getList() must return a non-null list for addAll.
            coupons.addAll(couponListBean.getList());
            getView().showCoupons(coupons);
          }
        });
  }

  private void handleCouponPage(int page, CouponListBean couponListBean) {
    if (page == 1) {
      coupons.clear();
    }
    getView().showTotalCount(couponListBean.getTotal());
  }

  @Override public void loadCouponsByStatus(int couponType, int page) {
    requestParams.clear();
    // Tab type 1, 2 or 3 is sent as useStatus.
    requestParams.put("useStatus", couponType);
    requestParams.put("pageNo", page);
    getRepository().getUsableCoupons(requestParams)
        .map((io.reactivex.functions.Function<BaseBean<CouponListBean>, CouponListBean>) BaseBean::getData)
        .doOnSuccess(couponListBean -> handleStatusCouponPage(page,couponListBean))
        .subscribe(new BaseSubscriber<CouponListBean>(this) {
          @Override public void onSuccess(CouponListBean couponListBean) {
            super.onSuccess(couponListBean);
            coupons.addAll(couponListBean.getList());
            getView().appendCoupons(coupons);
          }
        });
  }

  private void handleStatusCouponPage(int page, CouponListBean couponListBean) {
    if (page == 1) {
      coupons.clear();
    }
    getView().showTotalCount(couponListBean.getTotal());
  }

  @Override public void grabCoupon(String couponCode) {
    // Runs the status request and the count request as one merged stream and tells each result
    // apart by its class. A StatusBean is treated as a successful grab, and a CouponCountBean is
    // posted on EventBus.
    Observable.merge(getRepository().getActivityStatus(couponCode), getRepository().getCouponCount())
        .subscribe(new BaseSubscriber<Parcelable>(this) {
          @Override public void onNext(Parcelable parcelable) {
            super.onNext(parcelable);
            if (parcelable instanceof StatusBean) {
              getView().onCouponGrabbed(couponCode);
            } else if (parcelable instanceof CouponCountBean) {
              CouponCountBean couponStatus = (CouponCountBean) parcelable;
              EventBus.getDefault().post(couponStatus);
            }
          }
        });
  }

  /**
   * Fetches without loading UI and posts the count to EventBus rather than to the view.
   */
  @Override public void loadCouponCount() {
    getRepository().getCouponCount()
        .subscribe(new BaseSubscriber<CouponCountBean>(this) {

          @Override
          protected boolean shouldShowLoading() {
            return false;
          }

          @Override public void onNext(CouponCountBean couponStatus) {
            super.onNext(couponStatus);
            EventBus.getDefault().post(couponStatus);
          }
        });
  }
}
