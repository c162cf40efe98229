/*
 * Binds online course data to RecyclerView rows built from item_online_course, on top of
 * BaseRecyclerAdapter. showData fills one OnlineCourseViewHolder with a course's text, avatar,
 * video player, thumbnail and tag list. It also wires the play button: a course already bought
 * plays directly, and any other course is passed to the OnCanPlayCallBack to decide. The edit icon
 * appears only when the adapter was built with isCanModify, and tapping it opens
 * ModifyOnlineCourseActivity for that course.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.OnlineCourseBean;
import com.tortelin.e5student.data.common.LabelListBean;
import com.tortelin.e5student.ui.onlinecourse.ModifyOnlineCourseActivity;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class OnlineCourseAdp extends BaseRecyclerAdapter<OnlineCourseBean> {
    /**
     * Fixed at construction; showData reads it on each bind to show or hide the edit icon.
     */
    boolean isCanModify;

    public OnlineCourseAdp(boolean isCanModify) {
        this.isCanModify = isCanModify;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<OnlineCourseBean> data) {
        // The cast holds because createViewHolder always returns an OnlineCourseViewHolder.
        OnlineCourseViewHolder onlineHolder = (OnlineCourseViewHolder) holder;
        OnlineCourseBean onlineCourseBean = data.get(position);
        onlineHolder.itemTvPerson.setText(onlineCourseBean.getStudyNum());
        onlineHolder.itemTvTitle.setText(onlineCourseBean.getName());
        GlideUtil.displayImageAvatar(mContext, onlineCourseBean.getHeadPicUrl(), onlineHolder.ivAvatar);
        // Concatenating with an empty string passes a CharSequence to setText whatever type the
        // level has.
        onlineHolder.tvLevel.setText("" + onlineCourseBean.getMembelLevel());
        MyTools.tvDidotType(mContext, onlineHolder.tvLevelV);
        //播放视频
        onlineHolder.itemVideoplayer.setUp(onlineCourseBean.getVideoUrl(), 1, "");
        // For a bought course, the callback is told through playVideo before startPlay runs.
        // Otherwise only onJudgePlay is called, with the position, course id, price and the player
        // itself, so the callback can start playback if it allows it. With no callback set, an
        // unbought course does nothing on tap.
        MyTools.click(onlineHolder.itemVideoplayer.startButton).subscribe(c -> {
            if (onlineCourseBean.isBuy()) {
                //直接开始播放
                if (onCanPlayCallBack != null) {
                    onCanPlayCallBack.playVideo(onlineCourseBean.getoCourseId());
                }
                onlineHolder.itemVideoplayer.startPlay();
            } else {
                //回调判断是否可以播放
                if (onCanPlayCallBack != null) {
                    onCanPlayCallBack.onJudgePlay(position, onlineCourseBean.getoCourseId(), onlineCourseBean.geteBeans(), onlineHolder.itemVideoplayer);
                }
            }
        });
        // The thumbnail is loaded from the video URL with a fixed query suffix appended, into the
        // player's own thumb image view.
        GlideUtil.displayImage(mContext, onlineCourseBean.getVideoUrl() + "?vframe/jpg/offset/0", onlineHolder.itemVideoplayer.thumbImageView);

        onlineHolder.itemTvPrice.setText(onlineCourseBean.geteBeans());

        // A new TagAdapter is set on every bind. Each label becomes a fresh TextView whose text is
        // the label's name prefixed with "#".
        onlineHolder.itemFlowTag.setAdapter(new TagAdapter<LabelListBean>(onlineCourseBean.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int pos, LabelListBean labelListBean) {
                TextView tvTag = new TextView(mContext);
                tvTag.setText("#" + labelListBean.getDanceLabelName());
                return tvTag;
            }
        });
        // Both branches set visibility explicitly, so a recycled row never keeps the other state.
        if (isCanModify) {
            onlineHolder.itemIvModify.setVisibility(View.VISIBLE);
        } else {
            onlineHolder.itemIvModify.setVisibility(View.GONE);
        }
        // The course id is taken from this bind's onCourseBean, so each tap opens the editor for
        // the course currently shown in the row.
        MyTools.click(onlineHolder.itemIvModify).subscribe(c -> {
            mContext.startActivity(ModifyOnlineCourseActivity.newIntent(mContext, onlineCourseBean.getoCourseId()));
        });
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new OnlineCourseViewHolder(view);
    }

    @Override
    public int getListLayoutId(int position) {
        // Every position uses the same layout, so the adapter has a single row type.
        return R.layout.item_online_course;
    }

    /**
     * The annotated fields are filled by OnlineCourseAdp$OnlineCourseViewHolder_ViewBinding from
     * the row view.
     */
    class OnlineCourseViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_videoplayer)
        MyJCVideoPlayerStandard itemVideoplayer;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_level_v)
        TextView tvLevelV;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_flow_tag)
        TagFlowLayout itemFlowTag;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_person)
        TextView itemTvPerson;
        @BindView(R.id.item_iv_modify)
        ImageView itemIvModify;
        OnlineCourseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * playVideo is called only for bought courses, and onJudgePlay only for the rest.
     */
    public interface OnCanPlayCallBack {
        void playVideo(String ocourseId);

        void onJudgePlay(int position, String ocourseId, String csBeans, MyJCVideoPlayerStandard jcVideoPlayerStandard);
    }

    /**
     * May stay null; showData checks it before each call.
     */
    OnCanPlayCallBack onCanPlayCallBack;

    public void setOnCanPlayListener(OnCanPlayCallBack onCanPlayListener) {
        onCanPlayCallBack = onCanPlayListener;
    }
}
