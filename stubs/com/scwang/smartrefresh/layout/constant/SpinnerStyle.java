/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves here: how a header or footer moves with the content. The stand-in SmartRefreshLayout
 * moves every header and footer with the content (Translate), the one style they answer.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * Only Translate here, unlike the library's enum, which has further styles such as Scale.
     */
    Translate
}
