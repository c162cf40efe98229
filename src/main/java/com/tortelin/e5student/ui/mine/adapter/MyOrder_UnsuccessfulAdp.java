/*
 * Lists unpaid orders and shows each row's remaining payment time before a 30-minute limit runs
 * out. getView fills a cached ViewHolder from the map at that position. It computes the time
 * elapsed since the order's createTime and shows either an expired label or a countdown. start()
 * begins a Handler loop that calls notifyDataSetChanged once a second, so every visible row's
 * countdown is recomputed, and stop() ends that loop. Item clicks reach callers through
 * InnerItemOnclickListener.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.TimeUtil;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Describe: 未成功订单adp
 */

public class MyOrder_UnsuccessfulAdp extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<Map<String, Object>> list;
    /**
     * Set through setOnInnerItemOnClickListener; onClick calls it without a null check.
     */
    private InnerItemOnclickListener mListener;
    /**
     * new Handler() binds to the Looper of the constructing thread, so construct this adapter on
     * the UI thread for the refresh loop to run there.
     */
    private Handler handler = new Handler();

    public MyOrder_UnsuccessfulAdp(Context mContext, List<Map<String, Object>> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.activity_unorder_detail, null);
            holder.image_Order = convertView.findViewById(R.id.iv_UnOrder);
            holder.tv_Order_Name = convertView.findViewById(R.id.tv_UnOrder_Name);
            holder.tv_Order_Status = convertView.findViewById(R.id.tv_unOrder_Status);
            holder.tv_UnOrder_Price = convertView.findViewById(R.id.tv_UnOrder_Price);
            holder.tv_Order_CoachName = convertView.findViewById(R.id.tv_UnOrder_CoachName);
            holder.tv_UnOrderStoreName = convertView.findViewById(R.id.tv_UnOrderStoreName);
            holder.tv_UnOrderStoreAdress = convertView.findViewById(R.id.tv_UnOrderStoreAdress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current time is formatted to whole seconds and parsed back, which drops the
        // milliseconds before the subtraction.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Date startTime = dfs.parse(s);
            // createTime must use the same yyyy-MM-dd HH:mm:ss pattern and must be non-null, or
            // parsing fails.
            Long start = dateToLong(stringToDate(list.get(position).get("createTime").toString(), "yyyy-MM-dd HH:mm:ss"));
            // aLong is the elapsed time in milliseconds; e.g. created 10:00:00 and now 10:12:30
            // gives 750000.
            long aLong = Long.valueOf(startTime.getTime()) - start;
            long val = 1000 * 60 * 30; // 表示30分钟
            // 30 minutes is 1800000 ms, so with 750000 elapsed this takes the else branch and
            // passes 1050000 ms remaining to TimeUtil.formatTime. At exactly 1800000 or more, the
            // order shows as expired.
            if (aLong >= val) {
                holder.tv_Order_Status.setText("订单已失效");
            } else {
                holder.tv_Order_Status.setText("去支付(还剩" + TimeUtil.formatTime(val - aLong) + ")");
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        holder.tv_Order_Name.setText(list.get(position).get("comboName").toString());
        holder.tv_Order_CoachName.setText("教练: " + list.get(position).get("coachName").toString());
        holder.tv_UnOrderStoreAdress.setText(list.get(position).get("storeAddress").toString());
        holder.tv_UnOrderStoreName.setText("星光社：" + list.get(position).get("storeName").toString());
        holder.tv_UnOrder_Price.setText(list.get(position).get("realityPrice").toString());
        Glide.with(mContext)
                .load(list.get(position).get("previewUrl"))
                .placeholder(R.mipmap.icon)
                .into(holder.image_Order);
        return convertView;
    }

    // 回调方法
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        // Forwards any click on a view registered with this adapter as its listener.
        mListener.itemClick(v);
    }

    // 回调传参接口
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
     * calls.
     */
    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        DateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.parse(dateStr);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }


    // 播放中每秒刷新一次列表以更新倒计时
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isPlay) {
                return;
            }
            handler.postDelayed(this, 1000);
            notifyDataSetChanged();
        }
    };

    /**
     * Setting the flag before calling run makes the first refresh happen at once rather than after
     * a one-second delay.
     */
    public void start() {
        isPlay = true;
        runnable.run();
    }

    public void stop() {
        // Stopping only clears the flag, so at most one already-posted run still fires and then
        // ends the chain.
        isPlay = false;
    }

    /**
     * Read by the runnable on each tick to decide whether to keep going.
     */
    private boolean isPlay;

    /**
     * Removes the row by index and refreshes at once, so the list never shows the removed order.
     */
    private void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView image_Order;//图片
        TextView tv_Order_Name;//课程名字
        TextView tv_Order_Status;//订单状态
        TextView tv_UnOrder_Price;//课程费用
        TextView tv_Order_CoachName;//教练名字
        TextView tv_UnOrderStoreName;//门店名称
        TextView tv_UnOrderStoreAdress;//门店地址
    }
}
