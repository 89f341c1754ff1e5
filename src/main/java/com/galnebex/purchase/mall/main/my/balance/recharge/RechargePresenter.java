/*
 * Drives recharge payment: pay() first asks the repository for a recharge order, then passes that
 * order's pay message to a payment call chosen by pay type. attach() separately listens on the
 * RxBus for ResponseInfo results and either closes the view, shows a message, or routes back to
 * the balance screen. rechargeId, set through setCardId, is the shared state that picks the order
 * endpoint and the post-result navigation, so setCardId must run before pay to affect the order.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.galnebex.common.RxBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.ResponseInfo;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.RechargeResult;

import java.util.concurrent.TimeUnit;

public final class RechargePresenter extends BasePresenter<RechargeContract.View2> implements RechargeContract.Presenter {

    /**
     * Stays 0 until setCardId is called; any positive value selects the card-specific order and,
     * after a valid unsuccessful result, a plain finish instead of rerouting.
     */
    private int rechargeId;

    RechargePresenter(PurchaseRepository data) {
        super(data);
    }

    @Override
    public void attach(RechargeContract.View2 view) {
        super.attach(view);
        // Each ResponseInfo posted on the bus is delayed 300 ms and delivered on the main thread,
        // so the view below is only touched there.
        RxBus.getInstance().toObservable(ResponseInfo.class)
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResponseInfo>(this) {
                    @Override
                    public void onNext(ResponseInfo o) {
                        handleResponse(o);
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }

                    public void handleResponse(ResponseInfo response) {
                        // The base subscriber handles the event first; its error toast is switched
                        // off by shouldShowErrorToast.
                        super.onNext(response);
                        // A success while the view has no activity falls through to the message
                        // path below.
                        if (response.getSuccess() && getView().getActivity() != null) {
                            getView().getActivity().setResult(Activity.RESULT_OK);
                            getView().finish();
                            return;
                        }

                        getView().showMessage(response.getMessage());

                        // An invalid response only shows its message and leaves the screen open.
                        if (response.getValid()) {
                            if (rechargeId > 0) {
                                getView().finish();
                            } else {
                                // CLEAR_TOP with SINGLE_TOP returns to an existing balance screen
                                // instead of stacking a new one, and this screen finishes only
                                // once navigation arrives.
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/balance")
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(getView().getContext(), new com.alibaba.android.arouter.facade.callback.NavCallback() {
                                            @Override
                                            public void onArrival(com.alibaba.android.arouter.facade.Postcard postcard) {
                                                getView().finish();
                                            }
                                        });
                            }
                        }

                    }
                });
    }

    @Override
    public void setCardId(int cardId) {
        this.rechargeId = cardId;
    }

    @Override
    public void pay(String payType, String amount, boolean isDebt) {
        // defer postpones the order request until subscription, so rechargeId is read at that
        // moment; the whole chain completes only when the payment completable does.
        Single
                .defer(() -> requestRechargeOrder(payType, amount))
                .flatMapCompletable(rechargeResult -> createPaymentTask(payType, isDebt, rechargeResult))
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Logger.d("call recharge success");
                    }
                });
    }


    private SingleSource<RechargeResult> requestRechargeOrder(String payType, String amount) {
        // Example: after setCardId(7), rechargeById(7, payType, amount) is used; with the default
        // 0 or a negative id, the generic recharge is used.
        if (rechargeId > 0) {
            return getRepository().rechargeById(rechargeId, payType, amount);
        } else {
            return getRepository().recharge(payType, amount);
        }
    }

    private CompletableSource createPaymentTask(String payType, boolean isDebt, RechargeResult result) {
        // Only the exact string "ali" takes the activity-bound payment; any other type, null
        // included, goes to the generic pay.
        if (TextUtils.equals(payType, "ali")) {
            return getRepository().aliPay(result.getPayMsg(), getView().getActivity(), isDebt);
        } else {
            return getRepository().pay(result.getPayMsg(), isDebt);
        }
    }

}
