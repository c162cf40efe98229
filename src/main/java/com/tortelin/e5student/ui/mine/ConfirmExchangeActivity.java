/*
 * Shows a confirmation screen for exchanging one course package for another and works out how much
 * is still to be paid. The launching screen passes a computed exchange result and two package ids
 * through newIntent, and initData reads them back. initNetData then asks the presenter for
 * purchase info, and getSuccess fills the views once it arrives. Text watchers on the e-bean and
 * balance fields update the discount fields, and each change goes through calRealPay, which
 * subtracts both discounts from the residue price. The submit button then opens a payment screen,
 * confirms directly through the presenter when nothing is due, or rejects a negative amount.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.BuyCourseInfoBean;
import com.tortelin.e5student.data.ComputeExchangeBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ExchangePayBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.CourseDetailContract;
import com.tortelin.e5student.ui.coursedetail.CourseDetailPresenter;
import com.jakewharton.rxbinding.widget.RxTextView;

public class ConfirmExchangeActivity extends BaseActivity<CourseDetailContract.Presenter>
        implements CourseDetailContract.View {
    /**
     * Intent extra keys: newIntent writes and initData reads under the same names, so renaming
     * only one side breaks the hand-off.
     */
    private static final String COMPUTEEXCHANGEDATA = "computeExchangeData";
    private static final String COURSECOMBOID = "courseComboId";
    private static final String ADJUSTCOURSECOMBOID = "adjustCourseComboId";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_ebean_use)
    EditText etEbeanUse;
    @BindView(R.id.tv_ebean_discount)
    TextView tvEbeanDiscount;
    @BindView(R.id.tv_ebean_total)
    TextView tvEbeanTotal;
    @BindView(R.id.et_balance_use)
    EditText etBalanceUse;
    @BindView(R.id.tv_balance_discount)
    TextView tvBalanceDiscount;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Comes from the intent; the absolute value of its residue price is the starting amount due in
     * calRealPay and the total shown on screen.
     */
    private ComputeExchangeBean mComputeExchangeData;
    private String mCourseComboId;
    private String mAdjustComboId;
    ///e豆最多可抵扣的钱
    private double mEBeanMaxUse;
    ///e豆使用比例钱
    private double mUseEbeanDiscountMoney = 0d;
    ///e豆使用个数
    private int mUseEbeanDiscountNum = 0;
    ///使用余额比例钱
    private double mUseBalanceDiscountMoney = 0d;
    ///还需要支付的钱
    private double realPay = 0d;

    /**
     * Null until getSuccess handles request code 10049; both input watchers and calRealPay skip
     * their discount work while it is null.
     */
    private BuyCourseInfoBean buyCourseInfoBean;

    @Override
    public void initData() {
        super.initData();
        // Extras are read before the presenter is created, and initNetData later relies on
        // mAdjustComboId already being set here.
        mCourseComboId = getIntent().getStringExtra(COURSECOMBOID);
        mAdjustComboId = getIntent().getStringExtra(ADJUSTCOURSECOMBOID);

        mComputeExchangeData = getIntent().getParcelableExtra(COMPUTEEXCHANGEDATA);
        mPresenter = new CourseDetailPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, "交换课程");
    }

    @Override
    public void initEvent() {
        // Zero discounts are sent as empty strings, not as "0"; the three-way branch on realPay
        // then chooses between paying, confirming without payment, or refusing.
        click(btnSubmit).subscribe(o -> {
            ExchangePayBean data = new ExchangePayBean();
            data.setCourseComboId(mCourseComboId);
            data.setAdjustCourseComboId(mAdjustComboId);
            data.setRealityPayMoney("" + realPay);
            if (mUseBalanceDiscountMoney == 0d) {
                data.setUsedBalance("");
            } else {
                data.setUsedBalance("" + mUseBalanceDiscountMoney);
            }
            if (mUseEbeanDiscountNum == 0) {
                data.setUsedeBeans("");
                data.seteBeansMoney("");
            } else {
                data.setUsedeBeans("" + mUseEbeanDiscountNum);
                data.seteBeansMoney("" + mUseEbeanDiscountMoney);
            }
            if (realPay > 0d) {
                startActivity(PayExchangeActivity.newIntent(mContext, data));
            } else if (realPay == 0d) {
                // Nothing is owed, so the adjustment is confirmed at once, and the contract course
                // screen is started as soon as this call returns.
                mPresenter.confirmAdjustClass(data.getCourseComboId(), data.getAdjustCourseComboId(), "",
                        data.getRealityPayMoney(), data.getUsedeBeans(), data.getUsedBalance(),
                        data.geteBeansMoney(), "");
                startActivity(new Intent(mContext, ContractCourseActivity.class));
            } else {
                ToastUtil.show("待支付金额不能小于0");
            }
        });
        // Typed balance is applied only after purchase info has loaded. A lone "." is not parsed,
        // so the user can keep typing a decimal while the previous balance value stays in use.
        RxTextView.textChanges(etBalanceUse).subscribe(charSequence -> {
            if (buyCourseInfoBean != null) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    mUseBalanceDiscountMoney = 0d;
                } else {
                    // The amount is read back from the field after this call, so any change
                    // MyTools.inputMoney makes to the text, given the available balance, is what
                    // gets parsed.
                    MyTools.inputMoney(etBalanceUse, charSequence, buyCourseInfoBean.getBalance());
                    if (!TextUtils.equals(".", charSequence.toString()))
                        mUseBalanceDiscountMoney = Double.parseDouble(etBalanceUse.getText().toString());
                }
            }
            calRealPay();
        });
        // An empty field resets the count and money to zero. Otherwise the typed count is applied
        // only when purchase info and a per-bean price exist; if not, the previous values remain.
        RxTextView.textChanges(etEbeanUse).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence.toString())) {
                mUseEbeanDiscountNum = 0;
                mUseEbeanDiscountMoney = 0d;
                tvEbeanDiscount.setText("减 ¥" + MyTools.decimalFormat(mUseEbeanDiscountMoney));
            } else {
                if (buyCourseInfoBean != null && !TextUtils.isEmpty(buyCourseInfoBean.geteBeansMoney())) {
                    // Counts above the available beans are clamped. Typing 500 with 300 available
                    // rewrites the field to 300, which fires this watcher again with 300, and
                    // moves the cursor to the end. At a per-bean price of 0.01 the discount
                    // becomes 300 × 0.01 = 3.
                    if (Integer.parseInt(charSequence.toString()) > buyCourseInfoBean.geteBeans()) {
                        etEbeanUse.setText("" + buyCourseInfoBean.geteBeans());
                        etEbeanUse.setSelection(("" + buyCourseInfoBean.geteBeans()).length());
                        mUseEbeanDiscountNum = buyCourseInfoBean.geteBeans();
                    } else {
                        mUseEbeanDiscountNum = Integer.parseInt(charSequence.toString());
                    }
                    //e豆折[抵]money=e豆数量*1e豆价格（eBeansMoney）。
                    mUseEbeanDiscountMoney = mUseEbeanDiscountNum * Double.parseDouble(buyCourseInfoBean
                            .geteBeansMoney());
                    tvEbeanDiscount.setText("减 ¥" + MyTools.decimalFormat(mUseEbeanDiscountMoney));
                }
            }
            calRealPay();
        });
        // Closes this screen when an event whose what is 1012 or 1013 arrives on the bus; the
        // subscription is kept in mRxSubscription.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(event -> {
                    if (event.what == 1012 ||
                            event.what == 1013) {
                        finish();
                    }
                });
    }

    @Override
    public void initNetData() {
        // Loads purchase info keyed by mAdjustComboId, which initData must already have read.
        mPresenter.getBuyCourseInfo(mAdjustComboId);
    }


    /**
     * 计算实际支付费用
     */
    private void calRealPay() {
        // Starts from 0, so the screen shows 0 due until purchase info loads. Example: a residue
        // price of -120.5 becomes 120.5; minus 3 of e-bean money and 20 of balance leaves 97.5.
        // Discounts larger than the residue give a negative result, which submit refuses.
        realPay = 0d;
        if (buyCourseInfoBean != null) {
            realPay = Math.abs(mComputeExchangeData.getResiduePrice());
            realPay -= mUseEbeanDiscountMoney;
            realPay -= mUseBalanceDiscountMoney;
            // Rounds half-up to two decimals, so that floating-point leftovers such as 97.49999999
            // become 97.5 before they reach the label or the zero test in submit.
            realPay = BigDecimal.valueOf(realPay).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        tvShouldPay.setText("¥" + MyTools.decimalFormat(realPay));
    }

    @Override
    public void getSuccess(int requestCode, ResultBean resultBean) {
        super.getSuccess(requestCode, resultBean);
        switch (requestCode) {
            // Request code 10049 carries a BuyCourseInfoBean. Calling calRealPay at the end of
            // this branch applies any discounts typed before the data arrived.
            case 10049:
                buyCourseInfoBean = (BuyCourseInfoBean) resultBean.getData();
                tvContractNum.setText("合约号:" + buyCourseInfoBean.getContractNo());
                GlideUtil.displayImageSquare(mContext, buyCourseInfoBean.getPreviewUrl(), ivPic);
                tvName.setText(buyCourseInfoBean.getComboName());
                tvCoach.setText(Html.fromHtml(getResources().getString(R.string.coach_who, buyCourseInfoBean
                        .getCoachName())));
                tvTotalPrice.setText(Html.fromHtml(getResources().getString(R.string
                        .course_total_price, "" + Math.abs(mComputeExchangeData.getResiduePrice()))));
                tvPrice.setText(buyCourseInfoBean.getTotalPrice());
                // An empty level rate is written back onto the bean as "1".
                if (TextUtils.isEmpty(buyCourseInfoBean.getLevelRate())) {
                    buyCourseInfoBean.setLevelRate("1");
                }
                // A missing per-bean price counts as 0, which makes the maximum e-bean discount 0.
                // With 300 beans at 0.01 the maximum is 3, and the label quotes 1 per 100 beans.
                double eBeanPrice = TextUtils.isEmpty(buyCourseInfoBean.geteBeansMoney()) ? 0d
                        : Double.parseDouble(buyCourseInfoBean.geteBeansMoney());
                mEBeanMaxUse = buyCourseInfoBean.geteBeans() * eBeanPrice;
                tvEbeanTotal.setText("可使用E豆:" + buyCourseInfoBean.geteBeans() + "个;" + "100E豆可换" + MyTools
                        .decimalFormat(eBeanPrice * 100) + "元" + "," +
                        "最多折扣" + MyTools.decimalFormat(mEBeanMaxUse) + "元");
                etBalanceUse.setHint("可用余额¥" + buyCourseInfoBean.getBalance());
                tvBalanceDiscount.setText("¥" + buyCourseInfoBean.getBalance());
                // Type flags other than these three leave the type icon unchanged.
                switch (buyCourseInfoBean.getTypeFlag()) {
                    case "PRIVATETYPE":
                        ivType.setImageResource(R.mipmap.class_type_private);
                        break;
                    case "CLOSETYPE":
                        ivType.setImageResource(R.mipmap.class_type_close);
                        break;
                    case "OPENTYPE":
                        ivType.setImageResource(R.mipmap.class_type_open);
                        break;
                }
                calRealPay();
                break;
            // Request code 10115 shows a success toast and closes the screen.
            case 10115:
                //确认调班
                ToastUtil.show("调班成功!");
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_exchange;
    }

    /**
     * Builds the launch intent with the three extras that initData reads back; the exchange bean
     * travels as a parcelable.
     */
    public static Intent newIntent(Context context, ComputeExchangeBean computeExchangeBean,
                                   String courseComboId, String adjustComboId) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra(COMPUTEEXCHANGEDATA, computeExchangeBean);
        intent.putExtra(COURSECOMBOID, courseComboId);
        intent.putExtra(ADJUSTCOURSECOMBOID, adjustComboId);
        return intent;
    }
}
