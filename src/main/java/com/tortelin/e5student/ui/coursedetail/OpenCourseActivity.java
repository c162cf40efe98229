/*
 * Shows an open course's details: header text, banner images, a collect checkbox, a buy button, a
 * share action and a call button. The presenter requests the course detail on every resume.
 * getSuccess for request 10046 stores the returned open-course entity, fills the header and, on
 * the first response only, builds the three tab fragments. Buy, share and call act on state stored
 * from the latest response: the bought flag, the entity and the phone number. Until a response has
 * arrived, these hold their initial values.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.MyPagerAdapter;
import com.tortelin.e5student.base.util.BannerUtil;
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.CourseDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.ShareData;
import com.tortelin.e5student.view.dialog.ShareDialog;
import com.tortelin.e5student.view.widget.RatioBanner;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class OpenCourseActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {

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
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_connect_phone)
    RelativeLayout btnConnectPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_valid_period)
    TextView tvValidPeriod;
    @BindView(R.id.tv_total_class)
    TextView tvTotalClass;
    @BindView(R.id.banner)
    RatioBanner banner;
    @BindView(R.id.cb_colle)
    CheckBox cbColle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;

    /**
     * Intent extra keys written by newIntent and read back in initData.
     */
    private static final String COURSEID = "courseId";
    private static final String COURSEID02 = "courseId02";

    private String mCourseId;
    private String mCourseId02;
    private MyPagerAdapter mPagerAdapter;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * Null until the first 10046 response; the share click checks it before use.
     */
    CourseDetailBean.OpenViewEntity openViewEntity;
    /**
     * Stays false until a detail response sets it, so the buy button opens BuyCourseActivity
     * before any response has arrived.
     */
    private boolean mIsBuy;
    /**
     * Phone number from the last detail response; the call button does nothing while this is null
     * or empty.
     */
    private String mTel;

    /**
     * Both ids are forwarded unchanged: mCourseId is used for buying, collecting and the tab
     * fragments, and both ids go into the detail request and the share link.
     */
    public static Intent newIntent(Context context, String courseId, String courseId02) {
        Intent intent = new Intent(context, OpenCourseActivity.class);
        intent.putExtra(COURSEID, courseId);
        intent.putExtra(COURSEID02, courseId02);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getSuccess builds the tabs only while no pager adapter exists, so only the first
        // successful response creates the fragments and later responses just refresh the header.
        mPresenter.getCourseDetail(mCourseId, mCourseId02);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_course;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mCourseId = getIntent().getStringExtra(COURSEID);
        mCourseId02 = getIntent().getStringExtra(COURSEID02);
        // Tab titles must stay in the same order as the fragments added in getSuccess: details,
        // timetable, evaluations.
        mTitles = new ArrayList<>();
        mTitles.add("课程详情");
        mTitles.add("课程表");
        mTitles.add("评价");
        mFragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.course_detail, R.mipmap.share);
    }

    @Override
    public void initEvent() {
        // Runs only when showLoginDialog returns true. A course already bought shows an alert
        // instead of opening the purchase screen.
        click(btnBuy).subscribe(o -> {
            if(MyTools.showLoginDialog(mContext)){
                if(mIsBuy){
                    DialogUtil.showAlertDialog(mContext,"您已购买过该课程!");
                }else {
                    startActivity(BuyCourseActivity.newIntent(mContext, mCourseId));
                }
            }

        });
        // When the user is not logged in, the box is forced back to unchecked. When logged in, the
        // collect request runs and the box keeps whatever state the click gave it until the next
        // detail response overwrites it.
        click(cbColle).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                mPresenter.collect(mCourseId);
            } else {
                cbColle.setChecked(false);
            }
        });
        click(toolbarIvRight).subscribe(o -> {
            // Sharing does nothing until a detail response has set openViewEntity. It takes the
            // first preview image when previewList holds at least one entry.
            if(openViewEntity != null){
                ShareData shareData = new ShareData();
                shareData.setTitle("乐韵学堂");
                shareData.setContent(openViewEntity.getIntroduct());
                if (openViewEntity.getPreviewList() != null && !openViewEntity.getPreviewList().isEmpty()) {
                    shareData.setImg(openViewEntity.getPreviewList().get(0));
                }
                shareData.setTotalClass(String.valueOf(openViewEntity.getTotalClass()));
                shareData.setType("open");
                // The share link carries mCourseId as the course combo id and mCourseId02 as the
                // course id, with the combo type fixed to open.
                shareData.setUrl("https://www.studio-share.example:8443/h5/login.html?courseComboId="+mCourseId+"&comboType=OPENTYPE&CourseId="+mCourseId02);
                shareData.setStorename(openViewEntity.getCity());
                new ShareDialog(mContext,shareData).show();
            }
        });
        // RxPermissions turns each click into a granted/denied boolean for CALL_PHONE. A call is
        // offered only when permission is granted and a number is known, and it is placed only
        // after the user confirms in the dialog.
        click(btnConnectPhone).compose(RxPermissions.getInstance(mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe(isGranted -> {
                    if(isGranted && !TextUtils.isEmpty(mTel)) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ mTel));
                        new AlertDialog.Builder(mContext).setTitle("提示")
                                .setMessage("将拨打联系电话到"+ mTel)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // On Android 6.0 and later, the permission is checked again
                                    // when the user confirms; if it is not granted, the confirm
                                    // button does nothing.
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0才用动态权限
                                        int permission = checkSelfPermission(Manifest.permission.CALL_PHONE);
                                        if(permission == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(intent); // 启动
                                        }
                                    }else {
                                        startActivity(intent); // 启动
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create().show();
                    }
                });
    }

    @Override
    public void initNetData() {

    }

    @Override
    public void getSuccess(int reqId, ResultBean resultBean) {
        super.getSuccess(reqId, resultBean);
        // Only the course-detail response is handled here; other ids get only the base-class
        // handling from super.
        if (reqId == 10046) {
            // Assumes the data is a CourseDetailBean with a non-null open view; every field below
            // is read from it without a null check.
            openViewEntity = ((CourseDetailBean) resultBean.getData()).getOpenView();
            mIsBuy = openViewEntity.isBuy();
            // The title joins three fields. For example, danceClassify "Jazz", typeName "Basic"
            // and typeLevel "2" show as "Jazz(Basic2)".
            tvTitle.setText(openViewEntity.getDanceClassify() + "(" + openViewEntity.getTypeName() + openViewEntity.getTypeLevel() + ")");
            tvInfo.setText(openViewEntity.getIntroduct());
            tvPrice.setText(openViewEntity.getCurrentPrice());
            tvType.setText(openViewEntity.getTypeName());
            tvCity.setText(openViewEntity.getCity());
            // Concatenating with "" turns the class count into text, because passing an int to
            // setText would be read as a resource id. The validity period gets the day unit
            // appended.
            tvTotalClass.setText(openViewEntity.getTotalClass() + "");
            tvValidPeriod.setText(openViewEntity.getLimited() + "天");
            cbColle.setChecked(openViewEntity.isIsCollect());
            mTel = openViewEntity.getTel();

            BannerUtil.setStrBanner(banner, openViewEntity.getPreviewList());

            // mPagerAdapter stays null only until the first successful response, so repeated
            // onResume refreshes never add the three fragments a second time.
            if (mPagerAdapter == null) {
                mFragments.add(OpenCourseDetailFragment.newInstance(mCourseId));
                mFragments.add(OpenTablesFragment.newInstance(mCourseId));
                mFragments.add(CloseRecommendFragment.newInstance(mCourseId));
                mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                vpContent.setAdapter(mPagerAdapter);
                tabs.setupWithViewPager(vpContent);
            }
        }

    }

}
