/*
 * Shows the settings screen and forwards its taps to the presenter, which calls back to set the
 * cache size, confirm a clear, or open the pay-password screen. Clear-cache and sign-out taps
 * first show a confirmation dialog that is built once through ARouter and then reused; only its
 * positive button reaches the presenter. The other rows call the presenter directly, and loading
 * starts in initData. The presenter field must be set through SettingInjector before any of these
 * run.
 */
package com.galnebex.purchase.mall.main.my.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.PayPsdExistBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/setting")
public final class SettingFragment extends BaseFragment implements SettingContract.SettingView {

    /**
     * Package-private so that SettingInjector can assign it. getPresenter hands the same instance
     * to the base fragment.
     */
    SettingContract.SettingPresenter presenter;

    @BindView(R.id.relative_clear_cache)
    RelativeLayout mRelativeClearCache;
    @BindView(R.id.relative_set_paypassword)
    RelativeLayout mRelativeSetPayPassword;
    @BindView(R.id.relative_current_version)
    RelativeLayout mRelativeCurrentVersion;
    @BindView(R.id.tv_cache_size)
    AppCompatTextView mTvCacheSize;
    @BindString(R.string.version_with_holder)
    String mVersionWithHolder;
    @BindString(R.string.confirm_clear_cache)
    String mConfirmClearCache;
    @BindString(R.string.empty_cache_size)
    String mEmptyCacheSize;
    @BindString(R.string.clear_cache_success)
    String mClearCacheSuccess;
    @BindString(R.string.logout)
    String mLogout;
    @BindView(R.id.relative_mama_use_agreement)
    RelativeLayout mRelativeMamaUseAgreement;
    @BindView(R.id.relative_privacy_agreement)
    RelativeLayout mRelativePrivacyAgreement;
    @BindView(R.id.tv_current_version)
    AppCompatTextView mTvCurrentVersion;

    /**
     * Both dialogs start null and are created on the first tap, so the message and listener are
     * attached once and the same instance is shown every later time.
     */
    private AlertDialogFragment clearCacheDialog;
    private AlertDialogFragment signOutDialog;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // The displayed version comes from this fixed string, not from package information.
        mTvCurrentVersion.setText(String.format(mVersionWithHolder, "3.7.0"));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData();
    }

    /**
     * Handles the two confirmed actions and the two direct rows. The agreement rows go to onClick
     * instead.
     */
    @OnClick({R.id.relative_clear_cache, R.id.relative_set_paypassword, R.id.relative_current_version,
            R.id.tv_sign_out})
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.relative_clear_cache:
                if (clearCacheDialog == null) {
                    clearCacheDialog = (AlertDialogFragment) ARouter.getInstance()
                            .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                            .navigation();
                    clearCacheDialog.setMessage(mConfirmClearCache)
                            .setPositiveListener(this::onClearCacheConfirmed);
                }
                // The dialog is shown on the child fragment manager, which nests it under this
                // fragment.
                clearCacheDialog.show(getChildFragmentManager(), clearCacheDialog.getTag());
                break;
            case R.id.relative_set_paypassword:
                presenter.onSetPayPasswordClick();
                break;
            case R.id.relative_current_version:
                presenter.onCurrentVersionClick();
                break;
            case R.id.tv_sign_out:
                if (signOutDialog == null) {
                    signOutDialog = (AlertDialogFragment) ARouter.getInstance()
                            .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                            .navigation();
                    signOutDialog.setMessage(mLogout)
                            .setPositiveListener(this::onLogoutConfirmed);
                }
                signOutDialog.show(getChildFragmentManager(), signOutDialog.getDialogName());
                break;
            default:
                break;
        }
    }

    /**
     * Positive-button callback. The dialog and button index are ignored, and the presenter does
     * the clearing.
     */
    private void onClearCacheConfirmed(DialogInterface dialog, int which) {
        presenter.clearCache();
    }

    /**
     * Positive-button callback for sign-out. It ignores its arguments.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        presenter.logout();
    }

    /**
     * Any id other than the two agreement rows is ignored.
     */
    @OnClick({R.id.relative_mama_use_agreement, R.id.relative_privacy_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_mama_use_agreement:
                presenter.onMamaAgreementClick();
                break;
            case R.id.relative_privacy_agreement:
                presenter.onPrivacyAgreementClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * After a clear, the size text is set to the empty-size string instead of being read again
     * from the presenter, and a success message is shown.
     */
    @Override
    public void showCacheCleared() {
        mTvCacheSize.setText(mEmptyCacheSize);
        showMessage(mClearCacheSuccess);
    }

    @Override
    public void showCacheSize(String cacheSize) {
        mTvCacheSize.setText(cacheSize);
    }

    /**
     * For example, a bean reporting 1 opens the pay-password activity with title_type 2, while 0
     * passes 1.
     */
    @Override
    public void navigateToPayPassword(PayPsdExistBean bean) {
        // title type 2 when a pay password already exists, otherwise 1
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/paypassword")
                .withInt("title_type", bean.getIsExistPsd() == 1 ? 2 : 1)
                .navigation();
    }
}
