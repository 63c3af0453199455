/*
 * Starts downloads through the system DownloadManager into the public Downloads folder and names
 * each file after the last path segment of its address. After a download is enqueued, a
 * main-thread Handler polls it every half second. Each poll builds a DownloadStatus and passes it
 * to every listener attached to that address, until the download succeeds, fails or disappears.
 * mTasks holds the addresses still being polled, and mListeners holds the listeners for each
 * address.
 */
package com.ralletro.flowapp.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 文件下载: 由系统 DownloadManager 下载到公共下载目录, 在主线程轮询进度并通知该地址的监听者
 */
public class DownloadUtils {

    /**
     * Delay before the first poll and between later polls.
     */
    private static final long POLL_INTERVAL_MS = 500;

    /**
     * Created lazily on the first getInstance call.
     */
    private static DownloadUtils mInstance = null;

    /**
     * 下载中的地址
     */
    private final Set<String> mTasks = new HashSet<>();
    /**
     * Listener lists keyed by download address, created on demand by listeners().
     */
    private final Map<String, List<DownloadListener>> mListeners = new HashMap<>();
    /**
     * Bound to the main looper, so polls, and with them the listener callbacks, run on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtils getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadUtils();
        }
        return mInstance;
    }

    /**
     * Records the address as a task before the first poll is scheduled, so existTask is true as
     * soon as this returns. The runnable reposts itself with the same delay for as long as poll
     * reports the download still active.
     */
    public void enqueueRequest(Context context, final DownloadCallback callback) {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(callback.getUrl()));
        // An address ending in /files/app.apk is saved as app.apk in the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getFileName(callback.getUrl()));
        final long id = manager.enqueue(request);
        mTasks.add(callback.getUrl());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poll(manager, id, callback)) {
                    mHandler.postDelayed(this, POLL_INTERVAL_MS);
                }
            }
        }, POLL_INTERVAL_MS);
    }

    /**
     * 通知一次进度
     *
     * @return 任务是否仍在进行
     */
    private boolean poll(DownloadManager manager, long id, DownloadCallback callback) {
        DownloadStatus downloadStatus = null;
        // Queries only this download's row, by its DownloadManager id.
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor.moveToFirst()) {
            downloadStatus = new DownloadStatus(
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
        }
        cursor.close();
        if (downloadStatus != null) {
            // Iterating over a copy lets a listener remove itself inside fetchProgress without
            // breaking the loop.
            for (DownloadListener listener : new ArrayList<>(listeners(callback.getUrl()))) {
                listener.fetchProgress(downloadStatus);
            }
            // Success calls onComplete and ends polling, and failure ends polling without calling
            // it. Pending, running or paused statuses return true so polling continues.
            if (downloadStatus.status == DownloadManager.STATUS_SUCCESSFUL) {
                callback.onComplete();
            } else if (downloadStatus.status != DownloadManager.STATUS_FAILED) {
                return true;
            }
        }
        // Reached on success, on failure, or when the row is gone, as when the download was
        // removed; in that last case no listener is notified.
        mTasks.remove(callback.getUrl());
        return false;
    }

    public boolean existTask(String url) {
        return mTasks.contains(url);
    }

    /**
     * Looks for a file with the same derived name in the public Downloads folder, whether or not
     * this class downloaded it.
     */
    public boolean existFile(String url) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                getFileName(url)).exists();
    }

    public void attachListener(String url, DownloadListener listener) {
        listeners(url).add(listener);
    }

    public void removeListener(String url, DownloadListener listener) {
        listeners(url).remove(listener);
    }

    /**
     * Creates and stores an empty list for an unknown address, so attaching and removing never
     * meet null.
     */
    private List<DownloadListener> listeners(String url) {
        List<DownloadListener> listeners = mListeners.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mListeners.put(url, listeners);
        }
        return listeners;
    }

    private static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
