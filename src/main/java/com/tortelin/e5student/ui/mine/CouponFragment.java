/*
 * Shows one paged list, either coupons or discount entries, chosen by the type argument given to
 * newInstance. initData creates the presenter and reads the type, and initView picks the matching
 * adapter. initEvent wires pull-to-refresh and load-more to reset or advance mPageNo, and
 * initNetData asks the presenter for that page. Results come back through getSuccess. It replaces
 * or extends the cached list, decides whether more pages may follow, and switches the
 * MultiStateView between empty and content.
 */
package com.tortelin.e5student.ui.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.data.CouponBean;
import com.tortelin.e5student.data.CouponDiscountBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.CouponAdp;
import com.tortelin.e5student.ui.mine.adapter.CouponDiscountAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * Bundle key shared by newInstance and initData. Value "0" selects coupons and "1" selects
     * discounts; any other value creates no adapter and sends no request.
     */
    public static String TYPE = "type";
    private String mType;
    /**
     * Page counter that starts at 1. Page 1 means the cached list is replaced rather than
     * extended.
     */
    private int mPageNo = 1;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;

    /**
     * The type travels in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static CouponFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CouponAdp mCouponAdp;
    private CouponDiscountAdp mCouponDiscountAdp;

    /**
     * Rows gathered across all loaded pages; each response resets the adapter with the whole list.
     */
    private List<CouponBean> mCouponList;

    private List<CouponDiscountBean> mCouponDiscountList;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mType = getArguments().getString(TYPE);
        mCouponList = new ArrayList<>();
        mCouponDiscountList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        // Starts in the loading state until getSuccess moves it to content or empty.
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Only one of the two adapters is created, so the other stays null and only the matching
        // getSuccess branch can use it.
        switch (mType) {
            case "0":
                mCouponAdp = new CouponAdp(false);
                multiRv.setAdapter(mCouponAdp);
                break;
            case "1":
                mCouponDiscountAdp = new CouponDiscountAdp(false);
                multiRv.setAdapter(mCouponDiscountAdp);
                break;
        }
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so that getSuccess clears the old rows.
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so getSuccess sees the new page number and appends
                // instead of replacing.
                mPageNo++;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        switch (mType) {
            case "0":
                mPresenter.getCoupons("", "", mPageNo);
                break;
            case "1":
                mPresenter.getDiscountCoupons("", "", mPageNo);
                break;
        }
    }

    @Override
    public void getSuccess(int eventType, ResultBean result) {
        super.getSuccess(eventType, result);
        // Both indicators are stopped, whichever action started the request.
        multiRv.stopRefresh();
        multiRv.stopLoadingMore();
        switch (eventType) {
            // Branch for event code 10047: the data is cast to a CouponBean list and shown through
            // mCouponAdp.
            case 10047:
                if (mPageNo == 1) {
                    mCouponList.clear();
                }
                mCouponList.addAll((List<CouponBean>) result.getData());
                mCouponAdp.resetItems(mCouponList);
                // A page with fewer than 10 rows is taken as the last one. For example, 7 rows
                // turn load-more off, while exactly 10 leave it on even if nothing follows.
                multiRv.setLoadMoreable((((List<CouponBean>) result.getData()).size() < 10) ? false : true);
                // Tests the accumulated list, so an empty later page still shows content if
                // earlier pages had rows.
                if (mCouponList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
            // Same flow for event code 10048, using the discount list and mCouponDiscountAdp.
            case 10048:
                if (mPageNo == 1) {
                    mCouponDiscountList.clear();
                }
                mCouponDiscountList.addAll((List<CouponDiscountBean>) result.getData());
                mCouponDiscountAdp.resetItems(mCouponDiscountList);
                multiRv.setLoadMoreable((((List<CouponDiscountBean>) result.getData()).size() < 10) ? false : true);
                if (mCouponDiscountList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }


}
