/*
 * Adapter for a swipeable RecyclerView of collected courses. SwipeMenuAdapter calls
 * onCreateContentView to inflate a row's content, then onCompatCreateViewHolder to wrap it.
 * onBindViewHolder fills each row from the CollectCourseBean at its position: name, intro, prices,
 * cover image, coach, sales count, course-type icon and sold-out mark. setData replaces the whole
 * list and redraws it. A row tap reports its position to the OnItemClick listener, which is called
 * without a null check, so setOnItemClickListener must be called before rows can be tapped.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.CollectCourseBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CollecCourseAdp extends SwipeMenuAdapter<CollecCourseAdp.ViewHolder> {

    private Context context;
    /**
     * Used directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<CollectCourseBean> list;
    OnItemClick onItemClick;

    public CollecCourseAdp(Context context, List<CollectCourseBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the new list and redraws every row, since no range of changed items is known.
     */
    public void setData(List<CollectCourseBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses parent only for layout params. The RecyclerView
        // attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_course, parent, false);
    }

    @Override
    public CollecCourseAdp.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CollecCourseAdp.ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(CollecCourseAdp.ViewHolder holder, int position) {
        CollectCourseBean bean = list.get(position);

        holder.itemTvName.setText(bean.getCourseName());
        holder.itemTvInfo.setText(bean.getIntroduct());
        holder.itemTvPrice.setText(bean.getCurrentPrice());
        MyTools.setTvMiddleStrike(holder.itemTvOriPrice);
        GlideUtil.displayImageSquare(context, bean.getPreviewUrl(), holder.itemIvPic);
        holder.itemTvOriPrice.setText(bean.getOriginalPrice());
        // The coach_who resource is formatted with the coach name, then parsed as HTML so that
        // markup in the string is rendered.
        holder.itemTvCoach.setText(Html.fromHtml(context.getResources().getString(R.string.coach_who,bean.getCoachName())));
        holder.itemTvNum.setText(Html.fromHtml(context.getResources().getString(R.string.have_sell_much,
                bean.getTotalSales())));
        // Reset on every bind because row views are reused. Example: a row bound to an OPENTYPE
        // course hides the coach text, and without this line a later CLOSETYPE course shown in
        // that row would stay hidden.
        holder.itemTvCoach.setVisibility(View.VISIBLE);
        // Flags other than these three leave itemIvType showing whatever image it already had.
        switch (bean.getTypeFlag()){
            case "CLOSETYPE":
                holder.itemIvType.setImageResource(R.mipmap.class_type_close);
                break;
            case "OPENTYPE":
                holder.itemTvCoach.setVisibility(View.GONE);
                holder.itemIvType.setImageResource(R.mipmap.class_type_open);
                break;
            case "PRIVATETYPE":
                holder.itemIvType.setImageResource(R.mipmap.class_type_private);
                break;
        }

        // Both branches set the visibility, so a sold-out mark on a reused row does not carry over
        // to an unsold course.
        if (bean.isSoldOut()){
            holder.itemIvRemoved.setVisibility(View.VISIBLE);
        }else {
            holder.itemIvRemoved.setVisibility(View.GONE);
        }

        // A new click subscription is made on each bind. It reports the position value captured at
        // bind time.
        MyTools.click(holder.itemView).subscribe(v->{
            onItemClick.onItemClick(position);
        });
    }

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, including one swapped in by setData.
        return list.size();
    }

    // Callback for clicks on a list item
    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * The constructor fills the fields below through ButterKnife, via
     * CollecCourseAdp$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.item_iv_removed)
        ImageView itemIvRemoved;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
