package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for LitePal (not served): runs a query off the main thread once a callback listens,
 * and hands the rows to it on the main thread.
 */
public class FindMultiExecutor {

    private final Callable<List<?>> mQuery;

    public FindMultiExecutor(Callable<List<?>> query) {
        mQuery = query;
    }

    public void listen(final FindMultiCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<?> rows;
                try {
                    rows = mQuery.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(rows);
                    }
                });
            }
        }).start();
    }
}
