/*
 * Drives the cashier screen. loadPayData combines four repository calls and pushes the results to
 * the view. pay posts the order with optional shop money and password, then hands the returned
 * payment message to Alipay or WeChat. attach listens on the event bus for payment responses and
 * routes them to the fail screen, the result screen or a status check. orderNo and price must be
 * set before a failing response arrives, since the fail route reads them.
 */
package com.galnebex.purchase.mall.pay.cashier;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.ResponseInfo;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BeforePayAuthCardBean;
import com.galnebex.purchase.data.bean.OrderPayHasUseMoneyBean;
import com.galnebex.purchase.data.bean.PayBean;
import com.galnebex.purchase.data.bean.PayPsdExistBean;
import com.galnebex.purchase.data.bean.ResidueTimeBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.star.BalanceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class PayCashierPresenterImpl extends BasePresenter<PayCashierContract.PayCashierView>
    implements PayCashierContract.PayCashierPresenter {

  /**
   * A field reused across pay calls, cleared at the start of each so an earlier attempt's values
   * do not carry into the next request.
   */
  private final HashMap<String, Object> payParams = new HashMap<>();

  /**
   * Set through setOrderNo and setPrice. Read only by the event-bus handler and proceedPayByType;
   * pay uses its own arguments instead.
   */
  private String orderNo;

  private double price;

  /**
   * Starts empty so getAuthCards returns a list before loadPayData succeeds; a successful load
   * replaces it with the server's list.
   */
  private List<BeforePayAuthCardBean.DataBean> authCards = new ArrayList<>();

  private BalanceBean balance;

  PayCashierPresenterImpl(PurchaseRepository repository) {
    super(repository);
  }

  @Override
  public void attach(PayCashierContract.PayCashierView view) {
    // A new subscription starts at each attach. The 300 ms delay postpones every event, and
    // observeOn brings it back to the main thread before the view is touched.
    super.attach(view);
    EventBus.getDefault().toObservable(ResponseInfo.class)
        .delay(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ResponseInfo>(this) {
          @Override
          protected boolean shouldShowLoading() {
            // No loading indicator, since this subscriber waits on bus events rather than a
            // request.
            return false;
          }

          @Override
          public void onNext(ResponseInfo resp) {
            super.onNext(resp);
            // A response marked as success needs no action here; the remaining cases split on
            // valid and then on type.
            if (resp.getSuccess()) {
              return;
            }

            // An invalid response opens the fail screen with order_no and order_price from the
            // stored fields.
            if (!resp.getValid()) {
              ARouter.getInstance()
                  .build("/activity/com/galnebex/purchase/mall/pay/fail")
                  .withString("order_no", orderNo)
                  .withDouble("order_price", price)
                  .navigation(getView().getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                      // finish runs in onArrival, so the cashier closes only once the target
                      // screen has been reached.
                      getView().finish();
                    }
                  });
            } else {
              final String type = resp.getType();
              // A balance payment goes straight to the result screen; any other type first queries
              // the server for its payment status.
              if (TextUtils.equals("balance", type)) {
                ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/pay/result")
                    .navigation(getView().getContext(), new NavCallback() {
                      @Override
                      public void onArrival(Postcard postcard) {
                        getView().finish();
                      }
                    });
              } else {
                proceedPayByType(type);
              }
            }
          }
        });
  }

  @Override
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public void setPrice(double price) {
    this.price = price;
  }

  @Override
  public void verifyPayPassword(final String payType) {
    getRepository()
        .getPayPasswordExist()
        .subscribe(new BaseSubscriber<PayPsdExistBean>(this) {
          @Override
          public void onSuccess(PayPsdExistBean payPsdExistBean) {
            super.onSuccess(payPsdExistBean);
            // Only an isExistPsd of exactly 1 lets the view proceed. Any other value opens the
            // pay-password screen, and proceedPay is not called.
            if (payPsdExistBean.getIsExistPsd() == 1) {
              getView().proceedPay(payType);
            } else {
              ARouter.getInstance()
                  .build("/activity/com/galnebex/purchase/mall/main/my/paypassword")
                  .navigation();
            }
          }
        });
  }

  /**
   * Queries the status for this type and the stored orderNo, then opens the result screen whatever
   * the returned bean holds.
   */
  public void proceedPayByType(String payType) {
    getRepository()
        .getPaymentStatus(payType, orderNo)
        .subscribe(new BaseSubscriber<StatusBean>(PayCashierPresenterImpl.this) {
          @Override
          public void onSuccess(StatusBean statusBean) {
            super.onSuccess(statusBean);
            ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/pay/result")
                .navigation(getView().getContext(), new NavCallback() {
                  @Override
                  public void onArrival(Postcard postcard) {
                    getView().finish();
                  }
                });
          }
        });
  }

  @Override
  public void pay(final String payType, final String orderNo, final double price, @Nullable final String shopMoney,
                  @Nullable final String pwd) {
    String finalShopMoney;
    // Shop-money cap, traced: with price 50, "30" sends "30", "80" sends "50.0", and "50" also
    // sends "50.0". An empty or null value sends nothing. A non-numeric string throws
    // NumberFormatException before any request.
    if (TextUtils.isEmpty(shopMoney)) {
      finalShopMoney = null;
    } else if (price > Double.parseDouble(shopMoney)) {
      finalShopMoney = String.valueOf(shopMoney);
    } else {
      finalShopMoney = String.valueOf(price);
    }

    // Cleared first because the map outlives each call.
    payParams.clear();
    if (!TextUtils.isEmpty(finalShopMoney)) {
      payParams.put("shopMoney", finalShopMoney);
    }
    if (!TextUtils.isEmpty(pwd)) {
      payParams.put("payPassword", pwd);
    }

    // The returned PayBean's payMsg goes to whichever SDK call createPayRequest chooses; the chain
    // completes only when that Completable does.
    getRepository()
        .pay(payType, orderNo, payParams)
        .flatMapCompletable(bean -> createPayRequest(payType, bean))
        .subscribe(new BaseSubscriber(this) {
          @Override
          public void onComplete() {
            super.onComplete();
            Logger.d("call pay success");
          }
        });
  }

  private CompletableSource createPayRequest(String payType, PayBean bean) {
    // With no payMsg there is nothing to hand to an SDK, so the repository's balance-error
    // completable is returned instead.
    if (TextUtils.isEmpty(bean.getPayMsg())) {
      return getRepository().payBalanceError();
    }
    // Only "ali" uses Alipay, which needs the Activity. Every other type, unknown ones included,
    // goes to WeChat.
    if (TextUtils.equals(payType, "ali")) {
      return getRepository().payByAlipay(bean.getPayMsg(), getView().getActivity());
    } else {
      return getRepository().payByWechat(bean.getPayMsg());
    }
  }

  @Override
  public void loadPayData(String orderNo) {
    // zip emits only when all four Singles succeed. If any one fails, the subscriber gets that
    // error and the view receives none of the data.
    Single
        .zip(
            getRepository().getResidueTime(orderNo, null),
            getRepository().getBeforePayAuthCard(orderNo),
            getRepository().getOrderPayHasUseMoney(orderNo),
            getRepository().getStarBalance(),
            PayCashierPresenterImpl::combineInitData
        )
        .subscribe(new BaseSubscriber<PayCashierData>(PayCashierPresenterImpl.this) {
          @Override
          public void onSuccess(PayCashierData combineData) {
            super.onSuccess(combineData);
            getView().showResidueTime(combineData.getResidueTime2().getResidueTime());
            // Cached for getAuthCards before the view gets the same list.
            authCards = combineData.getAuthCard().getData();
            getView().showAuthCards(combineData.getAuthCard().getData());
            balance = combineData.getBalance();
            getView().showHasUseMoney(combineData.getHasUseMoney());
            getView().showBalance(combineData.getBalance());
          }
        });
  }

  @Override
  public List<BeforePayAuthCardBean.DataBean> getAuthCards() {
    return authCards;
  }

  /**
   * Parameters follow the order of the zip sources. Their types all differ, so a reordered source
   * fails to compile.
   */
  private static PayCashierData combineInitData(ResidueTimeBean data, BeforePayAuthCardBean authCards,
                                                OrderPayHasUseMoneyBean hasUseMoney,
                                                BalanceBean balance) {
    PayCashierData data2 = new PayCashierData();
    data2.setResidueTime(data);
    data2.setBalance(balance);
    data2.setAuthCard(authCards);
    data2.setHasUseMoney(hasUseMoney);
    return data2;
  }

  @Override
  public void openRecharge() {
    // Request code 110 lets the calling activity recognise the return from the recharge screen in
    // its result callback.
    ARouter.getInstance()
        .build("/activity/com/galnebex/purchase/mall/main/my/balance/recharge")
        .withBoolean("recharge", true)
        .navigation(getView().getActivity(), 110);
  }

  @SuppressLint("WrongConstant")
  @Override
  public void openOrderList() {
    // The flags are passed as a raw int, which is why the WrongConstant lint is suppressed.
    ARouter.getInstance()
        .build("/activity/com/galnebex/purchase/mall/order/all")
        .withInt("current_tab_index", 1)
        .withFlags(603979776)
        .navigation();
  }

  /**
   * Holds the four zip results. writeToParcel and the Parcel constructor must keep the same field
   * order (time, card, used money, balance), which differs from the field declaration order.
   */
  static class PayCashierData implements Parcelable{

    private ResidueTimeBean residueTime;
    private BalanceBean balance;
    private BeforePayAuthCardBean authCard;
    private OrderPayHasUseMoneyBean hasUseMoney;

    public ResidueTimeBean getResidueTime2() {
      return residueTime;
    }

    public void setResidueTime(ResidueTimeBean residueTime) {
      this.residueTime = residueTime;
    }

    public BeforePayAuthCardBean getAuthCard() {
      return authCard;
    }

    public void setAuthCard(BeforePayAuthCardBean authCard) {
      this.authCard = authCard;
    }

    public OrderPayHasUseMoneyBean getHasUseMoney() {
      return hasUseMoney;
    }

    public void setHasUseMoney(OrderPayHasUseMoneyBean hasUseMoney) {
      this.hasUseMoney = hasUseMoney;
    }

    public BalanceBean getBalance() {
      return balance;
    }

    public void setBalance(BalanceBean balance) {
      this.balance = balance;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.residueTime, flags);
      dest.writeParcelable(this.authCard, flags);
      dest.writeParcelable(this.hasUseMoney, flags);
      dest.writeParcelable(this.balance, flags);
    }

    public PayCashierData() {
    }

    /**
     * Each read uses its bean class's loader. A field written as null reads back as null.
     */
    protected PayCashierData(Parcel in) {
      this.residueTime = in.readParcelable(ResidueTimeBean.class.getClassLoader());
      this.authCard = in.readParcelable(BeforePayAuthCardBean.class.getClassLoader());
      this.hasUseMoney = in.readParcelable(OrderPayHasUseMoneyBean.class.getClassLoader());
      this.balance = in.readParcelable(BalanceBean.class.getClassLoader());
    }

    public static final Creator<PayCashierData> CREATOR = new Creator<PayCashierData>() {
      @Override
      public PayCashierData createFromParcel(Parcel source) {
        return new PayCashierData(source);
      }

      @Override
      public PayCashierData[] newArray(int size) {
        return new PayCashierData[size];
      }
    };
  }
}
