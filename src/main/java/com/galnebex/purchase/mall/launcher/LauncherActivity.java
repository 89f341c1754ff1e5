/*
 * Hosts the launch flow. On first start it builds and shows a non-cancelable agreement dialog
 * whose message contains two tappable document titles. Agreeing records acceptance and moves on to
 * the storage permission check. Refusing opens an exit dialog, which either returns to the
 * agreement or clears acceptance and ends the process. Once the agreement is accepted,
 * LauncherPermissionHelper either shows LauncherFragment or requests the permission and routes the
 * result to showLauncherFragment, showPermissionDialog or showSettingDialog. Back presses are
 * swallowed, and an itemId extra from the launch intent or a new intent is stored in paramMap.
 */
package com.galnebex.purchase.mall.launcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.cache.DataCache;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.AppUtils;

@Route(path = "/activity/com/galnebex/purchase/mall/launcher")
public class LauncherActivity extends BaseActivity {

    /**
     * Filled from outside by LauncherActivityInjector.injectParamMap; handleItemIntent writes the
     * received item id into it.
     */
    DataCache paramMap;

    /**
     * Fetched through ARouter on every init, before the agreement branch, so it exists whichever
     * path leads to showLauncherFragment or onActivityResult.
     */
    private LauncherFragment launcherFragment;
    /**
     * Each dialog is created lazily on its first show and then kept, so later shows reuse the same
     * instance and its listeners.
     */
    private AlertDialogFragment agreementDialog;
    private AlertDialogFragment permissionDialog;
    private AlertDialogFragment settingDialog;
    private AlertDialogFragment exitDialog;

