// Stand-in for the LightAdapter library: makes and fills the view holder for one registered data
// class; only the members this app calls.
package com.lufficc.lightadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ViewHolderProvider<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    /** position counts within the data list for data rows and within the footers for footers. */
    public abstract void onBindViewHolder(T data, VH holder, int position);
}
