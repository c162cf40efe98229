// Stand-in for the LightAdapter library: draws a LoadMoreFooterModel as one line of text
// (load more / loading / no more data); only the members this app calls.
package com.lufficc.lightadapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoadMoreFooterViewHolderProvider
        extends ViewHolderProvider<LoadMoreFooterModel, LoadMoreFooterViewHolderProvider.FooterHolder> {

    static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView text;

        FooterHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public FooterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterHolder(text);
    }

    @Override
    public void onBindViewHolder(LoadMoreFooterModel model, FooterHolder holder, int position) {
        switch (model.getState()) {
            case LoadMoreFooterModel.LOADING:
                holder.text.setText("正在加载...");
                break;
            case LoadMoreFooterModel.NO_MORE_DATA:
                holder.text.setText("没有更多数据了");
                break;
            default:
                holder.text.setText("上拉加载更多");
                break;
        }
    }
}
