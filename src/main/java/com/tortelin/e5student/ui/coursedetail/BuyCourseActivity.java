/*
 * Runs the screen for buying a course package and keeps its payable total up to date. initNetData
 * asks the presenter for the purchase info, which comes back to getSuccess with id 10049; that
 * fills the views, copies any preselected coupon or discount into the m* selection fields and
 * calls calRealPay. Coupon and discount pickers, the E-bean and balance inputs and the
 * renewal-order reply each change those shared fields and then call calRealPay again. Submit packs
 * the current selections into a BuyCourseDataBean and either opens the confirm screen or commits
 * directly through the presenter. Raw OkHttp calls, separate from the presenter, check the buy
 * detail and fetch renewal orders.
 */
package com.tortelin.e5student.ui.coursedetail;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.BuyCourseDataBean;
import com.tortelin.e5student.data.BuyCourseInfoBean;
import com.tortelin.e5student.data.CouponBean;
import com.tortelin.e5student.data.CouponDiscountBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.RenowOrderInfoAdp;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 购买课程Activity
 */
public class BuyCourseActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {

    /**
     * Intent extra key for the course id; newIntent writes it, and initData and showMsg read it
     * back.
     */
    public static final String COURSEID = "courseId";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price02)
    TextView tvPrice02;
    @BindView(R.id.tv_level_discount)
    TextView tvLevelDiscount;
    @BindView(R.id.tv_ebean_total)
    TextView tvEbeanTotal;
    @BindView(R.id.tv_ebean_discount)
    TextView tvEbeanDiscount;
    @BindView(R.id.tv_balance_discount)
    TextView tvBalanceDiscount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.et_ebean_use)
    EditText etEbeanUse;
    @BindView(R.id.et_balance_use)
    EditText etBalanceUse;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.rb_invoice_company)
    RadioButton rbInvoiceCompany;
    @BindView(R.id.rb_invoice_person)
    RadioButton rbInvoicePerson;
    @BindView(R.id.rg_invoice)
    RadioGroup rgInvoice;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_buy_course)
    LinearLayout activityBuyCourse;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.ll_renew)
    LinearLayout llRenew;
    @BindView(R.id.tv_totalClassHour)
    TextView tv_totalClassHour;
    @BindView(R.id.tv_residueClassHour)
    TextView tv_residueClassHour;
    @BindView(R.id.lv_RenowInfo)
    ListView lv_RenowInfo;
    @BindView(R.id.tv_PurchasePrice)
    TextView tv_PurchasePrice;
    @BindView(R.id.tv_buyPurchasePrice)
    TextView tv_buyPurchasePrice;
    @BindView(R.id.lv_PurchasePrice)
    LinearLayout lv_PurchasePrice;
    private String mCourseId;
    /**
     * Stays null until getSuccess handles id 10049; the coupon, discount, balance and submit
     * listeners skip their work while it is null.
     */
    private BuyCourseInfoBean buyCourseInfoBean;
    /**
     * eBeans times eBeansMoney; it is only shown in the E-bean hint text.
     */
    private double mEBeanMaxUse;//E豆最多可使用
    private double mUseEbeanDiscountMoney = 0;//使用E豆的折扣钱数
    /**
     * Clamped to the user's eBeans count by the E-bean listener; submit sends an empty value when
     * it is 0.
     */
    private int mUseEbeanDiscountNum = 0;//使用E豆的折扣个数
    private double mUseBalanceDiscountMoney = 0;//使用余额的折扣钱数

    private String mCouponId = "";//使用优惠券的ID
    private String mDiscountId = "";//使用打折券的ID
    /**
     * A value of "0" makes calRealPay start from the renewal price instead of the total price.
     */
    private String mCouponValue = "";//优惠券优惠的金额
    /**
     * A multiplier such as "0.8", shown to the user times ten as "8.0折".
     */
    private String mDiscountValue = "";//打折券优惠的倍数

    /**
     * Rebuilt from scratch on every calRealPay call, so no earlier partial result carries over.
     */
    private double realPay = 0;//最终的需要支付的钱数
    private String mInvoiceType = "INDIVIDUAL";//发票类型
    private String mInvoiceTitle = "";//发票抬头
    /**
     * Set in calRealPay when coupon and discount alone bring the price to 0 or below; realPay is
     * then forced to 0, and submit leaves out the E-bean and balance amounts.
     */
    private boolean mIsCouponDeduction = false;//是否是优惠抵现
    /**
     * Extra cost of the hours still to be bought on a renewal; computed in the handler, and set to
     * 0 when there are no renewal rows.
     */
    private double priceDifference;
    private double classhourValue;
    private RenowOrderInfoAdp renowOrderInfoAdp;


    public static Intent newIntent(Context context, String courseId) {
        Intent intent = new Intent(context, BuyCourseActivity.class);
        intent.putExtra(COURSEID, courseId);
        return intent;
    }


    @Override
    public void initData() {
        // The presenter must exist before initNetData calls getBuyCourseInfo with mCourseId, which
        // is also set here.
        mPresenter = new CourseDetailPresenter(this);
        mCourseId = getIntent().getStringExtra(COURSEID);
        showMsg();
    }

    //获取续费订单信息
    private void initRenowInfo() {
        // Posts the comboId of the loaded purchase info. A failure is shown through showError on
        // the UI thread; a reply is parsed by jsonJxDate2 on OkHttp's background thread, which
        // hands the rows to handler.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("comboId", buyCourseInfoBean.getComboId());
        client.newCall(new Request.Builder()
                .header("content-type", "application/json")
                .header("token", UserInfoUtil.getToken())
                .header("Platform", "1")
                .url(RetrofitManager.BASEURL + "api/v1/orderPay/renowOrders.ns")
                .post(builder.build())
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showError(e));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                jsonJxDate2(json);

            }
        });

    }
    //课程详情信息
    private void showMsg() {

        // Posts the course id from the intent; the reply is used only by jsonJxDate to decide
        // whether to close the screen. A network failure leaves the screen open.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("comboId", getIntent().getStringExtra(COURSEID));
        client.newCall(new Request.Builder()
                .header("content-type", "application/json")
                .header("token", UserInfoUtil.getToken())
                .header("Platform", "1")
                .url(RetrofitManager.BASEURL + "api/v1/contract/getBuyDetail.ns")
                .post(builder.build())
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                jsonJxDate(json);

            }
        });


    }
    //续费课程
    private void jsonJxDate2(String jsondate) {
        // Turns each element of "data" into a map of six string fields. A result other than "true"
        // finishes the activity; a JSON error keeps the rows built so far.
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        if (jsondate != null) {
            JSONObject object = null;
            try {
                object = new JSONObject(jsondate);
                if (object.getString("result").equals("true")) {
                    JSONArray myjsonArray = object.getJSONArray("data");

                    for (int i = 0; i < myjsonArray.length(); i++) {
                        JSONObject job = myjsonArray.getJSONObject(i);
                        Map<String, Object> map = new HashMap<String, Object>();
                        //都是从服务器接收的数据
                        String oid = job.getString("oid");
                        String contractNo = job.getString("contractNo");
                        String mainPrice = job.getString("mainPrice");
                        String residuePrice = job.getString("residuePrice");
                        String totalClassHour = job.getString("totalClassHour");
                        String residueClassHour = job.getString("residueClassHour");


                        map.put("oid", oid);
                        map.put("contractNo", contractNo);
                        map.put("mainPrice", mainPrice);
                        map.put("residueClassHour", residueClassHour);
                        map.put("residuePrice", residuePrice);
                        map.put("totalClassHour", totalClassHour);


                        rows.add(map);
                    }
                }else {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sent in every case, even after finish or a parse error, so the handler sees an empty
        // list and shows the "no remaining hours" toast.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = rows;
        handler.sendMessage(msg);
    }

    /**
     * Only checks the "result" flag; the rest of the reply is not read here.
     */
    private void jsonJxDate(String jsondate) {

        try {
            if (jsondate != null) {
                JSONObject object = new JSONObject(jsondate);
                if (!object.getString("result").equals("true")) {
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {

        // Views must be bound before ToolbarUtil and any listener in initEvent touch them.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.buy_course);

    }


    private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();


    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the UI thread and may update views that the network callbacks cannot touch.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                list = (List<Map<String, Object>>) msg.obj;

                if (list.size() == 0) {
                    ToastUtil.show("您没有剩余课时可以抵扣");
                    lv_RenowInfo.setVisibility(View.GONE);
                    lv_PurchasePrice.setVisibility(View.GONE);
                    priceDifference = 0;
                } else {
                    lv_RenowInfo.setVisibility(View.VISIBLE);
                    lv_PurchasePrice.setVisibility(View.VISIBLE);
                    renowOrderInfoAdp = new RenowOrderInfoAdp(BuyCourseActivity.this, list);
                    lv_RenowInfo.setAdapter(renowOrderInfoAdp);
                    // Only the first renewal row is used: for example, 10 remaining hours on the
                    // package minus 4 on the row gives 6 hours still to buy.
                    classhourValue = buyCourseInfoBean.getResidueClassHour() - Double.parseDouble(list.get(0).get("residueClassHour").toString());
                    // Per-hour price times the hours still to buy, minus the residue price.
                    // Example: total "1200" over 12 hours, 6 hours to buy, residue 500 gives 100 ×
                    // 6 − 500 = 100.
                    priceDifference = Double.parseDouble(buyCourseInfoBean.getTotalPrice()) /
                            buyCourseInfoBean.getTotalClassHour() *
                            classhourValue -
                            buyCourseInfoBean.getResiduePrice();
                    // Shows residue plus difference, which is 500 + 100 = 600 in the example
                    // above.
                    tv_PurchasePrice.setText("购买权益价格：" + MyTools.decimalFormat(buyCourseInfoBean.getResiduePrice().doubleValue() + priceDifference));
                    tv_buyPurchasePrice.setText("尚需购买权益：" + classhourValue + "小时（" + classhourValue + "次)");
                    // Recomputes the total now that priceDifference is known; the calRealPay run
                    // from onActivityResult still used the old value.
                    calRealPay();
                }

            }
        }
    };

    @Override
    public void initEvent() {
        //优惠券部分
        click(llCoupon).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (null != buyCourseInfoBean) {
                    startActivityForResult(SelectCouponActivity.newIntent(mContext
                            , "0", mCouponId, buyCourseInfoBean.getComboId()), 1000);
                }

            }
        });
        //打折券
        click(llDiscount).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (null != buyCourseInfoBean) {
                    startActivityForResult(SelectCouponActivity.newIntent(mContext, "1", mDiscountId, buyCourseInfoBean.getComboId()), 1000);
                }
            }
        });
        //使用余额折扣
        RxTextView.textChanges(etBalanceUse).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (null != buyCourseInfoBean) {
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        mUseBalanceDiscountMoney = 0;
                    } else {
                        MyTools.inputMoney(etBalanceUse, charSequence, buyCourseInfoBean.getBalance());
                        if (!TextUtils.equals(".", charSequence.toString())) {
                            mUseBalanceDiscountMoney = Double.parseDouble(etBalanceUse.getText().toString());
                        }
                    }
                }
                calRealPay();
            }
        });
        //使用E豆折扣
        RxTextView.textChanges(etEbeanUse).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    mUseEbeanDiscountMoney = 0;
                    tvEbeanDiscount.setText("减 ¥" + MyTools.decimalFormat(mUseEbeanDiscountMoney));
                } else if (null != buyCourseInfoBean && !TextUtils.isEmpty(buyCourseInfoBean.geteBeansMoney())) {
                    if (Integer.parseInt(charSequence.toString()) > buyCourseInfoBean.geteBeans()) {
                        etEbeanUse.setText("" + buyCourseInfoBean.geteBeans());
                        etEbeanUse.setSelection(("" + buyCourseInfoBean.geteBeans()).length());
                        mUseEbeanDiscountNum = buyCourseInfoBean.geteBeans();
                    } else {
                        mUseEbeanDiscountNum = Integer.parseInt(charSequence.toString());
                    }
                    mUseEbeanDiscountMoney = mUseEbeanDiscountNum * Double
                            .parseDouble(buyCourseInfoBean.geteBeansMoney());
                    tvEbeanDiscount.setText("减 ¥" + MyTools.decimalFormat(mUseEbeanDiscountMoney));
                }
                calRealPay();
            }
        });
        //提交合约
        click(btnSubmit).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // mInvoiceTitle is read at submit time, because no text listener follows the
                // invoice title field.
                if (null != buyCourseInfoBean) {
                    mInvoiceTitle = etInvoiceTitle.getText().toString();
                    final BuyCourseDataBean bean = new BuyCourseDataBean();
                    bean.setContractNo(buyCourseInfoBean.getContractNo());
                    bean.setComboId(buyCourseInfoBean.getComboId());
                    bean.setDiscountCouponId(mDiscountId);
                    bean.setDiscount(mDiscountValue);
                    bean.setCouponId(mCouponId);
                    bean.setFavorable(mCouponValue);
                    // Balance and E-bean amounts are sent as empty strings when unused or when a
                    // coupon deduction already covers the price.
                    if (mUseBalanceDiscountMoney == 0 || mIsCouponDeduction) {
                        bean.setUsedBalance("");
                    } else {
                        bean.setUsedBalance(mUseBalanceDiscountMoney + "");
                    }
                    if (mUseEbeanDiscountNum == 0 || mIsCouponDeduction) {
                        bean.setUsedeBeans("");
                        bean.seteBeansMoney("");
                    } else {
                        bean.setUsedeBeans(mUseEbeanDiscountNum + "");
                        bean.seteBeansMoney(mUseEbeanDiscountMoney + "");
                    }
                    bean.setInvoiceTypeFlag(mInvoiceType);
                    bean.setInvoiceTitle(mInvoiceTitle);
                    bean.setLevelRate(buyCourseInfoBean.getLevelRate());
                    bean.setRealPay("¥" + MyTools.decimalFormat(realPay));

                    // The rounded total decides the path: positive opens the confirm screen and
                    // closes this one; zero asks for confirmation and commits with "DEDUCTION";
                    // below zero, which large E-bean or balance amounts can cause, only shows a
                    // toast.
                    if (Double.parseDouble(MyTools.decimalFormat(realPay)) > 0 && Double.parseDouble(MyTools.decimalFormat(realPay)) != 0) {
                        startActivity(ConfirmContractActivity.newIntent(mContext, bean));
                        finish();
                    } else if(Double.parseDouble(MyTools.decimalFormat(realPay)) == 0){
                        DialogUtil.showAlertDialog(mContext, "是否提交订单?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A successful commit comes back to getSuccess with id 10051.
                                mPresenter.commitContractCourse(bean.getContractNo(), bean.getComboId()
                                        , bean.getDiscountCouponId(), bean.getDiscount(), bean.getCouponId(), bean.getFavorable()
                                        , bean.getUsedBalance(), bean.getUsedeBeans(), bean.geteBeansMoney(), bean.getInvoiceTypeFlag(), bean.getInvoiceTitle(), "DEDUCTION", bean.getLevelRate(), bean.getContractId());
                            }
                        });
                    }else if(Double.parseDouble(MyTools.decimalFormat(realPay)) < 0 || String.valueOf(realPay).equals("-0")){
                        ToastUtil.show("待支付金额不能小于0");
                    }
                }


            }
        });
        // Keeps mInvoiceType in step with the radio buttons; the default "INDIVIDUAL" applies
        // until the user changes the choice.
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_invoice_company:
                        mInvoiceType = "COMPANY";
                        break;
                    case R.id.rb_invoice_person:
                        mInvoiceType = "INDIVIDUAL";
                        break;
                }
            }
        });
        // Bus events 1012 or 1013 close this screen; the subscription is stored in mRxSubscription
        // from BaseActivity.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        Event event = (Event) o;
                        if (event.what == 1012 || event.what == 1013) {
                            finish();
                        }
                    }
                });
    }

    //显示数据
    @Override
    public void initNetData() {
        // Uses mCourseId, which initData sets from the intent.
        mPresenter.getBuyCourseInfo(mCourseId);
    }

    /**
     * 计算实际支付的钱数
     */
    private void calRealPay() {
        // Order matters. Base price: renewal price if the coupon value is "0", else the total.
        // Then apply the discount rate, the coupon, the deduction check, the level rate, the
        // E-bean money and the balance. Example: 1000 × 0.8 = 800, minus coupon 100 gives 700, ×
        // level 0.9 gives 630, minus E-beans 30 gives 600, minus balance 50 gives 550.
        realPay = 0;
        if (null != buyCourseInfoBean) {
            if (mCouponValue.equals("0")) {
                realPay = buyCourseInfoBean.getResiduePrice() + priceDifference;
            } else {
                realPay = Double.parseDouble(buyCourseInfoBean.getTotalPrice());
            }
            if (!TextUtils.isEmpty(mDiscountId)) {
                realPay *= Double.parseDouble(mDiscountValue);
            }
            if (!TextUtils.isEmpty(mCouponId)) {
                realPay -= Double.parseDouble(mCouponValue);
            }
            // Checked before the level rate, E-beans and balance, so only the coupon and discount
            // can set this flag.
            mIsCouponDeduction = realPay <= 0;
            // An empty or zero level rate is skipped, so the price is never multiplied by 0.
            if (!TextUtils.isEmpty(buyCourseInfoBean.getLevelRate())
                    && (Double.parseDouble(buyCourseInfoBean.getLevelRate()) != 0)) {
                realPay *= Double.parseDouble(buyCourseInfoBean.getLevelRate());
            }
            realPay -= mUseEbeanDiscountMoney;
            realPay -= mUseBalanceDiscountMoney;
        }
        // With no info loaded, realPay stays 0 and the flag keeps its last value.
        if (mIsCouponDeduction) {
            realPay = 0;
        }

            tvShouldPay.setText("¥" + MyTools.decimalFormat(realPay));
    }

    @Override
    public void getSuccess(int id, ResultBean resultBean) {
        super.getSuccess(id, resultBean);
        switch (id) {
            case 10049:
                buyCourseInfoBean = (BuyCourseInfoBean) resultBean.getData();
                tvContractNum.setText("合约号:" + buyCourseInfoBean.getContractNo());
                GlideUtil.displayImageSquare(mContext,buyCourseInfoBean.getPreviewUrl(),ivPic);
                tvName.setText(buyCourseInfoBean.getComboName());
                tvCoach.setText(Html.fromHtml(getResources().getString(R.string.coach_who, buyCourseInfoBean.getCoachName())));
                tvTotalPrice.setText(Html.fromHtml(getResources().getString(R.string.course_total_price,
                        buyCourseInfoBean.getTotalPrice())));
                tv_totalClassHour.setText("/" + buyCourseInfoBean.getTotalClassHour() + "小时   (" + buyCourseInfoBean.getResidueClassHour() +
                                "/" + buyCourseInfoBean.getTotalClassHour() + "次)"

                );
                tv_residueClassHour.setText("进度：" + buyCourseInfoBean.getResidueClassHour());

                tvPrice.setText(buyCourseInfoBean.getTotalPrice());
                tvPrice02.setText("¥" + buyCourseInfoBean.getResiduePrice());
                // Draws the residue price struck through, while tvPrice shows the total.
                tvPrice02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // Defaults an empty level rate to "1" so the parseDouble calls here and in
                // calRealPay get a number; "1" shows as ten times that, "10折".
                if (TextUtils.isEmpty(buyCourseInfoBean.getLevelRate())) {
                    buyCourseInfoBean.setLevelRate("1");
                }
                tvLevelDiscount.setText(MyTools.decimalFormat
                        (Double.parseDouble(buyCourseInfoBean.getLevelRate()) * 10) + "折");
                mEBeanMaxUse = buyCourseInfoBean.geteBeans()
                        * Double.parseDouble(buyCourseInfoBean.geteBeansMoney());
                // The hint shows eBeansMoney × 100 as the price of 100 E-beans, plus the maximum
                // discount from mEBeanMaxUse.
                tvEbeanTotal.setText("可使用E豆:" + buyCourseInfoBean.geteBeans()
                        + "个;100E豆可换" + MyTools.decimalFormat
                        (Double.parseDouble(buyCourseInfoBean.geteBeansMoney()) * 100)
                        + "元,最多折扣" + MyTools.decimalFormat(mEBeanMaxUse) + "元");
                etBalanceUse.setHint("可用余额¥" + buyCourseInfoBean.getBalance());
                tvBalanceDiscount.setText("¥" + buyCourseInfoBean.getBalance());
                // Coupons and discounts already on the order are copied into the selection fields,
                // so the calRealPay call below already counts them.
                if (!TextUtils.isEmpty(buyCourseInfoBean.getCouponId())) {
                    mCouponId = buyCourseInfoBean.getCouponId();
                    mCouponValue = buyCourseInfoBean.getFavorable();
                    tvCoupon.setText("减¥" + buyCourseInfoBean.getFavorable());
                }
                if (!TextUtils.isEmpty(buyCourseInfoBean.getDiscountCouponId())) {
                    mDiscountId = buyCourseInfoBean.getDiscountCouponId();
                    mDiscountValue = buyCourseInfoBean.getDiscount();
                    tvDiscount.setText(Double.parseDouble(buyCourseInfoBean.getDiscount()) * 10 + "折");
                }
                // A type flag other than these three leaves the icon and the coach visibility as
                // set in the layout.
                switch (buyCourseInfoBean.getTypeFlag()) {
                    case "PRIVATETYPE"://私教课
                        ivType.setImageResource(R.mipmap.class_type_private);
                        tvCoach.setVisibility(View.VISIBLE);
                        break;
                    case "CLOSETYPE"://封闭课
                        ivType.setImageResource(R.mipmap.class_type_close);
                        tvCoach.setVisibility(View.VISIBLE);
                        break;
                    case "OPENTYPE"://公开课
                        ivType.setImageResource(R.mipmap.class_type_open);
                        tvCoach.setVisibility(View.GONE);
                        break;
                }

                calRealPay();
                break;
            case 10051:
                ToastUtil.show("课程下单成功!");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 2001) {//返回优惠券
                if (data != null) {
                    CouponBean couponBean = data.getParcelableExtra(SelectCouponActivity.RESULT_DATA);
                    // A coupon without a type is classified here: a favorable of "0" is treated as
                    // RENEW, which swaps the two price labels and fetches renewal orders; any
                    // other value is treated as CASH and keeps the normal labels.
                    if (TextUtils.isEmpty(couponBean.getCouponType())) {
                        if (couponBean.getFavorable().equals("0")) {
                            couponBean.setCouponType("RENEW");
                            llRenew.setVisibility(View.GONE);
                            tvRenew.setText("已使用");
                            tvPrice02.setText(buyCourseInfoBean.getTotalPrice());
                            tvPrice.setText("¥" + buyCourseInfoBean.getResiduePrice());
                            // The renewal reply arrives later through handler, which calls
                            // calRealPay again once priceDifference is set.
                            initRenowInfo();

                        } else {
                            couponBean.setCouponType("CASH");
                            llRenew.setVisibility(View.GONE);
                            tvPrice.setText(buyCourseInfoBean.getTotalPrice());
                            tvPrice02.setText("¥" + buyCourseInfoBean.getResiduePrice());
                            tvPrice02.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                    mCouponId = couponBean.getOid();
                    mCouponValue = couponBean.getFavorable();
                    // An empty oid means the user cleared the selection, so the label is emptied;
                    // calRealPay then skips the coupon subtraction.
                    if (TextUtils.isEmpty(mCouponId)) {
                        tvCoupon.setText("");
                    } else {
                        tvCoupon.setText("减¥" + mCouponValue);
                    }
                    calRealPay();
                }
            } else if (resultCode == 20002) {//返回折扣券
                if (data != null) {
                    CouponDiscountBean couponDiscountBean = data.getParcelableExtra(SelectCouponActivity.RESULT_DATA);
                    mDiscountId = couponDiscountBean.getOid();
                    mDiscountValue = couponDiscountBean.getDiscountRate();
                    // An empty oid clears the discount; calRealPay then does not multiply by
                    // mDiscountValue.
                    if (TextUtils.isEmpty(mDiscountId)) {
                        tvDiscount.setText("");
                    } else {
                        tvDiscount.setText(Double.parseDouble(mDiscountValue) * 10 + "折");
                    }
                    calRealPay();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_course;
    }

}
