/*
 * Shows a member's published notes as a paged list and, for viewers who are not coaches, a bottom
 * bar for publishing a post or short video. initData reads the member id and coach flag from the
 * arguments built by newInstance. initView binds the views and the adapter, and initEvent wires
 * clicks, scrolling, bus events and load-more. initNetData requests the current page. Each page
 * comes back through the presenter into getSuccess, which clears or appends to mNoteDataLists and
 * then hands the whole list to the adapter.
 */
package com.tortelin.e5student.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.circle.PublishCircleActivity;
import com.tortelin.e5student.ui.personal.adapter.NoteAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends BaseFragment<PersonalContract.Presenter> implements PersonalContract.View {


    @BindView(R.id.rv_note)
    MultiRecycleView rvNote;
    @BindView(R.id.btn_publish_topic)
    Button btnPublishTopic;
    @BindView(R.id.tv_publish_reward)
    TextView tvPublishReward;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private NoteAdp mNoteAdp;
    /**
     * Holds the rows of every page loaded so far; after each response the adapter is reset with
     * this whole list, not just the new page.
     */
    private List<CircleContentBean> mNoteDataLists;
    /**
     * This is the page number of the last page loaded. It starts at 1, and page 1 replaces the list
     * instead of adding to it.
     */
    private int mPageNo = 1;
    /**
     * Page number of the request in flight; getSuccess copies it into mPageNo only when a response
     * with data arrives.
     */
    private int mRequestedPageNo = 1;
    private String mMemberId;
    public static final String MEMBERID = "memberId";
    public static final String ISCOACH = "isCoach";
    private AlphaAnimation mShowAnim;
    private AlphaAnimation mHiddenAmin;
    /**
     * When true, the bottom publish bar is hidden and no scroll listener is added, so the bar
     * never reappears.
     */
    private boolean isCoach;

    /**
     * Packs the member id and coach flag into the arguments Bundle, which initData reads back
     * under MEMBERID and ISCOACH.
     */
    public static NoteFragment newInstance(boolean isCoach, String memberId) {
        NoteFragment fragment = new NoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEMBERID, memberId);
        bundle.putBoolean(ISCOACH, isCoach);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // The presenter is created here, so initNetData and onLoadMore only work after initData
        // has run.
        mPresenter = new PersonalPresenter(this);
        mMemberId = getArguments().getString(MEMBERID);
        isCoach = getArguments().getBoolean(ISCOACH);
        mNoteDataLists = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Fills the @BindView fields from baseView; those views are null until this call.
        ButterKnife.bind(this, baseView);

        mShowAnim = new AlphaAnimation(0, 1);
        mShowAnim.setDuration(300);


        mHiddenAmin = new AlphaAnimation(1, 0);
        mHiddenAmin.setDuration(300);

        mNoteAdp = new NoteAdp();
        // Pull-to-refresh is switched off; a full reload comes through bus event 1010 in initEvent
        // instead.
        rvNote.setRefreshEnable(false);
        rvNote.setAdapter(mNoteAdp);
    }

    @Override
    public void initEvent() {
        if (isCoach) {
            llBottom.setVisibility(View.GONE);
        } else {
            rvNote.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                //阀值
                private int mScrollThreshold;


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // mScrollThreshold is 0 unless setScrollThreshold changes it, so any nonzero
                    // dy counts: dy = 12 shows the bar through onScrollUp, and dy = -5 hides it
                    // through onScrollDown.
                    boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                    if (isSignificantDelta) {
                        if (dy > 0) {
                            onScrollUp();//上滑
                        } else {
                            onScrollDown();//下滑
                        }
                    }

                }


                public void setScrollThreshold(int scrollThreshold) {
                    mScrollThreshold = scrollThreshold;
                }
            });
        }

        // Opens a two-item action sheet with no title; position 0 or 1 is passed straight to
        // PublishCircleActivity.newIntent as the publish type, and the dialog closes after any
        // tap.
        click(btnPublishTopic).subscribe(o -> {
            String[] str = {"发布帖子", "发布小视频"};
            final ActionSheetDialog dialog = new ActionSheetDialog(mContext, str, null);
            dialog.isTitleShow(false).show();
            dialog.setOnOperItemClickL((parent, view, position, id) -> {
                switch (position) {
                    case 0:
                        startActivity(PublishCircleActivity.newIntent(mContext, 0));
                        break;
                    case 1:
                        startActivity(PublishCircleActivity.newIntent(mContext, 1));
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
        });

        // The subscription is kept in mRxSubscription. Event 1007 puts the number carried in
        // event.obj into the reward text, and event 1010 restarts the list from page 1.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(o -> {
            Event event = (Event) o;
            if (event.what == 1007) {
                tvPublishReward.setText("现在发布新帖,即可获得E豆" + event.obj + "个");
            }
            if (event.what == 1010) {
                // Resetting mPageNo before initNetData makes the request ask for page 1, so
                // getSuccess clears the list instead of appending to it.
                mPageNo = 1;
                initNetData();
            }
        });

        rvNote.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The next page is requested, and mPageNo only moves to it once the response
                // arrives, so a failed request is asked for again on the next load.
                mRequestedPageNo = mPageNo + 1;
                mPresenter.personMyNote(mMemberId, mRequestedPageNo);
            }
        });
    }

    @Override
    public void initNetData() {
        // Keeps mRequestedPageNo in step with mPageNo, so getSuccess records this response's page
        // and not an older load-more page number.
        mRequestedPageNo = mPageNo;
        mPresenter.personMyNote(mMemberId, mPageNo);

    }

    @Override
    public void getSuccess(int code, ResultBean resultBean) {
        super.getSuccess(code, resultBean);
        if (code == 10058) {
            // The load-more indicator stops for any response with this code, so a response with
            // null data still ends the loading state.
            rvNote.stopLoadingMore();
            if (resultBean.getData() != null) {
                // Example: with mPageNo at 2, load-more requests page 3; on arrival mPageNo
                // becomes 3 and the rows are appended. When page 1 was requested, the list is
                // cleared first.
                mPageNo = mRequestedPageNo;
                if (mPageNo == 1) {
                    mNoteDataLists.clear();
                }
                mNoteDataLists.addAll((List<CircleContentBean>) resultBean.getData());

                mNoteAdp.resetItems(mNoteDataLists);
                // A page shorter than 10 rows is treated as the last one: 7 rows turns load-more
                // off, while 10 rows leaves it on.
                rvNote.setLoadMoreable(((List<CircleContentBean>) resultBean.getData()).size() < 10 ? false : true);
            }

        }
    }

    /**
     * 下滑事件
     */
    private void onScrollDown() {
        // Acts only while the bar is visible, so repeated downward scroll events don't restart the
        // 300 ms fade-out.
        if (llBottom.getVisibility() == View.VISIBLE) {
            llBottom.setAnimation(mHiddenAmin);
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 上滑事件
     */
    private void onScrollUp() {
        // Acts only while the bar is gone, so repeated upward scroll events don't restart the 300
        // ms fade-in.
        if (llBottom.getVisibility() == View.GONE) {
            llBottom.setAnimation(mShowAnim);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

}
