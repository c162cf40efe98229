/*
 * Shows the details of one contract course delivered in an Intent. newIntent packs the bean, a
 * status flag, a store name and a course name under four keys, and initData reads them back.
 * initView then fills the views from these values, so initData has to run first. The payment row
 * depends on the offline flag, then on an Alipay number, then on a WeChat number. The count units
 * depend on the type name, and the status label depends on the flag.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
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
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ContractCourseBean;

/**
 * desc ：合同详情
 */

public class ContractDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_expired_time)
    TextView tvExpiredTime;
    @BindView(R.id.tv_course_total)
    TextView tvCourseTotal;
    @BindView(R.id.tv_course_use_num)
    TextView tvCourseUseNum;
    @BindView(R.id.tv_course_leave_num)
    TextView tvCourseLeaveNum;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_store_Name)
    TextView tv_storeName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_pay_no_title)
    TextView tvPayNoTitle;
    @BindView(R.id.tv_pay_no)
    TextView tvPayNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.btn_bottom1)
    Button btnBottom1;
    @BindView(R.id.btn_bottom2)
    Button btnBottom2;
    @BindView(R.id.ll_deal_no)
    LinearLayout llDealNo;
    @BindView(R.id.ll_deal_time)
    LinearLayout llDealTime;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;

    /**
     * Intent extra keys shared by newIntent and initData; a change to one side alone leaves the
     * other reading null.
     */
    private static final String CONTRACTCOURSE = "contractCourse";
    private static final String TYPEFLAG = "typeFlag";
    private static final String STORENAME = "storename";
    private static final String COURSENAME = "coursename";

    private ContractCourseBean mContractCourseData;
    private String mTypeFlag;
    private String mStoreName;
    private String mCourseName;

    /**
     * initData reads the bean back with getParcelableExtra, so it travels as a Parcelable.
     */
    public static Intent newIntent(Context context, ContractCourseBean data, String typeFlag, String storeName,
                                   String courseName) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra(CONTRACTCOURSE, data);
        intent.putExtra(TYPEFLAG, typeFlag);
        intent.putExtra(STORENAME, storeName);
        intent.putExtra(COURSENAME, courseName);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void initData() {
        // initView dereferences this bean without a check, so the Intent must carry it.
        mContractCourseData = getIntent().getParcelableExtra(CONTRACTCOURSE);
        mTypeFlag = getIntent().getStringExtra(TYPEFLAG);
        mStoreName = getIntent().getStringExtra(STORENAME);
        mCourseName = getIntent().getStringExtra(COURSENAME);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.course_detail);
        tvContractNum.setText(mContractCourseData.getContractNo());
        tv_storeName.setText(mStoreName);
        // Offline payment replaces the trade-number title and hides the deal-time row; the
        // deal-time check further down runs afterwards and shows that row again when a deal time
        // is present.
        if (mContractCourseData.isOfflinePay()) {
            tvPayNoTitle.setText("无在线交易号");
            llDealTime.setVisibility(View.GONE);
        } else {
            // An Alipay number wins over a WeChat number, and when both are empty the whole
            // trade-number row is hidden.
            if (!TextUtils.isEmpty(mContractCourseData.getAliPayNo())) {
                tvPayNoTitle.setText("支付宝交易号:");
                tvPayNo.setText(mContractCourseData.getAliPayNo());
            } else if (!TextUtils.isEmpty(mContractCourseData.getWeChatNo())) {
                tvPayNoTitle.setText("微信交易号:");
                tvPayNo.setText(mContractCourseData.getWeChatNo());
            } else {
                llDealNo.setVisibility(View.GONE);
            }
        }
        //待审核取0
        if (TextUtils.equals(mTypeFlag, "WAITCHECK")) {
            tvTotalPrice.setText("\u00a50");
        } else {
            // Other statuses prefix the reality price with the yen sign U+00A5, so a price of 120
            // shows as "¥120".
            tvTotalPrice.setText("\u00a5" + mContractCourseData.getRealityPrice());
        }
        tvCreateTime.setText(mContractCourseData.getCreateTime());
        // Runs after the payment branch, so it decides the final visibility of the deal-time row:
        // hidden when the time is empty, shown otherwise.
        if (TextUtils.isEmpty(mContractCourseData.getDealTime())) {
            llDealTime.setVisibility(View.GONE);
        } else {
            llDealTime.setVisibility(View.VISIBLE);
            tvDealTime.setText(mContractCourseData.getDealTime());
        }
        tvExpiredTime.setText(mContractCourseData.getExpireTime());
        // The OPENTYPE type counts in times (次) and hides the coach row, so a total of 20 shows
        // "20次"; any other type counts in class hours (课时) and shows the coach.
        if (TextUtils.equals(mContractCourseData.getTypeName(), "OPENTYPE")) {
            tvCourseTotal.setText(mContractCourseData.getTotalClass() + "次");
            tvCourseLeaveNum.setText(mContractCourseData.getResidueClass() + "次");
            tvCourseUseNum.setText(mContractCourseData.getUsedClass() + "次");
            llCoach.setVisibility(View.GONE);
        } else {
            tvCourseTotal.setText(mContractCourseData.getTotalClassHour() + "课时");
            tvCourseLeaveNum.setText(mContractCourseData.getResidueClassHour() + "课时");
            tvCourseUseNum.setText(mContractCourseData.getUsedClassHour() + "课时");
            llCoach.setVisibility(View.VISIBLE);
        }
        GlideUtil.displayImageSquare(mContext, mContractCourseData.getPreviewUrl(), ivPic);
        tvCourseName.setText(mCourseName);
        tvCoach.setText(mContractCourseData.getCoachName());
        tvPrice.setText("\u00a5" + mContractCourseData.getCurrentPrice());

        // A switch on a String throws NullPointerException when mTypeFlag is null, and a flag
        // outside the four cases leaves the status text as the layout set it.
        switch (mTypeFlag) {
            case "NORMAL":
                tvStatus.setText("正在上课");
                break;
            case "WAITCHECK":
                tvStatus.setText("待审核");
                break;
            case "SUCCESS":
                tvStatus.setText("已完成");
                break;
            case "REFUND":
                tvStatus.setText("已退款");
                break;
        }
    }

}
