/*
 * Nests an injector builder type for the scan fragment; the class itself declares no members or
 * bindings of its own.
 */
package com.galnebex.purchase.mall.service.qrcode;

import dagger.android.AndroidInjector;

abstract public class QRCodeScanFragmentModule {
    public interface Builder extends AndroidInjector<QRCodeScanFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<QRCodeScanFragment> {

        }
    }
}
