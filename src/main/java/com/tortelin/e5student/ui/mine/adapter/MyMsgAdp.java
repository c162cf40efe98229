/*
 * Lists message categories, one row per item, each with an icon and title chosen from the item's
 * type, a count badge, a time and an info line. Types 0 to 2 use a fixed icon and title, and type
 * 3 shows the item's own title. The count badge is hidden when the count is zero.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.MyMsgBean;

import java.util.List;

public class MyMsgAdp extends BaseRecyclerAdapter<MyMsgBean> {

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

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<MyMsgBean> dataList) {
        // The cast fails if the holder was not created by createViewHolder below.
        holder = (MsgViewHolder) holder;
        MyMsgBean vo = dataList.get(position);
        // Type 3 leaves the avatar as the holder already has it. Types outside 0 to 3 leave both
        // the avatar and the title untouched.
        switch (vo.getType()) {
            case 0:
                ((MsgViewHolder) holder).itemIvAvatar.setImageResource(R.mipmap.msg_private);
                ((MsgViewHolder) holder).itemTvTitle.setText("私信");
                break;
            case 1:
                ((MsgViewHolder) holder).itemIvAvatar.setImageResource(R.mipmap.msg_course);
                ((MsgViewHolder) holder).itemTvTitle.setText("课程通知");
                break;
            case 2:
                ((MsgViewHolder) holder).itemIvAvatar.setImageResource(R.mipmap.msg_system);
                ((MsgViewHolder) holder).itemTvTitle.setText("系统通知");
                break;
            case 3:
                ((MsgViewHolder) holder).itemTvTitle.setText(vo.getTitle());
                break;
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a count
        // line up the same way. For example, a count of 3 shows "3" and a count of 0 hides the
        // badge.
        if (vo.getMsgNum() == 0) {
            ((MsgViewHolder) holder).itemTvMsgNum.setVisibility(View.INVISIBLE);
        } else {
            ((MsgViewHolder) holder).itemTvMsgNum.setVisibility(View.VISIBLE);
            ((MsgViewHolder) holder).itemTvMsgNum.setText(vo.getMsgNum() + "");
        }
        ((MsgViewHolder) holder).itemTvTime.setText(vo.getTime());
        ((MsgViewHolder) holder).itemTvInfo.setText(vo.getInfo());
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
