/*
 * Shows the timetable of one course as a list with dividers. initData creates the course-detail
 * presenter and reads the course id from the arguments. initView binds the RecyclerView, adds a
 * divider decoration in the line color and attaches the adapter, and initNetData calls
 * getCloseCourseTables with that id. getSuccess reacts only to the response tagged 10064: it casts
 * the response data to a list of timetable entries and hands it to the adapter in one replace.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.CloseCourseTimetablesBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.adapter.CloseCourseTimetablesAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;

import java.util.List;

/**
 * @function 课程表
 */

public class CloseTimetablesFragment extends BaseFragment<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    private static final String OID = "oid";
    private String mOid;

    /**
     * Holds the latest timetable list; each handled response replaces it instead of appending to
     * it.
     */
    private List<CloseCourseTimetablesBean> mTimetablesList;
    private CloseCourseTimetablesAdp mTimetablesAdp;

    @BindView(R.id.rv_timetables)
    RecyclerView rvTimetables;

    public static CloseTimetablesFragment newInstance(String oid) {
        CloseTimetablesFragment fragment = new CloseTimetablesFragment();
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
        MyTools.initRecycleView(mContext,rvTimetables);
        rvTimetables.addItemDecoration(new DividerItemWidthDecoration(mContext,1, 1, R.color.line_color));
        mTimetablesAdp = new CloseCourseTimetablesAdp();
        rvTimetables.setAdapter(mTimetablesAdp);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initNetData() {
        // Relies on initData having already read mOid from the arguments.
        mPresenter.getCloseCourseTables(mOid);
    }

    @Override
    public void getSuccess(int which, ResultBean result) {
        super.getSuccess(which, result);
        // timetable request
        if(which==10064){
            // The cast is unchecked, so the data must be a List of CloseCourseTimetablesBean; a
            // mismatch is not caught at this line.
            mTimetablesList = (List<CloseCourseTimetablesBean>) result.getData();
            mTimetablesAdp.resetItems(mTimetablesList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_timetables;
    }
}
