/*
 * Shows StarCoachBean items in item_star_coach rows: avatar, level, name, a student-count line and
 * a star rating. The base adapter asks for the layout, wraps each row in a StarCoachViewHolder,
 * and calls showData per position to copy one bean into the holder's views.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.StarCoachBean;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class StarCoachAdp extends BaseRecyclerAdapter<StarCoachBean> {

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_star_coach;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new StarCoachViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<StarCoachBean> list) {
        StarCoachViewHolder h = (StarCoachViewHolder) holder;
        StarCoachBean bean = list.get(position);
        // The MyTools helper is applied to tvLevelV on every bind, before the bean's values are
        // written.
        MyTools.tvDidotType(mContext, h.tvLevelV);
        GlideUtil.displayImageAvatar(mContext, bean.getHeadImgUrl(), h.ivAvatar);
        // Appending "" makes the level a String. If getLevel returns an int, passing it straight
        // in would call setText(int), which looks the value up as a string resource id.
        h.tvLevel.setText(bean.getLevel() + "");
        h.itemTvName.setText(bean.getName());
        // The students value is formatted into follow_student_num and set as plain text. Unlike
        // the other adapters' lines, it does not go through Html.fromHtml.
        h.itemTvStudentNum.setText(mContext.getResources().getString(R.string.follow_student_num,
                bean.getStudents()));
        // The bean's stars value is passed directly to the rating bar.
        h.itemRating.setRating(bean.getStars());
    }

    class StarCoachViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_level_v)
        TextView tvLevelV;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_student_num)
        TextView itemTvStudentNum;
        @BindView(R.id.item_rating)
        ProperRatingBar itemRating;

        StarCoachViewHolder(View itemView) {
            super(itemView);
        }
    }
}
