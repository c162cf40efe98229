/*
 * Shows a member's collections as two tabbed pages, each a CollectionFragment for the same member
 * id with a different type argument. newIntent puts the member id and a coach flag into the launch
 * intent. initData reads the id back and builds parallel title and fragment lists. initView hands
 * both lists to a pager adapter and attaches the tab strip to the pager, so the lists must be
 * filled before initView runs.
 */
package com.tortelin.e5student.ui.mine;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏: 一个会员收藏的课程("0")和帖子("1")两页; 也用于他人主页.
 */
public class CollectionActivity extends BaseActivity {
    /**
     * Extra keys shared by newIntent and initData. Changing one side breaks the lookup on the
     * other.
     */
    private static final String MEMBER_ID = "memberId";
    private static final String IS_COACH = "isCoach";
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
    @BindView(R.id.activity_collection)
    LinearLayout activityCollection;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both must be added
     * in the same order.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public static Intent newIntent(Context context, String memberId, boolean isCoach) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        intent.putExtra(IS_COACH, isCoach);
        return intent;
    }

    @Override
    public void initData() {
        // Null if the activity was started without newIntent. It is passed unchanged to both
        // fragments.
        String memberId = getIntent().getStringExtra(MEMBER_ID);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.collect_course));
        mTitles.add(getResources().getString(R.string.note));
        // Fragment order must match the titles above: index 0 pairs with collect_course and index
        // 1 with note.
        mFragments.add(CollectionFragment.newInstance("0", memberId));
        mFragments.add(CollectionFragment.newInstance("1", memberId));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_collection);
        vpContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Called after setAdapter so the tabs are built from the pager's current adapter.
        tabs.setupWithViewPager(vpContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }
}
