/*
 * Shows the detail of one closed course and lets the user collect it, share it, call the store,
 * open the coach's page, or start buying it. The course id comes from the intent extra that
 * newIntent puts there. initData creates the presenter and the tab titles, initView binds the
 * views, and initEvent wires the click streams. onResume asks the presenter for the detail each
 * time the screen comes back. getSuccess handles the results: the detail result fills the header
 * and stores the entity, phone number, coach id and bought flag that the click handlers read, and
 * another result opens the purchase screen.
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
import android.widget.LinearLayout;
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
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.dialog.ShareDialog;
import com.tortelin.e5student.view.widget.RatioBanner;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 封闭课详情
 */

public class CloseCourseActivity extends BaseActivity<CourseDetailContract.Presenter>
        implements CourseDetailContract.View {
    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_person)
    TextView tvTotalPerson;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cb_colle)
    CheckBox cbColle;
    @BindView(R.id.banner)
    RatioBanner banner;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_connect_phone)
    RelativeLayout btnConnectPhone;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    /**
     * The titles are added in the same order as the fragments that getSuccess adds, so each tab
     * shows the title at the same index as its page.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Null until the first detail result arrives, so the share handler uses it to tell whether the
     * data has loaded.
     */
    CourseDetailBean.CloseViewEntity closeViewEntity;

    private String mCourseId;
    private String mCoachId;
    /**
     * Set equal to mCourseId in initData; the timetable and review pages receive it.
     */
    private String mCourseOid;
    private String mTel;
    /**
     * Stays false until the detail loads, so a buy tap made earlier goes to the purchase check.
     */
    private boolean mIsBuy;
    /**
     * The same key is written by newIntent and read by initData.
     */
    private static final String COURSEID = "courseId";

    /**
     * The only builder of the intent that carries the course id; an intent without the extra
     * leaves mCourseId null.
     */
    public static Intent newIntent(Context context, String courseId) {
        Intent intent = new Intent(context, CloseCourseActivity.class);
        intent.putExtra(COURSEID, courseId);
        return intent;
    }

    /**
     * Reloads on every resume, so returning from another screen refreshes the bought and collected
     * states. It needs mPresenter and mCourseId, which initData sets.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCourseDetail(mCourseId, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_course;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mCourseId = getIntent().getStringExtra(COURSEID);
        mCourseOid = mCourseId;
        // Fixed tab titles, in the order of the pages: course detail, store introduction,
        // timetable, reviews.
        mTitles = new ArrayList<>();
        mTitles.add("课程详情");
        mTitles.add("门店介绍");
        mTitles.add("课程表");
        mTitles.add("评价");
        mFragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binds the @BindView fields; it must come before any code that reads them.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.course_detail, R.mipmap.share);
    }

    /**
     * Left empty because the detail request is made in onResume instead.
     */
    @Override
    public void initNetData() {

    }

    @Override
    public void initEvent() {
        // After the login check, an already-bought course shows an alert; otherwise a purchase
        // check request is sent, and its result reaches getSuccess.
        click(btnBuy)
                .subscribe(aVoid -> {
                    if (MyTools.showLoginDialog(mContext)) {
                        if (mIsBuy) {
                            DialogUtil.showAlertDialog(mContext, "您已购买过该课程!");
                        } else {
                            mPresenter.buyCloseJudge(mCourseId);
                        }
                    }
                });
        // The CheckBox toggles itself before this handler runs. Without a login the box is forced
        // unchecked, and after a collect request the next reload sets it from the server's value.
        click(cbColle)
                .subscribe(aVoid -> {
                    if (MyTools.showLoginDialog(mContext)) {
                        mPresenter.collect(mCourseId);
                    } else {
                        cbColle.setChecked(false);
                    }
                });
        // Empty until the detail loads, so a tap before then does nothing.
        click(llCoach)
                .subscribe(aVoid -> {
                    if (!TextUtils.isEmpty(mCoachId)) {
                        startActivity(PersonalHomeActivity.newIntent(mContext, mCoachId));
                    }
                });
        // Sharing works only after the detail has loaded. The image is the first preview, and it
        // is left unset when the preview list is empty.
        click(toolbarIvRight)
                .subscribe(aVoid -> {
                    if (closeViewEntity != null) {
                        ShareData data = new ShareData();
                        data.setTitle("示例课堂");
                        data.setCoachName(closeViewEntity.getCoachName());
                        data.setContent(closeViewEntity.getIntroduct());
                        if (!closeViewEntity.getPreviewList().isEmpty()) {
                            data.setImg(closeViewEntity.getPreviewList().get(0));
                        }
                        data.setType("close");

                        // The share link holds the course id and a fixed combo type.
                        data.setUrl("https://www.course-share.example:8443/h5/login.html?courseComboId=" + mCourseId + "&comboType=CLOSETYPE");
                        data.setStorename(closeViewEntity.getStoreName());
                        new ShareDialog(mContext, data).show();
                    }

                });
        // The permission is requested on each tap, and the stream emits whether CALL_PHONE was
        // granted.
        click(btnConnectPhone)
                .compose(RxPermissions.getInstance(mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    if (granted && !TextUtils.isEmpty(mTel)) {
                        // The intent is built before the dialog, so it dials the number that was
                        // current at the time of the tap.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("将拨打联系电话到" + mTel)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // On API 23 and later the permission can be revoked while the
                                    // dialog is open, so it is checked again; ACTION_CALL without
                                    // it would throw SecurityException. Older versions grant it at
                                    // install.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create().show();
                    }
                });
    }

    @Override
    public void getSuccess(int method, ResultBean resultBean) {
        // The base class handles the result first, then the specific cases below.
        super.getSuccess(method, resultBean);
        switch (method) {
            case 10046:
                // The payload is cast to CourseDetailBean, and the code expects a non-null close
                // view inside it.
                CourseDetailBean closeDetailBean = (CourseDetailBean) resultBean.getData();
                closeViewEntity = closeDetailBean.getCloseView();
                mIsBuy = closeViewEntity.isBuy();
                tvTitle.setText(closeViewEntity.getComboName());
                //info
                BannerUtil.setStrBanner(banner, closeViewEntity.getPreviewList());
                tvInfo.setText(closeViewEntity.getIntroduct());
                tvPrice.setText(closeViewEntity.getCurrentPrice());
                tvType.setText(closeViewEntity.getTypeName());
                tvCoach.setText(closeViewEntity.getCoachName());
                // The count gets a unit added; for example, 20 becomes "20人", and a 12-hour total
                // becomes "12课时" on the next line.
                tvTotalPerson.setText(closeViewEntity.getUppLimit() + "人");
                tvPeriod.setText(closeViewEntity.getTotalClassHour() + "课时");
                tvStore.setText(closeViewEntity.getStoreName());
                tvTime.setText(closeViewEntity.getStartTime() + " ～ " + closeViewEntity.getEndTime());
                // Overwrites any state left by an earlier tap with the server's collected flag.
                cbColle.setChecked(closeViewEntity.isIsCollect());
                mTel = closeViewEntity.getTel();
                mCoachId = closeViewEntity.getCoachId();
                // The fragments and the adapter are added only on the first successful load. On
                // later refreshes only the header text changes.
                if (mPagerAdapter == null) {
                    // Same order as mTitles. The store page keeps the store id from this first
                    // load, even if a later reload returns a different one.
                    mFragments.add(OpenCourseDetailFragment.newInstance(mCourseId));
                    mFragments.add(CloseStoreIntroFragment.newInstance(closeViewEntity.getStoreId()));
                    mFragments.add(CloseTimetablesFragment.newInstance(mCourseOid));
                    mFragments.add(CloseRecommendFragment.newInstance(mCourseOid));
                    mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                    vpContent.setAdapter(mPagerAdapter);
                    tabs.setupWithViewPager(vpContent);
                }
                break;
            case 10119://封闭课程购买判断
                // Opens the purchase screen for the same course id; the bought flag was already
                // checked in the click handler.
                startActivity(BuyCourseActivity.newIntent(mContext, mCourseId));
                break;
        }
    }
}
