/*
 * Wraps blocking file-system work in RxJava sources so the caller picks the thread: the size count
 * and the clearing both run only on subscription, and again on each subscription. Counting and
 * deleting recurse through subfolders in the same way. The two display formats share one formatter
 * that divides by 1024 per unit step.
 */
package com.galnebex.common.util;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

/**
 * Sizes and clearing of folders (the caches), and byte counts for display.
 */
public final class FileSizeUtils {

    private FileSizeUtils() {
    }

    /**
     * Emits the total size in bytes of the files under {@code dir}, counted when subscribed. A
     * missing or null folder has size 0.
     */
    public static Single<Long> getDirectorySize(final File dir) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return sizeOf(dir);
            }
        });
    }

    /**
     * A file counts its length, and a folder sums its children recursively. listFiles() returns
     * null when a folder can't be listed, and such a folder adds 0 instead of failing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside {@code dir} when subscribed; the folder itself stays. Completes at
     * once for a missing or null folder.
     */
    public static Completable clearDirectory(final File dir) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // isDirectory() is false both for a missing path and for a plain file, so neither
                // is touched.
                if (dir == null || !dir.isDirectory()) {
                    return;
                }
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        delete(child);
                    }
                }
            }
        });
    }

    /**
     * Children go before their folder because File.delete() removes only an empty directory. Its
     * result is not checked: whatever can't be deleted stays, and the Completable still completes.
     */
    private static void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    /**
     * A size with two decimals in the largest fitting unit: 512 gives "512B", 3072 gives
     * "3.00KB", 1572864 gives "1.50MB".
     */
    public static String formatSize(long bytes) {
        return format(bytes, "%.2f");
    }

    /**
     * A size with one decimal, for progress text: 1572864 gives "1.5MB".
     */
    public static String toDisplaySize(long bytes) {
        return format(bytes, "%.1f");
    }

    private static String format(long bytes, String pattern) {
        // Below 1024 the count is shown whole, with no decimals, and a negative count shows as 0B.
        if (bytes < 1024L) {
            return Math.max(0L, bytes) + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // The loop stops at TB, so larger sizes stay in TB: 2^50 bytes steps KB, MB, GB, TB and
        // gives "1024.00TB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        // The default locale sets the decimal mark, so some locales show "1,50MB".
        return String.format(Locale.getDefault(), pattern, value) + units[unit];
    }
}
