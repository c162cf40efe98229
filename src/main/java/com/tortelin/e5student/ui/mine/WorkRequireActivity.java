/*
 * Shows the coach name and the homework requirement for one course-table entry and lets the
 * student go on to hand in homework. newIntent puts the entry id into the Intent, and initData
 * reads it and creates the MinePresenter. initData must therefore run before initNetData, which
 * passes that id to getWorkDemand. The reply comes back through getSuccess under code 10101, which
 * stores the WorkRequireBean and fills the two text views. The hand-in button opens
 * HandWorkActivity only after that bean is set, and an RxBus Event whose what is 1008 closes the
 * screen.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.WorkRequireBean;

public class WorkRequireActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    /**
     * Extra key shared by newIntent and initData. The two must use the same constant or the id
     * reads back as null.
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
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_require)
    TextView tvRequire;
    @BindView(R.id.btn_hand_homework)
    Button btnHandHomework;
    @BindView(R.id.activity_work_require)
    LinearLayout activityWorkRequire;
    /**
     * Null if the Intent carried no id. It is passed unchanged to getWorkDemand.
     */
    private String mCourseTableId;
    /**
     * Stays null until a 10101 result arrives. The hand-in click handler checks it before using
     * it.
     */
    private WorkRequireBean workRequireBean;

    public static Intent newIntent(Context c, String courseTableId) {
        Intent intent = new Intent(c, WorkRequireActivity.class);
        intent.putExtra(COURSETABLEID, courseTableId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCourseTableId = getIntent().getStringExtra(COURSETABLEID);

    }

    @Override
    public void initView() {
        // Fills the @BindView fields from the inflated layout, so it must come before any code
        // that touches those views.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.work_require);

    }

    @Override
    public void initNetData() {
        mPresenter.getWorkDemand(mCourseTableId);
    }

    @Override
    public void initEvent() {
        // Taps made before the data has loaded do nothing, so HandWorkActivity never receives a
        // null bean.
        click(btnHandHomework).subscribe(v -> {
            if (workRequireBean != null){
                startActivity(HandWorkActivity.newIntent(mContext, workRequireBean));
            }
        });

        // The subscription is kept in the inherited mRxSubscription field. Events with any other
        // what value are ignored.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            if (event.what == 1008){
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_require;
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        // The base class handling runs first, then only code 10101 is acted on here. Other codes
        // leave the screen unchanged.
        super.getSuccess(code, data);
        switch (code){
            case 10101:
                // Assumes the payload for this code is a WorkRequireBean. The cast throws
                // ClassCastException otherwise.
                workRequireBean = (WorkRequireBean) data.getData();
                tvCoachName.setText(workRequireBean.getCoachName());
                tvRequire.setText(workRequireBean.getWorkDetail());
                break;
        }
    }
}
