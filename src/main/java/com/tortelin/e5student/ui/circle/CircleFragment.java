/*
 * Shows the circle screen: a tab strip and pager whose pages come from a label list fetched
 * through a RegisterPresenter, plus a publish button and a search field. initNetData picks "CHILD"
 * or "ADULT" from the stored user and asks for the labels. getSuccess then replaces the pages and
 * tabs with one CircleContentFragment per kept label. An RxBus subscription reruns initNetData on
 * certain events, so the pages are rebuilt each time one arrives. initData and initView set up the
 * presenter, lists and views that the other methods read.
 */
package com.tortelin.e5student.ui.circle;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.MyPagerAdapter;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.onlinecourse.PublishOnlineCourseActivity;
import com.tortelin.e5student.ui.register.RegisterContract;
import com.tortelin.e5student.ui.register.RegisterPresenter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment<RegisterContract.Presenter> implements RegisterContract.View{
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.et_search)
    EditText etSearch;

    private MyPagerAdapter mPagerAdapter;
    /**
     * mFragments and mTitles are parallel lists: index i of each describes the same tab, and
     * MyPagerAdapter receives both.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private String mClassifyType;

    @Override
    public void initData() {
        // initNetData calls getClassifyList on this presenter, so it must be set before any load.
        mPresenter = new RegisterPresenter(this);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Fills the four @BindView fields from baseView; they stay null until this runs.
        ButterKnife.bind(this, baseView);
    }

    @Override
    public void initEvent() {
        // Only Event values whose what is 1001 or 1005 trigger a reload; other values are ignored.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(value -> {
            Event event = (Event) value;
            switch (event.what) {
                case 1001:
                case 1005:
                    initNetData();
                    break;
            }
        });

        click(ivPublish).subscribe(o -> {
            // The listener switches on the index in this array, so reordering the items changes
            // which screen each one opens.
            String[] mItemsIos = {"发布帖子", "发布小视频", "发布在线课程"};
            final ActionSheetDialog dialog = new ActionSheetDialog(mContext, mItemsIos, null)
                    .isTitleShow(false);

            dialog.show();
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each option opens its screen only when MyTools.showLoginDialog returns true.
                    // Positions 0 and 1 both start PublishCircleActivity and pass their position
                    // to newIntent.
                    switch (position) {
                        case 0://发帖子
                            if (MyTools.showLoginDialog(mContext)) {
                                startActivity(PublishCircleActivity.newIntent(mContext, 0));
                            }
                            break;
                        case 1://发小视频
                            if (MyTools.showLoginDialog(mContext)) {
                                startActivity(PublishCircleActivity.newIntent(mContext, 1));
                            }
                            break;
                        case 2://发在线课程
                            if (MyTools.showLoginDialog(mContext)) {
                                startActivity(new Intent(mContext, PublishOnlineCourseActivity.class));
                            }
                            break;
                    }
                    // Runs for every position, so the sheet closes whether or not a screen was
                    // started.
                    dialog.dismiss();
                }
            });

        });

        // With focus disabled, the field takes no typing here; a tap goes to the click handler
        // below, which opens SearchNoteActivity.
        etSearch.setFocusable(false);
        click(etSearch).subscribe(o -> {
            startActivity(new Intent(mContext, SearchNoteActivity.class));
        });

        //解决视频滑动到下一个页面
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Releases all JCVideoPlayer videos on each page change, so a video on the page
                // just left does not keep playing.
                JCVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    public void initNetData() {
        mClassifyType = UserInfoUtil.getUserInfo().isKid() ? "CHILD" : "ADULT";
        mPresenter.getClassifyList(mClassifyType);
    }

    @Override
    public void getSuccess(int requestCode, ResultBean result) {
        super.getSuccess(requestCode, result);
        switch (requestCode) {
            case 10006:
                // Only code 10006 is handled here, and its data must be an ArrayList of
                // InterestTagBean.
                ArrayList<InterestTagBean> interestTagList = (ArrayList<InterestTagBean>) result.getData();
                // Both lists are cleared together so titles and fragments stay index-aligned when
                // the list is reloaded. The old pages are removed first, else the new adapter finds
                // them by position and shows the previous labels' content.
                FragmentTransaction removeOld = getChildFragmentManager().beginTransaction();
                for (Fragment old : mFragments) {
                    removeOld.remove(old);
                }
                // commitNow runs the removals at once rather than queuing them, so they finish
                // before the new adapter is set. The AllowingStateLoss form does not throw if
                // state was already saved.
                removeOld.commitNowAllowingStateLoss();
                mFragments.clear();
                mTitles.clear();

                for (InterestTagBean interestTag : interestTagList){
                    // Labels named exactly "在线课程" get no tab or page. A title and its fragment are
                    // added together, so four labels with one excluded give three tabs.
                    if(!TextUtils.equals(interestTag.getDanceLabelName(),"在线课程")){
                        mTitles.add(interestTag.getDanceLabelName());
                        mFragments.add(CircleContentFragment.newInstance(interestTag.getDanceLabelId()));
                    }

                }


                mPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                vpContent.setAdapter(mPagerAdapter);

                // Runs after setAdapter so the tabs are built from the new adapter's titles.
                tabs.setupWithViewPager(vpContent);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

}
