// Stand-in for the MultiStateView library: a FrameLayout that shows either its content (the
// children from the layout) or a loading, empty or error view; only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private int viewState = VIEW_STATE_CONTENT;
    private TextView loadingView;
    private TextView emptyView;
    private TextView errorView;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the content for VIEW_STATE_CONTENT, otherwise the view of that state. */
    public void setViewState(int state) {
        viewState = state;
        // Unlike the library, which shows loading, empty and error views given as layouts in XML
        // or code, this stub builds each as a plain centered TextView with fixed text the first
        // time its state is set.
        if (state == VIEW_STATE_LOADING && loadingView == null) {
            loadingView = addStateView("加载中...");
        } else if (state == VIEW_STATE_EMPTY && emptyView == null) {
            emptyView = addStateView("暂无数据");
        } else if (state == VIEW_STATE_ERROR && errorView == null) {
            errorView = addStateView("加载失败");
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown;
            if (child == loadingView) {
                shown = state == VIEW_STATE_LOADING;
            } else if (child == emptyView) {
                shown = state == VIEW_STATE_EMPTY;
            } else if (child == errorView) {
                shown = state == VIEW_STATE_ERROR;
            } else {
                shown = state == VIEW_STATE_CONTENT;
            }
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setViewState(viewState);
    }

    private TextView addStateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
