/*
 * Shows the picture list of one course combo. newInstance stores the combo id in the arguments,
 * and initData reads it back and creates a CourseDetailPresenter. initView binds the RecyclerView
 * and attaches a StoreDetailAdp, and initNetData asks the presenter for the open-course detail.
 * The reply comes back through getSuccess, which fills the adapter with picture strings.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.adapter.StoreDetailAdp;

import java.util.List;

/**
 * @function 课程详情(图文): 课程的详情图片列表
 */
public class OpenCourseDetailFragment extends BaseFragment<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    /**
     * Argument key shared by newInstance and initData; both must use this constant for the id to
     * survive the round trip.
     */
    private static final String COURSE_COMBO_ID = "courseComboId";
    private String mCourseComboId;
    private StoreDetailAdp mPicAdp;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    public static Fragment newInstance(String courseComboId) {
        OpenCourseDetailFragment fragment = new OpenCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_COMBO_ID, courseComboId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new CourseDetailPresenter(this);
        mCourseComboId = getArguments().getString(COURSE_COMBO_ID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        MyTools.initRecycleView(mContext, rvContent);
        mPicAdp = new StoreDetailAdp();
        rvContent.setAdapter(mPicAdp);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initNetData() {
        mPresenter.getOpenCourseDetail(mCourseComboId);
    }

    @Override
    public void getSuccess(int which, ResultBean result) {
        super.getSuccess(which, result);
        // Only result code 10079 with non-null data is handled here. Other codes get nothing
        // beyond the super call, and null data leaves the current list as it was.
        if (which == 10079 && result.getData() != null) {
            // The data is cast unchecked to List<String>. Elements of another type fail only
            // later, when StoreDetailAdp reads them as String in showData.
            mPicAdp.resetItems((List<String>) result.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_course_detail;
    }
}
