/*
 * Shows a download button for one file URL that turns into a percentage label and then a
 * "complete" label, driven by the DownloadUtils singleton. setDownloadData must be called first.
 * It stores the URL and a payload, picks the starting state from whether the file already exists
 * or a task is already queued, and attaches a progress listener. A click checks storage write
 * permission, then enqueues the request with a callback that caches ArticleBean payloads, and
 * attaches the listener again. Listener events are posted to the main thread and turned into view
 * states, and the listener is removed when the view leaves the window.
 */
package com.ralletro.flowapp.widget.view;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.download.DownloadCallback;
import com.ralletro.flowapp.download.DownloadListener;
import com.ralletro.flowapp.download.DownloadStatus;
import com.ralletro.flowapp.download.DownloadUtils;
import com.ralletro.flowapp.model.bean.ArticleBean;
import com.ralletro.flowapp.model.entity.ArticleCacheSupport;
import com.ralletro.flowapp.utils.ResourceUtils;
import com.ralletro.flowapp.utils.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class DownloadView extends FrameLayout{

    /**
     * 未下载
     */
    public static final String STATE_UNDOWNLOAD = "undownload";

    /**
     * 下载中
     */
    public static final String STATE_DOWNLOADING = "downloading";

    /**
     * 已下载
     */
    public static final String STATE_DOWNLOADED = "downloaded";

    /**
     * 下载错误
     */
    public static final String STATE_DOWNLOAD_ERROR = "error";

    private static final String TAG = DownloadView.class.getName();

    private ImageView mBtnDown;
    private TextView mDownState;
    /**
     * The one listener currently registered with DownloadUtils for this view, or null before
     * setDownloadData or a download has run.
     */
    private DownloadListener mDownloadListener;
    private String fileUrl;
    /**
     * URL the current listener was attached under, kept apart from fileUrl so the old listener can
     * be removed from the right URL after fileUrl changes.
     */
    private String mListenerUrl;
    /**
     * Payload passed to the DownloadCallback; on completion it is cached only when it is an
     * ArticleBean.
     */
    private Object data;

    public DownloadView(@NonNull Context context) {
        this(context, null);
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must come first, because initListener sets a click listener on mBtnDown, which
        // initView finds.
        initView();
        initListener();
    }

    protected void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_download, this, true);
        mBtnDown = findViewById(R.id.iv_down);
        mDownState = findViewById(R.id.tv_state);
    }

    protected void initListener() {
        mBtnDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile();
            }
        });
    }

    public void setDownloadData(String fileUrl,Object data){
        this.fileUrl = fileUrl;
        this.data = data;

        // A finished file wins over a queued task, so the view shows "downloaded" even if a task
        // for the URL still exists.
        if (DownloadUtils.getInstance().existFile(fileUrl)) {
            setDownloadState(STATE_DOWNLOADED);
        } else if (DownloadUtils.getInstance().existTask(fileUrl)) {
            setDownloadState(STATE_DOWNLOADING);
        } else {
            setDownloadState(STATE_UNDOWNLOAD);
        }
        // The listener is attached whatever the starting state, so a download started elsewhere
        // for this URL still updates the view.
        onDownloadListener(fileUrl);
    }

    protected void downloadFile() {
        // A click before setDownloadData, or with an empty URL, does nothing.
        if (!TextUtils.isEmpty(fileUrl)) {
            onDownloadFile(fileUrl);
        }
    }

    public void onDownloadFile(String fileUrl) {
        if (EasyPermissions.hasPermissions(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadUtils.getInstance().enqueueRequest(getContext(), new DownloadCallback(fileUrl, data) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Uses the payload handed over at enqueue time; other payload types finish
                    // without caching or a toast.
                    if (getData() instanceof ArticleBean) {
                        ArticleCacheSupport.saveDownload(getData());
                        ToastUtils.showToast(ResourceUtils.getString(R.string.download_complete));
                    }
                }
            });
            // Re-attaches the listener so progress from the task just enqueued reaches this view.
            onDownloadListener(fileUrl);
        }else {
            // requestPermissions needs an Activity (request code 0); in any other context only the
            // toast below is shown.
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                EasyPermissions.requestPermissions(activity,
                        ResourceUtils.getString(R.string.download_need_permission),
                        0,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            ToastUtils.showToast(ResourceUtils.getString(R.string.download_no_permission));
        }
    }

    /**
     * Only one listener is kept per view: the previous one is detached from mListenerUrl before a
     * new one is attached.
     */
    protected void onDownloadListener(String fileUrl) {
        // Removing the old listener first keeps at most one listener per view registered with
        // DownloadUtils.
        if (mDownloadListener != null) {
            DownloadUtils.getInstance().removeListener(mListenerUrl, mDownloadListener);
        }
        mDownloadListener = new DownloadListener() {
            @Override
            public void fetchProgress(final DownloadStatus downloadStatus) {
                // Progress and status are read on the thread that calls back, then the view is
                // updated on the main looper, since views may only be changed there.
                final int progress = downloadStatus.getProgress();
                final int status = downloadStatus.status;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        }
                        if (status == DownloadManager.STATUS_FAILED) {
                            ToastUtils.showToast(ResourceUtils.getString(R.string.download_error));
                            setDownloadState(STATE_DOWNLOAD_ERROR);
                        }
                        onDownloadProgress(progress);
                    }
                });
            }
        };
        DownloadUtils.getInstance().attachListener(fileUrl, mDownloadListener);
        // Recorded after attaching so the next call, or a later replacement, detaches from this
        // same URL.
        mListenerUrl = fileUrl;
    }

    protected void onDownloadProgress(int progress) {
        // For example, 42 hides the button and shows "42%", and 100 shows the completion text. A
        // value above 100 changes nothing.
        if (progress < 100) {
            setDownloadState(STATE_DOWNLOADING);
            mDownState.setText(progress + "%");
        } else if (progress == 100) {
            setDownloadState(STATE_DOWNLOADED);
        }
    }

    /**
     * Only the three states below change the views; any other string, such as
     * STATE_DOWNLOAD_ERROR, leaves them as they are.
     */
    protected void setDownloadState(String state) {
        if (STATE_UNDOWNLOAD.equals(state)) {
            mBtnDown.setVisibility(VISIBLE);
            mDownState.setVisibility(GONE);
            // Resets the text so that a reused view does not keep an old percentage for the next
            // download.
            mDownState.setText("0%");
        } else if (STATE_DOWNLOADING.equals(state)) {
            mBtnDown.setVisibility(GONE);
            mDownState.setVisibility(VISIBLE);
        } else if (STATE_DOWNLOADED.equals(state)) {
            mBtnDown.setVisibility(GONE);
            mDownState.setVisibility(VISIBLE);
            mDownState.setText(ResourceUtils.getString(R.string.download_state_complete));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches using the current fileUrl.
        if (mDownloadListener != null && fileUrl != null) {
            DownloadUtils.getInstance().removeListener(fileUrl, mDownloadListener);
        }
    }

    public Object getData() {
        return data;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
