/*
 * Renders exchange-list items as course cards through the lightadapter provider.
 * onCreateViewHolder inflates the row layout into a holder whose views are assigned by annotated
 * id. onBindViewHolder then fills in the name, the expiry text, the current and struck-through
 * original prices, the preview image and the remaining-hours text from each item. Taps on the two
 * bottom buttons are forwarded, with the row position, to whichever OnBtnOperation listener is set
 * at tap time.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.ExchangeListBean;
import com.lufficc.lightadapter.ViewHolderProvider;

public class ExchangeCourseVH extends ViewHolderProvider<ExchangeListBean, ExchangeCourseVH.ContractViewHolder> {
    /**
     * Used for string resources and image loading, so it must stay valid while rows are being
     * bound.
     */
    public Context mContext;
    /**
     * Read when a button is tapped, not when the row is bound, so a listener set after binding
     * still receives taps. While it is null, taps are ignored.
     */
    OnBtnOperation onBtnOperation;

    public ExchangeCourseVH(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ContractViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        //创建ViewHolder
        return new ContractViewHolder(layoutInflater.inflate(R.layout.item_exchange_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ExchangeListBean item, ContractViewHolder holder, int position) {
        //绑定数据
        /*课程名*/
        holder.itemTvName.setText(item.getComboName());
        // Fills the expiry into the due_time resource string and parses the result as HTML, so
        // markup in that string styles the shown text.
        holder.itemTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.due_time, item.getExpireTime())));
        holder.itemTvPrice.setText(item.getCurrentPrice());
        holder.itemTvOriPrice.setText(item.getOriginalPrice());
        // Only the original price gets the strike-through; the current price next to it stays
        // plain.
        MyTools.setTvMiddleStrike(holder.itemTvOriPrice);
        GlideUtil.displayImage(mContext, item.getPreviewUrl(), holder.itemIvPic);
        /*剩余课时*/
        holder.itemTvRights.setText(Html.fromHtml(mContext.getResources().getString(R.string.surplus_rights, item.getResidueClassHour(), item.getTotalClassHour())));

        /*操作按钮效果*/
        MyTools.click(holder.btnBottom1).subscribe(r -> {
            // Passes the position captured when this row was bound, not a position looked up at
            // tap time.
            if (onBtnOperation != null) {
                onBtnOperation.onChecked(position);
            }
        });
        // Same pattern as the first button, but this one reports through onConfirm.
        MyTools.click(holder.btnBottom2).subscribe(r -> {
            if (onBtnOperation != null) {
                onBtnOperation.onConfirm(position);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes both buttons do nothing.
     */
    public void setOnOperationListener(OnBtnOperation onBtnOperationListener) {
        onBtnOperation = onBtnOperationListener;
    }

    /**
     * Callbacks for the two row buttons. Each receives the position of the tapped row as it was
     * when the row was bound.
     */
    public interface OnBtnOperation {
        void onChecked(int position);

        void onConfirm(int position);

    }

    /**
     * Holds the row's views. Each field is assigned by
     * ExchangeCourseVH$ContractViewHolder_ViewBinding from the view with the annotated id.
     */
    class ContractViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_rights)
        TextView itemTvRights;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_ori_price)
        TextView itemTvOriPrice;
        @BindView(R.id.item_iv_type)
        ImageView itemIvType;
        @BindView(R.id.btn_bottom1)
        Button btnBottom1;
        @BindView(R.id.btn_bottom2)
        Button btnBottom2;
        @BindView(R.id.item_ll_button)
        LinearLayout itemLlButton;

        ContractViewHolder(View view) {
            super(view);
        }
    }


}
