/*
 * Screen for the user's tasks: on each resume it asks MinePresenter for missions, and getSuccess
 * fills two text rows from the returned MissionBean. The profile prompt is hidden once the profile
 * is complete. Tapping either row opens the basic-info or the QR code screen.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.MissionBean;
import com.tortelin.e5student.data.ResultBean;

import rx.functions.Action1;

public class MyTaskActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_task);
    }

    @Override
    public void initData() {
        // getMissions in onResume depends on this presenter, so initData must have run before the
        // first resume.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // click comes from BaseActivity and gives an observable of taps; each tap starts a new
        // activity.
        click(tvInfo).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                startActivity(new Intent(mContext, BasicInfoActivity.class));
            }
        });
        click(tvRecommend).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                startActivity(new Intent(mContext, QRCodeActivity.class));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so coming back from the basic-info screen refreshes whether the
        // profile prompt is shown.
        mPresenter.getMissions();
    }

    @Override
    public void getSuccess(int code, ResultBean rm) {
        super.getSuccess(code, rm);
        // 10093: 任务列表请求
        if (code == 10093) {
            // The cast assumes a code 10093 response carries a MissionBean; other codes are
            // handled only by the base class.
            MissionBean mb = (MissionBean) rm.getData();
            if (mb.isPerfectInfo()) {
                tvInfo.setVisibility(View.GONE);
            } else {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("* 完善个人资料即可获得" + mb.getMemberDataEbean() + "E豆,马上去完成!");
            }
            // The same coupon value is shown twice: once for the recommender and once for the
            // recommended customer.
            tvRecommend.setText("* 推荐客户消费,获得" + mb.getCouponValue() + "元优惠券,客户也获得" + mb.getCouponValue() + "元优惠券!");
        }
    }
}
