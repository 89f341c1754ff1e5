/*
 * Binds the scan fragment's scanner view, flash button and toolbar by id, resolves its flashlight
 * and error strings, and routes flash button clicks to onItemClick. Unbind clears the views and
 * the click listener before the base binding releases its own.
 */
package com.galnebex.purchase.mall.service.qrcode;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class QRCodeScanFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QRCodeScanFragment target;

  private View btnFlashView;

  @UiThread
  public QRCodeScanFragment_ViewBinding(final QRCodeScanFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mZxingBarCodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'mZxingBarCodeScanner'", DecoratedBarcodeView.class);
    // The button is looked up once as a plain View and kept in btnFlashView so that unbind can
    // remove its listener; it is cast separately for the field.
    View view = Utils.findRequiredView(source, R.id.btn_flash, "field 'mBtnFlash' and method 'onItemClick'");
    target.mBtnFlash = Utils.castView(view, R.id.btn_flash, "field 'mBtnFlash'", AppCompatButton.class);
    btnFlashView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // toggles the torch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    Resources res = source.getContext().getResources();
    target.mTurnOnFlashLight = res.getString(R.string.turn_on_flashlight);
    target.mTurnOffFlashLight = res.getString(R.string.turn_off_flashlight);
    target.mUnRecognizeQRCode = res.getString(R.string.un_recognize_qr_code);
  }

  @Override
  public void unbind() {
    QRCodeScanFragment target = this.target;
    // A second unbind throws instead of clearing twice; the three string fields are kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingBarCodeScanner = null;
    target.mBtnFlash = null;
    target.mToolbar = null;

    btnFlashView.setOnClickListener(null);
    btnFlashView = null;

    super.unbind();
  }
}
