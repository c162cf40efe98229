/*
 * Shows the user's orders as two swipeable pages under a tab strip. initData builds two parallel
 * lists, page titles and fragments, and initView binds the views, sets the toolbar title, gives
 * both lists to the pager adapter and links the tabs to the pager. initView reads the lists that
 * initData creates, so initData has to run first or the adapter gets null lists.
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
 * 我的订单: 已支付(MyOrder_fragment)和未支付(MyOrder_Unfragment)两页.
 */
public class MyOrderActivity extends BaseActivity {
    private static final String MEMBER_ID = "memberId";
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
    @BindView(R.id.activity_my_order)
    LinearLayout activityMyOrder;
    /**
     * Parallel to mTitles: the fragment at index i is shown under the title at index i, so both
     * lists must keep the same length and order.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Builds the launch intent, with the member id carried as a string extra under the key
     * memberId.
     */
    public static Intent newIntent(Context context, String memberId) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        return intent;
    }

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.order_paid));
        mTitles.add(getResources().getString(R.string.order_unpaid));
        mFragments.add(MyOrder_fragment.newIntence("0"));
        mFragments.add(MyOrder_Unfragment.newIntence("1"));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_order);
        vpContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // setupWithViewPager creates one tab per adapter page, labels each tab with the adapter's
        // page title, and keeps the selected tab and the current page in step.
        tabs.setupWithViewPager(vpContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }
}
