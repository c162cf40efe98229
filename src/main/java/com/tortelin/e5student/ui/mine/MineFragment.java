/*
 * Fragment for the member-centre tab, which shows the signed-in user's profile, balance, scores
 * and counts. Member data is requested through the presenter on resume and each time the tab is
 * shown again. The presenter's answer comes back through getSuccess, keyed by a numeric code, and
 * fills the views. Most entries open another activity, but only after a login check. The kid/adult
 * toggle asks the server to change the mode when the user is logged in, and flips it locally
 * otherwise. An RxBus event with what 1004 resets the views to the logged-out state.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.MemberCenterBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.onlinecourse.SelectInterestTagActivity;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.orhanobut.logger.Logger;

/**
 * Acts as the View side of MineContract; mPresenter, mContext, baseView, click() and
 * mRxSubscription come from BaseFragment.
 */
public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {
    Unbinder unbinder;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.tv_level_v)
    TextView tvLevelV;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_my_account)
    TextView tvAccount;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_my_ebeans)
    LinearLayout llMyEbeans;
    @BindView(R.id.tv_num_ebeans)
    TextView tvNumEbeans;
    @BindView(R.id.ll_creditScore)
    LinearLayout llCreditScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_my_integral)
    LinearLayout llMyIntegral;
    @BindView(R.id.tv_num_integral)
    TextView tvNumIntegral;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.tv_my_ebeans)
    TextView tvMyEbeans;
    @BindView(R.id.ll_my_course)
    LinearLayout llMyCourse;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_num_course)
    TextView tvNumCourse;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.tv_my_coupon)
    TextView tvMyCoupon;
    @BindView(R.id.tv_my_wages)
    TextView tvMyWages;
    @BindView(R.id.tv_my_task)
    TextView tvMyTask;
    @BindView(R.id.tv_online_course)
    TextView tvOnlineCourse;
    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.activity_mine)
    RelativeLayout activityMine;
    @BindView(R.id.iv_toolbar_bg)
    ImageView ivToolbarBg;
    @BindView(R.id.toolbar_iv_message)
    ImageView toolbarIvMessage;
    @BindView(R.id.tv_switch_child)
    TextView tvSwitchChild;
    @BindView(R.id.tv_my_home)
    TextView tvMyHome;
    @BindView(R.id.toolbar_iv_scan)
    ImageView toolbarIvScan;

    /**
     * Holds the last member-centre payload, and stays null until the first code 10026 success; the
     * balance entry does nothing while it is null.
     */
    private MemberCenterBean memberCenterBean;
    private boolean mIsVisible = true;//是否处于可见状态
    /**
     * Defaults to kid mode until a server response or a local toggle sets it; the toggle always
     * requests the opposite of this value.
     */
    private boolean mIsKid = true;

    @Override
    public void initData() {
        // getMemberData and the toggle dialog both call mPresenter, so it must exist before either
        // runs.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initNetData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mIsVisible starts true, so the first resume loads data; while the tab is hidden,
        // returning from another activity skips the request.
        if (mIsVisible) {
            Logger.i("onResume");
            //可见时切回来请求数据
            getMemberData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions don't trigger onResume, so this also refreshes the data when
        // the tab comes back into view.
        mIsVisible = !hidden;
        if (mIsVisible) {
            Logger.i("onHiddenChanged");
            //Tab切换回来时请求数据
            getMemberData();
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        toolbar.setTitle("");
        // The navigation icon is reused as the settings button, which initEvent wires to
        // SettingActivity.
        toolbar.setNavigationIcon(R.mipmap.setting);

        MyTools.tvDidotType(mContext, tvLevelV);
    }

    @Override
    public void initEvent() {
        toolbar.setNavigationOnClickListener(view -> {
            startActivity(new Intent(mContext, SettingActivity.class));
        });
        // Unlike the other entries, the avatar checks isLogin rather than showLoginDialog before
        // opening BasicInfoActivity.
        click(ivAvatar).subscribe(o -> {
            if (MyTools.isLogin(mContext)) {
                startActivity(new Intent(mContext, BasicInfoActivity.class));
            }
        });
        click(llMyIntegral).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, IntegralActivity.class));
            }
        });
        click(tvMyTask).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, MyTaskActivity.class));
            }
        });

        //账户
        click(tvAccount).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, AccountActivity.class));
            }
        });
        //我的余额
        click(llBalance).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                // The balance is passed on as a string taken from the cached bean, so the entry
                // only works once member data has loaded.
                if (memberCenterBean != null) {
                    startActivity(MyBalanceActivity.newIntent(mContext, "" + memberCenterBean.getBalance()));
                }
            }
        });
        //我的互动豆
        click(llMyEbeans).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, EBeanActivity.class));
            }
        });
        //我的信用分
        click(llCreditScore).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, CreditActivity.class));
            }
        });

        click(ivQrCode).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, QRCodeActivity.class));
            }
        });

        click(llMyCourse).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, ContractCourseActivity.class));
            }
        });
        //我的券
        click(tvMyCoupon).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, CouponActivity.class));
            }
        });
        //我的订单
        click(tvMyOrder).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(MyOrderActivity.newIntent(mContext, UserInfoUtil.getUid()));
            }
        });
        //我的收藏
        click(tvMyCollection).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(CollectionActivity.newIntent(mContext, UserInfoUtil.getUid(), false));
            }
        });
        //线上课程
        click(tvOnlineCourse).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, MyOnlineCourseActivity.class));
            }
        });
        click(tvSelectTag).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(SelectInterestTagActivity.newIntent(mContext, 1, ""));
            }
        });
        //我的消息
        click(toolbarIvMessage).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, MyMsgActivity.class));
            }
        });
        //切换成人/少儿版
        click(tvSwitchChild).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The message reuses the switch label, so the question names whichever mode the
                // label currently offers.
                builder.setTitle("提示").
                        setMessage("您确认要" + tvSwitchChild.getText().toString() + "吗?").
                        setNegativeButton("取消", null).
                        setPositiveButton("确定", (dialog, which) -> {
                            // When logged in, the new mode is sent to the server, and the local
                            // flag only flips when code 10007 succeeds; otherwise it flips at once
                            // here and the same 1005 event is posted.
                            if (UserInfoUtil.isLogin()) {
                                mPresenter.putIsKid(!mIsKid);
                            } else {
                                mIsKid = !mIsKid;
                                showSwitchView(mIsKid);
                                RxBusUtil.getDefault().post(new Event(1005, Boolean.valueOf(mIsKid)));
                            }
                        });
                builder.show();
            }
        });
        //我的主页
        click(tvMyHome).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                startActivity(PersonalHomeActivity.newIntent(mContext, UserInfoUtil.getUid()));
            }
        });

        // Scanning opens without any login check.
        click(toolbarIvScan).subscribe(o -> {
            startActivity(new Intent(mContext, SimpleCaptureAct.class));
        });


        /**
         *标题栏渐变
         */
        nestScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar background fades in over the first 300 pixels of scroll, so scrollY
                // 150 gives alpha 0.5 and scrollY 300 gives 1.0.
                ivToolbarBg.setAlpha((float) (scrollY / 300.0));
            }
        });

        /**
         * 退出登录
         */
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(event -> {
                    // Only event 1004 is handled here; other events, including the 1005 posted by
                    // this fragment, are ignored.
                    if (event.what == 1004) {
                        initLogoutView();
                    }
                });
    }

    /**
     * When the user is logged out, the token is cleared both in memory and in SPUtils under
     * "token" before the views are reset, so no stale token survives.
     */
    private void getMemberData() {
        if (UserInfoUtil.isLogin()) {
            mPresenter.getMemberCenter();
        } else {
            UserInfoUtil.getUserInfo().setToken("");
            SPUtils.getInstance().setString("token", "");
            initLogoutView();
        }
    }

    /**
     * Handles each presenter result by code; any code other than 10026 and 10007 only reaches the
     * base class.
     */
    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        switch (code) {
            case 10026://个人中心
                // The payload is cast directly to MemberCenterBean, so code 10026 must always
                // carry that type.
                memberCenterBean = (MemberCenterBean) result.getData();
                GlideUtil.displayImageAvatar(mContext, memberCenterBean.getHeadImgUrl(), ivAvatar);
                // Concatenating with an empty string hands setText a CharSequence, whatever type
                // the getter returns.
                tvLevel.setText("" + memberCenterBean.getLevel());
                tvName.setText(memberCenterBean.getNickName());
                tvInfo.setText(memberCenterBean.getSignature());
                tvBalance.setText("" + memberCenterBean.getBalance());
                tvScore.setText("" + memberCenterBean.getCreditScore());
                tvNumCourse.setText(memberCenterBean.getMyContractNum() + "门");
                tvNumEbeans.setText("" + memberCenterBean.getEbean());
                tvNumIntegral.setText("" + memberCenterBean.getIntegral());
                mIsKid = memberCenterBean.isKid();
                showSwitchView(mIsKid);
                //更新用户信息
                UserInfoUtil.getUserInfo().setHeadImgUrl(memberCenterBean.getHeadImgUrl());
                // The avatar URL and nickname are written both to the in-memory user info and to
                // SPUtils, so later reads from either source agree.
                SPUtils.getInstance().setString("headImgUrl", memberCenterBean.getHeadImgUrl());
                UserInfoUtil.getUserInfo().setNickName(memberCenterBean.getNickName());
                SPUtils.getInstance().setString("nickName", memberCenterBean.getNickName());
                break;
            case 10007://切换成人/孩子模式
                // The flag is flipped rather than read from the response, which relies on putIsKid
                // having been called with !mIsKid; event 1005 then carries the new mode, for
                // example true after switching to kid mode.
                mIsKid = !mIsKid;
                showSwitchView(mIsKid);
                RxBusUtil.getDefault().post(new Event(1005, Boolean.valueOf(mIsKid)));
                break;
        }
    }

    /**
     * Restores the placeholders shown to a logged-out user, with zero for every number and "点击登录"
     * as the name; the switch label and memberCenterBean are left unchanged.
     */
    private void initLogoutView() {
        ivAvatar.setImageResource(R.mipmap.placeholder_avatar);
        tvLevel.setText("0");
        tvName.setText("点击登录");
        tvInfo.setText("");
        tvBalance.setText("0");
        tvScore.setText("0");
        tvNumCourse.setText("0门");
        tvNumEbeans.setText("0");
        tvNumIntegral.setText("0");
    }

    /**
     * The label names the mode the user can switch to, so isKid true offers the adult version. The
     * mode is also saved to the user info and to SPUtils under "isKid".
     */
    private void showSwitchView(boolean isKid) {
        if (isKid) {
            tvSwitchChild.setText("切换到成人版");
        } else {
            tvSwitchChild.setText("切换到少儿版");
        }
        UserInfoUtil.getUserInfo().setKid(isKid);
        SPUtils.getInstance().setBoolean("isKid", isKid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens after super.onDestroyView, once the view is being torn down.
        unbinder.unbind();
    }
}
