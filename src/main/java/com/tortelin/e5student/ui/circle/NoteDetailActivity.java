/*
 * Shows one post with its author, media, tags, like, collect and follow state, the members who
 * liked it, and a paged comment list. The screen also lets the user comment, like, collect, follow
 * the author, open a reply screen, or preview images. Every request goes through CirclePresenter,
 * and every reply comes back through getSuccess, which routes on the request code. mNoteDetail is
 * null until the detail reply arrives, so handlers that need it check for null first. mPageNo
 * decides whether a comment page replaces the list or is appended to it.
 */
package com.tortelin.e5student.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.CommentResultBean;
import com.tortelin.e5student.data.NoteDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.common.LabelListBean;
import com.tortelin.e5student.ui.circle.adapter.NoteCommentAdp;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情：帖子本身、点赞的人、评论(分页)，发表评论，点评论进入回复
 */
public class NoteDetailActivity extends BaseActivity<CircleContract.Presenter> implements CircleContract.View {

    /**
     * Extra key shared by newIntent, which writes the post id, and initData, which reads it back.
     */
    private static final String NOTEID = "noteId";
    /**
     * Request code for the reply screen, matched again in onActivityResult.
     */
    private static final int REQUEST_REPLY = 1001;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.item_tv_tag)
    TextView itemTvTag;
    @BindView(R.id.item_tv_time)
    TextView itemTvTime;
    @BindView(R.id.item_tv_follow)
    TextView itemTvFollow;
    @BindView(R.id.item_tv_ta)
    TextView itemTvTa;
    @BindView(R.id.item_ll_follow)
    LinearLayout itemLlFollow;
    @BindView(R.id.item_tv_info)
    TextView itemTvInfo;
    @BindView(R.id.item_multi_photos)
    NineGridImageView<String> itemMultiPhotos;
    @BindView(R.id.item_flow_tag)
    TagFlowLayout itemFlowTag;
    @BindView(R.id.item_cb_zan)
    CheckBox itemCbZan;
    @BindView(R.id.item_cb_colle)
    CheckBox itemCbColle;
    @BindView(R.id.item_tv_evaluate)
    TextView itemTvEvaluate;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.activity_note_detail)
    LinearLayout activityNoteDetail;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.rv_zan_avatar)
    RecyclerView rvZanAvatar;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment_content)
    RecyclerView rvCommentContent;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.item_videoplayer)
    JCVideoPlayerStandard itemVideoplayer;
    @BindView(R.id.ll_send_msg)
    LinearLayout llSendMsg;

    private String mNoteId;
    /**
     * Last loaded post. Follow and collect replies change it in place instead of refetching.
     */
    private NoteDetailBean mNoteDetail;
    private NoteCommentAdp mCommentAdp;
    private ZanAvatarAdp mZanAvatarAdp;
    /**
     * Comment page the latest list request asked for. getSuccess compares it with 1 to choose
     * between replacing and appending.
     */
    private int mPageNo = 1;

    public static Intent newIntent(Context context, String noteId) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra(NOTEID, noteId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initData() {
        mPresenter = new CirclePresenter(this);
        mNoteId = getIntent().getStringExtra(NOTEID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.note_detail);
        toolbarIvRight.setVisibility(View.GONE);
        MyTools.tvDidotType(mContext, tvLevelV);
        // The comment box shows the signed-in user's avatar, not the post author's.
        GlideUtil.displayImageAvatar(mContext, UserInfoUtil.getUserInfo().getHeadImgUrl(), ivAvatar);

        mCommentAdp = new NoteCommentAdp();
        MyTools.initRecycleView(mContext, rvCommentContent);
        // Nested scrolling is off so the comment list moves with the enclosing page instead of
        // scrolling by itself.
        rvCommentContent.setNestedScrollingEnabled(false);
        rvCommentContent.setAdapter(mCommentAdp);

        mZanAvatarAdp = new ZanAvatarAdp();
        MyTools.initRecycleView(mContext, rvZanAvatar, LinearLayoutManager.HORIZONTAL);
        rvZanAvatar.setAdapter(mZanAvatarAdp);
        // The "more" button stays hidden until a comment page shows there may be another.
        tvMoreEvaluate.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        // 点评论进入回复
        mCommentAdp.setOnItemOnListener((viewType, position) -> startActivityForResult(
                ReplyCommentActivity.newIntent(mContext, mCommentAdp.mList.get(position), mNoteId, 0), REQUEST_REPLY));
        // 下一页评论
        click(tvMoreEvaluate).subscribe(o -> {
            // The page number goes up before the request, so the reply sees mPageNo > 1 and
            // appends. For example, a tap after page 1 asks for page 2.
            mPageNo++;
            mPresenter.getNoteCommentList(mNoteId, mPageNo);
        });
        click(ivSend).subscribe(o -> {
            String s = etInput.getText().toString();
            // Input that is only whitespace is rejected, but accepted text is sent untrimmed.
            if (TextUtils.isEmpty(s.trim())) {
                ToastUtil.show("请输入评论内容");
                return;
            }
            // Continues only when showLoginDialog returns true; otherwise nothing is sent and the
            // input text stays.
            if (MyTools.showLoginDialog(mContext)) {
                // 参数顺序为 (内容, 被回复的评论id, 帖子id)
                mPresenter.addNoteComment(s, null, mNoteId);
            }
        });
        click(itemLlFollow).subscribe(o -> {
            if (mNoteDetail != null && MyTools.showLoginDialog(mContext)) {
                // 10018 is the code getSuccess matches to flip the follow state and the button
                // text.
                mPresenter.followMember(10018, mNoteDetail.getMemberId());
            }
        });
        click(itemCbZan).subscribe(o -> {
            if (mNoteDetail != null && MyTools.showLoginDialog(mContext)) {
                // Passes the like state from the last loaded detail, not the checkbox's freshly
                // toggled state.
                mPresenter.noteZan(mNoteId, mNoteDetail.isIsZan());
            } else {
                // A CheckBox toggles itself on click, so this resets it whenever the action cannot
                // run. The collect box below does the same.
                itemCbZan.setChecked(false);
            }
        });
        click(itemCbColle).subscribe(o -> {
            if (mNoteDetail != null && MyTools.showLoginDialog(mContext)) {
                mPresenter.collect(mNoteId);
            } else {
                itemCbColle.setChecked(false);
            }
        });
        click(itemIvAvatar).subscribe(o -> {
            if (mNoteDetail != null) {
                startActivity(PersonalHomeActivity.newIntent(mContext, mNoteDetail.getMemberId()));
            }
        });
        // The tapped index is passed through so the preview opens on that image. Images only exist
        // after showNote, so mNoteDetail is already set here.
        itemMultiPhotos.setItemImageClickListener((context, imageView, index, list) ->
                startActivity(PhotoPreviewActivity.newIntentStr(mContext, mNoteDetail.getPicOrVideos(), index)));
    }

    @Override
    public void initNetData() {
        // The detail and first comment page are requested together, and their replies can arrive
        // in either order. Both replies write itemTvEvaluate, so whichever arrives last sets the
        // comment count.
        mPresenter.getNoteDetail(mNoteId);
        loadComments();
    }

    private void loadComments() {
        // Resetting to page 1 makes the next comment reply replace the list instead of appending
        // to it.
        mPageNo = 1;
        mPresenter.getNoteCommentList(mNoteId, mPageNo);
    }

    private void showNote(NoteDetailBean bean) {
        mNoteDetail = bean;
        GlideUtil.displayImageAvatar(mContext, bean.getMemberHeadImgUrl(), itemIvAvatar);
        itemTvName.setText(bean.getMemberName());
        tvLevel.setText(bean.getLevel() + "");
        itemTvTag.setText(bean.getCall());
        itemTvTime.setText(bean.getTimeFlag());
        itemTvInfo.setText(bean.getContent());
        // The video player is used only when the type is "video" and at least one URL exists. In
        // every other case, including a null list, the nine-grid image view is used.
        if (TextUtils.equals(bean.getPicOrVideo(), "video") && bean.getPicOrVideos() != null && !bean.getPicOrVideos().isEmpty()) {
            itemVideoplayer.setVisibility(View.VISIBLE);
            itemMultiPhotos.setVisibility(View.GONE);
            // Only the first URL is played. Any further entries are ignored in video mode.
            itemVideoplayer.setUp(bean.getPicOrVideos().get(0), 1, "");
            // The thumbnail loads from the video URL with a query suffix appended and is drawn
            // into the player's own thumbnail view.
            GlideUtil.displayImage(mContext, bean.getPicOrVideos().get(0) + "?vframe/jpg/offset/0", itemVideoplayer.thumbImageView);
        } else {
            itemVideoplayer.setVisibility(View.GONE);
            itemMultiPhotos.setVisibility(View.VISIBLE);
            itemMultiPhotos.setAdapter(new NineGridAdp());
            itemMultiPhotos.setImagesData(bean.getPicOrVideos());
        }
        // A null label list becomes an empty one so the tag adapter still gets a list.
        List<LabelListBean> labels = bean.getLabelList() == null ? new ArrayList<>() : bean.getLabelList();
        itemFlowTag.setAdapter(new TagAdapter<LabelListBean>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, LabelListBean labelListBean) {
                // Each tag is a bare TextView built in code, with no layout resource or styling.
                TextView tv = new TextView(mContext);
                tv.setText(labelListBean.getDanceLabelName());
                return tv;
            }
        });
        showFollow();
        itemCbZan.setChecked(bean.isIsZan());
        itemCbZan.setText(bean.getZanNum() + "");
        showCollect();
        itemTvEvaluate.setText(bean.getCommentNum() + "");
        tvZanNum.setText(bean.getZanNum() + "");
        // setItems copies into the adapter's own list and accepts null as empty.
        mZanAvatarAdp.setItems(bean.getPostZanList());
    }

    private void showFollow() {
        itemTvFollow.setText(mNoteDetail.isIsConcern() ? "取消关注" : "关注");
        // The small extra label is shown only while the user is not yet following the author.
        itemTvTa.setVisibility(mNoteDetail.isIsConcern() ? View.GONE : View.VISIBLE);
        // The whole follow block is hidden when the post's member id equals the signed-in user's
        // id.
        itemLlFollow.setVisibility(TextUtils.equals(UserInfoUtil.getUid(), mNoteDetail.getMemberId()) ? View.GONE : View.VISIBLE);
    }

    private void showCollect() {
        itemCbColle.setChecked(mNoteDetail.isIsCollect());
        itemCbColle.setText(mNoteDetail.getCollectNum() + "");
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        // The base handler runs before any code-specific handling.
        super.getSuccess(code, result);
        switch (code) {
            case 10022:
                showNote((NoteDetailBean) result.getData());
                break;
            case 10023:
                CommentResultBean comments = (CommentResultBean) result.getData();
                // A null comment list is replaced by an empty one so the page logic and the size
                // check below cannot fail on null.
                List<com.tortelin.e5student.data.NoteCommentBean> list = comments.getCommentList() == null
                        ? new ArrayList<>() : comments.getCommentList();
                // Page 1 replaces the whole list, which covers the first load, a new comment and a
                // reply. Later pages are appended.
                if (mPageNo == 1) {
                    mCommentAdp.resetItems(list);
                } else {
                    mCommentAdp.addItems(list);
                }
                tvCommentNum.setText(comments.getCommentNum() + "");
                itemTvEvaluate.setText(comments.getCommentNum() + "");
                // A page shorter than 10 is taken as the last one. For example, 10 comments keep
                // the button visible, while 7 hide it. A full last page still shows the button
                // once more, and the next tap returns fewer than 10 and hides it.
                tvMoreEvaluate.setVisibility(list.size() < 10 ? View.GONE : View.VISIBLE);
                break;
            case 10024:
                ToastUtil.show("发表评论成功");
                // Clears the box and reloads from page 1, so the new comment and the new count
                // both appear.
                etInput.setText("");
                loadComments();
                break;
            case 10018:
                // The reply's data is shown directly as the toast text.
                ToastUtil.show((CharSequence) result.getData());
                // The follow state is flipped locally without a refetch, so it assumes the server
                // applied exactly one toggle.
                mNoteDetail.setIsConcern(!mNoteDetail.isIsConcern());
                showFollow();
                break;
            case 10019:
                // 点赞的人列表随之变化，重新取帖子
                mPresenter.getNoteDetail(mNoteId);
                break;
            case 10020:
                // The count changes before the flag flips. For example, 5 while collected becomes
                // 4 and unchecked, and 5 while not collected becomes 6 and checked.
                mNoteDetail.setCollectNum(mNoteDetail.getCollectNum() + (mNoteDetail.isIsCollect() ? -1 : 1));
                mNoteDetail.setIsCollect(!mNoteDetail.isIsCollect());
                showCollect();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comments reload only when the reply screen reports RESULT_OK. A cancelled reply keeps
        // the current list and page.
        if (requestCode == REQUEST_REPLY && resultCode == RESULT_OK) {
            loadComments();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 点赞人头像
     */
    class ZanAvatarAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps its own list, so later changes to the bean's list do not reach it
         * until setItems runs again.
         */
        private final List<NoteDetailBean.ZanMemberBean> mItems = new ArrayList<>();

        void setItems(List<NoteDetailBean.ZanMemberBean> items) {
            mItems.clear();
            if (items != null) {
                mItems.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 32 dp is converted to pixels. At density 3.0 that is 96 px square with a 24 px right
            // margin, a quarter of the size.
            int size = (int) (32 * parent.getResources().getDisplayMetrics().density);
            ImageView iv = new ImageView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.rightMargin = size / 4;
            iv.setLayoutParams(lp);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this
            // view needs no extra fields.
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NoteDetailBean.ZanMemberBean bean = mItems.get(position);
            GlideUtil.displayImageAvatar(mContext, bean.getHeadImgUrl(), (ImageView) holder.itemView);
            // The listener is set again on every bind, so a recycled view opens the member now
            // shown in it.
            holder.itemView.setOnClickListener(v -> startActivity(PersonalHomeActivity.newIntent(mContext, bean.getMemberId())));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
