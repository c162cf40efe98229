/*
 * Collects payment for the ExchangePayBean passed in the intent. It shows the amount, lets the
 * user choose Alipay or WeChat, and on confirm sends the bean's ids and amounts with the chosen
 * method to the presenter. A reply with code 10115 carries sign data, and getSuccess uses it to
 * start the matching payment SDK. mPayType links the radio group, the request and the choice of
 * SDK.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ExchangePayBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.pay.alipay.AliPay;
import com.tortelin.e5student.pay.wxpay.WXSignBean;
import com.tortelin.e5student.pay.wxpay.WxPay;

/**
 * 调班支付
 */
public class PayExchangeActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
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
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rg_payMethod)
    RadioGroup rgPayMethod;
    @BindView(R.id.btn_confirm_pay)
    Button btnConfirmPay;

    /**
     * Starts as "ALIPAY", so confirming without touching the radio group pays by Alipay.
     * getSuccess reads it when the reply arrives, not when the request was sent.
     */
    private String mPayType = "ALIPAY";

    //    参数1，必填ExchangePayBean ex
    private static final String EXCHANGEPAYBEAN = "exchangePayBean";
    /**
     * Required. initView reads its pay amount directly, so the intent must carry the bean.
     */
    private ExchangePayBean mExchangePay;

    /**
     * The bean is read back with getParcelableExtra, so it must travel as a Parcelable under the
     * same key.
     */
    public static Intent newIntent(Context context, ExchangePayBean ex) {
        Intent intent = new Intent(context, PayExchangeActivity.class);
        intent.putExtra(EXCHANGEPAYBEAN, ex);
        return intent;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here because the confirm handler in initEvent calls it.
        mPresenter = new MinePresenter(this);
        mExchangePay = getIntent().getParcelableExtra(EXCHANGEPAYBEAN);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, "支付");
        // The real pay amount is shown after a yuan sign. For example, an amount of 20 displays as
        // "¥20".
        tvShouldPay.setText("¥" + mExchangePay.getRealityPayMoney());
    }

    @Override
    public void initEvent() {
        // Ids other than the two buttons leave mPayType as it was.
        rgPayMethod.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_alipay:
                    mPayType = "ALIPAY";
                    break;
                case R.id.rb_wechat:
                    mPayType = "WECHATPAY";
                    break;
                default:
                    break;
            }
        });

        // Each press sends a new request with the bean's fixed amounts and the method selected at
        // that moment.
        click(btnConfirmPay).subscribe(v -> {
            mPresenter.confirmAdjustClass(mExchangePay.getCourseComboId(), mExchangePay.getAdjustCourseComboId(), "",
                    mExchangePay.getRealityPayMoney(), mExchangePay.getUsedeBeans(), mExchangePay.getUsedBalance(),
                    mExchangePay.geteBeansMoney(), mPayType);
        });
        // WeChat reports its payment (Event 1012) to the whole app; the paid screen closes then.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            if (event.what == 1012) {
                finish();
            }
        });
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        super.getSuccess(what, resultBean);
        // Other reply codes get only the base handling, and a reply without data starts no
        // payment.
        if (what == 10115) {
            if (resultBean.getData() != null) {
                // Both methods use the same sign object. Alipay takes only its order string, while
                // WeChat takes the whole object.
                WXSignBean w = (WXSignBean) resultBean.getData();
                switch (mPayType) {
                    case "ALIPAY":
                        new AliPay(this, w.getOrderString(), new AliPay.AliPayCallBack() {
                            @Override
                            public void paySuccess() {
                                ToastUtil.show("支付成功!");
                                // The event is posted before finish, so listeners on RxBus learn
                                // of the payment even though this screen closes.
                                RxBusUtil.getDefault().post(new Event(1013));
                                finish();
                            }

                            @Override
                            public void payConfirm() {

                            }

                            @Override
                            public void payFail() {
                                // On failure the screen stays open, so the user can choose a
                                // method and confirm again.
                                ToastUtil.show("支付失败!");
                            }
                        }).pay();
                        break;
                    case "WECHATPAY":
                        // The WeChat result comes back as Event 1012 (see initEvent).
                        new WxPay(mContext, w).wxPayMethod();
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_exchange;
    }
}
