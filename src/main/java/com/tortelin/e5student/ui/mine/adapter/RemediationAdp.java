/*
 * Shows make-up class records in a ListView-style adapter, one row per map of fields. getView
 * inflates item_remediation only when there is no recycled row and caches its ten TextViews in a
 * ViewHolder tag. Each bind writes every field as a fixed Chinese label followed by the map
 * value's string form.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelin.e5student.R;

import java.util.List;
import java.util.Map;

/**
 * Describe: 补课信息适配器
 */

public class RemediationAdp extends BaseAdapter {

    /**
     * Each map must hold non-null values for all ten keys that getView reads, because every value
     * is converted with toString.
     */
    private List<Map<String, Object>> list;
    private Context mContext;

    /**
     * Unlike the order adapters, this constructor takes the list first and the Context second.
     */
    public RemediationAdp(List<Map<String, Object>> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated, and its views looked up, only for a new row; recycled rows reuse
        // the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_remediation, null);
            holder.tv_courseComboId = convertView.findViewById(R.id.tv_courseComboId);
            holder.tv_courseComboName = convertView.findViewById(R.id.tv_courseComboName);
            holder.tv_courseNo = convertView.findViewById(R.id.tv_courseNo);
            holder.tv_courseCoachId = convertView.findViewById(R.id.tv_courseCoachId);
            holder.tv_courseCoachRealName = convertView.findViewById(R.id.tv_courseCoachRealName);
            holder.tv_isSign = convertView.findViewById(R.id.tv_isSign);
            holder.tv_maxCounts = convertView.findViewById(R.id.tv_maxCounts);
            holder.tv_counts = convertView.findViewById(R.id.tv_counts);
            holder.tv_resCounts = convertView.findViewById(R.id.tv_resCounts);
            holder.tv_userCounts = convertView.findViewById(R.id.tv_userCounts);
            // Storing the holder as the tag is what lets the else branch skip the ten findViewById
            // calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All ten fields are overwritten on each bind, so recycled rows never show stale values.
        holder.tv_courseComboId.setText("课程ID：" + list.get(position).get("courseComboId").toString());
        holder.tv_courseCoachRealName.setText("教练姓名：" + list.get(position).get("courseCoachRealName").toString());

        holder.tv_courseNo.setText("班级编号：" + list.get(position).get("courseNo").toString());
        holder.tv_courseCoachId.setText("教练ID：" + list.get(position).get("courseCoachId").toString());
        holder.tv_courseComboName.setText("套餐名称：" + list.get(position).get("courseComboName").toString());
        // The isSign value is shown as its raw string form, with no mapping to words.
        holder.tv_isSign.setText("是否可请假：" + list.get(position).get("isSign").toString());
        holder.tv_maxCounts.setText("请假次数上限：" + list.get(position).get("maxCounts").toString());
        holder.tv_counts.setText("已请假次数：" + list.get(position).get("counts").toString());
        holder.tv_resCounts.setText("剩余补课次数：" + list.get(position).get("resCounts").toString());
        holder.tv_userCounts.setText("已补课次数：" + list.get(position).get("userCounts").toString());

        return convertView;
    }

    /**
     * One field for each of the ten TextViews in item_remediation.
     */
    class ViewHolder {
        TextView tv_courseComboId;
        TextView tv_courseComboName;
        TextView tv_courseNo;
        TextView tv_courseCoachId;
        TextView tv_courseCoachRealName;
        TextView tv_isSign;
        TextView tv_maxCounts;
        TextView tv_counts;
        TextView tv_resCounts;
        TextView tv_userCounts;
    }

}
