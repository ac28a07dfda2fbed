/*
 * Draws grid lines between RecyclerView cells. Builder reads the line widths in pixels from
 * dimension resources and the colour from a colour resource, and build passes them to the private
 * constructor; values that are never set stay 0. getItemOffsets reserves space to the right of and
 * below each cell. onDraw paints that reserved space with one paint, so a line appears wherever
 * space was reserved.
 */
package com.garvevex.qns.manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a RecyclerView: a vertical line after every cell but the last
 * of its row and a horizontal line under every row, the last row only when setShowLastLine(true).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A child that is being removed or isn't yet bound has no adapter position, so it gets no
        // offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Without a GridLayoutManager each item is its own row and counts as the last column, so
        // only horizontal lines get space.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int itemCount = state.getItemCount();
        // This assumes each item spans one column. With 3 columns, position 5 ends its row because
        // 6 % 3 == 0.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // Integer division rounds down to the first position of the last row. With 7 items in 3
        // columns, (7-1)/3*3 = 6, so only position 6 is in the last row; with 6 items, 5/3*3 = 3,
        // so positions 3 to 5 are.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        boolean lastRow = position >= lastRowStart;
        outRect.set(0, 0, lastColumn ? 0 : mHorizontalSpan, lastRow && !mShowLastLine ? 0 : mVerticalSpan);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decoration sizes read back here are the offsets set in getItemOffsets, so the
            // strips fill exactly the reserved gaps.
            int right = child.getRight() + layoutManager.getRightDecorationWidth(child);
            int bottom = child.getBottom() + layoutManager.getBottomDecorationHeight(child);
            c.drawRect(child.getRight(), child.getTop(), right, bottom, mPaint);
            // The bottom strip runs under the cell and under the vertical gap beside it, which
            // fills the corner where two lines cross.
            c.drawRect(child.getLeft(), child.getBottom(), right, bottom, mPaint);
        }
    }

    /**
     * The setters may be called in any order. A colour that is never set stays 0, which is fully
     * transparent.
     */
    public static class Builder {

        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Width of the vertical lines between the cells of a row.
         */
        public Builder setHorizontalSpan(@DimenRes int id) {
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(id);
            return this;
        }

        /**
         * Height of the horizontal lines between rows.
         */
        public Builder setVerticalSpan(@DimenRes int id) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            mColor = ContextCompat.getColor(mContext, id);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
