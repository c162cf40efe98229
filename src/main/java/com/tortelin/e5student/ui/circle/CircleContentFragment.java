/*
 * Shows one circle category as recommended coaches above a paged feed of content items, both
 * inside one scrolling view. initData reads the category id and makes the presenter. Each answer
 * comes back to getSuccess under a numeric flag, where the matching list or saved item is updated
 * and its adapter refreshed. Pull-to-refresh reloads page one. Scrolling to the bottom shows the
 * loading footer and asks for the next page, which showError rolls back on failure. Follow, like,
 * collect and play actions each save the touched item first, so the later result can be applied to
 * it.
 */
package com.tortelin.e5student.ui.circle;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StarCoachBean;
import com.tortelin.e5student.net.scheduler.ApiException;
import com.tortelin.e5student.ui.circle.adapter.ContentAdp;
import com.tortelin.e5student.ui.circle.adapter.RecommendFollowAdp;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.tortelin.e5student.view.widget.MyNestScrollView;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * initEvent uses the adapters built in initView and the presenter built in initData, so both must
 * have run before it.
 */
public class CircleContentFragment extends BaseFragment<CircleContract.Presenter> implements CircleContract.View {


    /**
     * Argument key under which newInstance stores the category id that initData reads back into
     * mClassifyId.
     */
    public static final String TYPE = "type";
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Category id sent with the recommend request and with every page request.
     */
    String mClassifyId;
    @BindView(R.id.loading_msg)
    TextView loadingMsg;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.scrollView)
    MyNestScrollView scrollView;

    /**
     * Click and follow handlers index these lists by adapter position, so each must hold the same
     * items its adapter shows.
     */
    private List<StarCoachBean> mRecommendList;
    private List<CircleContentBean> mContentList;

    private RecommendFollowAdp mRecommendAdp;
    private ContentAdp mContentAdp;

    /**
     * The items the last follow, like, collect and play actions were on; each result is applied to
     * the item saved for its own action.
     */
    private StarCoachBean mFollowCoach;
    private CircleContentBean mFollowBean;
    private CircleContentBean mZanBean;
    private CircleContentBean mCollectBean;
    private CircleContentBean mPlayBean;
    /**
     * Kept for noBuyVideo's dialog and for the purchase result, which marks mPlayBean bought and
     * starts playback on mOperationVideo.
     */
    private String mOperationOid;
    private String mOperationEbeans;
    private MyJCVideoPlayerStandard mOperationVideo;
    private boolean isPlayNow; //是否是未购买之前预览

    /**
     * isHasMore turns false once a page brings fewer than ten items, which stops bottom-scroll
     * loads until a later page-one result sets it again.
     */
    boolean isHasMore = true;
    /**
     * Page one is the page whose result replaces the whole feed; every other page is appended.
     */
    int mPageNo = 1;

    /**
     * The id goes into the arguments rather than a field, so initData can read it from
     * getArguments.
     */
    public static CircleContentFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(TYPE, type);
        CircleContentFragment fragment = new CircleContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Built with this fragment as its view; results return through getSuccess and showError.
        mPresenter = new CirclePresenter(this);
        mClassifyId = getArguments().getString(TYPE);

        mRecommendList = new ArrayList<>();
        mContentList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binding must come before any view field is used; the fields are null until then.
        ButterKnife.bind(this, baseView);
        // The footer's visibility doubles as the flag that a page load is pending, so it starts
        // hidden.
        flLoading.setVisibility(View.GONE);

        mContentAdp = new ContentAdp();
        mRecommendAdp = new RecommendFollowAdp();
        MyTools.initRecycleView(mContext, rvContent);
        MyTools.initRecycleView(mContext, rvRecommend);

        rvContent.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));
        rvRecommend.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));

        rvRecommend.setAdapter(mRecommendAdp);
        rvContent.setAdapter(mContentAdp);
    }

    @Override
    public void initEvent() {
        //刷新事件
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A visible loading footer means a page request is pending; refreshing then would
                // let its late result be taken for page one.
                if (flLoading.getVisibility() == View.GONE) {
                    initNetData();
                }
                swipeRefresh.setRefreshing(false);
            }
        });

        //加载更多事件
        scrollView.setScanScrollChangedListener(new MyNestScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // Needs more pages and no pending load, so repeated bottom events during one load
                // are dropped.
                if (isHasMore && flLoading.getVisibility() == View.GONE) {
                    Logger.i("more");
                    flLoading.setVisibility(View.VISIBLE);

                    // Posted so the scroll runs after the footer's visibility change, letting the
                    // view scroll onto the footer.
                    new Handler().post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });

                    // mPageNo goes up before the request; showError rolls it back if the load fails.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // For example, after page 1 this asks for page 2, and getSuccess
                            // appends the result because mPageNo is no longer 1.
                            mPageNo++;
                            mPresenter.getNoteListByLabel(mClassifyId, mPageNo);
                        }
                    }, 100);
                }
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        //点击事件
        mContentAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int viewType, int position) {
                // Items whose picture-or-video value is "none" open the course detail; all others
                // open the note detail.
                if (TextUtils.equals(mContentList.get(position).getPicOrVideo(), "none")) {
                    startActivity(OnlineCourseDetailActivity.newIntent(mContext, mContentList.get(position).getOid()));
                } else {
                    startActivity(NoteDetailActivity.newIntent(mContext, mContentList.get(position).getOid()));
                }
            }
        });

        //推荐关注
        mRecommendAdp.setFollowCallBack(new RecommendFollowAdp.FollowCallBack() {
            @Override
            public void follow(int position, String oid) {
                // Follows only go ahead when MyTools.showLoginDialog returns true.
                if (MyTools.showLoginDialog(mContext)) {
                    mFollowCoach = mRecommendList.get(position);
                    // Flag 10017 leads getSuccess to toggle mFollowCoach, while 10018 toggles the
                    // content item saved by followMember below.
                    mPresenter.followMember(10017, oid);
                }

            }
        });

        //推荐跳转进入个人详情
        mRecommendAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int viewType, int position) {
                startActivity(PersonalHomeActivity.newIntent(mContext, mRecommendList.get(position).getOid()));
            }
        });


        mContentAdp.setContentCallBack(new ContentAdp.ContentCallBack() {
            @Override
            public void followMember(int position, String oid) {
                if (MyTools.showLoginDialog(mContext)) {
                    mFollowBean = mContentList.get(position);
                    mPresenter.followMember(10018, oid);
                }
            }

            @Override
            public void zan(int position, String oid, boolean isZan) {
                // Saved so case 10019 can adjust this item's count; isZan is the state the adapter
                // reports.
                mZanBean = mContentList.get(position);
                mPresenter.noteZan(oid, isZan);
            }

            @Override
            public void collect(int position, String oid) {
                mCollectBean = mContentList.get(position);
                mPresenter.collect(oid);
            }

            @Override
            public void onJudgePlay(int position, String oid, String Ebeans, MyJCVideoPlayerStandard view) {
                // The item, id, price and player are saved for the purchase dialog and for the
                // result that follows it.
                if (MyTools.showLoginDialog(mContext)) {
                    mPlayBean = mContentList.get(position);
                    mOperationOid = oid;
                    mOperationEbeans = Ebeans;
                    mOperationVideo = view;
                    noBuyVideo();
                }
            }

            @Override
            public void playVideo(String data) {
                // With isPlayNow true, the 10107 result neither marks an item bought nor starts a
                // player.
                isPlayNow = true;
                mPresenter.getOnlineCoursePlay(data, true);
            }
        });
    }

    /**
     * Shows mOperationEbeans as the price. Confirming requests the play address and clears
     * isPlayNow, so the 10107 case marks mPlayBean bought, resets the list and starts
     * mOperationVideo.
     */
    private void noBuyVideo() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您还未购买此课程,是否花费" + mOperationEbeans + "e豆购买?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.getOnlineCoursePlay(mOperationOid, true);
                        isPlayNow = false;
                    }
                })
                .show();
    }


    @Override
    public void initNetData() {
        // Resetting to page one makes the next 10016 result replace the feed instead of appending
        // to it.
        mPageNo = 1;
        mPresenter.getRecommendFollow(mClassifyId);
        mPresenter.getNoteListByLabel(mClassifyId, mPageNo);
    }


    @Override
    public void getSuccess(int flag, ResultBean result) {
        super.getSuccess(flag, result);
        switch (flag) {
            //推荐关注列表   data   list
            case 10015:
                // The list reference itself is replaced, so the click handlers index into the new
                // list.
                mRecommendList = (List<StarCoachBean>) result.getData();

                mRecommendAdp.resetItems(mRecommendList);
                break;
            //根据标签获取视频列表  data list
            case 10016:
                // Page one replaces old items, so a refresh does not stack duplicates under the
                // existing feed.
                if (mPageNo == 1) {
                    mContentList.clear();
                }
                mContentList.addAll((List<CircleContentBean>) result.getData());
                // A full page of 10 items or more keeps loading on; for example, 7 items sets
                // isHasMore false.
                isHasMore = ((List<CircleContentBean>) result.getData()).size() >= 10;
                if (mPageNo == 1) {
                    // Page one resets the adapter with the whole list. Later pages add only the
                    // new items and hide the footer, which re-enables bottom-scroll loading.
                    mContentAdp.resetItems(mContentList);
                } else {
                    mContentAdp.addItems((List<CircleContentBean>) result.getData());
                    flLoading.setVisibility(View.GONE);
                }
                break;
            //关注或取消关注会员（老师）
            case 10017:
                ToastUtil.show((CharSequence) result.getData());
                // The saved coach's follow state is flipped locally instead of reloading the list;
                // the toast text is the response data.
                mFollowCoach.setConcern(!mFollowCoach.isConcern());
                mRecommendAdp.notifyDataSetChanged();
                break;
            case 10018:
                ToastUtil.show((CharSequence) result.getData());
                mFollowBean.setIsConcern(!mFollowBean.isIsConcern());
                mContentAdp.notifyDataSetChanged();
                break;
            //点赞
            case 10019:
                // The count moves against the old state before it flips. For example, liked with 5
                // gives 4 and not liked; not liked with 5 gives 6 and liked.
                if (mZanBean.isIsZan()) {
                    mZanBean.setZanNum(mZanBean.getZanNum() - 1);
                } else {
                    mZanBean.setZanNum(mZanBean.getZanNum() + 1);
                }
                mZanBean.setIsZan(!mZanBean.isIsZan());
                mContentAdp.notifyDataSetChanged();
                break;
            //收藏
            case 10020:
                // Same pattern as likes. For example, collected with 3 gives 2 and not collected.
                if (mCollectBean.isIsCollect()) {
                    mCollectBean.setCollectNum(mCollectBean.getCollectNum() - 1);
                } else {
                    mCollectBean.setCollectNum(mCollectBean.getCollectNum() + 1);
                }
                mCollectBean.setIsCollect(!mCollectBean.isIsCollect());
                mContentAdp.notifyDataSetChanged();
                break;
            case 10107:
                // Only the purchase path from noBuyVideo clears isPlayNow, so only that result
                // marks the item bought and plays it.
                if (!isPlayNow) {
                    mPlayBean.setBuy(true);
                    mContentAdp.resetItems(mContentList);
                    mOperationVideo.startPlay();
                }
                break;
        }

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed page load frees the footer, the guard of the next load, and its page number.
        boolean pageLoad = !(e instanceof ApiException) || ((ApiException) e).getRequestCode() == 10016;
        // A hidden footer means no next-page load was pending, so a failed page one leaves mPageNo
        // alone. For example, a failed page 3 puts mPageNo back to 2, and the next bottom scroll
        // asks for page 3 again.
        if (pageLoad && flLoading.getVisibility() == View.VISIBLE) {
            flLoading.setVisibility(View.GONE);
            mPageNo--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_content;
    }


}
