/*
 * Shows one store's details: a banner of pictures, the name, address and phone, and three tabs for
 * the course table, the map and the course list. The store id arrives in the intent built by
 * newIntent, is read in initData, and is used by the detail request and by every tab. When the
 * detail response arrives, getSuccess fills the header and creates the pager fragments, so the
 * tabs exist only after that. An icon visible only on the first tab opens the same course table on
 * a landscape screen.
 */
package com.tortelin.e5student.ui.find;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.MyPagerAdapter;
import com.tortelin.e5student.base.util.BannerUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StoreDetailBean;
import com.tortelin.e5student.ui.courselist.CourseListFragment;
import com.tortelin.e5student.ui.mine.TablesLandscapeActivity;
import com.tortelin.e5student.view.widget.RatioBanner;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    /**
     * Intent extra key shared by newIntent and initData.
     */
    private static final String STOREID = "storeId";
    @BindView(R.id.banner)
    RatioBanner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private MyPagerAdapter mPagerAdapter;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private String mClassifyId;
    private String mMemberId;
    private String mStoreId;
    @BindView(R.id.iv_reversal)
    ImageView ivReversal;


    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mStoreId = getIntent().getStringExtra(STOREID);
        // Titles are matched by index to the fragments added in getSuccess: table, then map, then
        // course list.
        mTitles = new ArrayList<>();
        mTitles.add("舞蹈中心课表");
        mTitles.add("舞蹈中心地图");
        mTitles.add("所有课程");
        mFragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.dance_center);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the course-table tab, so the landscape icon shows only beside it.
                if (position == 0) {
                    ivReversal.setVisibility(View.VISIBLE);
                } else {
                    ivReversal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each tap opens the table page for this store, built from the base URL and the store id.
        // This is the same URL the table tab loads.
        click(ivReversal).subscribe(aVoid -> {
            startActivity(TablesLandscapeActivity.newIntent(mContext, RetrofitManager.BASEURL + "api/v1/course/table/checkCourseTable.ns?storeId=" + mStoreId));
        });

    }

    @Override
    public void initNetData() {
        mPresenter.getStoreDetail(mStoreId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void getSuccess(int mtype, ResultBean bean) {
        super.getSuccess(mtype, bean);
        switch (mtype) {
            case 10080:
                StoreDetailBean detailBean = (StoreDetailBean) bean.getData();
                tvTitle.setText(detailBean.getStoreName());
                tvAddr.setText("地址:" + detailBean.getDetailAddress());
                tvTel.setText("电话:" + detailBean.getMobileTel());
                ArrayList<String> picUrls = (ArrayList<String>) detailBean.getPicUrls();
                // The banner is set only when there is at least one picture; a null or empty list
                // leaves it unset.
                if (picUrls != null && picUrls.size() != 0) {
                    BannerUtil.setStrBanner(banner, picUrls);
                }
                mFragments.add(StoreTablesFragment.newInstance(mStoreId));
                // The map tab gets the whole detail bean because it needs the coordinates.
                mFragments.add(StoreMapFragment.newInstance(detailBean));
                mFragments.add(CourseListFragment.newInstance(3, mClassifyId, mStoreId, mMemberId));
                mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                vpContent.setAdapter(mPagerAdapter);
                // Tabs are linked after the adapter is set so they follow the pager's three pages.
                tabs.setupWithViewPager(vpContent);
                break;
        }
    }

    /**
     * Builds the launch intent; the store id it carries is what initData reads.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra(STOREID, storeId);
        return intent;
    }
}
