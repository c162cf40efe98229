/*
 * Shows a chat screen whose toolbar title comes from the "title" query parameter of the intent's
 * data URI. Only the toolbar views are bound, and the rest of the layout is left as declared.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;

/**
 * 私聊
 */
public class PrivateConversationActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        //获取传递过来的title名字
        String title = getIntent().getData().getQueryParameter("title");
        ToolbarUtil.setToolBar(this, title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_conversation;
    }
}
