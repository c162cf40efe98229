/*
 * Shows the price breakdown of an unpaid course order, built from the fourteen string extras of
 * its launch intent, and lets the user pay it again. Confirm resubmits the order's stored choices
 * through the course-detail presenter together with the selected pay method. getSuccess handles
 * request code 10051 by reading the result as a WXSignBean and handing it to WeChat or Alipay
 * according to mPayType. A successful Alipay payment posts event 1013 and closes the screen; on
 * the WeChat path the screen closes when event 1012 arrives on the bus.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.pay.alipay.AliPay;
import com.tortelin.e5student.pay.wxpay.WXSignBean;
import com.tortelin.e5student.pay.wxpay.WxPay;
import com.tortelin.e5student.ui.coursedetail.CourseDetailContract;
import com.tortelin.e5student.ui.coursedetail.CourseDetailPresenter;

/**
 * 未支付订单详情: 显示订单的价格明细, 选择支付方式后对该合同重新发起支付.
 */
public class MyOrderCourseActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    /**
     * Extra keys in the exact order of newIntent's parameters. newIntent pairs keys and values by
     * index, so adding or reordering a key without doing the same in its values array mixes up the
     * extras.
     */
    private static final String[] KEYS = {"comboId", "contractId", "comboName", "previewUrl", "coachName", "originalPrice",
            "typeName", "contractNo", "realityPrice", "discoupon", "cashcoupon", "userBalance", "levelRate", "usedeBeans"};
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_ori_price)
    TextView tvOriPrice;
    @BindView(R.id.tv_contract_no)
    TextView tvContractNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_discoupon)
    TextView tvDiscoupon;
    @BindView(R.id.tv_cashcoupon)
    TextView tvCashcoupon;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_level_rate)
    TextView tvLevelRate;
    @BindView(R.id.tv_ebeans)
    TextView tvEbeans;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rg_payMethod)
    RadioGroup rgPayMethod;
    @BindView(R.id.btn_confirm_pay)
    Button btnConfirmPay;
    @BindView(R.id.activity_my_order_course)
    LinearLayout activityMyOrderCourse;

    /**
     * The pay method sent to the server and used to choose the payment SDK; it starts as ALIPAY,
     * so paying without touching the radio group uses Alipay.
     */
    private String mPayType = "ALIPAY";

    public static Intent newIntent(Context context, String comboId, String contractId, String comboName, String previewUrl,
                                   String coachName, String originalPrice, String typeName, String contractNo,
                                   String realityPrice, String discoupon, String cashcoupon, String userBalance,
                                   String levelRate, String usedeBeans) {
        Intent intent = new Intent(context, MyOrderCourseActivity.class);
        // Values must follow KEYS order; for example values[1] is contractId and is stored under
        // KEYS[1], which is also contractId.
        String[] values = {comboId, contractId, comboName, previewUrl, coachName, originalPrice, typeName, contractNo,
                realityPrice, discoupon, cashcoupon, userBalance, levelRate, usedeBeans};
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        return intent;
    }

    /**
     * Returns null when the extra is absent; the TextUtils.isEmpty checks below treat null and
     * empty alike.
     */
    private String extra(String key) {
        return getIntent().getStringExtra(key);
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.order_detail);
        GlideUtil.displayImage(mContext, extra("previewUrl"), ivPic);
        tvName.setText(extra("comboName"));
        tvCoach.setText("教练: " + extra("coachName"));
        tvOriPrice.setText("原价: ¥" + extra("originalPrice"));
        tvContractNo.setText(extra("contractNo"));
        tvType.setText(extra("typeName"));
        // 订单里的优惠券/代金券是所选券的编号, 余额和E豆是抵扣数, 空表示未使用
        tvDiscoupon.setText(TextUtils.isEmpty(extra("discoupon")) ? "未使用" : "已选用");
        tvCashcoupon.setText(TextUtils.isEmpty(extra("cashcoupon")) ? "未使用" : "已选用");
        // Example: a userBalance of "20" shows as -¥20, while a null or empty value shows 未使用.
        tvBalance.setText(TextUtils.isEmpty(extra("userBalance")) ? "未使用" : "-¥" + extra("userBalance"));
        // The level rate is shown exactly as passed in, with no formatting.
        tvLevelRate.setText(extra("levelRate"));
        tvEbeans.setText(TextUtils.isEmpty(extra("usedeBeans")) ? "未使用" : "-" + extra("usedeBeans"));
        tvShouldPay.setText("¥" + extra("realityPrice"));
    }

    @Override
    public void initEvent() {
        rgPayMethod.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the WeChat button selects WECHATPAY; any other id, including -1 when the group
            // is cleared, falls back to ALIPAY.
            mPayType = checkedId == R.id.rb_wechat ? "WECHATPAY" : "ALIPAY";
        });
        // The arguments are positional, and the empty strings fill the slots this screen has no
        // value for; mPayType is read at tap time, so the latest radio choice is the one sent.
        click(btnConfirmPay).subscribe(empty -> {
            // 按原订单的选择(同一合约号)重新提交, 服务器据此重新下发支付信息
            mPresenter.commitContractCourse(extra("contractNo"), extra("comboId"), extra("discoupon"), "", extra("cashcoupon"), "",
                    extra("userBalance"), extra("usedeBeans"), "", "", "", mPayType, extra("levelRate"), extra("contractId"));
        });
        // 微信支付成功后由微信回调页发出 1012
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            // Any other event code on the bus is ignored by this screen.
            if (event.what == 1012) {
                finish();
            }
        });
    }

    @Override
    public void getSuccess(int requestCode, ResultBean result) {
        super.getSuccess(requestCode, result);
        if (requestCode == 10051) {
            // The result is cast to WXSignBean before the pay type is checked, so the Alipay path
            // also reads its order string from this bean.
            WXSignBean data = (WXSignBean) result.getData();
            if ("WECHATPAY".equals(mPayType)) {
                // Returns right after starting WeChat pay; the screen stays open until event 1012
                // arrives.
                new WxPay(mContext, data).wxPayMethod();
                return;
            }
            new AliPay(this, data.getOrderString(), new AliPay.AliPayCallBack() {
                @Override
                public void paySuccess() {
                    ToastUtil.show("支付成功!");
                    // Event 1013 goes out on the bus before this screen finishes, so other
                    // subscribers learn the order was paid.
                    RxBusUtil.getDefault().post(new Event(1013));
                    finish();
                }

                @Override
                public void payFail() {
                    // 订单仍未支付, 留在本页可再次支付
                    ToastUtil.show("支付失败!");
                }

                @Override
                public void payConfirm() {
                }
            }).pay();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_course;
    }
}
