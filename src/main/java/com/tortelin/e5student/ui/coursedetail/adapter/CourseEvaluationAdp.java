/*
 * Shows course evaluations as rows with avatar, nickname, time, text and star rating, reading each
 * row from the CourseEvaluationBean at that position. getListLayoutId and createViewHolder give
 * the base adapter its row layout and holder, and showData copies the bean's fields into that
 * holder.
 */
package com.tortelin.e5student.ui.coursedetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.CourseEvaluationBean;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class CourseEvaluationAdp extends BaseRecyclerAdapter<CourseEvaluationBean>{

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CommentViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_detail_evaluate;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<CourseEvaluationBean> list) {
        // The cast holds because createViewHolder only returns CommentViewHolder; mContext, used
        // for the avatar load, comes from BaseRecyclerAdapter.
        CommentViewHolder hd = (CommentViewHolder) holder;
        CourseEvaluationBean data = list.get(position);
        //头像
        GlideUtil.displayImageAvatar(mContext, data.getHeaderImgUrl(), hd.itemIvAvatar);
        //昵称
        hd.itemTvName.setText(data.getNickName());
        //评论时间
        hd.itemTvTime.setText(data.getEvaluationTime());
        //评论内容
        hd.itemTvContent.setText(data.getEvaluationContent());
        // Stars go straight from the bean into the rating bar, with no clamping here.
        hd.itemRating.setRating(data.getStars());
    }

    /**
     * Its five fields are assigned by CourseEvaluationAdp$CommentViewHolder_ViewBinding.
     */
    class CommentViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;

        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        @BindView(R.id.item_rating)
        ProperRatingBar itemRating;

        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        @BindView(R.id.item_tv_content)
        TextView itemTvContent;


        CommentViewHolder(View view) {
            super(view);
        }
    }
}
