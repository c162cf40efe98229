/*
 * Receives one course-table entry as a Parcelable extra, shows its name, coach, time and address,
 * and sends a leave request for it with the typed reason. initData reads the entry and initView
 * uses it, so the entry has to be in the intent; newIntent puts it there under the key that is
 * read back. When the presenter's reply with code 10078 arrives, the screen shows a toast, posts
 * the event and closes.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ContractTablesBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;

/**
 * 我要请假(封班课/私教课的一节课): 填写原因后提交LEAVE状态,成功后发Event 1015让课表刷新.
 */
public class WantLeaveCloseActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    /**
     * Extra key shared by newIntent and initData; both sides must use the same string.
     */
    private static final String TABLE = "courseTable";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_school_addr)
    TextView tvSchoolAddr;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.activity_want_leave_close)
    LinearLayout activityWantLeaveClose;
    /**
     * Set once in initData, then read by initView and by the confirm handler.
     */
    private ContractTablesBean.CourseTablesEntity mTable;

    public static Intent newIntent(Context context, ContractTablesBean.CourseTablesEntity table) {
        Intent intent = new Intent(context, WantLeaveCloseActivity.class);
        intent.putExtra(TABLE, table);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        // initView dereferences mTable, so this read has to come first.
        mTable = getIntent().getParcelableExtra(TABLE);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.want_leave);
        // Name, coach, time and address come only from the passed entry; nothing is fetched here.
        tvCourseName.setText(mTable.getCourseTableName());
        tvCoachName.setText("教练：" + mTable.getCoachName());
        tvSchoolTime.setText("上课时间：" + mTable.getSchoolTime());
        tvSchoolAddr.setText("上课地点：" + mTable.getSchoolAddress());
    }

    @Override
    public void initEvent() {
        click(btnConfirm).subscribe(v -> {
            // Trimmed so that a reason of only spaces counts as empty: "   " becomes "" and is
            // refused.
            String reason = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.show("请输入请假原因");
                return;
            }
            // Sends the status LEAVE for this course table id; the outcome arrives through
            // getSuccess.
            mPresenter.coursePostStatus(mTable.getCourseTableId(), "LEAVE", reason);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_leave_close;
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        // Replies with any other code get only the base handling.
        super.getSuccess(code, data);
        if (code == 10078) {
            ToastUtil.show("请假成功");
            // Other screens learn about the leave only through this bus event; no activity result
            // is set.
            RxBusUtil.getDefault().post(new Event(1015));
            // Only a reply with this code closes the screen. Any other reply leaves the form and
            // its text as they are.
            finish();
        }
    }
}
