/*
 * Shows one scheduled course session, identified by the courseTableId extra, with its details, a
 * status badge, bottom action buttons and a paged list of evaluations. initData reads the id and
 * creates the presenter. initView binds the views and the list, initEvent wires the clicks and an
 * RxBus listener, and initNetData sends the first two requests. Results come back through
 * getSuccess, keyed by a request code: the detail result fills singleCourseDetailBean and mTel,
 * which the click handlers read later, and the status-changing result reloads the detail. The
 * button labels and the button actions both branch on the same status string, so the two switches
 * must stay in step.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.CourseEvaluationBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.SingleCourseDetailBean;
import com.tortelin.e5student.data.common.EvaluationResultBean;
import com.tortelin.e5student.ui.coursedetail.adapter.CourseEvaluationAdp;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.mine.PublishEvaluationActivity;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity<CourseDetailContract.Presenter> implements
        CourseDetailContract.View {

    /**
     * Extra key shared by newIntent and initData; the id reaches the activity only when both use
     * it.
     */
    private static final String COURSETABLEID = "courseTableId";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_check_course)
    Button btnCheckCourse;
    @BindView(R.id.activity_course_detail)
    LinearLayout activityCourseDetail;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Page of evaluations last requested. It starts at 1 for initNetData and is raised before each
     * "more" request, so pages pile up instead of reloading.
     */
    private int mPageNo = 1;
    private String mCourseTableId;
    /**
     * Every evaluation page fetched so far, appended in arrival order and handed whole to the
     * adapter each time.
     */
    private List<CourseEvaluationBean> mEvaluationList;
    private CourseEvaluationAdp mEvaluationAdp;
    /**
     * Null until the detail result arrives and replaced on each reload; the check-course button
     * reads its status to choose an action.
     */
    private SingleCourseDetailBean singleCourseDetailBean;
    /**
     * Contact number from the latest detail result; while it is null or empty, the contact row
     * does nothing.
     */
    private String mTel;

    /**
     * Start the activity with this intent so that initData finds the session id under
     * COURSETABLEID.
     */
    public static Intent newIntent(Context context, String courseTableId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(COURSETABLEID, courseTableId);
        return intent;
    }

    @Override
    public void initData() {
        // initEvent handlers and initNetData both call mPresenter, so it must be assigned before
        // either of them runs.
        mPresenter = new CourseDetailPresenter(this);
        mCourseTableId = getIntent().getStringExtra(COURSETABLEID);
        mEvaluationList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binding must happen before any use of the @BindView fields, including the toolbar setup
        // and the RecyclerView on the next lines.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.single_course_detail);
        mEvaluationAdp = new CourseEvaluationAdp();
        MyTools.initRecycleView(mContext, rvEvaluate);
        rvEvaluate.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1,
                R.color.line_color));
        rvEvaluate.setAdapter(mEvaluationAdp);
    }

    @Override
    public void initEvent() {
        click(tvMoreEvaluate)
                .subscribe((Object o) -> {
                    // The next page is requested without clearing the list, so getSuccess appends
                    // it. For example, after the first page 1, the first tap asks for page 2.
                    mPageNo++;
                    mPresenter.getCourseTableEvaluation(mCourseTableId, mPageNo);
                });

        // RxPermissions' ensure turns each click into a boolean grant result, which is why the
        // value is cast to boolean below.
        click(llContact)
                .compose(RxPermissions.getInstance(mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe(o -> {
                    boolean granted = (boolean) o;
                    // Without the permission or a number, no dialog is shown and the click is
                    // dropped.
                    if (granted && !TextUtils.isEmpty(mTel)) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("将拨打联系电话到" + mTel)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // From API 23 the permission is checked again when the user
                                    // confirms, and the ACTION_CALL intent starts only if it is
                                    // still granted; below 23 the intent starts directly.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        int checkCallPhonePermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
                                        if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                });

        click(btnCancel)
                .subscribe(o -> {
                    // getSuccess makes this button visible only in the APPOINTMENT layout, so
                    // cancelling is offered only for booked sessions.
                    mPresenter.coursePostStatus(mCourseTableId, "NOAPPOINTMENT", "");
                });
        click(btnCheckCourse)
                .subscribe(o -> {
                    // Nothing happens until the 10098 result has arrived.
                    if (singleCourseDetailBean == null) return;
                    // Statuses not listed here, such as LEAVE and EVALUATION, do nothing; their
                    // layouts hide the bottom bar anyway.
                    switch (singleCourseDetailBean.getCourseTableStatus()) {
                        case "NOAPPOINTMENT"://立即预约
                            // Booking posts APPOINTMENT with an empty remark; this matches the
                            // label getSuccess sets for NOAPPOINTMENT.
                            mPresenter.coursePostStatus(mCourseTableId, "APPOINTMENT", "");
                            break;
                        case "APPOINTMENT"://查看在线课程
                        case "OVERDUE":
                            // APPOINTMENT and OVERDUE share the online-course action, which needs
                            // an online course id in the detail; without one, a toast is shown
                            // instead.
                            if (!TextUtils.isEmpty(singleCourseDetailBean.getOCourseId())) {
                                startActivity(OnlineCourseDetailActivity.newIntent(mContext, singleCourseDetailBean.getOCourseId()));
                            } else {
                                ToastUtil.show("该课程没有上传在线课程");
                            }
                            break;
                        case "CHECKIN"://评价
                        case "ARRIVE":
                            // CHECKIN and ARRIVE only ask the presenter to judge the status here;
                            // the evaluation screen itself is opened from getSuccess on code
                            // 10120.
                            mPresenter.judgeStatusArrive(mCourseTableId);
                            break;
                    }
                });

        // Listens on the default RxBus; an Event whose what is 1009 reloads the course detail so
        // the badge and buttons refresh. The subscription is kept in the inherited
        // mRxSubscription.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe((Object o) -> {
                    Event event = (Event) o;
                    if (event.what == 1009) {
                        mPresenter.getSingleClassDetail(mCourseTableId);
                    }
                });
    }

    @Override
    public void initNetData() {
        // Detail and the first evaluation page are requested together; each result case in
        // getSuccess updates separate views, so nothing depends on which one returns first.
        mPresenter.getSingleClassDetail(mCourseTableId);
        mPresenter.getCourseTableEvaluation(mCourseTableId, mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        // The base class handles the result before the screen-specific cases below.
        super.getSuccess(what, resultBean);
        switch (what) {
            case 10065://获取课程评价列表
                EvaluationResultBean evaluationResultBean = (EvaluationResultBean) resultBean.getData();
                // The count line uses the evaluation number in the result, not the size of the
                // loaded list.
                tvCommentNum.setText(evaluationResultBean.getEvaluationNum() + "人发表了评论");
                // A null or empty page hides the "more" link and leaves the list as it is. For
                // example, with two pages of evaluations, the tap that asks for page 3 gets none
                // and removes the link.
                if (evaluationResultBean.getEvaluationList() == null
                        || evaluationResultBean.getEvaluationList().size() == 0) {
                    tvMoreEvaluate.setVisibility(View.GONE);
                } else {
                    mEvaluationList.addAll(evaluationResultBean.getEvaluationList());
                    // The adapter gets the whole accumulated list, so page 2's rows appear after
                    // page 1's.
                    mEvaluationAdp.resetItems(mEvaluationList);
                }
                break;
            case 10098://获取课程详情
                singleCourseDetailBean = (SingleCourseDetailBean) resultBean.getData();
                GlideUtil.displayImageSquare(mContext, singleCourseDetailBean.getPreviewUrl(), ivPic);
                tvTitle.setText(singleCourseDetailBean.getCourseTableName());
                tvTime.setText(singleCourseDetailBean.getSchoolTime());
                tvTeacher.setText(singleCourseDetailBean.getCoachName());
                tvStore.setText(singleCourseDetailBean.getStoreName());
                tvAddr.setText(singleCourseDetailBean.getSchoolAddress());
                tvIntro.setText(singleCourseDetailBean.getIntroduct());
                // Saved for the contact click; a null number here turns calling off until the next
                // reload.
                mTel = singleCourseDetailBean.getMobileTel();

                // Each listed status sets the badge colour, badge text, bottom bar and button
                // labels. A status not listed changes none of these and leaves the previous look
                // in place.
                switch (singleCourseDetailBean.getCourseTableStatus()) {
                    case "NOAPPOINTMENT"://未预约
                        tvStatus.setBackgroundResource(R.drawable.shape_red_2);
                        tvStatus.setText("未预约");
                        llBottom.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.GONE);
                        btnCheckCourse.setText("预约课程");

                        break;
                    case "APPOINTMENT"://已预约
                        tvStatus.setBackgroundResource(R.drawable.shape_green_2);
                        tvStatus.setText("已预约");
                        llBottom.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.VISIBLE);
                        btnCancel.setText("取消预约");
                        btnCheckCourse.setText("查看在线课程");

                        break;
                    case "LEAVE"://已请假
                        tvStatus.setBackgroundResource(R.drawable.shape_red_2);
                        tvStatus.setText("已请假");
                        // LEAVE and EVALUATION hide the whole bottom bar, so neither button can be
                        // pressed.
                        llBottom.setVisibility(View.GONE);

                        break;
                    case "EVALUATION"://已评价
                        tvStatus.setBackgroundResource(R.drawable.shape_blue_2);
                        tvStatus.setText("已评价");
                        llBottom.setVisibility(View.GONE);

                        break;
                    case "ARRIVE"://已点名
                        tvStatus.setBackgroundResource(R.drawable.shape_red_2);
                        tvStatus.setText("已点名");
                        llBottom.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.GONE);
                        btnCheckCourse.setText("评价");

                        break;
                    case "OVERDUE"://已过期
                        tvStatus.setBackgroundResource(R.drawable.shape_red_2);
                        tvStatus.setText("已过期");
                        llBottom.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.GONE);
                        btnCheckCourse.setText("查看在线课程");
                        break;
                    case "CHECKIN"://已签到
                        tvStatus.setBackgroundResource(R.drawable.shape_red_2);
                        tvStatus.setText("已签到");
                        llBottom.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.GONE);
                        btnCheckCourse.setText("评价");
                        break;
                }
                break;
            // Shows a toast, then posts Event 1017 on the RxBus, which this screen does not itself
            // listen for (it listens for 1009). It then reloads the detail so the badge and
            // buttons match the new status.
            case 10078:
                ToastUtil.show("操作成功");
                RxBusUtil.getDefault().post(new Event(1017));
                mPresenter.getSingleClassDetail(mCourseTableId);
                break;
            case 10120:
                // Opens the evaluation-publishing screen for this session id.
                startActivity(PublishEvaluationActivity.newIntent(mContext, mCourseTableId));
                break;
        }

    }
}
