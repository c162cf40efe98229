/*
 * Shows a growing list of course evaluations for one course id, fetched page by page through the
 * course-detail presenter. initData creates the presenter and reads the id from the arguments.
 * initView binds the views and attaches the adapter, and initNetData requests the current page.
 * Each tap on the more button moves to the next page and requests again. getSuccess appends the
 * returned items and pushes the whole list to the adapter, and it hides the button once a page
 * comes back empty.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.CourseEvaluationBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.common.EvaluationResultBean;
import com.tortelin.e5student.ui.coursedetail.adapter.CourseEvaluationAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 课程评价
 */

public class CloseRecommendFragment extends BaseFragment<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    private static final String OID = "oid";
    private String mOid;
    /**
     * Accumulates items across every loaded page and is never cleared, so each new page lands
     * after the previous ones.
     */
    private List<CourseEvaluationBean> mEvaluationList = new ArrayList<>();
    /**
     * Page number sent with every request; it starts at 1 for the initial load.
     */
    private int  mPageNo = 1;

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private CourseEvaluationAdp mEvaluationAdp;

    public static CloseRecommendFragment newInstance(String oid){
        CloseRecommendFragment fragment = new CloseRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(OID,oid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mOid = getArguments().getString(OID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,baseView);
        mEvaluationAdp = new CourseEvaluationAdp();
        MyTools.initRecycleView(mContext,rvEvaluate);
        rvEvaluate.addItemDecoration(new DividerItemWidthDecoration(mContext,1, 1, R.color.line_color));
        rvEvaluate.setAdapter(mEvaluationAdp);
    }

    @Override
    public void initEvent() {
        click(tvMore).subscribe(o -> {
            // The page is advanced before initNetData reads it: after the initial page 1,
            // successive taps request pages 2, 3 and so on.
            mPageNo++;
            initNetData();

        });
    }

    @Override
    public void initNetData() {
        mPresenter.getCourseEvaluation(mOid,mPageNo);
    }

    @Override
    public void getSuccess(int which, ResultBean result) {
        super.getSuccess(which, result);
        EvaluationResultBean resultBean = (EvaluationResultBean) result.getData();
        // A null or empty page is treated as the end of the data, so the button is hidden and the
        // list keeps what it already shows.
        if(resultBean.getEvaluationList()==null||resultBean.getEvaluationList().size()==0)
            tvMore.setVisibility(View.GONE);
        else {
            mEvaluationList.addAll(resultBean.getEvaluationList());
            // The adapter receives the full accumulated list each time, not just the new page.
            mEvaluationAdp.resetItems(mEvaluationList);
            tvMore.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_recommend;
    }

}
