package com.example.zhihuiwuye.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses a photo before upload: the longer side is halved until it is at most MAX_SIDE pixels,
 * then the image is encoded as JPEG, lowering the quality until the file is at most MAX_BYTES (or
 * the quality reaches MIN_QUALITY), and written to the cache directory. The work runs on a
 * background thread; the listener is called on the main thread.
 */
public class CompressImageUtils {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 300 * 1024;
    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 30;
    private static final int QUALITY_STEP = 10;

    /**
     * A single thread, so compressions run one at a time in the order they were requested.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnCompressImageListener {
        void onStart();

        void onFinish(File file);

        void onError(Throwable e);
    }

    public static void compressImageForLuBan(Context context, Bitmap bitmap, OnCompressImageListener listener) {
        // onStart runs on the calling thread before any work starts; the other callbacks arrive on
        // the main thread.
        listener.onStart();
        File dir = new File(context.getCacheDir(), "compress");
        EXECUTOR.execute(() -> {
            try {
                File file = compress(bitmap, dir);
                MAIN.post(() -> listener.onFinish(file));
            } catch (Throwable e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    private static File compress(Bitmap bitmap, File dir) throws Exception {
        int sampleSize = 1;
        // Example: for a 4000x3000 photo, 4000 and 2000 exceed MAX_SIDE but 1000 does not, so
        // sampleSize is 4 and the result is 1000x750.
        while (Math.max(bitmap.getWidth(), bitmap.getHeight()) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // Math.max keeps each side at least 1 pixel for very thin images.
        Bitmap scaled = sampleSize == 1 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, bitmap.getWidth() / sampleSize), Math.max(1, bitmap.getHeight() / sampleSize), true);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = START_QUALITY;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality runs 90, 80, ... 30, so at most seven encodings; at 30 the result is kept even
        // if still above MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Only the scaled copy is recycled; the caller's bitmap is left as it was.
        if (scaled != bitmap) {
            scaled.recycle();
        }

        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        // createTempFile gives each call a new file, so results do not overwrite each other;
        // nothing here deletes them.
        File file = File.createTempFile("IMG_", ".jpg", dir);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
