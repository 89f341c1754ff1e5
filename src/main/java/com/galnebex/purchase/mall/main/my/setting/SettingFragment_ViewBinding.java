/*
 * Binds the settings fragment's five rows, two text views and five resource strings, and wires six
 * clickable views. Clear cache, pay password, current version and sign-out go to onItemClick, and
 * the two agreement rows go to onClick, each through a debouncing listener. The sign-out view is
 * bound for its click only and has no fragment field. unbind nulls the seven view fields, removes
 * all six listeners and releases the base binding; it may run only once.
 */
package com.galnebex.purchase.mall.main.my.setting;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class SettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It becomes null after unbind, which lets a second call be detected.
   */
  private SettingFragment target;

  /**
   * These six views are kept only so that their listeners can be detached on unbind.
   */
  private View clearCacheView;

  private View privacyAgreementView;

  private View setPayPasswordView;

  private View currentVersionView;

  private View mamaUseAgreementView;

  private View signOutView;

  /**
   * Main thread only. A missing id or a wrong view class throws during construction, and the
   * description string names the field or method involved.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Display-only fields need no listener, so they are found and cast in a single call.
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.relative_clear_cache, "field 'mRelativeClearCache' and method 'onItemClick'");
    target.mRelativeClearCache = Utils.castView(view, R.id.relative_clear_cache, "field 'mRelativeClearCache'", RelativeLayout.class);
    clearCacheView = view;
    // Debouncing drops a fast repeat tap, so a double tap on clear cache is not delivered to
    // onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_set_paypassword, "field 'mRelativeSetPayPassword' and method 'onItemClick'");
    target.mRelativeSetPayPassword = Utils.castView(view, R.id.relative_set_paypassword, "field 'mRelativeSetPayPassword'", RelativeLayout.class);
    setPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.relative_current_version, "field 'mRelativeCurrentVersion' and method 'onItemClick'");
    target.mRelativeCurrentVersion = Utils.castView(view, R.id.relative_current_version, "field 'mRelativeCurrentVersion'", RelativeLayout.class);
    currentVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_mama_use_agreement, "field 'mRelativeMamaUseAgreement' and method 'onClick'");
    target.mRelativeMamaUseAgreement = Utils.castView(view, R.id.relative_mama_use_agreement, "field 'mRelativeMamaUseAgreement'", RelativeLayout.class);
    mamaUseAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_privacy_agreement, "field 'mRelativePrivacyAgreement' and method 'onClick'");
    target.mRelativePrivacyAgreement = Utils.castView(view, R.id.relative_privacy_agreement, "field 'mRelativePrivacyAgreement'", RelativeLayout.class);
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Sign-out needs only the click route, so the view is kept for unbind but is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onItemClick'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    // The string values are copied from resources once, at bind time.
    Resources res = source.getContext().getResources();
    target.mVersionWithHolder = res.getString(R.string.version_with_holder);
    target.mConfirmClearCache = res.getString(R.string.confirm_clear_cache);
    target.mEmptyCacheSize = res.getString(R.string.empty_cache_size);
    target.mClearCacheSuccess = res.getString(R.string.clear_cache_success);
    target.mLogout = res.getString(R.string.logout);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Calling unbind again throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCacheSize = null;
    target.mRelativeClearCache = null;
    target.mRelativeSetPayPassword = null;
    target.mTvCurrentVersion = null;
    target.mRelativeCurrentVersion = null;
    target.mRelativeMamaUseAgreement = null;
    target.mRelativePrivacyAgreement = null;

    // Each retained view loses its listener, so later clicks cannot reach the released fragment.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    setPayPasswordView.setOnClickListener(null);
    setPayPasswordView = null;
    currentVersionView.setOnClickListener(null);
    currentVersionView = null;
    mamaUseAgreementView.setOnClickListener(null);
    mamaUseAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;

    // The base binding is released after this class has finished.
    super.unbind();
  }
}
