/*
 * Lets the user type feedback and send it: each click of the done button checks the text and hands
 * non-empty text to the presenter, and the presenter's success callback shows a toast and closes
 * the screen. The presenter is created in initData and the views are bound in initView, so both
 * must run before initEvent subscribes to the button.
 */
package com.tortelin.e5student.ui.mine;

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

public class FeedBackActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.activity_feed_back)
    LinearLayout activityFeedBack;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.feedback);
    }

    @Override
    public void initEvent() {
        click(btnDone).subscribe(o -> {
            String content = etFeedback.getText().toString();
            // Empty input shows a toast and returns without any request; whitespace-only text is
            // not empty for TextUtils.isEmpty and is sent as is.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("输入的意见反馈不能为空");
                return;
            }
            mPresenter.feedback(content);
        });
    }

    @Override
    public void getSuccess(int type, ResultBean resultBean) {
        // Any success type closes the screen, since type is not checked here.
        super.getSuccess(type, resultBean);
        ToastUtil.show("发布意见反馈成功");
        FeedBackActivity.this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
