/*
 * Lists push messages of one type, "COURSE" or "SYSTEM", ten per page, and opens the screen that
 * matches each tapped message. The type arrives as an intent extra set by newIntent, is read in
 * initData, and chooses both the toolbar title and the adapter's mode. Refresh and load-more set
 * mPageNo and call initNetData, which asks MinePresenter for that page. The result comes back in
 * getSuccess, which clears the list for page 1 and appends otherwise, then redraws the whole list
 * and decides whether more pages can load.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.PushMsgBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.circle.NoteDetailActivity;
import com.tortelin.e5student.ui.mine.adapter.MyMsgListAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class MyMsgListActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    private static final String TYPE = "type";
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
    private MyMsgListAdp myMsgListAdp;
    private List<PushMsgBean> mPushMsgList;
    private String mTypeFlag;
    /**
     * The page to request next, starting at 1. A refresh resets it to 1 so the reply replaces the
     * list instead of extending it.
     */
    private int mPageNo = 1;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, MyMsgListActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_list;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        // initView switches on this value, and a switch on a null String throws
        // NullPointerException, so the activity must be started with the TYPE extra, as newIntent
        // does.
        mTypeFlag = getIntent().getStringExtra(TYPE);
        mPushMsgList = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        myMsgListAdp = new MyMsgListAdp(mTypeFlag);
        multiRv.setAdapter(myMsgListAdp);
        multiRv.setLoadMoreable(true);
        // Only "COURSE" and "SYSTEM" set a title. Any other non-null type leaves the toolbar title
        // unset.
        switch (mTypeFlag) {
            case "COURSE":
                ToolbarUtil.setToolBar(MyMsgListActivity.this, "课程通知");
                break;
            case "SYSTEM":
                ToolbarUtil.setToolBar(MyMsgListActivity.this, "系统通知");
                break;
        }
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                initNetData();
            }

            // With 20 rows loaded, the next request is page 20 / 10 + 1 = 3. Integer division
            // drops the remainder, so 25 rows also give page 3.
            @Override
            public void onLoadMore() {
                // The next page follows from the rows already loaded, so a failed request asks for
                // the same page again.
                mPageNo = mPushMsgList.size() / 10 + 1;
                initNetData();
            }
        });

        myMsgListAdp.setOnItemOnListener((index, position) -> {

            // position indexes mPushMsgList, which is the same list last passed to the adapter by
            // resetItems.
            String type = mPushMsgList.get(position).getType();

            // A message whose type is null, empty or not one of the cases below does nothing when
            // tapped.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    //合同页面
                    case "myAllContract":
                        Intent intent1 = new Intent(mContext, ContractCourseActivity.class);
                        startActivity(intent1);
                        break;
                    //合同作业
                    case "homeWork":
                        Intent intent2 = new Intent(mContext, ContractCourseActivity.class);

                        startActivity(intent2);

                        break;
                    //帖子
                    case "postDetail":
                        // The post and online course cases pass the message's entity id along and
                        // set FLAG_ACTIVITY_NEW_TASK. The two contract cases open
                        // ContractCourseActivity with no extras.
                        Intent intent3 = NoteDetailActivity.newIntent(mContext, mPushMsgList.get(position).getEntityId());
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent3);
                        break;
                    //在线课程
                    case "onlineCourse":
                        Intent intent4 = OnlineCourseDetailActivity.newIntent(mContext, mPushMsgList.get(position).getEntityId());
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    @Override
    public void initNetData() {
        super.initNetData();
        // The reply is delivered to getSuccess. The page requested is whatever mPageNo holds at
        // this call.
        mPresenter.getMsgList(mTypeFlag, mPageNo);
    }

    @Override
    public void getSuccess(int requestCode, ResultBean data) {
        super.getSuccess(requestCode, data);
        // Only responses with request code 10111 are handled below. Any other code gets only the
        // base class call above.
        if (requestCode == 10111) {

            // Both indicators are stopped because the reply may answer either a refresh or a
            // load-more.
            multiRv.stopRefresh();
            multiRv.stopLoadingMore();
            if (mPageNo == 1) {
                mPushMsgList.clear();
            }
            // data.getData() is cast to a list of PushMsgBean without a check, so a payload that
            // is not a list fails here with ClassCastException.
            mPushMsgList.addAll((List<PushMsgBean>) data.getData());
            myMsgListAdp.resetItems(mPushMsgList);
            // a page with fewer than 10 items is the last one
            multiRv.setLoadMoreable(((List<PushMsgBean>) data.getData()).size() < 10 ? false : true);
            // The empty state appears only when the whole accumulated list is empty, so an empty
            // later page keeps the rows already shown.
            if (mPushMsgList.size() != 0) {
                multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else {
                multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }
}
