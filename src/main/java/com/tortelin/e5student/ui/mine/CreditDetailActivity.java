/*
 * Shows the user's credit records as a paged list. User actions on the list set mPageNo and call
 * initNetData, which asks the presenter for that page. getSuccess then writes the reply into the
 * list and the state view. mPageNo and mLoadedPageNo are shared between the listener and the
 * callback. A page is counted as loaded only once its data arrives, so a failed page is asked for
 * again on the next load-more.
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
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.IntegralListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.MyIntegralAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreditDetailActivity extends BaseActivity<MinePresenter> implements MineContract.View {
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
    @BindView(R.id.activity_credit_detail)
    LinearLayout activityCreditDetail;
    /**
     * Holds every page loaded so far. It is handed to the adapter whole on each reply.
     */
    private List<IntegralListBean> mCreditDetailList;
    private MyIntegralAdp mCreditDetailAdp;
    /**
     * One-based page index sent to the presenter; onRefresh resets it to 1, onLoadMore sets it to
     * the page after the last one loaded before the request.
     */
    private int mPageNo = 1;
    /**
     * Last page index whose response was received; 0 while no page has been loaded.
     */
    private int mLoadedPageNo = 0;
    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCreditDetailList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.credit_detail);
        mCreditDetailAdp = new MyIntegralAdp( false);
        // The state view stays on loading until the first reply arrives.
        multiRv.setAdapter(mCreditDetailAdp);
        // 3: loading
        multiState.setViewState(3);
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getSuccess clear the list before it adds the new
                // items.
                mPageNo = 1 ;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                // The page number follows the last loaded page, so a failed load-more asks for the
                // same page again.
                mPageNo = mLoadedPageNo + 1 ;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        super.initNetData();
        mPresenter.getCreditRecordDetail(mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_detail;
    }

    @Override
    public void getSuccess(int eventId, ResultBean bean) {
        super.getSuccess(eventId, bean);
        // Only replies tagged 10108 are handled here. Any other event gets just the base handling.
        if (eventId == 10108) {
            // Both indicators are stopped, because the reply could come from either a refresh or a
            // load-more.
            multiRv.stopRefresh();
            multiRv.stopLoadingMore();
            if (bean.getData() != null) {
                // This is set only when data is present, so a null reply leaves the previous page
                // as the last one loaded.
                mLoadedPageNo = mPageNo;
                // For example, a refresh after pages 1 to 3 had loaded 30 items drops all 30
                // before adding page 1.
                if (mPageNo == 1) mCreditDetailList.clear();
                mCreditDetailList.addAll((Collection<? extends IntegralListBean>) bean.getData());
                mCreditDetailAdp.resetItems(mCreditDetailList);
                // A full page of 10 or more items allows another load-more. A reply of 7 items
                // turns load-more off.
                multiRv.setLoadMoreable(((List) bean.getData()).size() >= 10 ? true : false);
                // This checks the whole list, so an empty later page still shows the items already
                // loaded.
                if (mCreditDetailList.size() == 0) {
                    // 2: empty
                    multiState.setViewState(2);
                } else {
                    // 0: content
                    multiState.setViewState(0);
                }
            } else {
                // A null payload switches to the empty state even if items were already listed.
                multiState.setViewState(2);
            }
        }
    }

}
