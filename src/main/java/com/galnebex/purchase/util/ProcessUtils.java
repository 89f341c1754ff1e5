/*
 * Answers two start-up questions and keeps no state. getProcessName first looks in ActivityManager
 * for the entry whose pid matches this process and falls back to reading /proc. isMultiDexCapable
 * looks only at the major number of the VM version property.
 */
package com.galnebex.purchase.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Process facts needed at start: the current process's name and whether the VM loads secondary
 * dex files itself.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * @return the name of the calling process, or null when it can't be found
     */
    public static String getProcessName(Context context) {
        final int pid = Process.myPid();
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService and getRunningAppProcesses may each give null; in either case the
        // lookup falls through to /proc.
        if (manager != null) {
            final List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // Falls back to the kernel's view of the process.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "UTF-8"))) {
            final String line = reader.readLine();
            // cmdline ends in NUL bytes, which trim removes because it strips every char up to a
            // space, so "app:push\0" becomes "app:push".
            return line == null ? null : line.trim();
        } catch (IOException e) {
            // A read failure gives null, the same result as a process that can't be found.
            return null;
        }
    }

    /**
     * ART (VM version 2.0 and later) loads all dex files of the APK itself, so MultiDex has no
     * work to do there.
     */
    public static boolean isMultiDexCapable() {
        final String version = System.getProperty("java.vm.version");
        if (version == null) {
            return false;
        }
        try {
            // Only the major number counts: "2.1.0" gives 2 and true, "1.6.0" gives 1 and false,
            // and a non-numeric first part gives false.
            return Integer.parseInt(version.split("\\.")[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
