/*
 * Lists course search results. Each row shows the course name, a preview picture loaded through
 * GlideUtil, and a type badge chosen from the course's type flag. The isMore flag can be set only
 * through the constructor and decides whether getItemCount caps the rows at five or shows every
 * item. Rows are inflated from item_search_course and wrapped in SearchCourseViewHolder.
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

/**
 * 搜索结果: 课程列表; 默认最多显示5条, 更多结果页显示全部
 */
public class SearchCourseAdp extends BaseRecyclerAdapter<SearchResultBean.CourseViewsEntity> {

    /**
     * False when the no-argument constructor is used, so that instance shows at most five rows.
     */
    private boolean isMore = false;

    public SearchCourseAdp() {}

    public SearchCourseAdp(boolean isMore) {
        this.isMore = isMore;
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_search_course;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<SearchResultBean.CourseViewsEntity> items) {
        SearchCourseViewHolder courseHolder = (SearchCourseViewHolder) holder;
        SearchResultBean.CourseViewsEntity course = items.get(position);
        courseHolder.tvName.setText(course.getCourseName());
        GlideUtil.displayImage(mContext, course.getPreviewUrl(), courseHolder.ivPic);
        //类型
        String flag = course.getTypeFlag() == null ? "" : course.getTypeFlag();
        // A null flag has been turned into an empty string because switching on a null String
        // throws NullPointerException. The empty string then falls to the default case.
        switch (flag) {
            case "OPENTYPE":
                courseHolder.ivType.setImageResource(R.mipmap.class_type_open);
                break;
            case "CLOSETYPE":
                courseHolder.ivType.setImageResource(R.mipmap.class_type_close);
                break;
            case "PRIVATETYPE":
                courseHolder.ivType.setImageResource(R.mipmap.class_type_private);
                break;
            default:
                // Clearing the badge matters because row holders are reused. Without it, a
                // recycled row would keep the previous course's badge.
                courseHolder.ivType.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (isMore) {
            // Uses mList directly, so every item gets a row.
            return mList.size();
        } else {
            // Capped at five: with 8 items this returns 5, while with 5 or fewer it returns the
            // base class count.
            return mList.size() <= 5 ? super.getItemCount() : 5;
        }
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View root, int viewType) {
        return new SearchCourseViewHolder(root);
    }

    /**
     * SearchCourseAdp$SearchCourseViewHolder_ViewBinding fills these three fields by the ids in
     * their annotations.
     */
    class SearchCourseViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_name)
        TextView tvName;

        SearchCourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
