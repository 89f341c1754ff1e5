/*
 * The values are fixed when the class loads; changing the system property afterwards does not
 * change DEBUG.
 */
package com.galnebex.purchase;

/**
 * Build switches read by the app at start: logging, debug tools and the crash reporter's
 * development mode. The Maven build has no BuildConfig, so DEBUG comes from the system property
 * "galnebex.debug" (off unless set); trialEnabled marks a trial build.
 */
public final class PurchaseFlags {

    public static final boolean DEBUG = Boolean.getBoolean("galnebex.debug");

    /**
     * Boxed, because some callers read it through booleanValue().
     */
    public static final Boolean debugEnabled = DEBUG;

    /**
     * A compile-time constant false, so code guarded by it can be dropped by the compiler.
     */
    public static final boolean trialEnabled = false;

    private PurchaseFlags() {
    }
}
