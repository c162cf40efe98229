/*
 * An abstract ViewPager adapter that reuses page views through a holder object kept in each view's
 * tag, so subclasses only create holders and bind data to them. getView asks onCreateViewHolder
 * for a new holder only when no recycled view is given, then always calls onBindViewHolder for the
 * position. The page count is the size of the list passed to the constructor.
 */
package com.tortelin.e5student.ui.preview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.ViewHolder, T>
        extends RecyclingPagerAdapter {
    private Context mContext;
    private List<T> mList;
    private LayoutInflater mInflater;

    public ViewHolderRecyclingPagerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            // The page position is passed as the second argument, which onCreateViewHolder names
            // viewType.
            holder = onCreateViewHolder(container, position);
            // The tag is how a recycled convertView is matched back to its holder in the else
            // branch.
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder((VH)holder, position);
        return holder.view;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public View inflate(@LayoutRes int layoutRes, ViewGroup parent) {
        return this.mInflater.inflate(layoutRes, parent, false);
    }

    /**
     * getView supplies the page position as viewType.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public List<T> getDatas(){
        return mList;
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }


    public static class ViewHolder {
        View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
