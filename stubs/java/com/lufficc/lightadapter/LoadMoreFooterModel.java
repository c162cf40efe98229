// Stand-in for the LightAdapter library: the state of a "load more" footer row; when the footer
// comes into view while more can be loaded, it asks its listener for the next page; only the
// members this app calls.
package com.lufficc.lightadapter;

public class LoadMoreFooterModel {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    static final int CAN_LOAD_MORE = 0;
    static final int LOADING = 1;
    static final int NO_MORE_DATA = 2;

    private int state = CAN_LOAD_MORE;
    private LoadMoreListener loadMoreListener;
    private LightAdapter adapter;
    private int adapterPosition;

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** More pages may follow: the next time the footer shows, the listener is asked for one. */
    public void canLoadMore() {
        setState(CAN_LOAD_MORE);
    }

    /** The last page has arrived: the footer says so and asks for nothing. */
    public void noMoreData() {
        setState(NO_MORE_DATA);
    }

    int getState() {
        return state;
    }

    void attach(LightAdapter adapter, int adapterPosition) {
        this.adapter = adapter;
        this.adapterPosition = adapterPosition;
    }

    /** Called by the adapter when the footer is on screen. */
    void shown() {
        if (state == CAN_LOAD_MORE && loadMoreListener != null) {
            setState(LOADING);
            loadMoreListener.onLoadMore();
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (adapter != null && adapterPosition < adapter.getItemCount()) {
            adapter.notifyItemChanged(adapterPosition);
        }
    }
}
