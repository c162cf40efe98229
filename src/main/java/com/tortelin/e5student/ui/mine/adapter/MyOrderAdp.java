/*
 * Shows a list of orders, one row per map of order fields, in a ListView-style adapter. getView
 * inflates a row layout once per recycled view and caches its child views in a ViewHolder stored
 * as the view's tag. It then fills the cached views from the map at that position and loads the
 * preview image with Glide.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * Describe: 我的订单适配器
 */

public class MyOrderAdp extends BaseAdapter {

    private Context mContext;
    /**
     * Each map must hold non-null values for comboName, coachName, storeAddress, storeName,
     * realityPrice and previewUrl, because getView calls toString on all six.
     */
    private List<Map<String, Object>> list;

    public MyOrderAdp(Context mContext, List<Map<String, Object>> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when no recycled row is available; only then are the layout
        // inflated and its views looked up.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_order_detail, null);
            holder = new ViewHolder();
            holder.image_Order = convertView.findViewById(R.id.iv_Order);
            holder.tv_Order_Name = convertView.findViewById(R.id.tv_Order_Name);
            holder.tv_Order_Coachname = convertView.findViewById(R.id.tv_order_coach_name);
            holder.tv_OrderStoreName = convertView.findViewById(R.id.tv_OrderStoreName);
            holder.tv_OrderStoreAdress = convertView.findViewById(R.id.tv_OrderStoreAdress);
            holder.order_price = convertView.findViewById(R.id.order_price);
            // The holder is stored as the tag so the else branch below can reuse the looked-up
            // views without calling findViewById again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind rewrites all fields, so a recycled row never keeps text from its previous
        // position.
        holder.tv_Order_Name.setText(list.get(position).get("comboName").toString());
        holder.tv_Order_Coachname.setText("教练: " + list.get(position).get("coachName").toString());
        holder.tv_OrderStoreAdress.setText(list.get(position).get("storeAddress").toString());
        holder.tv_OrderStoreName.setText("星光社：" + list.get(position).get("storeName").toString());
        holder.order_price.setText(list.get(position).get("realityPrice").toString());
        // Glide shows the icon placeholder until the preview URL loads, and replaces any image a
        // recycled row still holds.
        Glide.with(mContext)
                .load(list.get(position).get("previewUrl").toString())
                .placeholder(R.mipmap.icon)
                .into(holder.image_Order);
        return convertView;
    }

    /**
     * @Describe: 内部类
     */
    class ViewHolder {
        ImageView image_Order;//图片
        TextView tv_Order_Name;//课程名字
        TextView tv_Order_Coachname;//教练名字
        TextView tv_OrderStoreAdress;//门店地址
        TextView tv_OrderStoreName;//门店名字
        TextView order_price;
    }
}
