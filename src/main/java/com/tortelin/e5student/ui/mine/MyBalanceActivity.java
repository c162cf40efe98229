/*
 * Shows a balance figure passed in by the caller and a paged list of balance records. The figure
 * arrives as a string extra and is shown as-is. The list loads page 1 in initNetData,
 * pull-to-refresh resets to page 1, and load-more asks for the next page. A reply with code 10105
 * stops both loading indicators, replaces or extends the shared list depending on the page number,
 * and gives the whole list back to the adapter.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.IntegralListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.MyIntegralAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额：显示个人中心带来的余额，并分页列出余额收支记录
 */
public class MyBalanceActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    /**
     * Page number of the latest request. getSuccess reads it to choose between replacing and
     * appending, so it must be set before each request is made.
     */
    private int mPageNo = 1;
    /**
     * Holds every row loaded so far across pages. It is cleared only when a page-1 reply arrives.
     */
    private List<IntegralListBean> mBalanceList;
    private MyIntegralAdp mBalanceAdp;

    public static Intent newIntent(Context context, String balance) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        intent.putExtra("balance", balance);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mBalanceList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_balance);
        // Shown exactly as passed to newIntent. Nothing here parses or formats it.
        tvBalance.setText(getIntent().getStringExtra("balance"));
        mBalanceAdp = new MyIntegralAdp(true);
        multiRv.setAdapter(mBalanceAdp);
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Resets to 1 so the reply replaces the list instead of appending to it.
                mPageNo = 1;
                mPresenter.getBalanceList(mPageNo);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so getSuccess sees the page it is answering;
                // after the first load-more this is 2, and the rows are appended.
                mPageNo++;
                mPresenter.getBalanceList(mPageNo);
            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getBalanceList(mPageNo);
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        super.getSuccess(code, data);
        if (code == 10105) {
            // Both indicators are stopped on every reply, whichever action started the request.
            multiRv.stopLoadingMore();
            multiRv.stopRefresh();
            // Page 1 means a first load or a refresh, so the old rows are dropped instead of
            // duplicated.
            if (mPageNo == 1) {
                mBalanceList.clear();
            }
            List<IntegralListBean> page = (List<IntegralListBean>) data.getData();
            mBalanceList.addAll(page);
            // The adapter always receives the full accumulated list, not just the new page.
            mBalanceAdp.resetItems(mBalanceList);
            // A page of 10 or more rows keeps load-more on. A page of 7 turns it off.
            multiRv.setLoadMoreable(page.size() >= 10);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_balance;
    }
}
