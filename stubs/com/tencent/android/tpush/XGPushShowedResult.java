/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * A notification that was shown; the app reads nothing from it.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
