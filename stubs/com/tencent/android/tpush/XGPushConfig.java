/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * Settings of the push service; no push service runs here, so they do nothing.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean debug) {
    }
}
