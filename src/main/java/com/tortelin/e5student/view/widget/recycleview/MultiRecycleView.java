package com.tortelin.e5student.view.widget.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A vertical RecyclerView inside a SwipeRefreshLayout. Pulling down asks the listener to refresh;
 * scrolling to the last item asks it for the next page, while load-more is enabled and no page or
 * refresh is pending. The screen ends each with stopRefresh() or stopLoadingMore().
 */
public class MultiRecycleView extends FrameLayout {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OnMutilRecyclerViewListener mListener;
    /**
     * Load-more stays off until setLoadMoreable(true). mLoadingMore is true from a page request
     * until stopLoadingMore.
     */
    private boolean mLoadMoreable = false;
    private boolean mLoadingMore = false;

    public MultiRecycleView(Context context) {
        super(context);
        init(context);
    }

    public MultiRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This view builds its own children. As a FrameLayout it holds only the refresh layout, which
     * holds the list.
     */
    private void init(Context context) {
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        // Called while the constructor runs, before a subclass's own fields are set, so an
        // override must not read them.
        mRecyclerView = createRecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    // Without a listener nothing would ever stop the spinner, so it is turned off
                    // at once.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Also checked when scrolling stops, so a bottom reached at rest is seen too.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling checks. Scrolling up never asks for a page.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    /** The list itself; MultiSwipeRecycleView makes one with swipe menus. */
    RecyclerView createRecyclerView(Context context) {
        return new RecyclerView(context);
    }

    private void checkLoadMore() {
        // No page is asked for while one is pending or a refresh is running, or when load-more is
        // off or no listener is set.
        if (!mLoadMoreable || mLoadingMore || mListener == null || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (isAtBottom(mRecyclerView)) {
            // Set before calling out, so scroll events during the request do not ask again. Only
            // stopLoadingMore clears it, so a screen that never calls it gets no more pages.
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    /**
     * True when the last item is on screen; a list that cannot scroll further down also counts.
     */
    static boolean isAtBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An empty list, or one without an adapter or layout manager, never counts as at the
        // bottom, so it never asks for a page.
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible item, and the largest one decides. With 20
            // items, any span showing position 19 puts the list at the bottom.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int position : positions) {
                last = Math.max(last, position);
            }
        } else {
            // Other layout managers fall back to whether the list can still scroll down.
            return !recyclerView.canScrollVertically(1);
        }
        return last >= adapter.getItemCount() - 1;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Whether reaching the bottom asks for another page; screens turn it off after a short page.
     */
    public void setLoadMoreable(boolean loadMoreable) {
        mLoadMoreable = loadMoreable;
    }

    public void setRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void stopLoadingMore() {
        mLoadingMore = false;
    }

    public void setOnMutilRecyclerViewListener(OnMutilRecyclerViewListener listener) {
        mListener = listener;
    }

    /**
     * Asked for a fresh first page (pull down) or for the next page (bottom reached).
     */
    public interface OnMutilRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
