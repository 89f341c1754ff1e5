/*
 * Decodes a scanned code off the main thread and reports the outcome to the attached view.
 * loadProductByCode wraps the decode in an Observable that runs on the IO scheduler and delivers
 * on the main thread. There, a base subscriber tied to this presenter handles each event before
 * the view is told. A decoded value reaches showResult, and a failed decode or any thrown error
 * reaches showError.
 */
package com.galnebex.purchase.mall.service.qrcode;

import io.reactivex.ObservableEmitter;

import com.google.zxing.Result;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.util.AppUtils;

final class QRCodeScanPresenter2 extends BasePresenter<QRCodeScanContract.View2>
        implements QRCodeScanContract.Presenter {

    QRCodeScanPresenter2(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void loadProductByCode(String shareUrl) {
        io.reactivex.Observable.create((ObservableEmitter<Result> emitter) -> fetchProductByCode(shareUrl, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        // The super call runs first so the base subscriber's own handling happens
                        // before the view is touched.
                        super.onNext(result);
                        getView().showResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError();
                    }
                });
    }

    /**
     * A null decode result goes to onError as an empty Throwable and never to onNext, so onNext
     * only sees a decoded value.
     */
    private static void fetchProductByCode(String shareUrl, ObservableEmitter<Result> emitter) {
        Result productId = AppUtils.decodeQrCode(shareUrl);
        if (productId == null) {
            emitter.onError(new Throwable());
        } else {
            emitter.onNext(productId);
        }
    }

}
