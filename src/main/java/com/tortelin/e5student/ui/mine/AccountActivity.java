/*
 * Lists the user's accounts, adds one by name and switches to one when it is tapped. Requests go
 * through a MinePresenter, and replies come back to getSuccess keyed by api flag. Flag 10123 fills
 * the list, and 10122 confirms an added account and reloads the list. Flag 10124 saves the
 * switched user, posts event 1001, closes this screen and starts MainActivity. mPageNo only
 * decides whether old rows are cleared before a reply's rows are appended; subaccountlist never
 * receives it.
 */
package com.tortelin.e5student.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.AccountBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UserInfoBean;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.adapter.MyAccountAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AccountActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.btn_publish_topic)
    Button btnSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.activity_account)
    LinearLayout activityAccount;

    private MyAccountAdp mAccountAdp;
    /**
     * When this is 1, the next 10123 reply replaces the list; after onLoadMore raises it, the
     * reply is appended instead.
     */
    private int mPageNo = 1;
    /**
     * The rows handed to the adapter. Click handling indexes into this list, so it must stay in
     * the same order as the adapter's items.
     */
    List<AccountBean> userInfoList;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        userInfoList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_account);
        mAccountAdp = new MyAccountAdp();
        multiRv.setAdapter(mAccountAdp);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply clear the old rows before adding new ones.
                mPageNo = 1;
                mPresenter.subaccountlist();
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mPresenter.subaccountlist();
            }
        });

        mAccountAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position, int type) {
                mPresenter.cutoveraccount(userInfoList.get(type).getOid() + "");
            }
        });


        click(btnSubmit).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // A new EditText is built on each click as the dialog's input, and its text is
                // read only when the positive button is pressed.
                final EditText et = new EditText(AccountActivity.this);
                new AlertDialog.Builder(AccountActivity.this).setTitle("请输入账户名").setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //按下确定键后的事件
                                if (TextUtils.isEmpty(et.getText().toString())) {
                                    // An empty name never reaches the presenter; it only raises a
                                    // toast.
                                    ToastUtil.show("账户名不能为空");
                                } else {
                                    // The list is reloaded once the account exists (10122).
                                    mPresenter.putaccount(et.getText().toString());
                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }


    @Override
    public void initNetData() {
        // The first load runs with mPageNo still 1, so the reply fills an empty list.
        mPresenter.subaccountlist();
    }

    @Override
    public void getSuccess(int apiFlag, ResultBean resultBean) {
        super.getSuccess(apiFlag, resultBean);
        switch (apiFlag) {
            case 10123:
                // Both indicators are stopped whichever gesture started the request.
                multiRv.stopLoadingMore();
                multiRv.stopRefresh();
                if (mPageNo == 1) {
                    userInfoList.clear();
                }
                // The reply's data is cast to a list of AccountBean, so any other payload type
                // throws ClassCastException here.
                userInfoList.addAll((ArrayList<AccountBean>) resultBean.getData());
                mAccountAdp.resetItems(userInfoList);
                // The list is not paged (subaccountlist takes no page): it all comes at once.
                multiRv.setLoadMoreable(false);
                break;
            case 10124:
                // The returned user replaces the saved one. Event 1001 is posted on the bus, and
                // this screen finishes before MainActivity is started.
                UserInfoUtil.saveUserInfo((UserInfoBean) resultBean.getData());
                ToastUtil.show("登录成功");
                RxBusUtil.getDefault().post(new Event(1001));
                finish();
                startActivity(new Intent(mContext, MainActivity.class));
                break;
            case 10122:
                Toast.makeText(this, "添加成功,下拉刷新", Toast.LENGTH_SHORT).show();
                // The new account is not in the list yet, so the whole list is reloaded from page
                // 1 and the old rows are cleared first.
                mPageNo = 1;
                mPresenter.subaccountlist();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }
}
