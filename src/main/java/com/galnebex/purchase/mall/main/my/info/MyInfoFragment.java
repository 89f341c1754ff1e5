package com.galnebex.purchase.mall.main.my.info;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;

import java.util.Locale;

/**
 * Shows the store and shopkeeper profile and offers a call button and a password change.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/info")
public final class MyInfoFragment extends BaseFragment implements MyInfoContract.View2 {
    @BindView(R.id.text_store_name)
    AppCompatTextView mTextStoreName;
    @BindView(R.id.text_shopkeeper_name)
    AppCompatTextView mTextShopkeeperName;
    @BindView(R.id.text_contact_phone)
    AppCompatTextView mTextContactPhone;
    @BindView(R.id.text_belong_city)
    AppCompatTextView mTextBelongCity;
    @BindView(R.id.text_store_address)
    AppCompatTextView mTextStoreAddress;
    @BindString(R.string.confirm_call_message)
    String mConfirmCallMessage;

    /**
     * Package-private so MyInfoFragmentInjector can assign it; it must be set before initData
     * runs.
     */
    MyInfoContract.Presenter presenter;
    private AlertDialogFragment confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadUserInfo();
    }

    @OnClick({R.id.btn_call_phone, R.id.btn_modify_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call_phone:
                // Until the user has loaded, or when no phone is on record, the click does
                // nothing.
                if (presenter.getUser() == null || TextUtils.isEmpty(presenter.getUser().getCellPhone())) {
                    return;
                }
                showCallConfirm(presenter.getUser().getCellPhone());
                break;
            case R.id.btn_modify_password:
                presenter.openModifyPassword();
                break;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showUserInfo(UserBean user) {
        mTextContactPhone.setText(user.getCellPhone());
        mTextShopkeeperName.setText(user.getManager());
        mTextStoreName.setText(user.getShopName());
        mTextStoreAddress.setText(user.getAddrDetail());
        // Province, city and area are joined with no separator, e.g. "A", "B", "C" gives "ABC"; a
        // null part prints as "null".
        mTextBelongCity.setText(String.format(Locale.getDefault(), "%s%s%s", user.getProvinceName(), user.getCityName(),
                user.getAreaName()));
    }

    private void showCallConfirm(String cellPhone) {
        // The dialog is created once and reused on later clicks.
        if (confirmDialog == null) {
            confirmDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
        }
        // mConfirmCallMessage is a format string that takes the phone number as its only argument.
        confirmDialog.setMessage(String.format(mConfirmCallMessage, cellPhone));
        // The listener is set again on every show, so only the latest one is attached.
        confirmDialog.setPositiveListener((dialog, which) -> {
            this.onCallConfirmed(dialog, which);
        });
        confirmDialog.show(getChildFragmentManager(), confirmDialog.getTag());
    }

    private void onCallConfirmed(DialogInterface dialog, int which) {
        presenter.callPhone();
    }
}
