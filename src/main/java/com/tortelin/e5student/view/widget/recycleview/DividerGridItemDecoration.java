package com.tortelin.e5student.view.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of a given size (px) and colour to the right of and below each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint;

    public DividerGridItemDecoration(Context context, int space, @ColorRes int colorRes) {
        mSpace = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the gap on its right and bottom, including the last column and the last
        // row.
        outRect.set(0, 0, mSpace, mSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawn in onDraw, so the gaps are painted before the cells, and cells cover any overlap.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // Adding mSpace fills the corner where the right and bottom gaps meet.
            final int right = child.getRight() + params.rightMargin + mSpace;
            final int top = child.getBottom() + params.bottomMargin;
            // The gap below the cell, reaching under the right gap too.
            c.drawRect(left, top, right, top + mSpace, mPaint);
            final int barLeft = child.getRight() + params.rightMargin;
            // The gap to the right of the cell.
            c.drawRect(barLeft, child.getTop() - params.topMargin, barLeft + mSpace, top, mPaint);
        }
    }
}
