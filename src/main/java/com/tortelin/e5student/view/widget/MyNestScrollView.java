package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A NestedScrollView that reports when its content reaches the bottom or the top, once each time
 * the edge is reached, so a screen can load the next page.
 */
public class MyNestScrollView extends NestedScrollView {

    private ISmartScrollChangedListener mSmartScrollChangedListener;
    /**
     * Starts true, so the first scroll that stays at the top is not reported as an arrival. Bottom
     * starts false, so content shorter than the view reports the bottom on its first scroll
     * change.
     */
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;

    public MyNestScrollView(Context context) {
        super(context);
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
        mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        boolean top = t <= 0;
        boolean bottom = false;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // Bottom is reached when the offset plus the inner height covers the child. With an
            // 800 px view, no padding and a 2000 px child, that holds from t = 1200.
            bottom = t + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getMeasuredHeight();
        }
        // Only a change of edge state is reported, so a screen is told once per arrival.
        if (top && !isScrolledToTop && mSmartScrollChangedListener != null) {
            mSmartScrollChangedListener.onScrolledToTop();
        }
        if (bottom && !isScrolledToBottom && mSmartScrollChangedListener != null) {
            mSmartScrollChangedListener.onScrolledToBottom();
        }
        // Stored even when no listener is set, so a listener set later is told only of fresh
        // arrivals.
        isScrolledToTop = top;
        isScrolledToBottom = bottom;
    }

    /**
     * Told when the content has just reached the bottom or the top.
     */
    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
