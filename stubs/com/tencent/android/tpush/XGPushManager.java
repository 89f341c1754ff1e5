/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * Binding accounts and the activity callbacks do nothing: no push service runs, so no notification
 * was clicked and onActivityStarted answers null.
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

    /** @return the notification click that opened the activity; none here */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
