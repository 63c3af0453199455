/*
 * Gives RecyclerView grid cells side insets that split one spacing value between neighbouring
 * columns, so every column loses the same width, plus vertical gaps between rows. With includeEdge
 * the outer border is padded too.
 */
package com.ralletro.flowapp.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格子项间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    /**
     * @param spacingDp   间距(dp)
     * @param includeEdge 是否包括四周边缘
     */
    public GridSpacingItemDecoration(Context context, int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        // Converts dp to pixels and truncates: 8 dp at density 2.75 gives 22 px.
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // This assumes each item fills one span, so the position alone fixes the column.
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 over 3 columns, the lefts are 30, 20, 10 and the rights are 10, 20,
            // 30, so every cell loses 40 px and each gap totals 30. Only the first row gets a top
            // inset.
            outRect.set(spacing - column * spacing / spanCount, position < spanCount ? spacing : 0,
                    (column + 1) * spacing / spanCount, spacing);
        } else {
            // With the same numbers but no edges, the lefts are 0, 10, 20 and the rights are 20,
            // 10, 0. Each cell loses 20 px, the gaps stay 30, and every row after the first gets
            // the gap above it.
            outRect.set(column * spacing / spanCount, position < spanCount ? 0 : spacing,
                    spacing - (column + 1) * spacing / spanCount, 0);
        }
    }
}
