/*
 * A recycler adapter that renders coach search results, one row per coach with the nickname, the
 * signature and an avatar loaded through GlideUtil. Rows are capped at five unless the adapter is
 * built with isMore true, so one adapter can serve both a short preview and a full list. Each row
 * uses a SearchCoachViewHolder whose view fields are filled by binding.
 */
package com.tortelin.e5student.ui.findsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.SearchResultBean;

import java.util.List;

public class SearchCoachAdp extends BaseRecyclerAdapter<SearchResultBean.CoachViewsEntity> {

    /**
     * false by default, so the no-argument constructor gives the five-row preview.
     */
    private boolean isMore = false;

    public SearchCoachAdp(){}

    public SearchCoachAdp(boolean isMore) {
        this.isMore = isMore;
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_search_coach;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<SearchResultBean.CoachViewsEntity> items) {
        // The cast holds because createViewHolder always returns a SearchCoachViewHolder.
        SearchCoachViewHolder searchCoachViewHolder = (SearchCoachViewHolder) holder;
        SearchResultBean.CoachViewsEntity coachViewsEntity = items.get(position);
        searchCoachViewHolder.tvName.setText(coachViewsEntity.getNickName());
        searchCoachViewHolder.tvInfo.setText(coachViewsEntity.getSignature());
        GlideUtil.displayImageAvatar(mContext,coachViewsEntity.getHeadImgUrl(),searchCoachViewHolder.ivAvatar);

    }

    @Override
    public int getItemCount() {
        if (isMore) {
            return mList.size();
        }else {
            // Example: with 8 items the list shows 5 rows. With 5 or fewer items, the count from
            // the base class is used.
            return mList.size() <= 5 ? super.getItemCount() : 5;
        }
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View root, int viewType) {
        return new SearchCoachViewHolder(root);
    }
    class SearchCoachViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        SearchCoachViewHolder(View itemView) {
            super(itemView);
        }
    }
}
