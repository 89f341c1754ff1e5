/*
 * Two separate image helpers: one picks a fresh file name for a camera photo in the shared
 * Pictures folder, the other makes an upload-sized JPEG copy. compressImage runs on subscription.
 * It reads only the image's dimensions first, then decodes at a power-of-two reduced size. It then
 * scales the result exactly to the 1280-pixel limit and writes it at quality 80 into a new temp
 * file under the cache's "compress" folder. Nothing here deletes those copies.
 */
package com.galnebex.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Image files: a new file for the camera to write to, and smaller copies for upload.
 */
public final class FileUtils {

    /**
     * Longest side of a compressed image, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    private FileUtils() {
    }

    /**
     * A new, not yet existing file "IMG_yyyyMMdd_HHmmss.jpg" in the shared Pictures folder, which
     * is created if missing.
     */
    public static File createImageFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs() is ignored; it is false for an existing folder as well.
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(dir, name + ".jpg");
        // Two photos taken in the same second would share a name, so a counter is appended
        // (IMG_yyyyMMdd_HHmmss_1.jpg, then _2, and so on) until a name is free.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + i + ".jpg");
        }
        return file;
    }

    /**
     * Emits a JPEG copy of the image at {@code path}, scaled down so that its longer side is at
     * most 1280 pixels, written to the app's cache. The original is left as it is. An image that
     * can't be decoded is emitted as the original file; a missing file ends in an error.
     */
    public static Single<File> compressImage(final Context context, final String path) {
        return Single.fromCallable(new Callable<File>() {
            @Override
            public File call() throws IOException {
                File source = new File(path);
                if (!source.isFile()) {
                    throw new IOException("No image at " + path);
                }
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels and
                // returns no bitmap, so even a huge image costs little here.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    return source;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // Doubles inSampleSize while the longer side at the next size would still be at
                // least 1280, so the decoded image never drops below the limit. Example: for
                // 4000x3000, 4000/2 = 2000 ≥ 1280 gives size 2; then 4000/4 = 1000 stops the loop,
                // and the image decodes at about 2000x1500.
                while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) {
                    return source;
                }
                int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // A power-of-two decode can't land on 1280 exactly, so this step scales the rest
                // of the way: 2000x1500 with scale 0.64 becomes 1280x960. Math.max(1, …) keeps a
                // very thin image from rounding to a zero side.
                if (longer > MAX_SIDE) {
                    float scale = MAX_SIDE / (float) longer;
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                    // createScaledBitmap can return the same bitmap when no change is needed, and
                    // recycling it then would destroy the bitmap still in use.
                    if (scaled != bitmap) {
                        bitmap.recycle();
                        bitmap = scaled;
                    }
                }
                File dir = new File(context.getCacheDir(), "compress");
                dir.mkdirs();
                // Uploads compress side by side: each copy gets a name of its own.
                File out = File.createTempFile("compress_", ".jpg", dir);
                OutputStream stream = new FileOutputStream(out);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
                } finally {
                    // The stream is closed and the bitmap freed even if compress throws. An
                    // IOException from close ends the Single with that error.
                    stream.close();
                    bitmap.recycle();
                }
                return out;
            }
        });
    }
}
