/*
 * Pairs an AndroidInjector interface for QRCodeScanActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.qrcode.QRCodeScanActivity;

import dagger.android.AndroidInjector;

public abstract class QRCodeScanActivityModule {
    public interface QRCodeScanActivitySubcomponent extends AndroidInjector<QRCodeScanActivity> {

        abstract class Builder extends AndroidInjector.Builder<QRCodeScanActivity> {
        }
    }
}
