package com.galnebex.purchase.mall.service.qrcode;

import com.galnebex.purchase.data.PurchaseRepository;

public final class QRCodeScanPresenter_Factory implements dagger.a.c_2 {
    private final javax.a.a_2<PurchaseRepository> dataManagerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public QRCodeScanPresenter_Factory(javax.a.a_2<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public QRCodeScanPresenter2 createPresenter() {
        // Each call builds a new presenter and asks the provider for the repository again.
        return new QRCodeScanPresenter2(this.dataManagerProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static dagger.a.c_2<QRCodeScanPresenter2> create(javax.a.a_2<PurchaseRepository> dataManagerProvider) {
        return new QRCodeScanPresenter_Factory(dataManagerProvider);
    }
}
