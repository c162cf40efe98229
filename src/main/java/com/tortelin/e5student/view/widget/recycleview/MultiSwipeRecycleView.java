package com.tortelin.e5student.view.widget.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * MultiRecycleView built on a SwipeMenuRecyclerView, so rows can have swipe menus. Pull to
 * refresh and load-more at the bottom work as in MultiRecycleView.
 */
public class MultiSwipeRecycleView extends FrameLayout {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LateMenuRecyclerView mRecyclerView;
    private OnMutilRecyclerViewListener mListener;
    private boolean mLoadMoreable = false;
    private boolean mLoadingMore = false;

    public MultiSwipeRecycleView(Context context) {
        super(context);
        init(context);
    }

    public MultiSwipeRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiSwipeRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new LateMenuRecyclerView(context);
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
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    private void checkLoadMore() {
        if (!mLoadMoreable || mLoadingMore || mListener == null || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (MultiRecycleView.isAtBottom(mRecyclerView)) {
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public LateMenuRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * May be called before or after the adapter is set.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
    }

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

    /**
     * A swipe-menu item tapped: closeable.closeMenu() closes the row's menu.
     */
    public interface OnSwipeMenuItemClickListener {
        void onItemClick(SwipeMenuBridge closeable, int adapterPosition, int menuPosition, int direction);
    }

    /**
     * The library refuses a menu creator or menu click listener once an adapter is set; this one
     * takes the adapter off, applies the setting and puts the adapter back. It also takes a menu
     * click listener in the (closeable, adapterPosition, menuPosition, direction) form.
     */
    public static class LateMenuRecyclerView extends SwipeMenuRecyclerView {

        LateMenuRecyclerView(Context context) {
            super(context);
        }

        @Override
        public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
            RecyclerView.Adapter adapter = detachAdapter();
            super.setSwipeMenuCreator(swipeMenuCreator);
            reattachAdapter(adapter);
        }

        @Override
        public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
            RecyclerView.Adapter adapter = detachAdapter();
            super.setSwipeMenuItemClickListener(listener);
            reattachAdapter(adapter);
        }

        public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
            setSwipeMenuItemClickListener((SwipeMenuItemClickListener) bridge -> listener.onItemClick(
                    bridge, bridge.getAdapterPosition(), bridge.getPosition(), bridge.getDirection()));
        }

        private RecyclerView.Adapter detachAdapter() {
            RecyclerView.Adapter adapter = getOriginAdapter();
            if (adapter != null) {
                super.setAdapter(null);
            }
            return adapter;
        }

        private void reattachAdapter(RecyclerView.Adapter adapter) {
            if (adapter != null) {
                super.setAdapter(adapter);
            }
        }
    }
}
