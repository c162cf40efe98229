/*
 * Shows the amount due for a course order that arrives in the launching Intent, then submits the
 * contract order with the chosen payment type once the agreement box is checked. The presenter
 * reports back through getSuccess, which starts the in-app payment or finishes the screen. A
 * static click gate allows one submission per 10-second window. A rejected click starts a
 * countdown that greys out the confirm button until the window has passed. An event with code 1012
 * on the RxBus closes this screen from elsewhere.
 */
package com.tortelin.e5student.ui.coursedetail;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.BuyCourseDataBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.pay.alipay.AliPay;
import com.tortelin.e5student.pay.wxpay.WXSignBean;
import com.tortelin.e5student.pay.wxpay.WxPay;
import com.tortelin.e5student.ui.mine.MyOrderActivity;
import com.tortelin.e5student.ui.mine.WebViewActivity;

public class ConfirmContractActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    private static final String PAYDATA = "payData";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_contract_info)
    TextView tvContractInfo;
    @BindView(R.id.cb_agree_contract)
    CheckBox cbAgreeContract;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rg_payMethod)
    RadioGroup rgPayMethod;
    @BindView(R.id.btn_confirm_pay)
    Button btnConfirmPay;
    @BindView(R.id.activity_confirm_contract)
    LinearLayout activityConfirmContract;

    /**
     * Holds the payment type string sent to the server. It starts as "ALIPAY" and changes only
     * through the radio group listener.
     */
    private String mPayType = "ALIPAY";
    /**
     * Read from the Intent in initData and dereferenced in initView and on confirm, so the Intent
     * must be built with newIntent and carry a non-null bean.
     */
    private BuyCourseDataBean mPayData;
    private TimeCount timeCount;

    /**
     * Use this factory to build the launch Intent, so the parcelable is stored under the same
     * PAYDATA key that initData reads.
     */
    public static Intent newIntent(Context context,BuyCourseDataBean payData) {
        Intent intent = new Intent(context,ConfirmContractActivity.class);
        intent.putExtra(PAYDATA,payData);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mPayData = getIntent().getParcelableExtra(PAYDATA);
        // The countdown runs for the same 10000 ms as the click gate and ticks once a second, so
        // the button unlocks when isFirstClick would accept again.
        timeCount = new TimeCount(MIN_CLICK_DELAY_TIME, 1000);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.confirm_contract);

        tvShouldPay.setText(mPayData.getRealPay());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Opens the contract text in a web view, built from the Retrofit base URL plus a fixed
        // content path.
        click(tvContractInfo).subscribe(empty -> {
            startActivity(WebViewActivity.newIntent(mContext,"合同信息",RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=8&isContract=false"));
        });

        // Only these two radio ids change mPayType. Any other checked id keeps the previous value.
        rgPayMethod.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_alipay:
                    mPayType = "ALIPAY";
                    break;
                case R.id.rb_wechat:
                    mPayType = "WECHATPAY";
                    break;
            }
        });

        // The agreement check comes first, so a click without agreement returns before
        // isFirstClick runs and does not touch the click timestamp.
        click(btnConfirmPay).subscribe(empty -> {
            if (!cbAgreeContract.isChecked()) {
                ToastUtil.show("请先阅读并同意合同信息");
                return;
            }
            // When the gate accepts, every field of the Intent's payment bean, plus mPayType, is
            // forwarded to the presenter. The reply arrives in getSuccess.
            if (isFirstClick())
                mPresenter.commitContractCourse(mPayData.getContractNo(), mPayData.getComboId(), mPayData.getDiscountCouponId(),
                        mPayData.getDiscount(), mPayData.getCouponId(), mPayData.getFavorable(), mPayData.getUsedBalance(),
                        mPayData.getUsedeBeans(), mPayData.geteBeansMoney(), mPayData.getInvoiceTypeFlag(),
                        mPayData.getInvoiceTitle(), mPayType, mPayData.getLevelRate(), mPayData.getContractId());
            else {
                Toast.makeText(this, "当前订单已经被锁定,请不要重复操作,请到“我的→我的订单”界面进行操作", Toast.LENGTH_SHORT).show();
                // Starting the countdown disables the button until onFinish re-enables it.
                timeCount.start();
            }
        });


        // Stored in mRxSubscription, presumably so the base class can release it. Events with
        // other codes are ignored.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            switch (event.what) {
                case 1012:
                    finish();
                    break;
            }
        });
    }

    @Override
    public void getSuccess(int requestCode, ResultBean result) {
        super.getSuccess(requestCode, result);
        switch (requestCode) {
            case 10051:
                // Request 10051 carries a WXSignBean for both payment types. The ALIPAY branch
                // reads only its order string, while the WECHATPAY branch passes the whole bean.
                WXSignBean data = (WXSignBean) result.getData();

                switch (mPayType) {
                    case "ALIPAY":
                        AliPay aliPay = new AliPay(this, data.getOrderString(), new AliPay.AliPayCallBack() {

                            @Override
                            public void paySuccess() {
                                ToastUtil.show("支付成功!");
                                // Posts event 1013 before finishing, so other subscribers learn
                                // the payment succeeded.
                                RxBusUtil.getDefault().post(new Event(1013));
                                finish();
                            }

                            @Override
                            public void payFail() {
                                ToastUtil.show("支付失败!");
                                // On failure the user is sent to the order list, and this screen
                                // closes.
                                Intent intent = new Intent(ConfirmContractActivity.this, MyOrderActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void payConfirm() {
                            }
                        });
                        aliPay.pay();
                        break;

                    case "WECHATPAY":
                        // This screen is not finished here, so it stays open until something else
                        // closes it, for example an event with code 1012.
                        new WxPay(mContext, data).wxPayMethod();
                        break;
                    default:
                        RxBusUtil.getDefault().post(new Event(1013));
                        ToastUtil.show("课程下单成功!");
                        finish();
                        break;
                }

                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_contract;
    }

    private static final int MIN_CLICK_DELAY_TIME = 10000;
    /**
     * Static, so the timestamp is shared by every instance and survives leaving and reopening the
     * screen within the same process.
     */
    private static long lastClickTime = 0;

    // true only if more than MIN_CLICK_DELAY_TIME ms passed since the previous click
    public static boolean isFirstClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {

            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnConfirmPay.setClickable(false);
            // The integer division rounds down, so millisUntilFinished=9500 displays 9 seconds.
            btnConfirmPay.setText("还剩" + (millisUntilFinished / 1000) + "秒后可进行其他操作");
            btnConfirmPay.setBackgroundColor(getResources().getColor(R.color.gray));
        }

        @Override
        public void onFinish() {
            btnConfirmPay.setText("确定支付");
            btnConfirmPay.setClickable(true);
            btnConfirmPay.setBackgroundColor(getResources().getColor(R.color.orange));
        }
    }
}
