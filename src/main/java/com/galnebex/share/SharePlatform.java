package com.galnebex.share;

/**
 * Where a picture is shared to.
 */
public enum SharePlatform {
    /** A WeChat chat. */
    WEIXIN_FRIENT,
    /** WeChat Moments. */
    WEIXIN_MONMENTS
}
