/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * A text (pass-through) message; the app reads nothing from it.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
