/*
 * Lets a student pick how many months of leave to take for a course combo, shows the fee and
 * submits a leave order that may need an Alipay or WeChat payment. initNetData asks the presenter
 * for the months already taken and the service phone number, and getSuccess stores both. The
 * leave-time click uses the stored count to trim the choice list once before opening the picker.
 * onOptionsSelect turns the picked row into a month count and fee, which the confirm click sends
 * with the chosen pay method. The order reply either closes the screen at once or starts a
 * payment, and the success paths post event 1018 and finish.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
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
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.pay.alipay.AliPay;
import com.tortelin.e5student.pay.wxpay.WXSignBean;
import com.tortelin.e5student.pay.wxpay.WxPay;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

/**
 * description: 请假开启激活
 */

public class WantLeaveOpenActivity extends BaseActivity<MineContract.Presenter>
        implements MineContract.View, OptionsPickerView.OnOptionsSelectListener {

    /**
     * Extra key shared by newIntent and initData; both must use the same string or the combo id
     * arrives as null.
     */
    private static final String COURSECOMBOID = "courseComboId";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_leave_time)
    LinearLayout llLeaveTime;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rg_payMethod)
    RadioGroup rgPayMethod;
    @BindView(R.id.activity_want_leave)
    LinearLayout activityWantLeave;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_leave_money)
    TextView tvLeaveMoney;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    private String mCourseComboId;
    private OptionsPickerView mLeaveTimePicker;          //选择请假月数选择器
    private ArrayList<String> mLeaveMonthList;          //可选请假时长列表
    /**
     * Stays -1 until the 10075 reply is parsed, and while it is -1 the leave-time click does
     * nothing.
     */
    private int mHaveLeaveMonth = -1;                   //已请假月数
    /**
     * Set from the picker row as index plus one; -1 means nothing has been picked and blocks the
     * confirm click.
     */
    private int mLeaveMonth = -1;                       //请假月数
    private String mTel;
    private int mNeedMoney = 0;                         //需要缴纳费用
    /**
     * Sent to the server and also switched on in getSuccess, so its values must match the case
     * labels there.
     */
    private String mPayMethod = "ALIPAY";               //支付方式
    /**
     * Guards the one-time trimming of mLeaveMonthList; trimming again on a later click would
     * remove more rows or throw on an index that no longer exists.
     */
    private boolean mIsCalList = false;

    /**
     * The id put here is read back in initData.
     */
    public static Intent newIntent(Context context, String courseComboId) {
        Intent intent = new Intent(context, WantLeaveOpenActivity.class);
        intent.putExtra(COURSECOMBOID, courseComboId);
        return intent;
    }

    /**
     * Must run before initView, which adds rows to the list created here.
     */
    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCourseComboId = getIntent().getStringExtra(COURSECOMBOID);
        mLeaveMonthList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.want_leave, R.mipmap.me_question);
        // The activity itself is the select listener, so choices arrive in onOptionsSelect.
        mLeaveTimePicker = new OptionsPickerView.Builder(mContext, this)
                .setCyclic(false, false, false)
                .build();
        // Row i holds i+1 months, which onOptionsSelect relies on when it turns a row index back
        // into a month count.
        mLeaveMonthList.add("1个月");
        mLeaveMonthList.add("2个月");
        mLeaveMonthList.add("3个月");
    }

    @Override
    public void initEvent() {
        click(llLeaveTime)                    //选择请假时长
                .subscribe(o -> {
                    if (mHaveLeaveMonth != -1) {
                        if (!mIsCalList) {                          //判断是否计算过可选时间列表
                            // Trims from the end so the months offered plus the months already
                            // taken never exceed three: with 1 taken, rows for 1 and 2 months
                            // remain; with 2 taken, only 1 month remains.
                            switch (mHaveLeaveMonth) {
                                case 0:

                                    break;
                                case 1:
                                    mLeaveMonthList.remove(2);          //计算可选时间列表
                                    break;
                                case 2:
                                    // Index 2 has to go first; removing index 1 first would leave
                                    // two rows and make remove(2) throw.
                                    mLeaveMonthList.remove(2);          //计算可选时间列表
                                    mLeaveMonthList.remove(1);          //计算可选时间列表
                                    break;
                                // Any other count, including negatives other than -1, empties the
                                // list, which leads to the alert below.
                                default:
                                    mLeaveMonthList.clear();            //超过三个月时请假次数已满,直接提示
                                    break;
                            }
                            mIsCalList = true;
                        }
                        if (mLeaveMonthList.size() != 0) {
                            mLeaveTimePicker.setPicker(mLeaveMonthList);
                            mLeaveTimePicker.show();
                        } else {
                            DialogUtil.showAlertDialog(mContext, "您已经超过三次上限,不能发起请假");
                        }

                    }
                });
        click(btnConfirm)                     //确认请假
                .subscribe(o -> {
                    // The fee in mNeedMoney is only meaningful after onOptionsSelect has run,
                    // which also sets this field.
                    if (mLeaveMonth == -1) {
                        ToastUtil.show("请选择请假时间");
                        return;
                    }
                    // The month count and fee are sent as decimal strings along with the current
                    // pay method.
                    mPresenter.leaveOrderOpen(mCourseComboId,
                            mLeaveMonth + "",
                            mPayMethod,
                            mNeedMoney + "");
                });
        click(toolbarIvRight)               //请假说明
                .subscribe(o -> {
                    startActivity(WebViewActivity.newIntent(mContext, "请假说明",
                            RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=15&isContract=false"));
                });
        // RxPermissions requests CALL_PHONE on each tap and emits whether it was granted, which is
        // why the item is cast to Boolean below.
        click(tvTel)                      //拨打客服
                .compose(RxPermissions.getInstance(mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe(o -> {
                    Boolean granted = (Boolean) o;
                    // Nothing happens if permission is denied or the number has not yet arrived in
                    // the 10106 reply.
                    if (granted && !TextUtils.isEmpty(mTel)) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                        AlertDialog dialog = new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("将拨打联系电话到" + mTel)
                                .setPositiveButton("确定", (dialog1, which) -> {
                                    // On API 23 and later the call starts only if CALL_PHONE is
                                    // still granted when the user confirms; below that it starts
                                    // directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", null).create();
                        dialog.show();
                    }
                });

        // Keeps mPayMethod in step with the checked radio button; any other id leaves it
        // unchanged.
        rgPayMethod.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_alipay:            //支付宝
                    mPayMethod = "ALIPAY";
                    break;
                case R.id.rb_wechat:            //微信支付
                    mPayMethod = "WECHATPAY";
                    break;
            }

        });

        // The subscription is kept in mRxSubscription and lets this screen close on payments that
        // complete outside getSuccess, such as the WeChat path.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)           //监听支付成功状态并更新界面
                .subscribe(o -> {
                    Event event = (Event) o;
                    if (event.what == 1012) {                //支付成功
                        // Re-posts as 1018, the same event the other success paths send, before
                        // closing.
                        RxBusUtil.getDefault().post(new Event(1018));
                        finish();
                    }
                });
    }

    /**
     * The two requests are independent; their replies are told apart in getSuccess by api code.
     */
    @Override
    public void initNetData() {
        mPresenter.getLeaveMonth(mCourseComboId);
        mPresenter.getCustomerTel();
    }

    @Override
    public void getSuccess(int apiCode, ResultBean bean) {
        super.getSuccess(apiCode, bean);
        switch (apiCode) {
            case 10075:                                          //已请假月数
                // The data is expected as a numeric string; Integer.parseInt throws
                // NumberFormatException otherwise.
                mHaveLeaveMonth = Integer.parseInt((String) bean.getData());
                break;
            case 10106:                                          //客服电话
                mTel = (String) bean.getData();
                tvTel.setText(mTel);
                break;
            case 10076:                                          //请假下单
                // A null payload means no payment is needed, so the screen closes with the same
                // 1018 event a paid order sends.
                if (bean.getData() == null) {                    //无需支付,请假成功
                    ToastUtil.show("请假成功");
                    RxBusUtil.getDefault().post(new Event(1018));
                    finish();
                    return;
                }
                // One sign bean serves both methods: Alipay takes only its order string, WeChat
                // takes the whole bean.
                WXSignBean signBean = (WXSignBean) bean.getData();
                switch (mPayMethod) {
                    case "ALIPAY":           //支付宝支付
                        // On success this notifies listeners with 1018 and closes; on failure it
                        // only shows a toast and leaves the screen open, and payConfirm does
                        // nothing.
                        new AliPay(WantLeaveOpenActivity.this, signBean.getOrderString(), new AliPay.AliPayCallBack() {
                            @Override
                            public void paySuccess() {
                                RxBusUtil.getDefault().post(new Event(1018));
                                ToastUtil.show("支付成功!");
                                finish();
                            }

                            @Override
                            public void payConfirm() {

                            }

                            @Override
                            public void payFail() {
                                ToastUtil.show("支付失败!");
                            }
                        })
                                .pay();
                        break;
                    case "WECHATPAY":           //微信支付
                        // WeChat success is not handled here; this screen only closes on it
                        // through the event 1012 subscription in initEvent.
                        new WxPay(mContext, signBean).wxPayMethod();
                        break;
                }
                break;
        }
    }

    /**
     * Only options1 is read, since the picker has one column. Example: with one month already
     * taken, row 1 gives mLeaveMonth 2 and a fee of 2*50 = 100; with none taken the first month is
     * free, so the same row costs (2-1)*50 = 50.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        tvLeaveTime.setText(mLeaveMonthList.get(options1));
        mLeaveMonth = options1 + 1;
        if (mHaveLeaveMonth == 0) {
            mNeedMoney = (mLeaveMonth - 1) * 50;    //计算需要缴纳的费用
        } else {
            mNeedMoney = mLeaveMonth * 50;
        }
        tvLeaveMoney.setText("¥" + mNeedMoney);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_leave_open;
    }
}
