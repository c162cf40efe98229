/*
 * Hosts the main tabs. initView binds the views and builds a MainPresenter around a
 * MainTabFragmentManager on the support fragment manager. initEvent maps each radio button id to
 * the class name of the fragment the presenter should switch to. initData registers a push alias,
 * but only when the user is logged in.
 */
package com.tortelin.e5student.ui.main;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MainTabFragmentManager;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.circle.CircleFragment;
import com.tortelin.e5student.ui.find.FindFragment;
import com.tortelin.e5student.ui.mine.MineFragment;

/**
 * 主页: the Find, Circle and Mine tabs, switched by the radio buttons of rg_tab; Find shows first.
 */
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rb_find)
    RadioButton rbFind;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // A logged-in member gets the pushes sent to the alias saved at login.
        if (UserInfoUtil.isLogin()) {
            // The alias is read from SPUtils under jpushAlias, defaulting to an empty string. The
            // callback only logs the returned code.
            JPushInterface.setAlias(this, SPUtils.getInstance().getString("jpushAlias", ""),
                    (code, alias, tags) -> Logger.i("push极光推送别名设置==>" + code));
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter(this, new MainTabFragmentManager(getSupportFragmentManager()));
    }

    @Override
    public void initEvent() {
        // Each branch passes a fragment class name to swichTab. Checked ids not listed here are
        // ignored.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_find:
                    mPresenter.swichTab(FindFragment.class.getName());
                    break;
                // rb_circle is matched by id only; no field is bound to that button.
                case R.id.rb_circle:
                    mPresenter.swichTab(CircleFragment.class.getName());
                    break;
                case R.id.rb_mine:
                    mPresenter.swichTab(MineFragment.class.getName());
                    break;
            }
        });
        // Called after the listener is set so that the check change reaches it and the Find tab is
        // switched in. mPresenter must already have been assigned in initView by this point.
        rbFind.setChecked(true);
    }
}
