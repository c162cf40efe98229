/*
 * Shows a paged, pull-to-refresh list of the members a given member follows (type "0") or of that
 * member's fans (type "1"). Tapping a row opens that member's home page, and the row's follow
 * button asks the presenter to follow the member. initNetData requests page mPageNo, and refresh
 * and load-more change that page before calling it. getSuccess merges result 10096 into
 * mFollowList, and for result 10017 it flips the follow flag of the row saved in mFollowPosition.
 */
package com.tortelin.e5student.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.FollowBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.personal.adapter.MyFollowAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity<PersonalContract.Presenter> implements PersonalContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    @BindView(R.id.activity_my_follow)
    LinearLayout activityMyFollow;

    private static final String TYPE = "type";
    /**
     * Keys shared by newIntent, which writes the extras, and initData, which reads them.
     */
    private static final String MEMBERID = "memberId";

    private String mType;
    private String mMemberId;

    private MyFollowAdp mFollowAdp;

    /**
     * Accumulates every loaded page; the adapter and the click handler both index into this list.
     */
    private List<FollowBean> mFollowList;

    /**
     * Set when a follow button is pressed and read when result 10017 arrives to find which row to
     * flip.
     */
    private int mFollowPosition;

    /**
     * One-based page counter; refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int mPageNo = 1;

    public static Intent newIntent(Context context, String type, String memberId) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(MEMBERID, memberId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new PersonalPresenter(this);
        mType = getIntent().getStringExtra(TYPE);
        mMemberId = getIntent().getStringExtra(MEMBERID);
        mFollowList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // mType must be non-null for this switch; values other than "0" or "1" leave the toolbar
        // untitled.
        switch (mType) {
            case "0":
                ToolbarUtil.setToolBar(this, R.string.follow);
                break;
            case "1":
                ToolbarUtil.setToolBar(this, R.string.fans);
                break;
        }
        mFollowAdp = new MyFollowAdp();
        multiRv.setAdapter(mFollowAdp);
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                initNetData();
            }
        });

        // The position indexes mFollowList, which matches the adapter because each result resets
        // the adapter with this list.
        mFollowAdp.setOnItemOnListener((v, position) -> startActivity(PersonalHomeActivity.newIntent(mContext,
                mFollowList.get(position).getOid())));

        mFollowAdp.setFollowCallBack((position, oid) -> {
            mFollowPosition = position;
            mPresenter.followMember(oid);
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getConcernList(mMemberId, mType, mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void getSuccess(int type, ResultBean result) {
        switch (type) {
            case 10096:
                multiRv.stopRefresh();
                multiRv.stopLoadingMore();
                // A first-page result clears the list, so a refresh replaces the rows instead of
                // appending duplicates.
                if (mPageNo == 1) {
                    mFollowList.clear();
                }
                mFollowList.addAll((List<FollowBean>) result.getData());
                mFollowAdp.resetItems(mFollowList);
                // A full page of 10 keeps load-more on; 7 items, or 0, means no more pages and
                // turns it off.
                multiRv.setLoadMoreable(((List<FollowBean>) result.getData()).size() < 10 ? false : true);
                // The empty state is chosen from the merged list, so an empty later page still
                // shows content.
                if (mFollowList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
            case 10017:
                // Flips the local flag and redraws rather than reloading the list from the server.
                mFollowList.get(mFollowPosition).setIsConcern(!mFollowList.get(mFollowPosition).isIsConcern());
                mFollowAdp.resetItems(mFollowList);
                break;
        }
    }
}
