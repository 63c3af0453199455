/*
 * Mutable snapshot of one DownloadManager row: a status code plus downloaded and total byte
 * counts.
 */
package com.ralletro.flowapp.download;

public class DownloadStatus {

    /**
     * DownloadManager.STATUS_*
     */
    public int status;
    public long currentBytes;
    public long totalBytes;

    public DownloadStatus(int status, long currentBytes, long totalBytes) {
        this.status = status;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    /**
     * 百分比, 大小未知时为 0
     */
    public int getProgress() {
        // Integer percent, truncated: 2500 of 10000 bytes gives 25. A total of 0 or below, as for
        // an unknown size, yields 0.
        return totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
    }
}
