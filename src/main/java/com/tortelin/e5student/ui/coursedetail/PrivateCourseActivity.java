/*
 * Shows one private course's detail and its evaluations, and lets the user buy it, mark it as a
 * favourite, share it, call its contact number or open the coach's page. The course id arrives
 * through the intent that newIntent builds. Every onResume asks the presenter for the detail.
 * getSuccess fills the views and caches the detail entity, phone number, coach id and bought flag
 * in fields that the click handlers read later. Evaluations are paged: each detail load resets the
 * list to page 1 and requests it, and each later page is appended to mEvaluationList and handed to
 * the adapter whole.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.tortelin.e5student.base.util.BannerUtil;
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.CourseDetailBean;
import com.tortelin.e5student.data.CourseEvaluationBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.ShareData;
import com.tortelin.e5student.data.common.EvaluationResultBean;
import com.tortelin.e5student.ui.coursedetail.adapter.CourseEvaluationAdp;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.dialog.ShareDialog;
import com.tortelin.e5student.view.widget.RatioBanner;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PrivateCourseActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    /**
     * Extra key under which newIntent stores the course id and initData reads it back.
     */
    private static final java.lang.String COURSEID = "courseId";
    @BindView(R.id.banner)
    RatioBanner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.cb_colle)
    CheckBox cbColle;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.activity_course_detail)
    LinearLayout activityCourseDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.btn_connect_phone)
    RelativeLayout btnConnectPhone;

    private String mCourseId;
    /**
     * Copy of mCourseId made in initData. Buying and evaluation requests use this field, while the
     * detail, collect and share calls use mCourseId.
     */
    private String mCourseOid;
    private String mCoachId;
    /**
     * Phone number from the latest detail. The call button does nothing while it is null or empty.
     */
    private String mTel;
    private CourseEvaluationAdp mEvaluationAdp;
    private List<CourseEvaluationBean> mEvaluationList;
    /**
     * Page of evaluations last requested. It is reset to 1 on each detail load and raised by one
     * on each "more" click.
     */
    private int mPageNo = 1;
    /**
     * Null until the first detail response arrives. The share handler checks it before reading.
     */
    CourseDetailBean.PrivateViewEntity privateEntity;
    private boolean mIsBuy;//该课程是否买过

    /**
     * The course id is the only extra this activity reads from its intent.
     */
    public static Intent newIntent(Context packageContext, String id) {
        Intent intent = new Intent(packageContext, PrivateCourseActivity.class);
        intent.putExtra(COURSEID, id);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_course;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back from another screen therefore
        // refreshes the bought and collect state and reloads evaluations from page 1. It relies on
        // initData having set mPresenter and mCourseId.
        mPresenter.getCourseDetail(mCourseId, null);
    }

    @Override
    public void initData() {
        // The presenter is created here, before onResume or any click handler uses it.
        mPresenter = new CourseDetailPresenter(this);
        mCourseId = getIntent().getStringExtra(COURSEID);
        mCourseOid = mCourseId;
        mEvaluationList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Fills the @BindView fields, so it must come before any use of a view below.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.course_detail, R.mipmap.share);
        mEvaluationAdp = new CourseEvaluationAdp();
        MyTools.initRecycleView(mContext, rvEvaluate);
        rvEvaluate.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));
        rvEvaluate.setAdapter(mEvaluationAdp);

    }

    @Override
    public void initNetData() {

    }

    @Override
    public void initEvent() {
        click(btnBuy).subscribe(aVoid -> {
            // The purchase goes on only when showLoginDialog returns true; otherwise nothing else
            // runs.
            if (MyTools.showLoginDialog(mContext)) {
                if (!TextUtils.isEmpty(mCourseOid)) {
                    // If the course was already bought, the buy screen opens only after the user
                    // confirms the dialog. Otherwise it opens at once.
                    if (mIsBuy){
                        DialogUtil.showAlertDialog(mContext, "您已购买过该课程,是否还要再次购买?", (dialog, which) -> startActivity(BuyCourseActivity.newIntent(mContext, mCourseOid)));
                    }else {
                        startActivity(BuyCourseActivity.newIntent(mContext, mCourseOid));
                    }
                }
            }
        });
        click(cbColle).subscribe(v -> {
            if (MyTools.showLoginDialog(mContext)){
                mPresenter.collect(mCourseId);
            }else {
                // The click has already toggled the box, so it is unchecked again when the login
                // check fails. No collect request was sent in that case.
                cbColle.setChecked(false);
            }
        });
        click(tvMoreEvaluate).subscribe(aVoid -> {
            // The page is raised before the request. After a detail load has fetched page 1, the
            // first click asks for page 2.
            mPageNo++;
            mPresenter.getCourseEvaluation(mCourseOid, mPageNo);
        });
        click(llCoach).subscribe(aVoid -> {
            // The coach id comes from the detail response, so this does nothing before the first
            // load.
            if (!TextUtils.isEmpty(mCoachId)){
                startActivity(PersonalHomeActivity.newIntent(mContext,mCoachId));
            }
        });
        click(toolbarIvRight).subscribe(aVoid -> {
            // Sharing does nothing until the detail has loaded; the image is the first preview
            // entry, set only when the preview list holds at least one item.
            if (privateEntity != null) {
                ShareData data = new ShareData();
                data.setTitle("星光课堂");
                data.setCoachName(privateEntity.getCoachName());//教练名称
                data.setContent(privateEntity.getIntroduct());
                if (privateEntity.getPreviewList() != null && !privateEntity.getPreviewList().isEmpty()) {
                    data.setImg(privateEntity.getPreviewList().get(0));
                }
                data.setType("private");
                // The share link carries mCourseId and a fixed combo type.
                data.setUrl("https://www.course-app.example:8443/h5/login.html?courseComboId="+mCourseId+ "&comboType=" + "PRIVATETYPE");//跳转的url
                data.setStorename("");//门店
                new ShareDialog(mContext, data).show();
            }
        });
        click(btnConnectPhone)
                .compose(RxPermissions.getInstance(mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe((b) -> {
                    if (b && !TextUtils.isEmpty(mTel)) {
                        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("将拨打联系电话到" + mTel)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // On API 23 and up the permission is checked again when the
                                    // user confirms, because it can be revoked in between. Below
                                    // 23 permissions are granted at install, so the call starts
                                    // directly.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        int checkPermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
                                        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", null).create().show();
                    }
                });
    }

    @Override
    public void getSuccess(int requestType, ResultBean resultBean) {
        super.getSuccess(requestType, resultBean);
        switch (requestType) {
            // Course detail response: fills the views from the private view entity and caches the
            // bought flag, phone and coach id for the click handlers.
            case 10046:
                privateEntity = ((CourseDetailBean) resultBean.getData()).getPrivateView();
                mIsBuy = privateEntity.isBuy();
                tvTitle.setText(privateEntity.getComboName());
                BannerUtil.setStrBanner(banner, privateEntity.getPreviewList());
                tvInfo.setText(privateEntity.getIntroduct());
                tvPrice.setText(privateEntity.getCurrentPrice());
                tvType.setText(privateEntity.getTypeName());
                tvCity.setText(privateEntity.getCity());
                tvCoach.setText(privateEntity.getCoachName());
                // The validity is shown as the start and end times joined by "--".
                tvValidityTime.setText(privateEntity.getStartTime() + "--" + privateEntity.getEndTime());
                tvPeriod.setText(privateEntity.getTotalClassHour() + "课时");
                // The favourite box follows the server state on each load, which overrides any
                // local toggle.
                cbColle.setChecked(privateEntity.isIsCollect());
                mTel = privateEntity.getTel();
                mCoachId = privateEntity.getCoachId();
                // Evaluations are fetched only after the detail arrives, so the list loads once
                // the page is filled. Each detail load starts the list again from page 1.
                mEvaluationList.clear();
                mPageNo = 1;
                mPresenter.getCourseEvaluation(mCourseOid, mPageNo);
                break;
            // Evaluation page response. A missing or empty page hides the "more" link, which ends
            // paging. Otherwise the page is appended and the whole list goes to the adapter. For
            // example, if page 1 brings 10 items and page 2 brings 5, the adapter then shows 15.
            case 10065:
                EvaluationResultBean evaluationResultBean = (EvaluationResultBean) resultBean.getData();
                //设置课程评论
                if (evaluationResultBean.getEvaluationList() == null || evaluationResultBean.getEvaluationList().size() == 0) {
                    tvMoreEvaluate.setVisibility(View.GONE);
                } else {
                    mEvaluationList.addAll(evaluationResultBean.getEvaluationList());
                    mEvaluationAdp.resetItems(mEvaluationList);
                }
                break;
        }
    }
}
