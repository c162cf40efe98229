/*
 * Builds a list of closed-course rows directly inside this LinearLayout, without an adapter.
 * setDatas stores the list and calls notifyDataSetChanged, which removes all children and adds one
 * row per entry through getView. Each row shows the coach name, course name and time, each after a
 * fixed label, and a tap on a row reports its index to the click listener.
 */
package com.tortelin.e5student.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.data.CloseCourseTimetablesBean;

import java.util.ArrayList;
import java.util.List;

public class CloseTimetablesListView extends LinearLayout {
    private LayoutInflater layoutInflater;
    /**
     * This is never null after setDatas has run; a caller that changes the list returned by
     * getDatas must call notifyDataSetChanged to see the change.
     */
    private List<CloseCourseTimetablesBean.ListEntity> mDatas;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDatas(List<CloseCourseTimetablesBean.ListEntity> datas) {
        mDatas = datas;
        // A null list is replaced by an empty one, so the rebuild below leaves the view with no
        // rows.
        if (datas == null) {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<CloseCourseTimetablesBean.ListEntity> getDatas() {
        return mDatas;
    }

    public CloseTimetablesListView(Context context) {
        super(context);
    }

    public CloseTimetablesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseTimetablesListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void notifyDataSetChanged() {
        // Clearing first makes each call show the whole current list rather than appending to the
        // old rows.
        this.removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }

        // One params object serves every row, giving it full width and a height taken from the
        // row's content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            if (view == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }
            // Passing i as the index keeps the children in list order, so child i matches entry i
            // of mDatas.
            addView(view, i, params);
        }
    }

    private View getView(final int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // The row is inflated with no parent, so the layout's own root params are dropped and the
        // params given in addView apply instead.
        final View view = layoutInflater.inflate(R.layout.item_close_table_content, null, false);
        TextView item_tv_nickname = (TextView) view.findViewById(R.id.item_tv_nickname);
        TextView item_tv_time = (TextView) view.findViewById(R.id.item_tv_time);
        TextView item_tv_courseName = (TextView) view.findViewById(R.id.item_tv_courseName);

        item_tv_nickname.setText("教练:"+mDatas.get(i).getCoachName());
        item_tv_courseName.setText("课程名称:"+mDatas.get(i).getCourseName());
        item_tv_time.setText("上课时间:"+mDatas.get(i).getDateTime());

        // The listener captures i when the row is built, so positions stay correct only because
        // notifyDataSetChanged rebuilds every row; with no listener set, taps do nothing.
        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i);
                }
            }
        });

        return view;
    }

    public interface OnItemClickListener {
        /**
         * a item 被点击了
         */
        void onItemClick(int position);

    }

    public interface OnItemLongClickListener {
        /**
         * a item 被长按了
         */
        void onItemLongClick(int position);
    }

}
