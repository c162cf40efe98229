// Stand-in for the FlowLayout library (com.zhy): a FlowLayout filled with one tag view per item of
// its TagAdapter; only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the tags with the adapter's views, spaced a few dp apart. */
    public void setAdapter(TagAdapter<?> adapter) {
        fill(adapter);
    }

    private <T> void fill(TagAdapter<T> adapter) {
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            MarginLayoutParams lp = tag.getLayoutParams() == null
                    ? (MarginLayoutParams) generateDefaultLayoutParams()
                    : (MarginLayoutParams) generateLayoutParams(tag.getLayoutParams());
            if (tag.getLayoutParams() == null) {
                lp.setMargins(gap, gap, gap, gap);
            }
            addView(tag, lp);
        }
    }
}
