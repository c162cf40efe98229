/*
 * Shows the user's level and E-bean figures and links to the level exchange screen. The data is
 * fetched in onResume rather than once at startup. The presenter's reply with code 10037 fills the
 * three text views.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.MyLevelBean;
import com.tortelin.e5student.data.ResultBean;

/**
 * 我的等级：当前等级、拥有的E豆和升一级所需E豆，可去用E豆兑换等级
 */
public class MyLevelActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_my_ebean)
    TextView tvMyEbean;
    @BindView(R.id.tv_ebean_level)
    TextView tvEbeanLevel;
    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;

    @Override
    public void initData() {
        // Created here because onResume calls the presenter each time the screen comes to the
        // front.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_level);
    }

    @Override
    public void initEvent() {
        // Opens the exchange screen with no extras. mContext is supplied by the base class.
        click(btnUpgrade).subscribe(o -> startActivity(new Intent(mContext, EBeanLevelActivity.class)));
    }

    /**
     * 兑换等级回来后重新获取
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMyLevel();
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        // Other reply codes leave the views unchanged.
        if (code == 10037) {
            MyLevelBean bean = (MyLevelBean) result.getData();
            // The level gets an "Lv." prefix, so a level of 3 shows as "Lv.3".
            tvLevel.setText("Lv." + bean.getLevel());
            tvMyEbean.setText("我的E豆: " + bean.getEbean());
            tvEbeanLevel.setText(bean.getEbeanToLevel() + " E豆=一个等级");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_level;
    }
}
