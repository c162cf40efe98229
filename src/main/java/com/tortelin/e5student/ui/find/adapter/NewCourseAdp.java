/*
 * Shows NewCourseAdp rows of NewCourseBean data in item_new_course: picture, name, intro, current
 * price, a struck-through original price, coach and sales lines built from HTML string resources,
 * and a badge picked from the course's type flag. BaseRecyclerAdapter drives it through
 * getListLayoutId, createViewHolder and then showData for each position. showData sets every field
 * on each call, so a reused holder shows nothing from its earlier course.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.NewCourseBean;

import java.util.List;

public class NewCourseAdp extends BaseRecyclerAdapter<NewCourseBean> {

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_new_course;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CourseViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<NewCourseBean> list) {
        CourseViewHolder h = (CourseViewHolder) holder;
        NewCourseBean bean = list.get(position);
        h.itemTvName.setText(bean.getDanceName());
        h.itemTvInfo.setText(bean.getIntroduct());
        GlideUtil.displayImageSquare(mContext, bean.getPreviewUrl(), h.itemIvPic);
        h.itemTvPrice.setText(bean.getCurrentPrice());
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // any other flags the paint had are dropped. Setting it on every bind keeps the original
        // price struck through on every row.
        h.itemTvOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        h.itemTvOriPrice.setText(bean.getOriginalPrice());
        // The coach name is placed into the coach_who resource, and Html.fromHtml renders the
        // resource's markup.
        h.itemTvCoach.setText(Html.fromHtml(mContext.getResources().getString(R.string.coach_who,
                bean.getCoachName())));
        // Total sales go into have_sell_much the same way.
        h.itemTvNum.setText(Html.fromHtml(mContext.getResources().getString(R.string.have_sell_much,
                bean.getTotalSales())));
        // An empty flag or an unknown value leaves the badge empty. The badge is cleared first
        // because the holder may be reused.
        h.itemIvType.setImageDrawable(null);
        // Switching on a null String throws NullPointerException, so the isEmpty check, which is
        // true for null and "", keeps the switch away from a missing flag.
        if (!TextUtils.isEmpty(bean.getTypeFlag())) {
            // Matching is exact and case-sensitive. For example "OPENTYPE" picks class_type_open,
            // but "opentype" matches no case and the badge stays cleared.
            switch (bean.getTypeFlag()) {
                case "CLOSETYPE":
                    h.itemIvType.setImageResource(R.mipmap.class_type_close);
                    break;
                case "OPENTYPE":
                    h.itemIvType.setImageResource(R.mipmap.class_type_open);
                    break;
                case "PRIVATETYPE":
                    h.itemIvType.setImageResource(R.mipmap.class_type_private);
                    break;
            }
        }
    }

    /**
     * One holder class serves every view type, since createViewHolder ignores viewType.
     */
    class CourseViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_tv_coach)
        TextView itemTvCoach;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_ori_price)
        TextView itemTvOriPrice;
        @BindView(R.id.item_iv_type)
        ImageView itemIvType;

        CourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
