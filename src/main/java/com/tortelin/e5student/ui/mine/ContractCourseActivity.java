/*
 * Shows the member's contract courses across four tabs, one ContractCourseFragment per status
 * string. initData builds the tab titles and the fragments as two parallel lists. initView gives
 * both lists to a pager adapter and attaches the tab strip to the pager.
 */
package com.tortelin.e5student.ui.mine;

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
 * 我的课程: 合同课按状态分页(常规/待审核/已完成/已退款),每页一个ContractCourseFragment.
 */
public class ContractCourseActivity extends BaseActivity {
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
    @BindView(R.id.activity_contract_course)
    LinearLayout activityContractCourse;
    /**
     * Index i of mTitles labels index i of mFragments. Adding to one list without the other shifts
     * every later tab label.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Title order sets tab order and must match the fragment order below: normal, waiting for
        // check, success, refund.
        mTitles.add(getResources().getString(R.string.contract_normal));
        mTitles.add(getResources().getString(R.string.contract_waitcheck));
        mTitles.add(getResources().getString(R.string.contract_success));
        mTitles.add(getResources().getString(R.string.contract_refund));
        // ContractCourseVH switches on exactly these status strings.
        mFragments.add(ContractCourseFragment.newInstance("NORMAL"));
        mFragments.add(ContractCourseFragment.newInstance("WAITCHECK"));
        mFragments.add(ContractCourseFragment.newInstance("SUCCESS"));
        mFragments.add(ContractCourseFragment.newInstance("REFUND"));
    }

    @Override
    public void initView() {
        // Must run first, since vpContent and tabs stay null until the binding is made.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_contract_course);
        vpContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Runs after setAdapter so the tabs are built from the pager's adapter.
        tabs.setupWithViewPager(vpContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_course;
    }
}
