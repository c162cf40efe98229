/*
 * Shows two coupon pages as tabs in a ViewPager under a shared toolbar. initData builds parallel
 * lists of tab titles and CouponFragment pages: the page made with argument "0" is paired with the
 * coupon title, and the page made with "1" with the rebates title. initView then binds the views,
 * passes both lists to MyPagerAdapter and links the TabLayout to the pager. initView reads both
 * lists, so it relies on initData having run before it.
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

public class CouponActivity extends BaseActivity {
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
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;
    /**
     * Titles and pages are matched by index, so both lists must keep the same length and order.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private MyPagerAdapter mPagerAdapter;

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.coupon));
        mTitles.add(getResources().getString(R.string.rebates));
        mFragments.add(CouponFragment.newInstance("0"));
        mFragments.add(CouponFragment.newInstance("1"));
    }

    @Override
    public void initView() {
        // Binding has to come first because vpContent and tabs are null until it runs.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_coupon);
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpContent.setAdapter(mPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter that is already attached
        // to the pager.
        tabs.setupWithViewPager(vpContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }
}
