/*
 * Shows a paged list of stores in the user's city and lets the user narrow it to one district
 * through a dropdown popup. Requests go through the presenter, and getSuccess receives both the
 * store pages and the district list, told apart by response type. mPageNo and mDistrictId are
 * shared by refresh, load-more and the popup's item listener, and every request reads them in
 * initNetData. The district list is fetched the first time the filter box is checked, and the
 * popup is built once that list arrives.
 */
package com.tortelin.e5student.ui.find;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.CustomPopWindow;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StoreBean;
import com.tortelin.e5student.data.StoreViewsBean;
import com.tortelin.e5student.greendao.city_select.CityBean;
import com.tortelin.e5student.ui.find.adapter.MoreStoreAdp;
import com.tortelin.e5student.ui.find.adapter.StoreNameAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class MoreStoreActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_more_store)
    LinearLayout activityMoreStore;
    @BindView(R.id.cb_filter)
    CheckBox cbFilter;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;

    /**
     * Holds every page loaded since the last page-1 response. The adapter is reset with it and
     * item clicks index into it, so adapter positions match list indexes.
     */
    private List<StoreBean> mStoreList;
    private MoreStoreAdp mMoreStoreAdp;
    /**
     * 1-based page number sent with the next request. Page 1 also tells getSuccess to replace the
     * list rather than append to it.
     */
    private int mPageNo = 1;
    /**
     * Null until the first district list arrives. The checkbox listener only shows it when
     * mAreaList is non-null, and mAreaList is set in the same branch that creates the popup.
     */
    private CustomPopWindow mFilterPop;
    private View mFilterView;
    private StoreNameAdp mStoreNameAdp;
    private List<CityBean> mAreaList;
    /**
     * Empty string means no district filter is applied to the store request; picking a district in
     * the popup sets it.
     */
    private String mDistrictId = "";

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mStoreList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Inflated once with no parent. The popup created in getSuccess and the list set up in
        // initPopFilterView both use this same view.
        mFilterView = LayoutInflater.from(mContext).inflate(R.layout.pop_filter_store, null);
        ToolbarUtil.setToolBar(this, R.string.more_store);
        multiRv.getRecyclerView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mMoreStoreAdp = new MoreStoreAdp();
        multiRv.setAdapter(mMoreStoreAdp);
    }

    @Override
    public void initEvent() {
        cbFilter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A null list means the districts were never fetched. In that case the popup is
                // shown from getSuccess when they arrive, not here.
                if (mAreaList == null) {
                    mPresenter.getCityList(UserInfoUtil.getCityID());
                } else {
                    tvStoreNum.setVisibility(View.GONE);
                    mFilterPop.showAsDropDown(cbFilter);
                }
            } else {
                // Unchecking brings back the store count, which is hidden while the popup is open.
                tvStoreNum.setVisibility(View.VISIBLE);
            }
        });

        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so getSuccess clears the old list.
                mPageNo = 1;
                initNetData();
            }

            // Worked example: with 20 stores loaded, 20 / 10 + 1 asks for page 3. With 25 loaded,
            // integer division also gives page 3, but load-more is switched off after a short
            // page.
            @Override
            public void onLoadMore() {
                // The next page is derived from the full pages already loaded, so a failed load is
                // requested again for the same page.
                mPageNo = mStoreList.size() / 10 + 1;
                initNetData();
            }
        });
        // Opens the detail screen for the tapped store, using the oid read from mStoreList at the
        // adapter position.
        mMoreStoreAdp.setOnItemOnListener((i, position) -> {
            startActivity(StoreDetailActivity.newIntent(mContext, mStoreList.get(position).getOid()));
        });
    }

    @Override
    public void initNetData() {
        // Every request uses the current city, the chosen district (empty for all) and mPageNo, so
        // callers set those fields before calling this.
        mPresenter.getStoreList(UserInfoUtil.getCityID(), mDistrictId, mPageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_store;
    }

    @Override
    public void getSuccess(int mtype, ResultBean bean) {
        super.getSuccess(mtype, bean);
        switch (mtype) {
            // Store-page response; its data is cast to StoreViewsBean.
            case 10050:
                StoreViewsBean data = (StoreViewsBean) bean.getData();
                multiRv.stopRefresh();
                multiRv.stopLoadingMore();
                // Page 1 replaces the list, so a refresh or a new district does not keep old
                // stores.
                if (mPageNo == 1) {
                    mStoreList.clear();
                }
                mStoreList.addAll(data.getViews());
                mMoreStoreAdp.resetItems(mStoreList);
                // A full page of 10 means more stores may follow.
                multiRv.setLoadMoreable(data.getViews().size() >= 10);
                // The count shown is the store total from the response, not the size of the loaded
                // list.
                tvStoreNum.setText(data.getStoreNum() + "家");
                // The empty state appears only when nothing at all is loaded, not when a later
                // page comes back empty.
                if (mStoreList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
            case 10035:
                // District-list response. The list is kept, so later checks of the filter box show
                // the popup without a new request.
                mAreaList = (List<CityBean>) bean.getData();
                initPopFilterView();
                tvStoreNum.setVisibility(View.GONE);
                // Builds a full-screen popup from mFilterView and shows it below the filter box.
                mFilterPop = new CustomPopWindow.PopupWindowBuilder(mContext).setView(mFilterView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create().showAsDropDown(cbFilter);
                break;
        }
    }

    /**
     * Sets up the list inside the popup view as a fixed list with refresh and load-more turned
     * off, then fills it with the districts.
     */
    private void initPopFilterView() {
        MultiRecycleView view = (MultiRecycleView) mFilterView.findViewById(R.id.multi_rv);
        view.setRefreshEnable(false);
        view.setLoadMoreable(false);
        mStoreNameAdp = new StoreNameAdp();
        view.setAdapter(mStoreNameAdp);
        mStoreNameAdp.resetItems(mAreaList);
        // Picking a district closes the popup and reloads the list from page 1 for that district.
        mStoreNameAdp.setOnItemOnListener((viewType, position) -> {
            mDistrictId = mAreaList.get(position).getOid();
            // Marks the chosen district in the popup list and shows its name on the filter box.
            mStoreNameAdp.setSelectId(mDistrictId);
            cbFilter.setText(mAreaList.get(position).getName());
            mFilterPop.dissmiss();
            // Unchecking fires the checkbox listener, which makes the store count visible again.
            cbFilter.setChecked(false);
            mPageNo = 1;
            initNetData();
        });
    }
}
