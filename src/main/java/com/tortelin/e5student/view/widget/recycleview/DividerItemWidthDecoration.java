/*
 * Reserves space after each child in getItemOffsets and paints that space in onDraw, which runs
 * beneath the items. The constructor fixes orientation, size and colour. The orientation picks
 * both the side that gets the offset and the drawing routine, so it has to match the layout
 * manager's for the painted gaps to line up.
 */
package com.tortelin.e5student.view.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider of a given size (px) and colour after each item of a linear list. Orientation is the
 * list's: LinearLayoutManager.VERTICAL (1) draws a line under each item, HORIZONTAL (0) a bar to
 * its right.
 */
public class DividerItemWidthDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint;

    public DividerItemWidthDecoration(Context context, int orientation, int size, @ColorRes int colorRes) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            // Any other value is rejected here, so the later branches only ever see VERTICAL or
            // HORIZONTAL.
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        mOrientation = orientation;
        mSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included, so a divider also follows the final
            // item.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalBars(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // Lines span the list's width inside its padding rather than the child's width, so items
        // with side margins still get a full-width line.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and fills exactly the gap that
            // getItemOffsets reserved. For a child ending at y 200 with margin 0 and size 2, it
            // covers y 200 to 202.
            final int top = child.getBottom() + params.bottomMargin;
            canvas.drawRect(left, top, right, top + mSize, mPaint);
        }
    }

    private void drawVerticalBars(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors the vertical case: the bar fills the gap to the right of the child's right
            // margin, over the list's padded height.
            final int left = child.getRight() + params.rightMargin;
            canvas.drawRect(left, top, left + mSize, bottom, mPaint);
        }
    }
}
