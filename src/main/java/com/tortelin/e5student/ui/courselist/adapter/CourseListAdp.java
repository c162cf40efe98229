/*
 * Fills each row of a course list from a NewCourseBean: title, trimmed intro, current and
 * struck-through original price, coach, sales and venue lines, a preview image and a course-type
 * icon. getListLayoutId and createViewHolder supply the row layout and its CourseListViewHolder.
 * showData then writes the bean at the given position into that holder's fields, which
 * CourseListAdp$CourseListViewHolder_ViewBinding assigns from the row view.
 */
package com.tortelin.e5student.ui.courselist.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.NewCourseBean;

import java.util.List;

/**
 * 课程列表适配器
 */
public class CourseListAdp extends BaseRecyclerAdapter<NewCourseBean> {

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<NewCourseBean> list) {
        // The cast holds because createViewHolder only ever returns a CourseListViewHolder.
        CourseListViewHolder myHolder = (CourseListViewHolder) holder;
        NewCourseBean bean = list.get(position);
        //名字
        myHolder.itemTvName.setText(bean.getDanceName() + "  " + bean.getDanceLevel());
        //简介
        String name = bean.getDanceName() + bean.getDanceLevel();
        String introduct = bean.getIntroduct();
        // Assumes the intro ends with the dance name plus level, with no space between, and cuts
        // that tail off. For example, "Jazz" + "L1" gives "JazzL1" (6 chars), so "Basic
        // stepsJazzL1" becomes "Basic steps". An intro that does not end with that tail is shown
        // whole.
        if (introduct.endsWith(name)) {
            introduct = introduct.substring(0, introduct.length() - name.length());
        }
        myHolder.itemTvInfo.setText(introduct);
        //价格
        myHolder.itemTvPrice.setText(bean.getCurrentPrice());
        myHolder.itemTvOriPrice.setText(bean.getOriginalPrice());
        //加删除线
        MyTools.setTvMiddleStrike(myHolder.itemTvOriPrice);
        //教练信息
        myHolder.itemTvCoach.setText(Html.fromHtml(mContext.getResources().getString(R.string.coach_who, bean.getCoachName())));
        //销量
        myHolder.itemTvSell.setText(Html.fromHtml(mContext.getResources().getString(R.string.have_sell_much, bean.getTotalSales())));
        //场馆信息
        myHolder.itemTvStore.setText(Html.fromHtml(mContext.getResources().getString(R.string.store_what, bean.getStoreName())));
        //图片
        GlideUtil.displayImage(mContext, bean.getPreviewUrl(), myHolder.itemIvPic);
        //类型
        switch (bean.getTypeFlag()) {
            // Only three flag values are handled. Any other value leaves the venue line's
            // visibility and the type icon as the holder last had them.
            case "OPENTYPE":
                //开放
                myHolder.itemTvStore.setVisibility(View.VISIBLE);
                myHolder.itemIvType.setImageResource(R.mipmap.class_type_open);
                break;
            case "CLOSETYPE":
                //系列
                myHolder.itemTvStore.setVisibility(View.VISIBLE);
                myHolder.itemIvType.setImageResource(R.mipmap.class_type_close);
                break;
            // Private coaching rows hide the venue line with GONE, which also frees its layout
            // space. The two cases above set it back to VISIBLE, because a holder bound here would
            // otherwise keep it hidden for a later row.
            case "PRIVATETYPE":
                //私教
                myHolder.itemTvStore.setVisibility(View.GONE);
                myHolder.itemIvType.setImageResource(R.mipmap.class_type_private);
                break;
        }
    }

    @Override
    public int getListLayoutId(int viewType) {
        // Every viewType gets the same row layout.
        return R.layout.item_course_list;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CourseListViewHolder(view);
    }

    /**
     * The fields stay non-private so the binding class in this package can assign and clear them.
     */
    class CourseListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_iv_type)
        ImageView itemIvType;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_tv_coach)
        TextView itemTvCoach;
        @BindView(R.id.item_tv_store)
        TextView itemTvStore;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_ori_price)
        TextView itemTvOriPrice;
        @BindView(R.id.item_tv_sell)
        TextView itemTvSell;

        CourseListViewHolder(View view) {
            super(view);
        }
    }
}
