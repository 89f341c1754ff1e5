/*
 * Stand-in for Umeng statistics (com.umeng.analytics.MobclickAgent), which no registry serves
 * here. Page, session, event and error records do nothing: nothing is collected or sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void openActivityDurationTrack(boolean open) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, Throwable error) {
    }

    public static void onKillProcess(Context context) {
    }
}
