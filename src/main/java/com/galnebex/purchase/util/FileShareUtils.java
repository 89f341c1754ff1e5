/*
 * Turns each File into a Uri that the receiving app can read, choosing by Android version, then
 * sends the whole set through one ACTION_SEND_MULTIPLE chooser. The class keeps no state and
 * offers only static methods.
 */
package com.galnebex.purchase.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands local files to other apps. From Android 7 on a file:// Uri may not leave the app, so
 * files go out as content:// Uris of the app's FileProvider (authority: package name +
 * ".fileprovider").
 */
public final class FileShareUtils {

    private FileShareUtils() {
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The file must lie under a path the provider is configured for; otherwise
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Opens the system chooser with all files as images. Nothing happens for an empty list.
     */
    public static void shareFiles(Context context, List<File> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        final ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(getFileUri(context, file));
        }
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // Every file goes out as an image, whatever its real type.
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the chosen app read the content Uris placed in the stream extra.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent chooser = Intent.createChooser(intent, null);
        // Needed when context is not an Activity, for example the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
