/*
 * Pairs a download address with an arbitrary payload. DownloadUtils polls by that address and
 * calls onComplete, which is empty here, once the download succeeds.
 */
package com.ralletro.flowapp.download;

/**
 * 一个下载任务: 文件地址及其数据
 */
public class DownloadCallback {

    private final String url;
    private final Object data;

    public DownloadCallback(String url, Object data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public Object getData() {
        return data;
    }

    public void onComplete() {
    }
}
