package com.tortelin.e5student.view.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * MultiRecycleView built on a SwipeMenuRecyclerView, so rows can have swipe menus. Pull to
 * refresh and load-more at the bottom are MultiRecycleView's.
 */
public class MultiSwipeRecycleView extends MultiRecycleView {

    public MultiSwipeRecycleView(Context context) {
        super(context);
    }

    public MultiSwipeRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSwipeRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    RecyclerView createRecyclerView(Context context) {
        // getRecyclerView casts to LateMenuRecyclerView, which holds only while this returns that
        // type.
        return new LateMenuRecyclerView(context);
    }

    @Override
    public LateMenuRecyclerView getRecyclerView() {
        return (LateMenuRecyclerView) super.getRecyclerView();
    }

    /**
     * May be called before or after the adapter is set.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        // LateMenuRecyclerView detaches and reattaches any adapter around this, so the call may
        // come at any time.
        getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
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
            // Detach first so the library accepts the new creator. The same adapter goes back
            // afterwards; with no adapter set, nothing is detached and nothing is reattached.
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
            // The cast sends the call to the library-form overload above, which does the detach
            // and reattach, rather than back into this method.
            setSwipeMenuItemClickListener((SwipeMenuItemClickListener) bridge -> listener.onItemClick(
                    bridge, bridge.getAdapterPosition(), bridge.getPosition(), bridge.getDirection()));
        }

        /**
         * Returns null when no adapter is set, which makes reattachAdapter a no-op.
         */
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
