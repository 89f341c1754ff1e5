/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * Binding accounts does nothing: no push service runs. onActivityStarted answers the notification
 * click that opened the activity, as the push service's notification intent carries it (the extra
 * XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT), or null when the activity was not opened by one.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {

    private XGPushManager() {
    }

    public static void bindAccount(Context context, String account) {
    }

    public static void delAccount(Context context, String account) {
    }

    /** @return the notification click that opened the activity, or null */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        if (activity == null || activity.getIntent() == null
                || !activity.getIntent().hasExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT)) {
            return null;
        }
        return new XGPushClickedResult(activity.getIntent().getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT));
    }

    public static void onActivityStoped(Activity activity) {
    }
}
