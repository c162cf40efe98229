/*
 * Base RecyclerView adapter that keeps its items in a public list and inflates each row from a
 * layout id the subclass chooses per view type. Holder creation and data binding are left to
 * subclasses. Every method that changes data ends with notifyDataSetChanged, so the whole list
 * redraws. Row clicks are wired in onBindViewHolder and reported to one registered listener with
 * the holder's view type and the bound position.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    //recyclerView需要处理的数据
    public List<T> mList = new ArrayList<>();
    private OnItemClickedListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; getContext and gotoNewAct depend on it.
     */
    protected Context mContext;
    private int mLayoutId;

    /**
     * 添加数据
     *
     * @param items
     */
    public void addItems(List<T> items) {
        // A null list adds nothing, but the list still refreshes.
        if (items != null) {
            mList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void test(T items) {
        for (int i = 0; i < 10; i++) {
            mList.add(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     *
     * @param items
     */
    public void resetItems(List<T> items) {
        mList.clear();
        // Unlike addItems, this does not check for null, so a null list makes addAll throw.
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public void changeItem(int position, T item) {
        // A position at or beyond the list size is ignored with no refresh; a negative one reaches
        // set and throws.
        if (mList != null && mList.size() > position) {
            mList.set(position, item);
            notifyDataSetChanged();
        }
    }


    public void setOnItemOnListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    protected Context getContext() {
        return mContext;
    }

    public void gotoNewAct(Class<?> className) {
        Intent intent = new Intent(mContext, className);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // Skips binding when the position has no backing item.
        if (position >= getItemCount()) return;

        // throttleFirst lets the first click through and drops further clicks for 600 ms, so a
        // quick double tap fires the listener once; position is the value captured at this bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListener != null) {
                        // The value passed is the view type of the bound holder.
                        mListener.onItemClicked(holder.getItemViewType(), position);
                    }
                });

        //显示数据
        showData(holder, position, mList);

    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     * @param items
     */
    public abstract void showData(BaseRecyclerViewHolder holder, int position, List<T> items);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The layout id depends on viewType, so one adapter can serve several row layouts.
        mLayoutId = getListLayoutId(viewType);
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        BaseRecyclerViewHolder holder = createViewHolder(view, viewType);
        ButterKnife.bind(this, view);
        return holder;
    }

    /**
     * 创建不同的viewHolder
     *
     * @param v
     * @param viewType
     * @return
     */
    public abstract BaseRecyclerViewHolder createViewHolder(View v, int viewType);

    /**
     * 获取item布局id
     *
     * @return
     */
    public abstract int getListLayoutId(int viewType);

    /**
     * item监听
     */
    public interface OnItemClickedListener {
        void onItemClicked(int viewType, int position);
    }
}
