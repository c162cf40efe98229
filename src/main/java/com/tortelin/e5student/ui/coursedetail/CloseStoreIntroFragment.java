/*
 * Shows one store's introduction: its name, phone, address and a list of pictures. initData
 * creates the course-detail presenter and reads the store id from the fragment arguments. initView
 * binds the views and attaches the picture adapter, and initNetData calls getStoreCourse with that
 * id. getSuccess handles only the response tagged 10066; it copies that response's fields into the
 * text views and replaces the adapter items with the picture URLs.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StoreDetailBean;
import com.tortelin.e5student.ui.coursedetail.adapter.StoreDetailAdp;

/**
 * @function 简介
 */

public class CloseStoreIntroFragment extends BaseFragment<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    private static final String STORE_ID = "storeId";
    private String mStoreId;
    private StoreDetailAdp mStoreDetailAdp;
    /**
     * Keeps the last store response that was handled; it is set only in getSuccess.
     */
    private StoreDetailBean mStoreDetailBean;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    public static CloseStoreIntroFragment newInstance(String storeId) {
        CloseStoreIntroFragment fragment = new CloseStoreIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STORE_ID,storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mStoreId = getArguments().getString(STORE_ID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,baseView);
        MyTools.initRecycleView(mContext,rvContent);
        mStoreDetailAdp = new StoreDetailAdp();
        rvContent.setAdapter(mStoreDetailAdp);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initNetData() {
        // Relies on initData having already read mStoreId from the arguments.
        mPresenter.getStoreCourse(mStoreId);
    }

    @Override
    public void getSuccess(int which, ResultBean result) {
        super.getSuccess(which, result);
        // store detail request
        if(which==10066){
            mStoreDetailBean = (StoreDetailBean) result.getData();
            // Address and phone get fixed label prefixes joined to the raw values; a null value
            // would appear as the text null through string concatenation.
            tvAddr.setText("地址:" + mStoreDetailBean.getDetailAddress());
            tvStoreName.setText(mStoreDetailBean.getStoreName());
            tvTel.setText("电话:"+mStoreDetailBean.getMobileTel());
            // Replaces the adapter's items with this response's picture URL list.
            mStoreDetailAdp.resetItems(mStoreDetailBean.getPicUrls());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_store_intro;
    }
}
