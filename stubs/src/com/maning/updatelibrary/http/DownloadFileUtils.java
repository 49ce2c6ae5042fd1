/*
 * Replacement for MNUpdateAPK (com.maning.updatelibrary), because the registry does not serve it.
 * Downloads a URL over HTTP(S) to a file on a background thread and reports start, progress,
 * success or failure on the main thread. A failed download leaves no partial file behind.
 */
package com.maning.updatelibrary.http;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileUtils {

    private static final long PROGRESS_EVERY_MS = 100;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private String mDownloadPath;

    private DownloadFileUtils() {
    }

    public static DownloadFileUtils with() {
        return new DownloadFileUtils();
    }

    public DownloadFileUtils url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadFileUtils downloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    public void execute(AbsFileProgressCallback callback) {
        String url = mUrl;
        String path = mDownloadPath;
        mMainHandler.post(callback::onStart);
        new Thread(() -> {
            File file = new File(path);
            try {
                long read = download(url, file, callback);
                long total = read;
                mMainHandler.post(() -> callback.onProgress(read, total, true));
                mMainHandler.post(() -> callback.onSuccess(path));
            } catch (Exception e) {
                file.delete();
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                mMainHandler.post(() -> callback.onFailed(message));
            }
        }, "DownloadFileUtils").start();
    }

    /** Writes the response body to file; returns the number of bytes written. */
    private long download(String url, File file, AbsFileProgressCallback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long read = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_EVERY_MS) {
                        lastReport = now;
                        long soFar = read;
                        mMainHandler.post(() -> callback.onProgress(soFar, total, false));
                    }
                }
            }
            if (total >= 0 && read != total) {
                throw new IOException("Download ended after " + read + " of " + total + " bytes");
            }
            return read;
        } finally {
            connection.disconnect();
        }
    }
}
