/*
 * Shows a paged list of contract courses for one status string passed in as an argument, and opens
 * a detail screen when a row is tapped. initData creates the presenter and reads the status.
 * initView builds the adapter with a row view holder and a load-more footer. initEvent wires taps,
 * load-more, pull-to-refresh and bus events, and most of these end in initNetData, which requests
 * page mPageNo. Results come back through getSuccess, which replaces the list on page 1, appends
 * on later pages, and sets the footer and empty state. mContractCourseList is kept in the same
 * order as the adapter's rows, so a clicked position can index into it.
 */
package com.tortelin.e5student.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.ContractCourseBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.ContractCourseVH;
import com.kennyc.view.MultiStateView;
import com.lufficc.lightadapter.LightAdapter;
import com.lufficc.lightadapter.LoadMoreFooterModel;
import com.lufficc.lightadapter.LoadMoreFooterViewHolderProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * desc ：合同课列表页面
 */
public class ContractCourseFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View, ContractCourseVH.OnClickCourseCallBack {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    /**
     * Argument key that newInstance writes the status under and initData reads it back from.
     */
    public static final String STATUS = "status";
    private LightAdapter mLightAdp;
    /**
     * Every loaded item, in adapter order; the tap handler indexes it by row position and the bus
     * handler edits items in place.
     */
    private List<ContractCourseBean> mContractCourseList;
    /**
     * One-based page sent with each request; load-more increments it, and refresh, event 1018 and
     * a successful class change reset it to 1.
     */
    private int mPageNo = 1;
    private String mTypeFlag;//status
    private LoadMoreFooterModel footerModel;

    /**
     * initData calls getArguments().getString(STATUS) without a check, so this fragment must be
     * created through this factory.
     */
    public static ContractCourseFragment newInstance(String status) {
        Bundle paramBundle = new Bundle();
        paramBundle.putString(STATUS, status);
        ContractCourseFragment fragment = new ContractCourseFragment();
        fragment.setArguments(paramBundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Created before any request, since initNetData and applyExchange both call mPresenter.
        this.mPresenter = new MinePresenter(this);
        mTypeFlag = getArguments().getString(STATUS);
        mContractCourseList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        // Shows the loading state until the first list result switches the view to empty or
        // content.
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mLightAdp = new LightAdapter());
        // The view holder gets the status and this fragment as its callback, so its exchange
        // requests arrive in applyExchange.
        mLightAdp.register(ContractCourseBean.class, new ContractCourseVH(mContext, mTypeFlag, this));
        mLightAdp.register(LoadMoreFooterModel.class, new LoadMoreFooterViewHolderProvider());
        mLightAdp.addFooter(footerModel = new LoadMoreFooterModel());
        // The footer starts with no more data and switches to load-more only after a
        // pull-to-refresh or a page of at least 10 items.
        footerModel.noMoreData();
    }

    @Override
    public void initEvent() {
        // Passes the tapped bean, the status, the store name and a course name built by joining
        // dance name and level, so name "Jazz" with level "2" gives "Jazz2".
        mLightAdp.setOnDataClickListener((position, data) -> startActivity(ContractDetailActivity.newIntent(
                mContext, mContractCourseList.get(position), mTypeFlag, mContractCourseList.get(position).getStoreName()
                , mContractCourseList.get(position).getDanceName() +
                        mContractCourseList.get(position).getDanceLevel())));
        footerModel.setLoadMoreListener(() -> {
            mPageNo++;
            initNetData();
        });
        // Resets to page 1 so getSuccess clears the old rows, and re-enables load-more in case an
        // earlier short page turned it off.
        swipeRefresh.setOnRefreshListener(() -> {
            mPageNo = 1;
            footerModel.canLoadMore();
            initNetData();
        });
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(o -> {
            Event event = (Event) o;
            // Event 1016 finds the first item whose combo id equals event.msg, marks it
            // attendable, clears its three schedule and shift flags, and rebinds the whole list;
            // if nothing matches, the list is rebound unchanged.
            if (event.what == 1016) {
                int j = 0;
                while (j < mContractCourseList.size()) {
                    if (TextUtils.equals(mContractCourseList.get(j).getComboId(), event.msg)) {
                        mContractCourseList.get(j).setCanAttendClass(true);
                        mContractCourseList.get(j).setCanAffirmCourseTable(false);
                        mContractCourseList.get(j).setCanChangeShift(false);
                        mContractCourseList.get(j).setChangeShift(false);
                        break;
                    }
                    j++;
                }
                mLightAdp.setData(mContractCourseList);
            }
            // Event 1018 reloads from the first page.
            if (event.what == 1018) {
                mPageNo = 1;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        // The list result is handled in getSuccess under code 10063.
        mPresenter.getContractCourseList(mTypeFlag, mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_course;
    }

    @Override
    public void getSuccess(int what, ResultBean bean) {
        super.getSuccess(what, bean);
        switch (what) {
            // On page 1 both the adapter and the local list are cleared first, so a refresh
            // replaces the rows instead of appending to them.
            case 10063:
                swipeRefresh.setRefreshing(false);
                if (mPageNo == 1) {
                    mLightAdp.clearData();
                    mContractCourseList.clear();
                }
                mContractCourseList.addAll((List<ContractCourseBean>) bean.getData());
                mLightAdp.addData((List<ContractCourseBean>) bean.getData());
                // A page of fewer than 10 items is taken as the last one: 7 items turn load-more
                // off, while exactly 10 leave it on, and the next request then returns fewer.
                if (((List<ContractCourseBean>) bean.getData()).size() < 10) {
                    footerModel.noMoreData();
                } else {
                    footerModel.canLoadMore();
                }
                // Checks the whole accumulated list, so an empty later page still shows content.
                if (mContractCourseList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
            // A successful class-change request shows a toast and reloads from page 1 so the rows
            // show the new flags.
            case 10073:
                ToastUtil.show("申请调班成功!");
                mPageNo = 1;
                initNetData();
                break;
        }
    }

    @Override
    public void applyExchange(String comboId) {
        // Called by the row view holder; the success result comes back through getSuccess as
        // 10073.
        mPresenter.adjustClass(comboId);
    }
}
