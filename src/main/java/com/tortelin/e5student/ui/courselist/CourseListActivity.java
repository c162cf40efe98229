/*
 * Shows a course list as four swipeable tabs, one per sort order, each backed by a
 * CourseListFragment. newIntent puts the category id into the launching Intent, and initData reads
 * it back and builds two parallel lists: tab titles and fragments. initView hands both lists to a
 * MyPagerAdapter and links the TabLayout to the ViewPager. The lists must keep the same length and
 * order, because position i pairs a title with a fragment.
 */
package com.tortelin.e5student.ui.courselist;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.MyPagerAdapter;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.ui.find.FindContract;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    /**
     * This is the extra key under which newIntent stores the category id and initData reads it
     * back, so both must use this constant.
     */
    private static final String CLASSIFYID = "classifyId";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.cb_filtered)
    TextView cbfiltered;
    @BindView(R.id.activity_course_list)
    LinearLayout activityCourseList;
    private List<Fragment> mFragments;
    private List<String> mTitles;

    private MyPagerAdapter mPagerAdapter;
    private String mClassifyId;//类型编号
    private String mStoreId;
    private String mMemberId;

    public static Intent newIntent(Context context, String classifyId) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra(CLASSIFYID, classifyId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void initData() {
        // This yields null if the Intent carried no category id, for example when it was not built
        // by newIntent.
        mClassifyId = getIntent().getStringExtra(CLASSIFYID);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        // Titles are added in the same order as the fragments below. So tab 0 (nearest) pairs with
        // status 1, tab 1 with status 2, and the last tab (coach credit) with status 4.
        mTitles.add(getResources().getString(R.string.nearest_me));
        mTitles.add(getResources().getString(R.string.popularity));
        mTitles.add(getResources().getString(R.string.price));
        mTitles.add(getResources().getString(R.string.coach_credit));


        mFragments.add(CourseListFragment.newInstance(1, mClassifyId, mStoreId, mMemberId));
        mFragments.add(CourseListFragment.newInstance(2, mClassifyId, mStoreId, mMemberId));
        mFragments.add(CourseListFragment.newInstance(3, mClassifyId, mStoreId, mMemberId));
        mFragments.add(CourseListFragment.newInstance(4, mClassifyId, mStoreId, mMemberId));
    }

    @Override
    public void initView() {
        // Views must be bound before the pager and tab fields are used. This step also needs
        // initData to have filled mFragments and mTitles, since the adapter takes both lists.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.course_list);
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpContent.setAdapter(mPagerAdapter);
        tabs.setupWithViewPager(vpContent);
    }
}
