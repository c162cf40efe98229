// Stand-in for the LightAdapter library: a RecyclerView adapter over a data list followed by
// footers, each item drawn by the ViewHolderProvider registered for its class; loads more when the
// footer scrolls into view; only the members this app calls.
package com.lufficc.lightadapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDataClickListener {
        void onDataClick(int position, Object data);
    }

    private final List<Class<?>> types = new ArrayList<>();
    private final List<ViewHolderProvider<?, ?>> providers = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();
    private final List<Object> footers = new ArrayList<>();
    private OnDataClickListener onDataClickListener;

    private final RecyclerView.OnScrollListener footerWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (!(manager instanceof LinearLayoutManager)) {
                return;
            }
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            if (last < data.size() || last >= getItemCount()) {
                return;
            }
            Object footer = footers.get(last - data.size());
            if (footer instanceof LoadMoreFooterModel) {
                // Posted so that the listener may change the adapter outside the scroll callback.
                recyclerView.post(((LoadMoreFooterModel) footer)::shown);
            }
        }
    };

    public <T> void register(Class<T> type, ViewHolderProvider<T, ?> provider) {
        types.add(type);
        providers.add(provider);
    }

    public void addFooter(Object footer) {
        footers.add(footer);
        if (footer instanceof LoadMoreFooterModel) {
            ((LoadMoreFooterModel) footer).attach(this, data.size() + footers.size() - 1);
        }
        notifyItemInserted(data.size() + footers.size() - 1);
    }

    public void clearData() {
        data.clear();
        footersMoved();
        notifyDataSetChanged();
    }

    public void addData(List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        footersMoved();
        notifyItemRangeInserted(start, items.size());
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        footersMoved();
        notifyDataSetChanged();
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        onDataClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = itemAt(position).getClass();
        int index = types.indexOf(cls);
        if (index < 0) {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).isAssignableFrom(cls)) {
                    return i;
                }
            }
            throw new IllegalStateException("No ViewHolderProvider registered for " + cls.getName());
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providers.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderProvider<Object, RecyclerView.ViewHolder> provider =
                (ViewHolderProvider<Object, RecyclerView.ViewHolder>) providers.get(holder.getItemViewType());
        Object item = itemAt(position);
        if (position < data.size()) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (onDataClickListener != null && at != RecyclerView.NO_POSITION && at < data.size()) {
                    onDataClickListener.onDataClick(at, data.get(at));
                }
            });
            provider.onBindViewHolder(item, holder, position);
        } else {
            holder.itemView.setOnClickListener(null);
            provider.onBindViewHolder(item, holder, position - data.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(footerWatcher);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(footerWatcher);
    }

    private Object itemAt(int position) {
        return position < data.size() ? data.get(position) : footers.get(position - data.size());
    }

    private void footersMoved() {
        for (int i = 0; i < footers.size(); i++) {
            if (footers.get(i) instanceof LoadMoreFooterModel) {
                ((LoadMoreFooterModel) footers.get(i)).attach(this, data.size() + i);
            }
        }
    }
}
