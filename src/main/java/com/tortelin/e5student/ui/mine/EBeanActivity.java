/*
 * Shows the user's E-bean balance, income and expenditure, and opens linked screens. Each row or
 * label starts its own activity or a help web page. initNetData does nothing. The totals are
 * requested in onResume, so they are fetched again each time the screen returns to the front, for
 * example after a charge screen closes. The presenter's reply comes back through getSuccess, which
 * fills the three text views.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.MyEbeanBean;
import com.tortelin.e5student.data.ResultBean;

public class EBeanActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_earn)
    TextView tvEarn;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_ablout)
    TextView tvAblout;
    @BindView(R.id.activity_ebean)
    LinearLayout activityEbean;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_EBean);

    }

    @Override
    public void initEvent() {
        // The income row passes "ADD" and the cost row passes "REDUCE", so both open the same
        // detail screen with a different type.
        click(llIncome).subscribe(o -> startActivity(EBeanDetailActivity.newIntent(mContext, "ADD")));
        click(llCost).subscribe(o -> startActivity(EBeanDetailActivity.newIntent(mContext, "REDUCE")));
        click(tvCharge).subscribe(o -> startActivity(new Intent(mContext, EBeanChargeActivity.class)));
        click(tvLevel).subscribe(o -> startActivity(new Intent(mContext, EBeanLevelActivity.class)));
        click(tvEarn).subscribe(o -> startActivity(new Intent(mContext, EBeanEarnActivity.class)));
        // The help page URL is built on the shared base URL. The Chinese string is the page title.
        click(tvAblout).subscribe(o -> startActivity(WebViewActivity.newIntent(mContext, "E豆相关问题",RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=6&isContract=false")));
    }

    @Override
    public void initNetData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean;
    }

    @Override
    public void getSuccess(int eventId, ResultBean bean) {
        super.getSuccess(eventId, bean);
        // The cast does not check the event, because getEbean is the only request this screen
        // makes.
        MyEbeanBean data = (MyEbeanBean) bean.getData();
        // A balance of 25 is shown as "25个".
        tvNum.setText(data.getSurplus()+"个");
        // Joining with an empty string makes setText take text. If the getter returns an int,
        // passing it directly would be read as a string resource id.
        tvIncome.setText(""+data.getIncome());
        tvCost.setText(""+data.getExpenditure());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than in initNetData, so it also runs on every resume.
        mPresenter.getEbean();
    }
}
