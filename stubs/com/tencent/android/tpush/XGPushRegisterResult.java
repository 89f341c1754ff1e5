/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * The result of registering with the push service: the device token.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private String token;

    public XGPushRegisterResult() {
    }

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
