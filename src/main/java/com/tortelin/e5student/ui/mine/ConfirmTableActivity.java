/*
 * Loads one private-course table for a package id, shows the coach, store, class time and
 * remaining classes, and confirms the table when the button is pressed. The package id and
 * contract id arrive in the launch intent. initNetData asks the presenter for the table, and the
 * presenter answers through getSuccess: request code 10099 stores the bean and fills the views,
 * and 10100 reports the confirmation. The confirm click reads the stored bean, so it has no effect
 * until the load reply arrives. After confirming, the screen posts a bus event and closes.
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
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ConfirmCourseInfoBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;

/**
 * 确认课表: 私教课排好的课表,确认后即可上课(Event 1016 带套餐id通知合同列表).
 */
public class ConfirmTableActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    /**
     * Extra keys read and written only by newIntent and initData.
     */
    private static final String COMBOID = "comboId";
    private static final String CONTRACTID = "contractId";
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
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_addr)
    TextView tvStoreAddr;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_residue)
    TextView tvResidue;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.activity_confirm_table)
    LinearLayout activityConfirmTable;
    private String mComboId;
    private String mContractId;
    /**
     * Set only by the 10099 reply. It stays null until then, and the click handler tests for that.
     */
    private ConfirmCourseInfoBean mInfo;

    public static Intent newIntent(Context context, String comboId, String contractId) {
        Intent intent = new Intent(context, ConfirmTableActivity.class);
        intent.putExtra(COMBOID, comboId);
        intent.putExtra(CONTRACTID, contractId);
        return intent;
    }

    @Override
    public void initData() {
        // The presenter must exist before initEvent and initNetData, because both call it.
        mPresenter = new MinePresenter(this);
        mComboId = getIntent().getStringExtra(COMBOID);
        mContractId = getIntent().getStringExtra(CONTRACTID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.confirm_table);
    }

    @Override
    public void initEvent() {
        // Ignored until the table has loaded.
        click(btnConfirm).subscribe(v -> {
            if (mInfo != null) {
                // Sends the table id from the loaded bean together with the contract id from the
                // intent. The package id is not part of this request.
                mPresenter.confirmPrivateCourseTable(mInfo.getCourseTableId(), mContractId);
            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getPrivateCourseTable(mComboId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_table;
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        // Base handling runs before the code-specific branch below.
        super.getSuccess(code, data);
        // Codes other than 10099 and 10100 have no effect here.
        switch (code) {
            case 10099:
                mInfo = (ConfirmCourseInfoBean) data.getData();
                tvCoachName.setText("教练：" + mInfo.getCoachName());
                tvTel.setText("电话：" + mInfo.getMobileTel());
                // Store name and address are shown bare. The other four values sit behind fixed
                // labels.
                tvStoreName.setText(mInfo.getStoreName());
                tvStoreAddr.setText(mInfo.getStoreAddress());
                tvSchoolTime.setText("上课时间：" + mInfo.getSchoolTime());
                tvResidue.setText("剩余课时：" + mInfo.getResidueClass());
                break;
            case 10100:
                ToastUtil.show("确认课表成功");
                RxBusUtil.getDefault().post(new Event(1016, mComboId));
                // finish runs only in the 10100 branch, so the screen stays open until a confirm
                // reply arrives.
                finish();
                break;
        }
    }
}
