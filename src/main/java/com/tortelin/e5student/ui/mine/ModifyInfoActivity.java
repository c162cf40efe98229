/*
 * Lets the user edit one text profile field, chosen by an integer type carried in the Intent: 0
 * nickname, 1 signature, 2 detail address, 3 real name. newIntent packs the type and the current
 * value, initData reads them back and creates a MinePresenter, initView pre-fills and limits the
 * input, and tapping the toolbar's right text sends the matching put request. When the presenter
 * reports 10069 the screen sets RESULT_OK and closes.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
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

/**
 * 修改个人信息（昵称，个性签名，真实姓名，详细地址）
 */
public class ModifyInfoActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.activity_modify_info)
    LinearLayout activityModifyInfo;

    private static final String ORIINFO = "oriInfo";
    private static final String TYPE = "type";

    private int mType;
    private String mOriInfo;

    public static Intent newIntent(Context context, int type, String oriInfo) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ORIINFO, oriInfo);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        // Defaults to -1 when the extra is absent; -1 matches no case in initView or initEvent, so
        // the input gets no hint or limit and saving sends nothing.
        mType = getIntent().getIntExtra(TYPE, -1);
        mOriInfo = getIntent().getStringExtra(ORIINFO);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.modify_info, R.string.save);

        if (!TextUtils.isEmpty(mOriInfo)) {
            etInput.setText(mOriInfo);
            // Puts the cursor after the pre-filled text, so typing appends instead of inserting at
            // the start.
            etInput.setSelection(mOriInfo.length());
        }

        switch (mType) {
            case 0:
                // setFilters replaces any earlier filters and caps input at 10 characters; type 2,
                // the address, sets no filter and so has no length limit here.
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                etInput.setHint("请输入昵称");
                break;
            case 1:
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                etInput.setHint("请输入个性签名");
                break;
            case 2:
                etInput.setHint("请输入详细地址");
                break;
            case 3:
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                etInput.setHint("请输入真实姓名");
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        click(toolbarTvRight)
                .subscribe(o -> {
                    String s = etInput.getText().toString();
                    // Empty input is rejected before any request is made; whitespace-only text is
                    // not empty to TextUtils.isEmpty and still gets sent.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show("输入内容不能为空");
                        return;
                    }
                    switch (mType) {
                        case 0:
                            mPresenter.putNickName(s);
                            break;
                        case 1:
                            mPresenter.putSignature(s);
                            break;
                        case 2:
                            mPresenter.putDetailAddress(s);
                            break;
                        case 3:
                            mPresenter.putRealName(s);
                            break;
                    }
                });
    }


    @Override
    public void getSuccess(int requestCode, ResultBean bean) {
        super.getSuccess(requestCode, bean);
        // Only 10069 is handled here after the base class runs; all four edit types report under
        // that code in MinePresenter, so this one branch covers each of them.
        if (requestCode == 10069) {
            ToastUtil.show("修改资料成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }
}
