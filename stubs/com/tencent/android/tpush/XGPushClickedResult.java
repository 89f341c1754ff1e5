/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves here.
 * A notification that the user clicked, with its custom content (JSON) that the app reads.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String customContent;

    public XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
