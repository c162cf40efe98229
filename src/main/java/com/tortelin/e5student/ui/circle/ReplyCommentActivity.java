/*
 * Lets the user reply to one comment: it shows the comment being answered above an input box and
 * sends the typed reply through the circle presenter. The comment, note id and reply type arrive
 * as intent extras built by newIntent. initData reads them, and it must run before initView uses
 * them. The send button picks the presenter call by reply type. On success the screen shows a
 * toast, returns RESULT_OK to the caller and closes.
 */
package com.tortelin.e5student.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.NoteCommentBean;
import com.tortelin.e5student.data.ResultBean;

public class ReplyCommentActivity extends BaseActivity<CircleContract.Presenter> implements CircleContract.View {

	private static final String NOTECOMMENTBEAN = "noteCommentBean";
	private static final String NOTEID = "NOTEID";
	private static final String REPLYTYPE = "replyType";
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
	@BindView(R.id.item_tv_first_name)
	TextView itemTvFirstName;
	@BindView(R.id.item_tv_time)
	TextView itemTvTime;
	@BindView(R.id.item_tv_content)
	TextView itemTvContent;
	@BindView(R.id.iv_avatar)
	ImageView ivAvatar;
	@BindView(R.id.et_input)
	EditText etInput;
	@BindView(R.id.iv_send)
	ImageView ivSend;
	@BindView(R.id.activity_reply_comment)
	LinearLayout activityReplyComment;

	private NoteCommentBean mNoteCommentBean;//被回复的评论
	private String mNoteId;
	/**
	 * 0 sends a note comment reply and 1 a course comment reply; any other value sends nothing.
	 */
	private int mReplyType;

	/**
	 * Builds the launch intent; the three keys match the ones read back in initData.
	 */
	public static Intent newIntent(Context context, NoteCommentBean noteCommentBean, String noteId, int replyType) {
		Intent intent = new Intent(context, ReplyCommentActivity.class);
		intent.putExtra(NOTECOMMENTBEAN, noteCommentBean);
		intent.putExtra(NOTEID, noteId);
		intent.putExtra(REPLYTYPE, replyType);
		return intent;
	}


	@Override
	public void initData() {
		mPresenter = new CirclePresenter(this);
		mNoteCommentBean = getIntent().getParcelableExtra(NOTECOMMENTBEAN);
		mNoteId = getIntent().getStringExtra(NOTEID);
		// Defaults to 0, the note-comment path, when the extra is missing.
		mReplyType = getIntent().getIntExtra(REPLYTYPE, 0);
	}

	@Override
	public void initView() {
		ButterKnife.bind(this);
		ToolbarUtil.setToolBar(this, R.string.reply_comment);
		// The current user's avatar sits beside the input; the replied-to author's avatar goes in
		// the comment row.
		GlideUtil.displayImageAvatar(mContext, UserInfoUtil.getUserInfo().getHeadImgUrl(), ivAvatar);
		GlideUtil.displayImageAvatar(mContext, mNoteCommentBean.getHeadImgUrl(), itemIvAvatar);

		// With no second name the row shows only the first name; otherwise the reply_name string
		// formats both names and is rendered as HTML.
		if (TextUtils.isEmpty(mNoteCommentBean.getSecondName())) {
			itemTvFirstName.setText(mNoteCommentBean.getFirstName());
		} else {
			itemTvFirstName.setText(Html.fromHtml(mContext.getResources().getString(R.string.reply_name, mNoteCommentBean.getFirstName(), mNoteCommentBean.getSecondName())));
		}
		itemTvTime.setText(mNoteCommentBean.getTimeFlag());
		itemTvContent.setText(mNoteCommentBean.getContent());

	}


	@Override
	public void initEvent() {
		click(ivSend).subscribe(ignored -> {
			String s = etInput.getText().toString();
			// Empty input shows a toast and sends nothing.
			if (TextUtils.isEmpty(s)) {
				ToastUtil.show("请输入评论内容");
				return;
			}
			if (mReplyType == 0) {
				// Both calls take the text, the replied-to comment's id and the note id, in the
				// same order.
				mPresenter.addNoteComment(s, mNoteCommentBean.getCommentId(), mNoteId);
			}
			if (mReplyType == 1) {
				mPresenter.addOcourseComment(s, mNoteCommentBean.getCommentId(), mNoteId);
			}


		});
	}

	@Override
	public void getSuccess(int code, ResultBean result) {
		// Any success code closes the screen, since this screen issues only the two send calls.
		super.getSuccess(code, result);
		ToastUtil.show("发表评论成功");
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_reply_comment;
	}
}
