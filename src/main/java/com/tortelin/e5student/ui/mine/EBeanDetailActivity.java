/*
 * Shows a paged list of E-bean records for the type passed in the launching intent.
 * Pull-to-refresh resets the page to 1 and load-more advances it, and both go through initNetData
 * to the presenter. getSuccess merges each page into mDetailList, which is cleared on page 1, and
 * pushes the whole list to the adapter. It then allows further loading only after a full page of
 * 10 and switches the state view between empty and content.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.EBeanDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.EBeanDetailAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * E币明细
 */
public class EBeanDetailActivity extends BaseActivity<MineContract.Presenter>
        implements MineContract.View {

    /**
     * Extra key shared by newIntent and initData.
     */
    public static final String TYPE = "type";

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
    @BindView(R.id.activity_ebean_detial)
    LinearLayout activityEbeanDetial;
    @BindView(R.id.multiState)
    MultiStateView multiState;

    /**
     * Null if the intent was built without the extra; it is then passed to the presenter as is.
     */
    private String mType;
    /**
     * Advanced before the request in onLoadMore, so it always names the page being fetched.
     */
    private int mPageNo = 1;
    /**
     * Holds all pages loaded so far; the adapter always receives this full list.
     */
    private List<EBeanDetailBean> mDetailList;
    private EBeanDetailAdp mDetailAdp;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, EBeanDetailActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    public void initData() {

        mPresenter = new MinePresenter(this);

        mType = getIntent().getStringExtra(TYPE);

        mDetailList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.ebean_detail);

        // Stays in the loading state until the first reply sets it to empty or content.
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mDetailAdp = new EBeanDetailAdp();
        multiRv.setAdapter(mDetailAdp);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getEbeanDetail(mType, mPageNo);
    }

    @Override
    public void getSuccess(int requestCode, ResultBean bean) {
        super.getSuccess(requestCode, bean);
        // Both indicators are stopped because the reply does not say whether a refresh or a
        // load-more started it.
        multiRv.stopLoadingMore();
        multiRv.stopRefresh();
        // Page 1 replaces the list, so a refresh does not duplicate rows that were already loaded.
        if (mPageNo == 1) {
            mDetailList.clear();
        }
        mDetailList.addAll((List<EBeanDetailBean>) bean.getData());
        mDetailAdp.resetItems(mDetailList);
        // A full page of 10 keeps load-more on, while 7 items turn it off because no further page
        // is expected.
        multiRv.setLoadMoreable(((List<EBeanDetailBean>) bean.getData()).size() < 10 ? false : true);

        //设置刷新加载的多状态控件
        if (mDetailList.size() == 0) {
            multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean_detial;
    }
}
