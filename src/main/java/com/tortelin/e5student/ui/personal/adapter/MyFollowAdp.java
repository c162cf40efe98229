/*
 * Binds follow-list rows from FollowBean data: avatar, name, level, signature and type tag. The
 * follow control reads "已关注" (followed) and hides the add icon when isIsConcern is true, and reads
 * "关注" (follow) otherwise. It is hidden on the row whose oid equals the current user id. A tap
 * passes the position and oid to FollowCallBack; the adapter never changes the follow state
 * itself.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.FollowBean;

import java.util.List;

public class MyFollowAdp extends BaseRecyclerAdapter<FollowBean>{

    /**
     * Null until setFollowCallBack is called; taps made before that are ignored.
     */
    FollowCallBack followCallBack;


    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, List<FollowBean> datas) {
        FollowViewHolder viewHolder = (FollowViewHolder) holder;
        final FollowBean data = datas.get(position);
        viewHolder.itemTvName.setText(data.getNickName());
        GlideUtil.displayImageAvatar(mContext, data.getHeadImgUrl(), viewHolder.itemIvAvatar);
        MyTools.tvDidotType(mContext, viewHolder.tvLevelV);
        // Adding "" makes this a CharSequence, so setText shows the number instead of treating it
        // as a resource id.
        viewHolder.tvLevel.setText(data.getLevel()+"");
        viewHolder.itemTvInfo.setText(data.getSignature());
        // Both branches set visibility and text, so a reused holder never keeps another row's
        // state.
        if (data.isIsConcern()) {
            viewHolder.itemTvAdd.setVisibility(View.GONE);
            viewHolder.itemTvFollow.setText("已关注");
        } else {
            viewHolder.itemTvAdd.setVisibility(View.VISIBLE);
            viewHolder.itemTvFollow.setText("关注");
        }
        // TextUtils.equals also returns true when both values are null, so in that case the follow
        // control is hidden too.
        if (TextUtils.equals(data.getOid(), UserInfoUtil.getUid())) {
            viewHolder.itemLlFollow.setVisibility(View.GONE);
        } else {
            viewHolder.itemLlFollow.setVisibility(View.VISIBLE);
        }
        // The tag is set visible on every bind, since the layout's own visibility is not relied
        // on.
        viewHolder.tvTag.setVisibility(View.VISIBLE);
        viewHolder.tvTag.setText(data.getTypeName()) ;

        // The captured position and oid identify the row. The caller must update isIsConcern and
        // refresh the row for the label to change.
        MyTools.click(viewHolder.itemLlFollow).subscribe(aVoid -> {
            if (followCallBack != null)
                followCallBack.follow(position,data.getOid());
        });
    }

    public void setFollowCallBack(FollowCallBack followCallBack) {
        this.followCallBack = followCallBack;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View convertView, int viewType) {
        return new FollowViewHolder(convertView);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_recommend_follow;
    }

    class FollowViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.tv_level_v)
        TextView tvLevelV;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_tv_add)
        TextView itemTvAdd;
        @BindView(R.id.item_tv_follow)
        TextView itemTvFollow;
        @BindView(R.id.item_ll_follow)
        LinearLayout itemLlFollow;

        FollowViewHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * uid receives the row's oid.
     */
    public  interface FollowCallBack{
        void follow(int position,String uid);
    }
}
