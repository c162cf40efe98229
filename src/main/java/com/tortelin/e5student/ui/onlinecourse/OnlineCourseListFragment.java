/*
 * Shows one category's paged online course list and handles playing or buying a course from it.
 * The category id arrives in the fragment arguments, and initNetData requests the page held in
 * mPageNo. The 10061 reply either replaces the list on page 1 or appends to it, then updates the
 * adapter, the load-more switch and the empty/content state. Playing goes through the adapter's
 * callback: an unbought course records the pending item and asks for confirmation, and the 10107
 * reply marks it bought and starts its player. A 1014 event on the bus marks the course whose id
 * is in the event message as bought.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.OnlineCourseBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.mine.adapter.OnlineCourseAdp;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @description 在线课程列表Fragment
 */

public class OnlineCourseListFragment extends BaseFragment<FindContract.Presenter> implements FindContract.View {
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    private OnlineCourseAdp mOnlineAdp;
    private List<OnlineCourseBean> mOnlineList;
    /**
     * 1-based page index; refresh resets it to 1, and load-more increments it before each request.
     */
    private int mPageNo = 1;
    private String mLabelId;
    /**
     * Argument key shared by newInstance and initData.
     */
    public static String LABELID = "labelId";
    /**
     * mOperationVideo, mOperationOid, mOperationEbeans and mOperationPosition are set together in
     * onJudgePlay and read later by the dialog and the 10107 reply. They describe one pending
     * purchase, and a newer prompt overwrites them.
     */
    private MyJCVideoPlayerStandard mOperationVideo;
    // 记录需要购买的课程ID,花费多少e豆
    private String mOperationOid, mOperationEbeans;
    private int mOperationPosition;
    // 记录是否是立刻播放
    private boolean isPlayNow;

    /**
     * The label id travels in the arguments Bundle, so initData can read it back through
     * getArguments.
     */
    public static OnlineCourseListFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(LABELID, param);
        OnlineCourseListFragment fragment = new OnlineCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        // getArguments() is non-null only when the fragment was made through newInstance.
        mLabelId = getArguments().getString(LABELID);
        mOnlineList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_course;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        // 3: 加载中
        multiState.setViewState(3);
        mOnlineAdp = new OnlineCourseAdp(false);
        multiRv.setAdapter(mOnlineAdp);
        // Load-more starts enabled and is switched off once a short page arrives.
        multiRv.setLoadMoreable(true);
    }

    @Override
    public void initEvent() {
        // 点击进入在线课程详情界面
        mOnlineAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int groupPosition, int position) {
                // position indexes mOnlineList, which the adapter mirrors through resetItems;
                // groupPosition is unused.
                startActivity(OnlineCourseDetailActivity.newIntent(mContext, mOnlineList.get(position).
                        getoCourseId()));
            }
        });
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the 10061 handler clears the old items.
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                // mPageNo moves forward before the request, so the reply is appended as the next
                // page.
                mPageNo++;
                initNetData();
            }
        });
        // 课程能不能看的回调
        mOnlineAdp.setOnCanPlayListener(new OnlineCourseAdp.OnCanPlayCallBack() {
            @Override
            public void onJudgePlay(int position, String oid, String ebeans, MyJCVideoPlayerStandard video) {
                if (MyTools.showLoginDialog(mContext)) {
                    // The item is recorded only after the login check passes; the dialog then uses
                    // these values.
                    mOperationPosition = position;
                    mOperationOid = oid;
                    mOperationEbeans = ebeans;
                    mOperationVideo = video;
                    noBuyVideo();
                }
            }

            @Override
            public void playVideo(String oid) {
                // 课程已购买过直接播放
                isPlayNow = true;
                // This is the same call as the purchase path; isPlayNow=true tells the 10107
                // handler to leave the list and the player alone.
                mPresenter.getOnlineCoursePlay(oid, true);
            }
        });
        // 接收购买课程后的广播,改变购买课程条目布局
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(new Action1<Event>() {
                    @Override
                    public void call(Event event) {
                        switch (event.what) {
                            case 1014:
                                // event.msg carries a course id; the first matching item is marked
                                // bought and the loop stops.
                                for (int i = 0; i < mOnlineList.size(); i++) {
                                    if (TextUtils.equals(event.msg, mOnlineList.get(i).getoCourseId())) {
                                        mOnlineList.get(i).setBuy(true);
                                        // resetItems is given the whole list so the adapter
                                        // redraws the changed row.
                                        mOnlineAdp.resetItems(mOnlineList);
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                });
    }

    // 购买课程
    private void noBuyVideo() {
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("您还未购买此课程,是否花费" + mOperationEbeans + "e豆购买?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 课程需要购买
                        isPlayNow = false;
                        // isPlayNow=false, set just above, routes the 10107 reply to mark
                        // mOperationPosition bought and start mOperationVideo.
                        mPresenter.getOnlineCoursePlay(mOperationOid, true);
                    }
                }).show();
    }


    @Override
    public void initNetData() {
        // The reply arrives in getSuccess under 10061.
        mPresenter.getOnlineCourseList(mLabelId, mPageNo);
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        super.getSuccess(what, resultBean);
        switch (what) {
            case 10061:
                // Both indicators are stopped, whichever gesture triggered the load.
                multiRv.stopRefresh();
                multiRv.stopLoadingMore();
                // Page 1 replaces the list and later pages append: for example, 10 items followed
                // by a page 2 of 4 give 14 rows.
                if (mPageNo == 1) mOnlineList.clear();
                mOnlineList.addAll((List<OnlineCourseBean>) resultBean.getData());
                mOnlineAdp.resetItems(mOnlineList);
                // A page shorter than 10 ends paging: a page of 4 turns load-more off, while a
                // full page of 10 leaves it on.
                multiRv.setLoadMoreable(((List<OnlineCourseBean>) resultBean.getData()).size() < 10 ? false : true);
                // The view state follows the accumulated list, not the last page, so an empty
                // later page still shows content.
                if (mOnlineList.size() != 0) {
                    // 0: 内容
                    multiState.setViewState(0);
                } else {
                    // 2: 空
                    multiState.setViewState(2);
                }
                break;
            case 10107:
                // Only a confirmed purchase reaches this branch; a direct play of a bought course
                // leaves isPlayNow true.
                if (!isPlayNow) {
                    // 购买成功后,改变条目布局
                    mOnlineList.get(mOperationPosition).setBuy(true);
                    mOnlineAdp.resetItems(mOnlineList);
                    mOperationVideo.startPlay();
                }
                break;
        }
    }
}
