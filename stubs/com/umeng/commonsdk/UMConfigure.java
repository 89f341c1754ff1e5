/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry serves here.
 * Setting up the statistics SDK does nothing: nothing is collected or sent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
