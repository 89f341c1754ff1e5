/*
 * Builds a new scan presenter from the repository provider each time one is requested, and get and
 * createPresenter both return such a fresh object.
 */
package com.galnebex.purchase.mall.service.qrcode;

import com.galnebex.purchase.data.PurchaseRepository;

public final class QRCodeScanPresenter_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider<PurchaseRepository> dataManagerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public QRCodeScanPresenter_Factory(javax.inject.Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public QRCodeScanPresenter2 createPresenter() {
        // The repository is pulled from the provider on every call, so the provider alone decides
        // whether presenters share one instance.
        return new QRCodeScanPresenter2(this.dataManagerProvider.get());
    }

    public static dagger.internal.Factory<QRCodeScanPresenter2> create(javax.inject.Provider<PurchaseRepository> dataManagerProvider) {
        return new QRCodeScanPresenter_Factory(dataManagerProvider);
    }
}
