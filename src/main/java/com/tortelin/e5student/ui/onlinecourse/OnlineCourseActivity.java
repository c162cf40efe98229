/*
 * Shows online courses as swipeable tabs, one tab per second-level category fetched from the
 * server. initData picks the CHILD or ADULT category set from the logged-in user, and initNetData
 * asks the FindPresenter for that set. getSuccess turns the reply into parallel title and fragment
 * lists that feed a MyPagerAdapter and the TabLayout. Video playback is kept to the visible page:
 * changing pages, pausing the activity and the back key all go through JCVideoPlayer's static
 * controls.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.MyPagerAdapter;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 在线课程界面
 */
public class OnlineCourseActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.activity_online_course2)
    LinearLayout activityOnlineCourse2;
    /**
     * Filled in step by step in getSuccess; index i of mTitles is the tab label for fragment i of
     * mFragments.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private MyPagerAdapter mPagerAdapter;
    // 二级分类
    private List<InterestTagBean> mClassifyList;
    private String mClassifyType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_course;
    }

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Sent as the category-set argument of getInterestList; a kid account gets CHILD, any
        // other account gets ADULT.
        mClassifyType = UserInfoUtil.getUserInfo().isKid() ? "CHILD" : "ADULT";
    }

    @Override
    public void initView() {
        // Binding fills the @BindView fields. initEvent and getSuccess dereference ivPublish,
        // vpContent and tabs, so binding must happen before them.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.online_course);
    }

    @Override
    public void initEvent() {
        click(ivPublish).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The publish screen opens only when showLoginDialog returns true; otherwise
                // nothing starts.
                if (MyTools.showLoginDialog(mContext))
                    startActivity(new Intent(mContext, PublishOnlineCourseActivity.class));
            }
        });
        // viewpager切换页面时候,释放全部视频
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any video left playing on the page being left, so it does not keep playing
                // off-screen.
                JCVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getInterestList(mClassifyType);
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        super.getSuccess(what, resultBean);
        switch (what) {
            case 10008:
                // Each label except the one named 在线课程 becomes one tab. For example, labels [A,
                // 在线课程, B] give titles [A, B] and two list fragments keyed by their label ids.
                mClassifyList = (List<InterestTagBean>) resultBean.getData();
                for (InterestTagBean bean : mClassifyList) {
                    // 在线课程列表不需要这一分类
                    if (!TextUtils.equals(bean.getDanceLabelName(), "在线课程")) {
                        mTitles.add(bean.getDanceLabelName());
                        mFragments.add(OnlineCourseListFragment.newInstance(bean.getDanceLabelId()));
                    }
                }
                // The adapter is created only after both lists are complete, and
                // setupWithViewPager follows setAdapter so the tabs read their titles from it.
                mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                vpContent.setAdapter(mPagerAdapter);
                tabs.setupWithViewPager(vpContent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 全屏时候退出全屏
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen goes to the background.
        JCVideoPlayer.releaseAllVideos();
    }
}
