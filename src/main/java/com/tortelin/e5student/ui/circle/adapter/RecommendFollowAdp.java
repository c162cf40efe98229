/*
 * Lists recommended people to follow. For each StarCoachBean, showData fills name, avatar, level
 * and signature, and shows the follow or unfollow label depending on isConcern. It also hides the
 * follow control on the signed-in user's own entry. Taps are not acted on here; they are passed to
 * the FollowCallBack set through setFollowCallBack, which receives the row position and the
 * person's oid.
 */
package com.tortelin.e5student.ui.circle.adapter;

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
import com.tortelin.e5student.data.StarCoachBean;

import java.util.List;

import rx.functions.Action1;

public class RecommendFollowAdp extends BaseRecyclerAdapter<StarCoachBean> {

    /**
     * Stays null until setFollowCallBack is called, and taps made before then are ignored.
     */
    FollowCallBack followCallBack;

    public interface FollowCallBack {
        void follow(int position, String oId);
    }


    @Override
    public void showData(final BaseRecyclerViewHolder holder, final int i, List<StarCoachBean> data) {
        final RecommendViewHolder viewHolder = (RecommendViewHolder) holder;

        final StarCoachBean bean = data.get(i);

        viewHolder.itemTvName.setText(bean.getName());

        GlideUtil.displayImageAvatar(mContext, bean.getHeadImgUrl(), viewHolder.itemIvAvatar);
        MyTools.tvDidotType(mContext, viewHolder.tvLevelV);
        // Appending an empty string passes text to setText. If getLevel returns an int, the int
        // overload of setText would treat it as a string resource id instead.
        viewHolder.tvLevel.setText(bean.getLevel() + "");
        viewHolder.itemTvInfo.setText(bean.getSignature());
        // Both branches set visibility and text, so a recycled row never keeps the previous item's
        // follow state.
        if (bean.isConcern()) {
            viewHolder.itemTvAdd.setVisibility(View.GONE);
            viewHolder.itemTvFollow.setText("取消关注");
        } else {
            viewHolder.itemTvAdd.setVisibility(View.VISIBLE);
            viewHolder.itemTvFollow.setText("关注");
        }
        // A new click subscription is made on every bind. i and bean are final captures, so the
        // callback reports the position and oid this row had when it was bound.
        MyTools.click(viewHolder.itemLlFollow).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (followCallBack != null)
                    followCallBack.follow(i, bean.getOid());
            }
        });

        // Hides the follow control when the bean's oid equals the current user id.
        // TextUtils.equals treats two nulls as equal, so a null uid together with a null oid also
        // hides it.
        if (TextUtils.equals(UserInfoUtil.getUid(), bean.getOid())){
            viewHolder.itemLlFollow.setVisibility(View.GONE);
        }else{
            viewHolder.itemLlFollow.setVisibility(View.VISIBLE);
        }

    }

    public void setFollowCallBack(FollowCallBack followCallBack) {
        this.followCallBack = followCallBack;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new RecommendViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_recommend_follow;
    }

    class RecommendViewHolder extends BaseRecyclerViewHolder {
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
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_tv_add)
        TextView itemTvAdd;
        @BindView(R.id.item_tv_follow)
        TextView itemTvFollow;
        @BindView(R.id.item_ll_follow)
        LinearLayout itemLlFollow;
        RecommendViewHolder(View view) {
            super(view);
        }
    }
}
