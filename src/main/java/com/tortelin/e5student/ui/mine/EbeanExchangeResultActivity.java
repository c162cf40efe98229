/*
 * Shows an exchange result screen: it binds its views and sets the toolbar title and right-hand
 * text, with no presenter, events or network request of its own.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;

public class EbeanExchangeResultActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.activity_ebean_exchange_result)
    LinearLayout activityEbeanExchangeResult;

    @Override
    public void initView() {
        // The @BindView fields stay null until this call fills them.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.exchange_result, R.string.done);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean_exchange_result;
    }
}
