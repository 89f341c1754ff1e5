/*
 * ShareHelper.share sends the two WeChat values to chat or Moments, QQ and WEIBO to those apps,
 * and reports OTHER as failed.
 */
package com.galnebex.share;

/**
 * Where the share dialog sends a link.
 */
public enum ShareChannel {
    /** A WeChat chat. */
    WEIXIN_FRIENT,
    /** WeChat Moments. */
    WEIXIN_MONMENTS,
    QQ,
    WEIBO,
    /** Not a platform: the link is copied instead. */
    OTHER
}
