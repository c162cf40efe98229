/*
 * Shows one online course: its video, a horizontal list of step videos, tags, publisher info and a
 * paged comment list with a box for new comments. initNetData requests the detail and the first
 * comment page. getSuccess dispatches on request code: 10060 fills the detail views, 10062 fills
 * or extends the comments, 10024 reloads them after a post, and 10107 completes a purchase.
 * Playing the main video or a step goes through canPlay; when that fails, buyCourse asks the user
 * to spend eBeans and remembers which video to start once 10107 arrives. mPageNo is shared by the
 * paging, posting and reply-refresh paths.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.CommentResultBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.OnlineCourseDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.common.LabelListBean;
import com.tortelin.e5student.ui.circle.ReplyCommentActivity;
import com.tortelin.e5student.ui.circle.adapter.NoteCommentAdp;
import com.tortelin.e5student.ui.onlinecourse.PlayVideoActivity;
import com.tortelin.e5student.ui.onlinecourse.adapter.StepVideoAdp;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * @description 在线课程详情: 课程视频、分解步骤、评论; 未购买时先花费e豆购买
 */

public class OnlineCourseDetailActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.item_flow_tag)
    TagFlowLayout itemFlowTag;
    @BindView(R.id.iv_publish_avatar)
    ImageView ivPublishAvatar;
    @BindView(R.id.tv_level_v)
    TextView tvLevelV;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.activity_course_detail)
    LinearLayout activityCourseDetail;
    @BindView(R.id.videoplayer)
    MyJCVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_send_msg)
    LinearLayout llSendMsg;

    private static final String OCOURSEID = "oCourseId";
    private static final String ISFREE = "isFree";
    /**
     * Course id from the launch intent; every presenter call on this screen passes it.
     */
    private String mOCourseId;
    // 合同课程附带的在线课程,不用购买直接观看
    private boolean isFree;
    /**
     * Null until response 10060 arrives; canPlay and buyCourse both depend on it, so taps before
     * then neither play a paid course nor open the purchase dialog.
     */
    private OnlineCourseDetailBean mDetail;
    private StepVideoAdp mStepAdp;
    private NoteCommentAdp mCommentAdp;
    /**
     * The last requested comment page, starting at 1. It is incremented before a "more" request
     * and reset to 1 before a refresh, and response 10062 uses it to choose between replacing and
     * appending.
     */
    private int mPageNo = 1;
    // 购买后要播放的分解步骤视频,为空时播放课程视频
    private String mPendingStepUrl;

    public static Intent newIntent(Context context, String oCourseId) {
        // Opens the course with isFree false, so playback depends on the purchase state reported
        // by the server.
        return newIntent(context, oCourseId, false);
    }

    public static Intent newIntent(Context context, String oCourseId, boolean isFree) {
        Intent intent = new Intent(context, OnlineCourseDetailActivity.class);
        intent.putExtra(OCOURSEID, oCourseId);
        intent.putExtra(ISFREE, isFree);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mOCourseId = getIntent().getStringExtra(OCOURSEID);
        isFree = getIntent().getBooleanExtra(ISFREE, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_course_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.online_course_detail);
        MyTools.tvDidotType(mContext, tvLevelV);
        // The commenter avatar is loaded only for a logged-in user; otherwise the view is left as
        // it is.
        if (UserInfoUtil.isLogin()) {
            GlideUtil.displayImageAvatar(mContext, UserInfoUtil.getUserInfo().getHeadImgUrl(), ivAvatar);
        }
        mStepAdp = new StepVideoAdp();
        MyTools.initRecycleView(mContext, rvStep, LinearLayoutManager.HORIZONTAL);
        rvStep.setAdapter(mStepAdp);
        mCommentAdp = new NoteCommentAdp();
        MyTools.initRecycleView(mContext, rvEvaluate);
        rvEvaluate.setAdapter(mCommentAdp);
    }

    @Override
    public void initEvent() {
        // 播放课程视频,未购买先购买
        videoplayer.startButton.setOnClickListener(v -> {
            // Before the detail has loaded, canPlay is false for a non-free course and buyCourse
            // returns at once, so the tap does nothing.
            if (canPlay()) {
                videoplayer.startPlay();
            } else {
                buyCourse(null);
            }
        });
        // 播放分解步骤视频
        mStepAdp.setOnItemOnListener((viewType, position) -> {
            // The list holds the step video URLs; the tapped one is played in a separate activity,
            // or remembered until the purchase completes.
            String url = mStepAdp.mList.get(position);
            if (canPlay()) {
                startActivity(PlayVideoActivity.newIntent(mContext, url));
            } else {
                buyCourse(url);
            }
        });
        // 回复评论
        mCommentAdp.setOnItemOnListener((viewType, position) -> {
            if (MyTools.showLoginDialog(mContext)) {
                // Request code 1001 is matched in onActivityResult to reload the comments after a
                // reply.
                startActivityForResult(ReplyCommentActivity.newIntent(mContext, mCommentAdp.mList.get(position), mOCourseId, 1), 1001);
            }
        });
        // 查看更多评论
        click(tvMoreEvaluate).subscribe(o -> {
            // The page number advances before the request, so response 10062 appends this page to
            // the list.
            mPageNo++;
            mPresenter.getOnlineCourseComment(mOCourseId, mPageNo);
        });
        // 发表评论
        click(ivSend).subscribe(o -> {
            // showLoginDialog is checked before the text, so when it returns false no empty-text
            // toast appears.
            if (!MyTools.showLoginDialog(mContext)) {
                return;
            }
            String s = etInput.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.show("请输入评论内容");
                return;
            }
            mPresenter.addOcourseComment(s, null, mOCourseId);
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getOnlineCourseDetail(mOCourseId);
        mPresenter.getOnlineCourseComment(mOCourseId, mPageNo);
    }

    private boolean canPlay() {
        // True for a free course whatever the detail says; otherwise true only when the loaded
        // detail reports the course as bought.
        return isFree || (mDetail != null && mDetail.isBuy());
    }

    // 购买课程
    private void buyCourse(String stepUrl) {
        // Does nothing before the detail has loaded, because the dialog shows its eBeans price,
        // and also does nothing when showLoginDialog returns false.
        if (mDetail == null || !MyTools.showLoginDialog(mContext)) {
            return;
        }
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("您还未购买此课程,是否花费" + mDetail.geteBeans() + "e豆购买?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The step URL is stored only when the user confirms, so cancelling leaves the
                    // previous pending value in place; null means the main video.
                    mPendingStepUrl = stepUrl;
                    mPresenter.getOnlineCoursePlay(mOCourseId, true);
                }).show();
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        switch (code) {
            case 10060:
                mDetail = (OnlineCourseDetailBean) result.getData();
                tvTitle.setText(mDetail.getName());
                tvInfo.setText(mDetail.getIntroduction());
                tvPrice.setText(mDetail.geteBeans());
                tvPerson.setText(mDetail.getStudyNum());
                tvName.setText(mDetail.getNickName());
                // Concatenating with an empty string turns the level into text before it reaches
                // setText.
                tvLevel.setText("" + mDetail.getMembelLevel());
                GlideUtil.displayImageAvatar(mContext, mDetail.getHeadPicUrl(), ivPublishAvatar);
                // Each label becomes a plain TextView with a leading #, so a label named Jazz
                // shows as #Jazz.
                if (mDetail.getLabels() != null) {
                    itemFlowTag.setAdapter(new TagAdapter<LabelListBean>(mDetail.getLabels()) {
                        @Override
                        public View getView(FlowLayout parent, int pos, LabelListBean labelListBean) {
                            TextView tvTag = new TextView(mContext);
                            tvTag.setText("#" + labelListBean.getDanceLabelName());
                            return tvTag;
                        }
                    });
                }
                // Sets the main video source; playback starts only from the start button or after
                // a purchase.
                videoplayer.setUp(mDetail.getVideoUrl(), 0, "");
                // 用视频第一帧作为封面
                GlideUtil.displayImage(mContext, mDetail.getVideoUrl() + "?vframe/jpg/offset/0", videoplayer.thumbImageView);
                // The step list is replaced only when the detail carries videos; a null list
                // leaves the adapter as it was.
                if (mDetail.getVideos() != null) {
                    mStepAdp.resetItems(mDetail.getVideos());
                }
                break;
            case 10062:
                CommentResultBean comments = (CommentResultBean) result.getData();
                // The count shown is the server's total, not the number of comments loaded.
                tvCommentNum.setText("(" + comments.getCommentNum() + ")");
                // Page 1 replaces the list and later pages append to it; for example, with 25
                // comments and 10 loaded, 10 < 25 keeps "more" visible, and once all 25 are loaded
                // it is hidden.
                if (mPageNo == 1) {
                    mCommentAdp.resetItems(comments.getCommentList());
                } else {
                    mCommentAdp.addItems(comments.getCommentList());
                }
                // 没有更多评论时隐藏"查看更多"
                tvMoreEvaluate.setVisibility(mCommentAdp.mList.size() < comments.getCommentNum() ? View.VISIBLE : View.GONE);
                break;
            // Reloading from page 1 replaces the list, so the new comment appears without
            // duplicating the ones already shown.
            case 10024:
                ToastUtil.show("发表评论成功");
                etInput.setText("");
                mPageNo = 1;
                mPresenter.getOnlineCourseComment(mOCourseId, mPageNo);
                break;
            // Marking the loaded detail as bought lets later taps pass canPlay without another
            // purchase; mPendingStepUrl selects the step video, or the main video when it is null.
            case 10107:
                // 购买成功,通知列表改变条目布局,然后播放
                mDetail.setBuy(true);
                RxBusUtil.getDefault().post(new Event(Event.BUY_ONLINE, mOCourseId));
                if (mPendingStepUrl != null) {
                    startActivity(PlayVideoActivity.newIntent(mContext, mPendingStepUrl));
                } else {
                    videoplayer.startPlay();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回复成功后刷新评论
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Resetting to page 1 makes response 10062 replace the list instead of appending to
            // it.
            mPageNo = 1;
            mPresenter.getOnlineCourseComment(mOCourseId, mPageNo);
        }
    }

    @Override
    public void onBackPressed() {
        // 全屏时候退出全屏
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground, so a video does
        // not keep playing behind another screen.
        JCVideoPlayer.releaseAllVideos();
    }
}
