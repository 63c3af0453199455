/*
 * Receives the progress snapshots that DownloadUtils polls for one download address.
 */
package com.ralletro.flowapp.download;

public interface DownloadListener {

    /**
     * 下载进度, 在主线程回调
     */
    void fetchProgress(DownloadStatus downloadStatus);
}
