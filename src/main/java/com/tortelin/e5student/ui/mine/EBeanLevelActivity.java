/*
 * Lets the user convert E-beans into levels. initNetData asks the presenter how many E-beans buy
 * one level, and getSuccess rounds that value into mExchangeNum and shows it. The confirm button
 * checks the typed amount against mExchangeNum before calling convertLevel, and a successful
 * conversion closes the activity. The toolbar's right-hand text opens the exchange rules in
 * WebViewActivity.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;

public class EBeanLevelActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.activity_ebean_level)
    LinearLayout activityEbeanLevel;
    @BindView(R.id.tv_ebean_level)
    TextView tvEbeanLevel;
    /**
     * The number of E-beans for one level. A value of 0 means the rate has not arrived yet, and in
     * that case the confirm handler requests it again.
     */
    private int mExchangeNum = 0;
    private String mInputNum;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.exchange_level, R.string.exchange_rule);
    }

    @Override
    public void initEvent() {
        click(btnConfirm).subscribe(o -> {
            mInputNum = etNum.getText().toString();
            // The checks run in this order: rate loaded, input present, not zero, exact multiple.
            // The first check that fails shows a toast and stops the handler.
            if (mExchangeNum == 0) {
                ToastUtil.show("获取数据失败,正在重新获取");
                initNetData();
                return;
            }
            if (TextUtils.isEmpty(mInputNum)) {
                ToastUtil.show("请输入需要兑换E豆的数量");
                return;
            }
            // et_num takes at most 9 digits (maxLength in the layout), so the number fits in an int.
            int inputNum = Integer.parseInt(mInputNum);
            if (inputNum == 0) {
                ToastUtil.show("兑换数量不能是0");
                return;
            }

            // Example: with mExchangeNum 50, an input of 120 leaves 20 and is rejected, while 150
            // passes. Dividing is safe here because the zero-rate case has already returned.
            if (inputNum % mExchangeNum != 0) {
                ToastUtil.show("请输入兑换一个等级需要E豆的整数倍");
                return;
            }

            // The raw text from the field is sent, not the parsed int.
            mPresenter.convertLevel(mInputNum);
        });

        click(toolbarTvRight).subscribe(o -> startActivity(WebViewActivity.newIntent(mContext, "兑换规则", RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=4&isContract=false")));
    }

    @Override
    public void initNetData() {
        mPresenter.getHowEbeanToAnLevel();
    }

    @Override
    public void getSuccess(int id, ResultBean resultBean) {
        super.getSuccess(id, resultBean);
        switch (id) {
            case 10044:
                // If the data is null, the previous rate is kept, which is 0 on the first load.
                // Otherwise, for example, 49.6 becomes 50.1 and truncates to 50, while 49.4 gives
                // 49.
                if(resultBean.getData()!=null){
                    // round to the nearest whole number of E-beans
                    mExchangeNum = (int) ((double)( resultBean.getData())+0.5);
                }

                tvEbeanLevel.setText(mExchangeNum+"E豆=一个等级");
                break;
            case 10045:
                ToastUtil.show("等级兑换成功!");
                // Closes the screen after the success toast.
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean_level;
    }
}
