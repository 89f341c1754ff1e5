/*
 * Turns a WeChat pay result into a ResponseInfo posted on MessageBus and then closes. WeChat
 * delivers the result in the intent. onCreate and onNewIntent both pass it to wxApi.handleIntent,
 * which calls back onResp with this activity as the handler.
 */
package com.galnebex.purchase.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnebex.common.MessageBus;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ResponseInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Receives WeChat's pay result and posts it as a ResponseInfo of type "wx", as the Alipay path
 * does, then closes.
 */
public class WXPayEntryActivity extends DaggerAppCompatActivity implements IWXAPIEventHandler {

    /**
     * Set by PurchaseRepository.payWechatWithFlag when the request was handed to WeChat; it is
     * sent on as the response's success flag.
     */
    public static boolean fromOrderSubmit;

    /**
     * Package-visible so WXPayEntryMembersInjector can assign it; it must be set before onCreate
     * reaches handleIntent.
     */
    IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this result rather than the
        // first one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses post a message; any other response just closes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK is treated as paid, ERR_USER_CANCEL as cancelled, and any other code as
            // failed.
            ResponseInfo message = new ResponseInfo(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                message.setMessage(ResourceUtils.getString(R.string.pay_success));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                message.setMessage(ResourceUtils.getString(R.string.pay_cancel));
            } else {
                message.setMessage(ResourceUtils.getString(R.string.pay_failed));
            }
            message.setSuccess(fromOrderSubmit);
            // The "wx" type lets a subscriber tell this result apart from other ResponseInfo
            // posts.
            message.setType("wx");
            MessageBus.getDefault().post(message);
        }
        // Runs for every response, pay or not.
        finish();
    }
}
