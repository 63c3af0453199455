package org.litepal.crud.callback;

import java.util.List;

/**
 * Stand-in for LitePal (not served): receives the rows of an asynchronous find.
 */
public interface FindMultiCallback {
    <T> void onFinish(List<T> t);
}
