/*
 * Shows one member's teaching-experience entries as a paged list, with a publish button.
 * newInstance stores the member id and the coach flag as arguments, and initData reads them back.
 * initNetData asks the presenter for page mPageNo. getSuccess, under tag 10059, replaces the list
 * on page 1 and appends on later pages. Load-more raises the page number, and an Event with what
 * 1011 resets it to 1 and reloads. For non-coaches, scrolling fades the publish button in and out.
 */
package com.tortelin.e5student.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.TeachExpBean;
import com.tortelin.e5student.ui.personal.adapter.TeachExpAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class TeachExpFragment extends BaseFragment<PersonalContract.Presenter> implements PersonalContract.View {
    public static final String MEMBERID = "memberId";
    public static final String ISCOACH = "isCoach";
    @BindView(R.id.rv_exp)
    MultiRecycleView rvExp;
    @BindView(R.id.btn_publish_exp)
    Button btnPublishExp;
    private TeachExpAdp mTeachExpAdp;
    private AlphaAnimation mHiddenAmin;
    private AlphaAnimation mShowAnim;
    private List<TeachExpBean> mExpList;
    private boolean isCoach;
    private String mMemberId;
    /**
     * Page counter for the list. Load-more increments it, and event 1011 resets it to 1.
     * getSuccess reads it to decide between clearing and appending.
     */
    private int mPageNo = 1;

    public static TeachExpFragment newInstance(boolean isCoach, String memberId) {
        TeachExpFragment fragment = new TeachExpFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEMBERID, memberId);
        bundle.putBoolean(ISCOACH, isCoach);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new PersonalPresenter(this);
        mExpList = new ArrayList<>();
        // getArguments() is null unless the fragment was built by newInstance, so these reads
        // depend on that factory.
        isCoach = getArguments().getBoolean(ISCOACH);
        mMemberId = getArguments().getString(MEMBERID);
    }

    @Override
    public void initView() {
        // Binding must come first, because rvExp and btnPublishExp are null until it runs and the
        // next lines use rvExp.
        ButterKnife.bind(this, baseView);

        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHiddenAmin = new AlphaAnimation(1f, 0f);
        mHiddenAmin.setDuration(300);

        mTeachExpAdp = new TeachExpAdp();
        // Pull-to-refresh is off, which matches the empty onRefresh below; reloads come only from
        // event 1011.
        rvExp.setRefreshEnable(false);
        rvExp.setAdapter(mTeachExpAdp);
    }

    @Override
    public void initEvent() {
        // Coaches never see the publish button, so no scroll listener is attached for them.
        if (isCoach) {
            btnPublishExp.setVisibility(View.GONE);
        } else {
            rvExp.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // mScrollThreshold keeps its default of 0 unless setScrollThreshold is called,
                    // so any nonzero dy counts.
                    boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                    if (isSignificantDelta) {
                        // A positive dy (the list moving toward later items) shows the button, and
                        // a negative dy hides it.
                        if (dy > 0) {
                            onScrollUp();
                        } else {
                            onScrollDown();
                        }
                    }
                }

                int mScrollThreshold;
                public void setScrollThreshold(int scrollThreshold) {
                    mScrollThreshold = scrollThreshold;
                }
            });
        }
        click(btnPublishExp).subscribe(aVoid -> startActivity(new Intent(mContext,PublishTeachExpActivity.class)));
        mRxSubscription = RxBusUtil.getDefault()
                .toObserverable(Event.class).subscribe(event -> {
                    // Restarting at page 1 makes getSuccess clear the old entries before adding
                    // the new ones.
                    if (event.what == 1011) {
                        mPageNo = 1;
                        initNetData();
                    }
                });
        rvExp.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so getSuccess sees a value above 1 and
                // appends instead of clearing.
                mPageNo++;
                initNetData();
            }
        });
    }
    @Override
    public void getSuccess(int TAG, ResultBean suc) {
        super.getSuccess(TAG, suc);
        // 10059 marks the experience-list response; other tags get only the base-class handling.
        if (TAG == 10059) {
            // The load-more indicator is stopped even when the data is null.
            rvExp.stopLoadingMore();
            if (suc.getData() != null) {
                if (mPageNo == 1)
                    mExpList.clear();
                mExpList.addAll((List<TeachExpBean>) suc.getData());
                mTeachExpAdp.resetItems(mExpList);
                // A page shorter than 10 is taken as the last one. For example, 7 items turns
                // load-more off, while 10 items keeps it on.
                rvExp.setLoadMoreable(((List<TeachExpBean>) suc.getData()).size() >= 10);
            }
        }
    }

    @Override
    public void initNetData() {
        mPresenter.personMyExp(mMemberId,mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teach_exp;
    }

    private void onScrollDown() {
        if (btnPublishExp.getVisibility() == View.VISIBLE) {
            // The visibility checks mean the fade is attached only on an actual change, not on
            // every scroll event.
            btnPublishExp.setAnimation(mHiddenAmin);
            btnPublishExp.setVisibility(View.GONE);
        }
    }

    private void onScrollUp() {
        if (btnPublishExp.getVisibility() == View.GONE) {
            btnPublishExp.setAnimation(mShowAnim);
            btnPublishExp.setVisibility(View.VISIBLE);
        }
    }
}
