/*
 * Pairs a presenter that loads from a scanned code string with a view that shows either a decoded
 * result or an error.
 */
package com.galnebex.purchase.mall.service.qrcode;

import com.google.zxing.Result;
import com.galnebex.purchase.base.BaseView;

interface QRCodeScanContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void loadProductByCode(String shareUrl);
    }

    interface View2 extends BaseView {
        void showError();

        void showResult(Result code);
    }
}
