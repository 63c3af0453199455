/*
 * Keeps only where conditions, while LitePal's also chains order, limit and offset.
 */
package org.litepal.crud;

import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for LitePal (not served): a query under where conditions.
 */
public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataSupport.find(modelClass, mConditions, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> FindMultiExecutor findAsync(final Class<T> modelClass) {
        return new FindMultiExecutor(new Callable<List<?>>() {
            @Override
            public List<?> call() {
                return DataSupport.find(modelClass, mConditions, null);
            }
        });
    }
}
