/*
 * Runs a camera barcode scan through the zxing-android-embedded CaptureManager, driving its
 * lifecycle from this fragment's resume, pause, destroy, save-state and permission callbacks. A
 * flash button toggles the torch, and the torch callbacks rewrite its label, which decides the
 * next toggle; the custom viewfinder reports its frame so the button sits just below it. The album
 * menu item passes the first picked picture path to the presenter, and the View2 callbacks either
 * show an error or return the decoded code to the caller.
 */
package com.galnebex.purchase.mall.service.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.CustomQRCodeView;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/service/qrcode")
public final class QRCodeScanFragment extends BaseFragment
    implements DecoratedBarcodeView.TorchListener, QRCodeScanContract.View2 {

  QRCodeScanContract.Presenter presenter;
  @BindView(R.id.zxing_barcode_scanner) DecoratedBarcodeView mZxingBarCodeScanner;
  @BindView(R.id.btn_flash) AppCompatButton mBtnFlash;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindString(R.string.turn_on_flashlight) String mTurnOnFlashLight;
  @BindString(R.string.turn_off_flashlight) String mTurnOffFlashLight;
  @BindString(R.string.un_recognize_qr_code) String mUnRecognizeQRCode;
  private PictureDialogFragment pictureDialog;

  CustomQRCodeView qrCodeView;
  private CaptureManager scanPresenter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_qr_code_scan;
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  @Override protected boolean useToolbar() {
    return true;
  }

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    scanPresenter = new CaptureManager(getActivity(), mZxingBarCodeScanner);
    // The cast requires the scanner layout to use CustomQRCodeView as its viewfinder; any other
    // finder throws ClassCastException here.
    qrCodeView = (CustomQRCodeView) mZxingBarCodeScanner.getViewFinder();
    Intent intent = getActivity().getIntent();
    // initializeFromIntent reads scan settings from the host activity's intent and any saved
    // state, and decode then starts waiting for a barcode.
    scanPresenter.initializeFromIntent(intent, savedInstanceState);
    scanPresenter.decode();

    // A status bar colour of 0 is fully transparent, so the toolbar is drawn beneath it; adding
    // the bar height to the top padding, for example 0 plus 72 px, moves the toolbar content below
    // the bar.
    if (Build.VERSION.SDK_INT >= 21 && getActivity().getWindow().getStatusBarColor() == 0) {
      int statusHeight = ResourceUtils.getStatusBarHeight(getActivity());
      mToolbar.setPadding(mToolbar.getPaddingLeft(), mToolbar.getPaddingTop() + statusHeight,
          mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
    }
    // 顶栏背景完全透明
    Drawable drawable = mToolbar.getBackground().mutate();
    // The mutate call above gives this toolbar its own drawable state, so alpha 0 does not also
    // blank other views that share the same background resource.
    drawable.setAlpha(0);

    mZxingBarCodeScanner.setTorchListener(this);
    if (!hasFlashFeature()) {
      mBtnFlash.setVisibility(View.GONE);
    }

    setupFrameListener();
  }

  private int flashTopMargin;

  private void setupFrameListener() {
    qrCodeView.setOnFrameReadyListener(this::updateFlashMargin);
  }

  /**
   * Sets the flash button's top margin to the frame's bottom edge. The last value is cached: a
   * frame with bottom 840 sets the margin once, and later frames with bottom 840 return without a
   * new layout pass. A null frame is ignored.
   */
  private void updateFlashMargin(Rect frame) {
    if (frame == null) return;
    if (flashTopMargin == frame.bottom) return;
    flashTopMargin = frame.bottom;

    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) mBtnFlash.getLayoutParams();
    layoutParams.topMargin = flashTopMargin;
    mBtnFlash.setLayoutParams(layoutParams);
  }

  @Override public void onResume() {
    super.onResume();
    scanPresenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    scanPresenter.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    scanPresenter.onDestroy();
    if (qrCodeView != null) {
      qrCodeView.stopAnimation();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    scanPresenter.onSaveInstanceState(outState);
  }

  private boolean hasFlashFeature() {
    return getActivity().getApplicationContext()
        .getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  /**
   * The torch state is read from the button label: the turn-on text switches the torch on and any
   * other text switches it off, and onTorchOn or onTorchOff then sets the opposite label.
   */
  public void toggleFlash(View v) {
    if (mTurnOnFlashLight.equals(mBtnFlash.getText().toString())) {
      mZxingBarCodeScanner.setTorchOn();
    } else {
      mZxingBarCodeScanner.setTorchOff();
    }
  }

  @OnClick(R.id.btn_flash) void onItemClick(View view) {
    switch (view.getId()) {
      case R.id.btn_flash:
        toggleFlash(view);
        break;
    }
  }

  @Override public void onTorchOn() {
    mBtnFlash.setText(mTurnOffFlashLight);
  }

  @Override public void onTorchOff() {
    mBtnFlash.setText(mTurnOnFlashLight);
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
      @NonNull int[] grantResults) {
    // Forwarded to CaptureManager so it can react to the answer to its camera permission request.
    scanPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_album, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every item returns true, unknown ones included, so no selection is passed on to other
    // handlers.
    switch (item.getItemId()) {
      case android.R.id.home:
        getActivity().finish();
        break;
      case R.id.menu_album:
        // The picture dialog is built once through ARouter and then reused, with start mode 1 set
        // only at creation; the callback is set again each time the dialog opens.
        if (pictureDialog == null) {
          pictureDialog =
              (PictureDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/picture").navigation();
          pictureDialog.setStartMode(1);
        }
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
          @Override
          public void onPathsSelected(List<String> paths) {
            // Only the first selected path is used, and an empty selection does nothing; errors
            // from the dialog are ignored.
            if (CollectionUtils.isNotEmpty(paths)) {
              presenter.loadProductByCode(paths.get(0));
            }
          }

          @Override
          public void onError(@Nullable String message) {
          }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
        break;
      default:
        break;
    }
    return true;
  }

  @Override public void showError() {
    showMessage(mUnRecognizeQRCode);
  }

  @Override public void showResult(Result result) {
    // resultIntent wraps the decoded Result in an intent that carries the scan extras. The host
    // intent's extras are copied into it so the caller gets back what it passed in, and the
    // activity then finishes with RESULT_OK.
    Intent originalIntent = CaptureManager.resultIntent(new BarcodeResult(result, null), null);
    Intent intent = getActivity().getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) originalIntent.putExtras(extras);
    }
    getActivity().setResult(Activity.RESULT_OK, originalIntent);
    getActivity().finish();
  }
}
