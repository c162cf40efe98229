/*
 * Shows a QR code image fetched for course sign-in. initData creates the presenter, initView binds
 * the views and sets up the toolbar, and initNetData asks the presenter for the sign code.
 * getSuccess then loads the returned string into ivQrCode through GlideUtil, or shows a failure
 * toast.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;

public class CourseSignActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.activity_course_sign)
    LinearLayout activityCourseSign;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, 0);
    }

    @Override
    public void initNetData() {
        mPresenter.getSignCode();
    }

    @Override
    public void getSuccess(int eventType, ResultBean result) {
        super.getSuccess(eventType, result);
        switch (eventType) {
            // Branch for event code 10117. The cast requires the data to be a String.
            // TextUtils.isEmpty treats null and "" alike, so both lead to the toast, and any other
            // value becomes the image source.
            case 10117:
                if (!TextUtils.isEmpty((String) (result.getData())))
                    GlideUtil.displayImageSquare(mContext, (String) (result.getData()), ivQrCode);
                else
                    ToastUtil.show("获取二维码失败");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_sign;
    }
}
