/*
 * Base view holder that binds the subclass's ButterKnife fields to the row view when constructed
 * and keeps that view so findView can look up its children by id.
 */
package com.tortelin.e5student.base.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    private View root;
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        //添加butterKnife绑定
        ButterKnife.bind(this, itemView);
        this.root = itemView;
    }
    public View findView(int viewId){
        return root.findViewById(viewId);
    }
}