    @Override
    protected void init() {
        super.init();
        launcherFragment = (LauncherFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/launcher")
                .navigation();
        // 首次启动
        if (!AppUtils.isLauncherAgreementAccepted()) {
            // The agreement dialog is built only once; a repeated init just shows the existing
            // instance again.
            if (agreementDialog == null) {
                agreementDialog = (AlertDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                        .navigation();
                String protocol = getString(R.string.agreement);
                // The agreement text is split around its first and last 《...》 pairs into prefix,
                // first title, middle, second title and suffix. For "a《X》b《Y》c" the indices are 1,
                // 3, 5 and 7, giving "a", "《X》", "b", "《Y》" and "c". The string must hold two
                // distinct bracketed titles: with only one pair the middle substring gets a start
                // past its end, and with none indexOf returns -1; both cases throw.
                int firstProtocolIndex = protocol.indexOf("《");
                int firstProtocolEndIndex = protocol.indexOf("》");
                int lastProtocolIndex = protocol.lastIndexOf("《");
                int lastProtocolEndIndex = protocol.lastIndexOf("》");
                //协议前部分
                String protocolPrev = protocol.substring(0, firstProtocolIndex);
                //第一个协议
                String firstProtocol =
                        protocol.substring(firstProtocolIndex, firstProtocolEndIndex + 1);
                //第一个协议和第二个协议中间部分
                String protocolMiddle =
                        protocol.substring(firstProtocolEndIndex + 1, lastProtocolIndex);
                //第二个协议
                String secondProtocol =
                        protocol.substring(lastProtocolIndex, lastProtocolEndIndex + 1);
                //第二个协议后的部分
                String protocolEnd = protocol.substring(lastProtocolEndIndex + 1);
                // A ClickableSpan follows each title's append, and its onClick routes to the web
                // view activity with a document url.
                agreementDialog.setMessage(new SpanBuilder().append(protocolPrev)
                        .append(firstProtocol)
                        .setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                                        .withString("url", "http://cdn.shop.example/AppPage/doc/protocol.html")
                                        .navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // The default link drawing is kept except for the underline, which
                                // is removed, and the color, which is set to primary_blue.
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.primary_blue));
                            }
                        })
                        .append(protocolMiddle)
                        .append(secondProtocol)
                        .setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                                        .withString("url", "http://cdn.shop.example/AppPage/doc/policy.html")
                                        .navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.primary_blue));
                            }
                        })
                        .append(protocolEnd)
                        .build()).setTitle(new SpanBuilder().append(getString(R.string.use_and_privacy_agreement))
                        .setBold()
                        .build());
                // Agree leads to the permission check, while disagree leads to the exit dialog
                // instead of closing the app directly.
                agreementDialog.setPositiveButton(R.string.agree, this::onAgreeClick);
                agreementDialog.setNegativeButton(R.string.no_agree, this::onDisagreeClick);
            }
            // setCancelable(false) is reapplied on every show, so back and outside taps cannot
            // dismiss the dialog and the user has to press one of its buttons.
            agreementDialog.show(getSupportFragmentManager(), agreementDialog.getDialogName());
            agreementDialog.setCancelable(false);
        } else {
            // The agreement was accepted earlier, so the flow goes straight to the permission
            // check and reads the item extra.
            LauncherPermissionHelper.requestStoragePermission(this);
            handleItemIntent(getIntent());
        }
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    void showLauncherFragment() {
        // Called by LauncherPermissionHelper once the storage permission is held or has just been
        // granted.
        replaceFragment(launcherFragment, getContainerId());
    }

    /**
     * Shown after a denial while a rationale may still be shown. Its positive button asks for the
     * permission again, and its negative button finishes the activity.
     */
    void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            permissionDialog.setCancelable(false);
            permissionDialog.setTitle(R.string.request_permission);
            permissionDialog.setMessage(R.string.permission_message);
            permissionDialog.setNegativeListener(this::onPermissionConfirm);
            permissionDialog.setPositiveListener(this::onPermissionRequest);
        }
        permissionDialog.show(getSupportFragmentManager(), permissionDialog.getDialogName());
    }

    /**
     * Shown after a denial when no rationale may be shown. Its positive button opens the app
     * settings for result code 123, and its negative button finishes the activity.
     */
    void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            settingDialog.setCancelable(false);
            settingDialog.setTitle(R.string.application_setting);
            settingDialog.setMessage(R.string.permission_message);
            settingDialog.setNegativeListener(this::onSettingCancel);
            settingDialog.setPositiveListener(this::onSettingConfirm);
        }
        settingDialog.show(getSupportFragmentManager(), settingDialog.getDialogName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper handles only request code 0, which is the code requestStoragePermission uses.
        LauncherPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only while launcherFragment is added, so its presenter can
        // resume with checkAdOrGuide on code 123.
        if (CollectionUtils.isNotEmpty(getSupportFragmentManager().getFragments())
                && getSupportFragmentManager().getFragments().contains(launcherFragment)) {
            launcherFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Code 123 is used both by onSettingConfirm and by LauncherPresenterImpl.showUpdateDialog.
        // Rechecking the permission either shows the fragment or asks for the permission again.
        if (requestCode == 123) {
            LauncherPermissionHelper.requestStoragePermission(this);
        }
    }

    /**
     * The empty body, together with onKeyDown consuming KEYCODE_BACK, keeps back from leaving the
     * launch screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity may carry a new itemId, which replaces the
        // stored one.
        handleItemIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleItemIntent(Intent intent) {
        // An absent or empty itemId is ignored; otherwise the id is logged and put under a fixed
        // key, overwriting any earlier value.
        String itemId = intent.getStringExtra("itemId");
        if (!TextUtils.isEmpty(itemId)) {
            com.orhanobut.logger.Logger.d("接收的商品id:" + itemId);
            paramMap.put("mama_item_id", itemId);
        }
    }

    private void onAgreeClick(DialogInterface dialog, int which) {
        // Acceptance is stored before anything else, so the next launch skips the agreement
        // dialog.
        AppUtils.setLauncherAgreementAccepted(true);
        LauncherPermissionHelper.requestStoragePermission(this);
        handleItemIntent(getIntent());
    }

    private void onDisagreeClick(DialogInterface dialog, int which) {
        showExitDialog();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            exitDialog.setTitle(R.string.agree_to_use);
            exitDialog.setMessage(R.string.no_agree_stop_server);
            exitDialog.setPositiveButton(R.string.again_lookup, this::onExitRetry);
            // The handler is a static method reference because onExitConfirm uses no activity
            // state.
            exitDialog.setNegativeButton(R.string.again_no_agree, LauncherActivity::onExitConfirm);
        }
        exitDialog.show(getSupportFragmentManager(), exitDialog.getDialogName());
        exitDialog.setCancelable(false);
    }

    private void onExitRetry(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The exit dialog is reachable only from agreementDialog, so the agreement dialog is
        // already built here and is shown again non-cancelable.
        agreementDialog.show(getSupportFragmentManager(), agreementDialog.getDialogName());
        agreementDialog.setCancelable(false);
    }

    private static void onExitConfirm(DialogInterface dialog, int which) {
        // Clearing acceptance makes the agreement appear again on the next launch; the process
        // then exits with status 0.
        AppUtils.setLauncherAgreementAccepted(false);
        System.exit(0);
    }

    private void onPermissionConfirm(DialogInterface dialog, int which) {
        finish();
    }

    private void onPermissionRequest(DialogInterface dialog, int which) {
        LauncherPermissionHelper.requestStoragePermission(this);
    }

    private void onSettingCancel(DialogInterface dialog, int which) {
        finish();
    }

    private void onSettingConfirm(DialogInterface dialog, int which) {
        // The settings screen returns through onActivityResult with code 123, which rechecks the
        // permission.
        KeyboardUtils.openAppSettings(this, 123);
    }
}
