/*
 * Searches posts by text and shows the results in a list with like, collect and follow actions.
 * Confirming text in the search box calls the presenter's searchNote. The result arrives in
 * getSuccess under code 10092, replaces mContentList and the adapter's items, and switches the
 * state view between empty and content. Each row action remembers which row it came from and sends
 * a request. getSuccess then flips that row's local flags and redraws the list.
 */
package com.tortelin.e5student.ui.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.SearchResultBean;
import com.tortelin.e5student.ui.circle.adapter.ContentAdp;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class SearchNoteActivity extends BaseActivity<CircleContract.Presenter> implements CircleContract.View {
	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.multiState)
	MultiStateView multiState;

	private ContentAdp mContentAdp;
	/**
	 * Null until the first search returns; row positions from the adapter are used as indexes into
	 * it.
	 */
	private List<CircleContentBean> mContentList;
	/**
	 * The rows the last follow, like and collect were on; each reply updates the row saved for its
	 * own operation type below.
	 */
	private CircleContentBean mFollowBean;
	private CircleContentBean mZanBean;
	private CircleContentBean mCollectBean;

	@Override
	public void initData() {
		mPresenter = new CirclePresenter(this);
	}

	@Override
	public void initView() {
		ButterKnife.bind(this);
		mContentAdp = new ContentAdp();
		rvContent.setLayoutManager(new LinearLayoutManager(mContext));
		rvContent.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));

		rvContent.setAdapter(mContentAdp);

	}

	@Override
	public void initEvent() {
		click(ivClose).subscribe(ignored -> {
			finish();
		});

		etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
			// Passes on anything that is neither the keyboard's send action nor an Enter key.
			if (i != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
				return false;
			} else if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
				return true;
			}
			String name = etSearch.getText().toString();
			// Blank text only shows a toast asking for input.
			if (TextUtils.isEmpty(name)) {
				ToastUtil.show("请输入搜索的内容!");
			} else {
				mPresenter.searchNote(name);
			}
			return true;
		});

		//adp点击监听
		mContentAdp.setOnItemOnListener(((viewType, position) -> {
			//点击了item
			startActivity(NoteDetailActivity.newIntent(mContext, mContentList.get(position).getOid()));
		}));
		mContentAdp.setContentCallBack(new ContentAdp.ContentCallBack() {
			@Override
			public void followMember(int operationPosition, String friendId) {
				// The row is saved before the request so the reply can update it; 10018 is the
				// code the success callback matches for follows.
				mFollowBean = mContentList.get(operationPosition);
				mPresenter.followMember(10018, friendId);
			}

			@Override
			public void zan(int operationPosition, String postId, boolean isZan) {
				mZanBean = mContentList.get(operationPosition);
				mPresenter.noteZan(postId, isZan);
			}

			@Override
			public void collect(int operationPosition, String postId) {
				mCollectBean = mContentList.get(operationPosition);
				mPresenter.collect(postId);
			}

			@Override
			public void onJudgePlay(int position, String videoUrl, String videoOid, MyJCVideoPlayerStandard myJCVideoPlayer) {

			}

			@Override
			public void playVideo(String videoUrl) {

			}
		});
	}

	/**
	 * Each case toggles the local flag of the row saved when its request was sent instead of
	 * reloading.
	 */
	@Override
	public void getSuccess(int code, ResultBean result) {
		super.getSuccess(code, result);
		switch (code) {
			case 10092:
				// The data is cast to SearchResultBean, whose post list becomes the shown rows.
				SearchResultBean searchResultBean = (SearchResultBean) result.getData();
				mContentList = searchResultBean.getPostInfoViews();
				mContentAdp.resetItems(mContentList);
				// An empty list shows the empty state instead of a blank list.
				if (mContentList.size() == 0) {
					multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);

				}
				break;
			case 10018:
				//关注成功
				ToastUtil.show((CharSequence) result.getData());
				// Follow flips isConcern whichever way it was, after showing the returned data as
				// text.
				mFollowBean.setIsConcern(!mFollowBean.isIsConcern());
				mContentAdp.notifyDataSetChanged();
				break;
			case 10019:
				// For example, a liked row with 5 likes drops to 4 and becomes unliked, and an
				// unliked row with 5 goes to 6 and becomes liked.
				if (mZanBean.isIsZan()) {
					mZanBean.setZanNum(mZanBean.getZanNum() - 1);
				} else {
					mZanBean.setZanNum(mZanBean.getZanNum() + 1);
				}
				mZanBean.setIsZan(!mZanBean.isIsZan());
				mContentAdp.notifyDataSetChanged();


				break;
			case 10020:
				// Collect uses the same count-then-flip order; the count test must read the flag
				// before it is toggled.
				if (mCollectBean.isIsCollect()) {
					mCollectBean.setCollectNum(mCollectBean.getCollectNum() - 1);
				} else {
					mCollectBean.setCollectNum(mCollectBean.getCollectNum() + 1);
				}
				mCollectBean.setIsCollect(!mCollectBean.isIsCollect());
				mContentAdp.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_search_note;
	}
}
