package com.galnebex.purchase.mall.service.qrcode;

import a.a.p;

import com.google.a.o;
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
        a.a.o.a((p<o> emitter) -> fetchProductByCode(shareUrl, emitter))
                .h(a.a.h.a_2.Vr())
                .g(a.a.a.b.a_2.Ul())
                .a(new BaseSubscriber<o>(this) {
                    @Override
                    public void af(o result) {
                        // Base handling runs first; then the view gets the decoded value.
                        super.af(result);
                        getView().showResult(result);
                    }

                    @Override
                    public void j(Throwable e) {
                        // Base error handling runs before the view shows its error state.
                        super.j(e);
                        getView().showError();
                    }
                });
    }

    /**
     * A null decode result goes to j as an empty Throwable and never to af, so af only sees a
     * decoded value.
     */
    private static void fetchProductByCode(String shareUrl, p<o> emitter) {
        o productId = AppUtils.decodeQrCode(shareUrl);
        if (productId == null) {
            emitter.j(new Throwable());
        } else {
            emitter.af(productId);
        }
    }

}
