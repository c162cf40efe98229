/*
 * Shows a paged course list whose source depends on the type argument: "0" loads pages through
 * getMyOnlineCourseBuy and "1" through getMyOnlineCoursePublish. initData must run before
 * initView, because initView hands mOnlineList to the adapter. initView must run before initEvent,
 * because initEvent registers listeners on that adapter. initNetData requests page mPageNo, and
 * getSuccess merges the reply into mOnlineList and picks the empty or content state. mPageNo and
 * mOnlineList are the only state shared between these calls.
 */
package com.tortelin.e5student.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.OnlineCourseBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.OnlineCourseAdp;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class OnlineCourseFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * Argument key that newInstance writes and initData reads. The values used are "0" and "1".
     */
    public static String TYPE = "type";
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;

    private String mType;
    private OnlineCourseAdp mOnlineAdp;
    private List<OnlineCourseBean> mOnlineList;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh or on event 1006, and is
     * raised by one before each load-more request.
     */
    private int mPageNo = 1;

    /**
     * The type goes into the fragment's arguments rather than a field, so it is still readable in
     * initData when the fragment is re-created.
     */
    public static OnlineCourseFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        OnlineCourseFragment fragment = new OnlineCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        //type=0(我完成的列表)、type=1（我发布列表）
        mType = getArguments().getString(TYPE);
        // The one list instance that the adapter shows and getSuccess mutates. Replacing it
        // instead of clearing it would leave the adapter and the click handler out of step.
        mOnlineList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // "0" builds the adapter with false. Any other value, including a missing type, builds it
        // with true.
        if (TextUtils.equals("0", mType)) {
                mOnlineAdp = new OnlineCourseAdp(false);
        } else {
                mOnlineAdp = new OnlineCourseAdp(true);
        }
        multiRv.setAdapter(mOnlineAdp);
        // Paging is switched on before the first page arrives. getSuccess then narrows it
        // according to the size of each reply.
        multiRv.setLoadMoreable(true);
        mOnlineAdp.resetItems(mOnlineList);
    }

    @Override
    public void initEvent() {
        mOnlineAdp.setOnItemOnListener((view, pos) -> {
            // pos indexes mOnlineList. It matches the adapter's rows only because every change to
            // the list is followed by resetItems.
            startActivity(OnlineCourseDetailActivity.newIntent(mContext, mOnlineList.get(pos).getoCourseId()));
        });
        // 已购买(或自己发布)的课程直接播放,并告知服务器;未购买的进入详情购买
        mOnlineAdp.setOnCanPlayListener(new OnlineCourseAdp.OnCanPlayCallBack() {
            @Override
            public void playVideo(String ocourseId) {
                mPresenter.getOnlineCoursePlay(ocourseId, true);
            }

            @Override
            public void onJudgePlay(int position, String ocourseId, String csBeans, MyJCVideoPlayerStandard video) {
                // Only ocourseId is used here. Position, csBeans and the player are ignored, and
                // the detail screen opens.
                startActivity(OnlineCourseDetailActivity.newIntent(mContext, ocourseId));
            }
        });
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes getSuccess clear the list before adding, so a refresh
                // replaces the rows instead of appending them.
                mPageNo = 1;
                initNetData();
            }
            @Override
            public void onLoadMore() {
                mPageNo++;
                initNetData();
            }
        });
        //刷新界面
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            // Only the published list (type "1") reloads on event 1006, and it reloads from page
            // 1. The other list ignores the event.
            if (event.what == 1006 && TextUtils.equals(mType, "1")) {
                mPageNo = 1;
                initNetData();
            }
        });
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        super.getSuccess(what, resultBean);
        switch (what) {
            // Both reply codes are handled the same way, since the list and the paging rules do
            // not depend on which request answered.
            case 10054:
            case 10055:
                // Both indicators stop first, whatever the data, so neither keeps spinning on an
                // empty reply.
                multiRv.stopLoadingMore();
                multiRv.stopRefresh();
                if (resultBean.getData() != null) {
                    // Page 1 replaces the list and later pages append. For example, 10 items on
                    // page 1 and then 4 on page 2 leave 14 rows and turn paging off.
                    if (mPageNo == 1) {
                        mOnlineList.clear();
                    }
                    mOnlineList.addAll((List<OnlineCourseBean>) resultBean.getData());
                    mOnlineAdp.resetItems(mOnlineList);
                    // A full page of 10 or more items may have a successor, so paging stays on. A
                    // short page means the end has been reached.
                    multiRv.setLoadMoreable(((List<OnlineCourseBean>) resultBean.getData()).size() >= 10 ? true : false);

                } else {
                    // Null data stops paging. The empty state set here is overridden just below if
                    // earlier pages left rows in the list.
                    multiRv.setLoadMoreable(false);
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                if (mOnlineList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
        }
    }

    @Override
    public void initNetData() {
        // Types other than "0" and "1" send no request, so the loading state set in initView
        // stays.
        switch (mType) {
            case "0":
                mPresenter.getMyOnlineCourseBuy(mPageNo);
                break;
            case "1":
                mPresenter.getMyOnlineCoursePublish(mPageNo);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_course;
    }
}
