/*
 * Binds a list of circle posts to rows of one shared layout and forwards user actions to a host
 * through ContentCallBack. showData picks one of three display modes from the post's picOrVideo
 * value: an image grid, a single video, or a paid online video with price and learner count. It
 * then fills author, time, counters, tags and follow state. It wires click handlers that are gated
 * by MyTools.showLoginDialog, open profile or photo preview activities, or call the callback. The
 * callback must be set through setContentCallBack before those handlers fire.
 */
package com.tortelin.e5student.ui.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.common.LabelListBean;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class ContentAdp extends BaseRecyclerAdapter<CircleContentBean> {

    /**
     * Null until setContentCallBack is called; several click handlers below call it directly.
     */
    ContentCallBack contentCallBack;

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, List<CircleContentBean> list) {
        // The cast holds because createViewHolder returns a ContentViewHolder for every view type.
        final ContentViewHolder holder1 = (ContentViewHolder) holder;
        final CircleContentBean bean = list.get(position);

        MyTools.tvDidotType(mContext,holder1.tvLevelV);
        // Concatenating with an empty string passes text to setText, so a numeric level is shown
        // as digits and not taken as a resource id.
        holder1.tvLevel.setText(bean.getLevel() + "");

        holder1.itemTvName.setText(bean.getMemberName());

        // Each of the three known values sets the visibility of all six mode views, so a recycled
        // row does not keep the previous post's layout; any other value falls to default and
        // leaves them as they were.
        switch (bean.getPicOrVideo()) {
            case "pic":
                holder1.itemLlCircle.setVisibility(View.VISIBLE);
                holder1.itemLlOnline.setVisibility(View.GONE);
                holder1.itemVideoplayer.setVisibility(View.GONE);
                holder1.itemVideoplayerOnline.setVisibility(View.GONE);
                holder1.itemMultiPhotos.setVisibility(View.VISIBLE);
                holder1.itemTvInfo.setVisibility(View.VISIBLE);
                holder1.itemMultiPhotos.setAdapter(new NineGridAdp());
                holder1.itemMultiPhotos.setImagesData(bean.getPicOrVideos());
                break;
            case "video":
                holder1.itemLlCircle.setVisibility(View.VISIBLE);
                holder1.itemLlOnline.setVisibility(View.GONE);
                holder1.itemVideoplayer.setVisibility(View.VISIBLE);
                holder1.itemVideoplayerOnline.setVisibility(View.GONE);
                holder1.itemMultiPhotos.setVisibility(View.GONE);
                holder1.itemTvInfo.setVisibility(View.VISIBLE);
                // Only the first entry of picOrVideos is played; the same URL with a query suffix
                // is loaded into the player's thumbnail view.
                holder1.itemVideoplayer.setUp(bean.getPicOrVideos().get(0), 1, "");
                GlideUtil.displayImage(mContext, bean.getPicOrVideos().get(0) + "?vframe/jpg/offset/0", holder1.itemVideoplayer.thumbImageView);
                break;
            case "none":
//            行云圈
                holder1.itemLlCircle.setVisibility(View.GONE);
                holder1.itemLlOnline.setVisibility(View.VISIBLE);
                holder1.itemVideoplayer.setVisibility(View.GONE);
                holder1.itemVideoplayerOnline.setVisibility(View.VISIBLE);
                holder1.itemMultiPhotos.setVisibility(View.GONE);
                holder1.itemTvInfo.setVisibility(View.GONE);
                // Hides the text body and the circle block and shows the online block with its own
                // player, fed from videoUrl, not picOrVideos.
                holder1.itemTvPrice.setText(bean.geteBeans() + "");
                holder1.itemTvPerson.setText(bean.getStudyNum());
                holder1.itemVideoplayerOnline.setUp(bean.getVideoUrl(), 1, "");
                GlideUtil.displayImage(mContext, bean.getVideoUrl() + "?vframe/jpg/offset/0", holder1.itemVideoplayerOnline.thumbImageView);
//                是否已购买
                MyTools.click(holder1.itemVideoplayerOnline.startButton)
                        .subscribe(o -> {
                            // A bought post notifies the callback with the post id and starts
                            // playback at once; otherwise the host gets the position, id, price
                            // text and player so it can decide whether playback may proceed.
                            if (bean.isBuy()) {
//                                已背购买
                                contentCallBack.playVideo(bean.getOid());
                                holder1.itemVideoplayerOnline.startPlay();
                            } else {
                                if (contentCallBack != null)
                                    contentCallBack.onJudgePlay(position, bean.getOid(), bean.geteBeans() + ""
                                            , holder1.itemVideoplayerOnline);
                            }
                        });
                break;
            default:
                break;
        }
        holder1.itemTvTime.setText(bean.getTimeFlag());
        GlideUtil.displayImageAvatar(mContext, bean.getMemberHeadImgUrl(), holder1.itemIvAvatar);
        holder1.itemTvInfo.setText(bean.getContent());
        // Checked states come from the bean on each bind, so any change the host makes must be
        // written back to the bean to survive rebinding.
        holder1.itemCbZan.setChecked(bean.isIsZan());
        holder1.itemCbColle.setChecked(bean.isIsCollect());
        holder1.itemTvTag.setText(bean.getCall());
//      点赞数
        holder1.itemCbZan.setText(bean.getZanNum()+"");
        holder1.itemCbColle.setText(bean.getCollectNum()+"");
        holder1.itemTvEvaluate.setText(bean.getCommentNum()+"");

        // A new TagAdapter is built per bind; each label becomes a plain TextView holding its
        // dance label name.
        holder1.itemFlowTag.setAdapter(new TagAdapter<LabelListBean>(bean.getLabelList()) {
            @Override
            public View getView(FlowLayout parent, int position, LabelListBean labelListBean) {
                TextView tv = new TextView(mContext);
                tv.setText(labelListBean.getDanceLabelName());
                return tv;
            }
        });

        // A followed author gets the alternate button label and the extra text view is hidden; an
        // unfollowed one gets the follow label with that view shown.
        if (bean.isIsConcern()) {
//            已关注
            holder1.itemTvFollow.setText("取消关注");
            holder1.itemTvTa.setVisibility(View.GONE);
        } else {
//            关注
            holder1.itemTvFollow.setText("关注");
            holder1.itemTvTa.setVisibility(View.VISIBLE);
        }
//        是否是自己
        if (TextUtils.equals(UserInfoUtil.getUid(), bean.getMemberId())) {
            holder1.itemLlFollow.setVisibility(View.GONE);
        } else {
            holder1.itemLlFollow.setVisibility(View.VISIBLE);
        }


        // Follow, like and collect only reach the callback when showLoginDialog returns true.
        MyTools.click(holder1.itemLlFollow).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                contentCallBack.followMember(position, bean.getMemberId());
            }
        });

        MyTools.click(holder1.itemCbZan)
                .subscribe(o -> {
                    if (MyTools.showLoginDialog(mContext)) {
                        // Passes the negation of the checkbox's current checked state as the like
                        // flag.
                        contentCallBack.zan(position, bean.getOid(), !holder1.itemCbZan.isChecked());
                    } else {
                        // When the login check fails, the checkbox is forced back to unchecked.
                        holder1.itemCbZan.setChecked(false);
                    }
                });
        MyTools.click(holder1.itemCbColle)
                .subscribe(o -> {
                    if (MyTools.showLoginDialog(mContext)) {
                        contentCallBack.collect(position, bean.getOid());
                    } else {
                        holder1.itemCbColle.setChecked(false);
                    }
                });
        MyTools.click(holder1.itemIvAvatar)
                .subscribe(o -> mContext.startActivity(PersonalHomeActivity.newIntent(mContext,bean.getMemberId())));
        // The preview receives the full picOrVideos list and the tapped index, so the preview
        // opens on the same image.
        holder1.itemMultiPhotos.setItemImageClickListener((context, imageView, index, list12) -> mContext.startActivity(PhotoPreviewActivity.newIntentStr(mContext, bean.getPicOrVideos(), index)));
    }

    @Override
    public int getListLayoutId(int viewType) {
        // Every view type uses the same row layout; the mode is chosen per post in showData, not
        // by view type.
        return R.layout.item_circle_content;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        // viewType is ignored; each row gets a ContentViewHolder whose fields are filled by the
        // matching ViewBinding class.
        return new ContentViewHolder(view);
    }


    /**
     * Field names and ids must stay in step with ContentAdp$ContentViewHolder_ViewBinding, which
     * assigns and clears these fields by name.
     */
    class ContentViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;                         //头像
        @BindView(R.id.item_tv_name)
        TextView itemTvName;                            //昵称
        @BindView(R.id.tv_level_v)
        TextView tvLevelV;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;                        //等级
        @BindView(R.id.item_tv_tag)
        TextView itemTvTag;                     //标签
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;                    //发布时间
        @BindView(R.id.item_tv_follow)
        TextView itemTvFollow;                              //是否已关注
        @BindView(R.id.item_tv_ta)
        TextView itemTvTa;                              //Ta
        @BindView(R.id.item_ll_follow)
        LinearLayout itemLlFollow;                      //关注
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;                                //主要信息
        @BindView(R.id.item_videoplayer)
        JCVideoPlayerStandard itemVideoplayer;              //视频播放器
        @BindView(R.id.item_multi_photos)
        NineGridImageView itemMultiPhotos;      //多图
        @BindView(R.id.item_flow_tag)
        TagFlowLayout itemFlowTag;                  //标签
        @BindView(R.id.item_cb_zan)
        CheckBox itemCbZan;                                 //点赞
        @BindView(R.id.item_cb_colle)
        CheckBox itemCbColle;                               //收藏
        @BindView(R.id.item_tv_evaluate)
        TextView itemTvEvaluate;                            //评论
        @BindView(R.id.item_ll_circle)
        LinearLayout itemLlCircle;                          //图片、视频
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;                               //价格
        @BindView(R.id.item_tv_person)
        TextView itemTvPerson;                              //学习人数
        @BindView(R.id.item_ll_online)
        LinearLayout itemLlOnline;                          //行云圈
        @BindView(R.id.item_videoplayer_online)
        MyJCVideoPlayerStandard itemVideoplayerOnline;      //行云圈视频播放器

        ContentViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Implemented by the host to perform follow, like, collect and playback actions for the row at
     * the given position.
     */
    public interface ContentCallBack {
//        关注
        void followMember(int position, String mId);

//        点赞
        void zan(int position, String circleId, boolean isZan);

//        收藏
        void collect(int position, String circleId);

        /**
         * Receives the post id of an already bought online video just before it starts playing.
         */
        void playVideo(String studyId);

        /**
         * Called for an unbought online video, with the price already converted to text and the
         * player so the host can start it later.
         */
        void onJudgePlay(int position, String vId, String price, MyJCVideoPlayerStandard videoPlayerStandard);
    }

    /**
     * Replaces any earlier callback; the handlers read the field when clicked, not at bind time,
     * so this may be called after rows are shown.
     */
    public void setContentCallBack(ContentCallBack contentCallBack) {
        this.contentCallBack = contentCallBack;
    }
}
