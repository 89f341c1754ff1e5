/*
 * Turns a Throwable into the same text printStackTrace writes, for putting into log messages.
 */
package com.galnebex.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logging helpers.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * The full stack trace of {@code throwable} with all its causes, "" for null.
     */
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // Flushes so everything written through the PrintWriter is in the StringWriter before it
        // is read.
        printWriter.flush();
        return writer.toString();
    }
}
