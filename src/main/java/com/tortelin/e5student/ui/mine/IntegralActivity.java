/*
 * Shows the user's points summary and a paged list of point records. initNetData sends two
 * presenter requests, and getSuccess tells their replies apart by code: 10040 fills the total,
 * rank and percentage texts, and 10041 fills the list. Paging uses two counters. Pull-to-refresh
 * and load-more set mRequestPageNo and send it, and only a list reply copies it into mPageNo, so a
 * request that never succeeds leaves mPageNo unchanged. A reply for page 1 clears the list before
 * adding, and load-more stays on only while a page brings at least 10 records.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.IntegralBean;
import com.tortelin.e5student.data.IntegralListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.MyIntegralAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_defaeat)
    TextView tvDefaeat;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.activity_integer)
    LinearLayout activityInteger;
    /**
     * Last page whose list reply has arrived; it starts at 1 for the first load.
     */
    private int mPageNo = 1;
    /**
     * Page of the latest list request; it becomes mPageNo once that request succeeds.
     */
    private int mRequestPageNo = 1;
    /**
     * Holds every record loaded since the last page-1 reply, and the adapter is reset with it each
     * time.
     */
    private List<IntegralListBean> mIntegralList;
    private MyIntegralAdp mIntegralAdp;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mIntegralList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Sets the title and the right-hand icon that opens the explanation page.
        ToolbarUtil.setToolBar(this, R.string.my_integral, R.mipmap.integral_question);
        mIntegralAdp = new MyIntegralAdp(false);
        multiRv.setAdapter(mIntegralAdp);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so its reply will clear the list.
                mRequestPageNo = mPageNo = 1;
                mPresenter.getIntegralList(mPageNo);
            }

            @Override
            public void onLoadMore() {
                // The next page is only requested here; mPageNo moves on when the response arrives.
                mRequestPageNo = mPageNo + 1;
                mPresenter.getIntegralList(mRequestPageNo);
            }
        });
        click(toolbarIvRight).subscribe(aVoid -> {
            startActivity(WebViewActivity.newIntent(mContext, "积分说明", RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=9&isContract=false"));
        });

    }
    
    @Override
    public void initNetData() {
        mPresenter.getIntegral();
        // The first list request uses page 1, which matches the initial value of mRequestPageNo.
        mPresenter.getIntegralList(mPageNo);
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        super.getSuccess(code, data);
        switch (code) {
            case 10040:
                IntegralBean integralBean = (IntegralBean) data.getData();
                // Appending an empty string turns the numeric total into text for setText.
                tvIntegral.setText(integralBean.getTotal() + "");
                tvRank.setText(integralBean.getRank() + "");
                tvDefaeat.setText("打败了" + integralBean.getPercentage() + "%学员");
                break;
            case 10041:
                // Both spinners are stopped, whichever action started the request.
                multiRv.stopLoadingMore();
                multiRv.stopRefresh();
                // Checked after the request returns, so it uses the page of the latest request.
                mPageNo = mRequestPageNo;
                if (mPageNo == 1) {
                    mIntegralList.clear();
                }
                mIntegralList.addAll((List<IntegralListBean>) data.getData());
                mIntegralAdp.resetItems(mIntegralList);
                // Example: a full page of 10 records keeps load-more on, while a page of 7 turns
                // it off.
                multiRv.setLoadMoreable(((List<IntegralListBean>) data.getData()).size() >= 10);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integer;
    }
}
