/*
 * Shows a fixed three-row message menu and routes each tap. The first row opens the RongIM
 * conversation list, connecting to RongIM first when needed. The other two rows open
 * MyMsgListActivity with the type "COURSE" or "SYSTEM". initData builds the rows, initView binds
 * the views and hands the rows to MyMsgAdp, and initEvent wires the taps, so the row order in
 * initData must match the positions the click handler switches on. Nothing is fetched from the
 * network.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.MyMsgBean;
import com.tortelin.e5student.ui.mine.adapter.MyMsgAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMsgActivity extends BaseActivity implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    @BindView(R.id.activity_my_msg)
    LinearLayout activityMyMsg;
    /**
     * The three menu rows. A row's index in this list is the position the click listener receives.
     */
    private List<MyMsgBean> mMsgList;
    private MyMsgAdp mMsgAdp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg;
    }

    @Override
    public void initData() {
        // Order matters here: position 0 leads to the RongIM chat list, 1 to course notices and 2
        // to system notices, as switched on in initEvent.
        mMsgList = new ArrayList<>();
        mMsgList.add(new MyMsgBean(0, "", "查看私信详情", 0, "", -1));
        mMsgList.add(new MyMsgBean(1, "", "查看课程通知详情", 0, "", -1));
        mMsgList.add(new MyMsgBean(2, "", "查看系统通知详情", 0, "", -1));
    }

    @Override
    public void initView() {
        // Binding must come before the following lines, which use multiRv and multiState and would
        // still be null without it.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(MyMsgActivity.this, R.string.my_message);
        mMsgAdp = new MyMsgAdp();
        multiRv.setAdapter(mMsgAdp);
        multiRv.getRecyclerView().addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));
        // Relies on initData having already filled mMsgList. The content state is set right away
        // because the rows are local and need no loading.
        mMsgAdp.resetItems(mMsgList);
        multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // The rows never change, so a refresh only stops the spinner.
                multiRv.stopRefresh();
            }

            // There is nothing to page through, because the menu has exactly three fixed rows.
            @Override
            public void onLoadMore() {

            }
        });

        mMsgAdp.setOnItemOnListener((index, position) -> {
            switch (position) {
                case 0:
                    Logger.i("ceshiceshi1");
                    // Position 0 reads the stored RongIM token from the user info and passes it to
                    // connect, which opens the conversation list once connected.
                    connect(UserInfoUtil.getUserInfo().getRongyunToken());
                    break;
                case 1:
                    startActivity(MyMsgListActivity.newIntent(mContext, "COURSE"));
                    break;
                case 2:
                    startActivity(MyMsgListActivity.newIntent(mContext, "SYSTEM"));
                    break;
            }
        });
    }

    /**
     * If RongIM already reports CONNECTED (compared by status value), the list opens at once with
     * the local user id. Otherwise it connects, then opens the list on success, or shows a toast
     * and logs the code on error. Outside the main process nothing happens at all: no toast and no
     * list.
     */
    private void connect(String token) {

        if (RongIM.getInstance().getCurrentConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
            connectSuccess(UserInfoUtil.getUid());
            return;
        }
        // only connect from the main process
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("--onSuccess" + s);
                    connectSuccess(s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtil.show("连接服务器失败,请重新连接");
                    Logger.i(errorCode.toString());
                }

                @Override
                public void onTokenIncorrect() {
                }
            });
        }
    }

    /**
     * Builds a one-entry map from the private conversation type name to false and passes it to
     * RongIM to open its conversation list from this screen.
     */
    private void connectSuccess(String s) {
        Map<String, Boolean> map = new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getName(), false);
        RongIM.getInstance().startConversationList(mContext, map);
    }

}
