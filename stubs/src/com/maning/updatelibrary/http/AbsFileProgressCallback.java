/*
 * Replacement for MNUpdateAPK (com.maning.updatelibrary), because the registry does not serve it.
 * What a DownloadFileUtils download reports, on the main thread.
 */
package com.maning.updatelibrary.http;

public abstract class AbsFileProgressCallback {

    /** result: the path the file was written to. */
    public abstract void onSuccess(String result);

    /**
     * contentLength is -1 while the server has not sent it; done is true once, at the end, with
     * the whole size as both numbers.
     */
    public abstract void onProgress(long bytesRead, long contentLength, boolean done);

    public abstract void onFailed(String errorMsg);

    public abstract void onStart();

    public abstract void onCancle();
}
