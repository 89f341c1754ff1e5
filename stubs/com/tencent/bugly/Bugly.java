/*
 * Stand-in for Bugly's entry class (com.tencent.bugly.Bugly) of the crash report and upgrade SDK
 * (com.tencent.bugly:crashreport_upgrade), whose upgrade part needs Tinker, which no registry
 * serves here. It takes the place of the smaller Bugly class in the served crashreport 3.4.4,
 * which has no setAppChannel; nothing in crashreport refers to this class. Setting the channel and
 * initialising do nothing: no report or upgrade service is reached.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    private Bugly() {
    }

    public static void setAppChannel(Context context, String channel) {
    }

    public static void init(Context context, String appId, boolean debug) {
    }
}
