/*
 * Lets the user pick an E-bean recharge package and a payment channel, then requests order data
 * through the presenter and passes it to the Alipay or WeChat Pay wrapper. Three fields hold the
 * state shared by the callbacks: onOptionsSelect sets price and bean count, the radio group sets
 * the pay type, and the confirm click sends all three. When the reply with request code 10114
 * arrives, getSuccess reads mPayType again to choose the channel. A separate RxBus subscription
 * closes the screen when an Event whose what is 1012 arrives.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.pay.alipay.AliPay;
import com.tortelin.e5student.pay.wxpay.WXSignBean;
import com.tortelin.e5student.pay.wxpay.WxPay;

import java.util.ArrayList;

/**
 * 充值E币
 */
public class EBeanChargeActivity extends BaseActivity<MineContract.Presenter>
        implements MineContract.View, OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.activity_ebean_charge)
    LinearLayout activityEbeanCharge;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_charge_num)
    TextView tvChargeNum;
    @BindView(R.id.ll_charge_num)
    LinearLayout llChargeNum;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rg_payMethod)
    RadioGroup rgPayMethod;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Built in initView from mChargeNumList, so initData must have filled the list first; the
     * user's choice comes back through onOptionsSelect.
     */
    private OptionsPickerView mNumOptionsPickerView;
    /**
     * Display labels only, and their order must match the case indices in onOptionsSelect, which
     * map index 0 to 3 onto price and bean count.
     */
    private ArrayList<String> mChargeNumList;
    //付款方式
    private String mPayType = "ALIPAY";
    //E币数
    private String mEbeans = "100";
    //充值的RMB
    private String mPayMoney = "6";

    @Override
    public void initData() {
        super.initData();

        // Created before initEvent wires the confirm click, which calls this presenter.
        mPresenter = new MinePresenter(this);

        // Must be filled here because initView passes it to the picker and reads element 0 for the
        // default label.
        mChargeNumList = new ArrayList<>();
        mChargeNumList.add("6元");
        mChargeNumList.add("18元");
        mChargeNumList.add("30元");
        mChargeNumList.add("60元");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this,R.string.ebean_charge);

        //充值金额的选择对话框
        mNumOptionsPickerView = new OptionsPickerView.Builder(mContext, this)
                .setCyclic(false, false, false)
                .build();
        // Gives the picker one column, so only options1 carries a meaningful index in
        // onOptionsSelect.
        mNumOptionsPickerView.setPicker(mChargeNumList);
        //默认显示第一个数
        tvChargeNum.setText("¥" + mChargeNumList.get(0));
    }

    @Override
    public void initEvent() {
        super.initEvent();

        //充值选择
        click(llChargeNum).subscribe(o -> mNumOptionsPickerView.show());

        //确定充值
        click(btnConfirm).subscribe(o -> {
            if (TextUtils.isEmpty(mEbeans)) {
                ToastUtil.show("请选择充值金额");
                return;
            }
            // Sends the current selection as strings. The channel actually launched is read from
            // mPayType again when the reply arrives, so switching the radio button while waiting
            // changes which SDK opens.
            mPresenter.ebeanCharge(mEbeans,mPayMoney,mPayType,1);
        });

        //接收支付结果通知
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(event -> {
                    // Every other Event value is ignored by this screen.
                    if (event.what == 1012) {
                        finish();
                    }
                });

        //改变支付方式
        rgPayMethod.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than the two radio buttons leaves mPayType as it was.
            switch (checkedId){
                case R.id.rb_alipay:
                    mPayType = "ALIPAY";
                    break;

                case R.id.rb_wechat:
                    mPayType = "WECHATPAY";
                    break;
            }
        });
    }


    @Override
    public void getSuccess(int requestCode, ResultBean bean) {
        // The base class handles the reply first, then the payment step runs.
        super.getSuccess(requestCode, bean);

        switch (requestCode) {
            case 10114://充值返回
                //向后台请求签名字符串成功
                WXSignBean signBean = (WXSignBean) bean.getData();

                //按支付方式发起支付
                switch (mPayType) {
                    // Alipay uses only the order string carried by the same sign bean that the
                    // WeChat branch passes whole.
                    case "ALIPAY":
                        new AliPay(this, signBean.getOrderString(), new AliPay.AliPayCallBack() {
                            @Override
                            public void paySuccess() {
                                // The screen closes on success, but it stays open on failure so
                                // the user can try again.
                                finish();
                                ToastUtil.show("支付成功!");
                            }

                            @Override
                            public void payFail() {
                                ToastUtil.show("支付失败!");
                            }

                            // Does nothing, so this callback leaves the screen open.
                            @Override
                            public void payConfirm() {

                            }
                        }).pay();
                        break;

                    // No callback is passed for this channel, so inside this class only the RxBus
                    // subscription in initEvent can close the screen afterwards.
                    case "WECHATPAY":
                        //向微信发起支付请求
                        new WxPay(mContext,signBean).wxPayMethod();
                        break;
                }
                break;
        }
    }


    /**
     * options2 and options3 are unused because the picker has a single column.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

        // For example, options1 = 1 shows "¥18元" and the switch below sets mPayMoney to "18" and
        // mEbeans to "300".
        tvChargeNum.setText("¥" + mChargeNumList.get(options1));

        switch (options1) {
            case 0://100
                mPayMoney = "6";
                mEbeans = "100";
                break;

            case 1://300
                mPayMoney = "18";
                mEbeans = "300";
                break;

            case 2://500
                mPayMoney = "30";
                mEbeans = "500";
                break;

            case 3://1000
                mPayMoney = "60";
                mEbeans = "1000";
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean_charge;
    }
}
