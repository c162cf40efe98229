/*
 * Lists the push messages of one category, showing each message's content, record date and title
 * beside a category icon. The category string passed to the constructor picks the icon for every
 * row. The count badge that the message layout carries is hidden on every row.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.PushMsgBean;

import java.util.List;

public class MyMsgListAdp extends BaseRecyclerAdapter<PushMsgBean> {

    class MsgViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;
        @BindView(R.id.item_tv_msg_num)
        TextView itemTvMsgNum;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;

        MsgViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The category key, fixed at construction and compared in showData on every bind.
     */
    private String mType;

    /**
     * type must not be null, since a switch on a null String throws when rows are bound.
     */
    public MyMsgListAdp(String type) {
        super();
        mType = type;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<PushMsgBean> dataList) {
        holder = (MsgViewHolder) holder;
        PushMsgBean vo = dataList.get(position);
        ((MsgViewHolder) holder).itemTvMsgNum.setVisibility(View.GONE);
        // "COURSE" and "SYSTEM" each set an icon. Any other value leaves the avatar as the layout
        // or the recycled holder has it.
        switch (mType) {
            case "COURSE":
                ((MsgViewHolder) holder).itemIvAvatar.setImageResource(R.mipmap.msg_course);
                break;
            case "SYSTEM":
                ((MsgViewHolder) holder).itemIvAvatar.setImageResource(R.mipmap.msg_system);
                break;
        }
        ((MsgViewHolder) holder).itemTvInfo.setText(vo.getContent());
        ((MsgViewHolder) holder).itemTvTime.setText(vo.getRecordDate());
        ((MsgViewHolder) holder).itemTvTitle.setText(vo.getTitle());
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new MsgViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_my_message;
    }
}
