/*
 * Shows one row per CloseCourseTimetablesBean, each with a month, a lesson count and a nested list
 * of that month's entries. getListLayoutId and createViewHolder give the base adapter its row
 * layout and holder, and showData fills that holder for a position.
 */
package com.tortelin.e5student.ui.coursedetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.CloseCourseTimetablesBean;
import com.tortelin.e5student.view.other.CloseTimetablesListView;

import java.util.List;

public class CloseCourseTimetablesAdp extends BaseRecyclerAdapter<CloseCourseTimetablesBean> {

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new TimetablesViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_close_course_table;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<CloseCourseTimetablesBean> list) {
        // The cast holds because createViewHolder only returns TimetablesViewHolder.
        TimetablesViewHolder hd = (TimetablesViewHolder) holder;
        CloseCourseTimetablesBean data = list.get(position);
        hd.itemTvMonth.setText(data.getMonth());
        // The count gets the suffix 节课, so 3 shows as "3节课".
        hd.itemTvNum.setText(data.getCourseNum()+"节课");
        // The bean's inner list is handed whole to the nested CloseTimetablesListView.
        hd.lvContent.setDatas(data.getList());
    }

    /**
     * Its three fields are assigned by the matching _ViewBinding class.
     */
    class TimetablesViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_tv_month)
        TextView itemTvMonth;

        @BindView(R.id.item_tv_num)
        TextView itemTvNum;

        @BindView(R.id.lv_content)
        CloseTimetablesListView lvContent;

        TimetablesViewHolder(View itemView) {
            super(itemView);
        }


    }
}
