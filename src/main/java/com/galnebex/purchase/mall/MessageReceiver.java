/*
 * Receives callbacks from the XG push SDK. Registration and unregistration outcomes are only
 * logged, and the tag, text-message and click callbacks do nothing. Each shown notification posts
 * a new ModelStub on the shared EventBus so subscribers elsewhere can react.
 */
package com.galnebex.purchase.mall;

import android.content.Context;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.ModelStub;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class MessageReceiver extends XGPushBaseReceiver {
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {
        // Only the SUCCESS code logs the device token; every other code is logged as a failure
        // without its value.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            com.orhanobut.logger.Logger.i("推送注册成功：%s", xgPushRegisterResult.getToken());
        } else {
            com.orhanobut.logger.Logger.w("推送注册失败");
        }
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        if (i == XGPushBaseReceiver.SUCCESS) {
            com.orhanobut.logger.Logger.i("推送反注册成功");
        } else {
            com.orhanobut.logger.Logger.w("推送反注册失败");
        }
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {

    }

    @Override
    public void onNotifactionClickedResult(Context paramContext, XGPushClickedResult paramXGPushClickedResult) {

    }

    @Override
    public void onNotifactionShowedResult(Context paramContext, XGPushShowedResult paramXGPushShowedResult) {
        // A fresh, unfilled ModelStub is posted for each shown notification, so subscribers learn
        // only that one was displayed.
        ModelStub stub = new ModelStub();
        EventBus.getDefault().post(stub);
    }
}
