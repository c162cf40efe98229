/*
 * Shows one paged list of courses for a single sort order, fetched through FindPresenter, and
 * opens a course detail screen when an item is tapped. newInstance packs the sort status,
 * category, store and member ids into the arguments, and initData reads them back. The refresh and
 * load-more listeners set mPageNo and call initNetData. The result returns through getSuccess
 * under code 1025, which replaces or extends mCourseList, records the loaded page and decides
 * whether more pages may load.
 */
package com.tortelin.e5student.ui.courselist;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.NewCourseBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.courselist.adapter.CourseListAdp;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<FindContract.Presenter> implements FindContract.View {
    private static final String CLASSIFYID = "classifyId";
    private static final String STOREID = "storeId";


    public static final String STATUS = "status";
    public static final String MEMBERID = "memberID";
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    /**
     * mPageNo is the page being requested. mLoadedPageNo is the last page whose result arrived,
     * and it is 0 before any load.
     */
    private int mPageNo = 1;
    private int mLoadedPageNo = 0;

    private int mStatus;//排序方式   1：离我最近  2：人气  3：价格  4：教练信用
    private String mClassifyId;//按什么类型搜索 
    private String mStoreId;//门店ID
    private String mMemberId;
    private List<NewCourseBean> mCourseList;
    private CourseListAdp mCourseListAdp;


    /**
     * The fragment must be created here, because initData reads all four values from the
     * arguments, and getArguments() is null without them.
     */
    public static CourseListFragment newInstance(int status, String classifyId, String storeId, String memberId) {
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS, status);
        bundle.putString(CLASSIFYID, classifyId);
        bundle.putString(STOREID, storeId);
        bundle.putString(MEMBERID, memberId);

        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.multistate_recycler;
    }

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mCourseList = new ArrayList<>();
        mClassifyId = getArguments().getString(CLASSIFYID);
        mStatus = getArguments().getInt(STATUS);
        mStoreId = getArguments().getString(STOREID);
        mMemberId = getArguments().getString(MEMBERID);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        mCourseListAdp = new CourseListAdp();
        multiRv.setAdapter(mCourseListAdp);
    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so getSuccess clears the old rows before adding
                // the new ones.
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                // The page moves forward from the last page that loaded, so a failed request is
                // asked for again.
                mPageNo = mLoadedPageNo + 1;
                initNetData();
            }
        });
        mCourseListAdp.setOnItemOnListener((type, position) -> {
           // typeFlag must not be null, because a switch on a null String throws
           // NullPointerException. Any other unknown flag opens nothing.
           switch (mCourseList.get(position).getTypeFlag()){
                case "OPENTYPE":
                    // Open courses need both the combo id and the course id. The closed and
                    // private screens take only the combo id.
                    startActivity(OpenCourseActivity.newIntent(mContext,mCourseList.get(position).getCourseComboId(),mCourseList.get(position).getCourseId()));
                    break;
               case "CLOSETYPE":
                    startActivity(CloseCourseActivity.newIntent(mContext,mCourseList.get(position).getCourseComboId()));
                    break;
               case "PRIVATETYPE":
                    startActivity(PrivateCourseActivity.newIntent(mContext,mCourseList.get(position).getCourseComboId()));
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    public void initNetData() {
        // Longitude, latitude and city are read from UserInfoUtil on each call, so every request
        // uses the current values.
        mPresenter.getCourseListed(UserInfoUtil.getLong(), UserInfoUtil.getLat(), mClassifyId, mStatus, UserInfoUtil.getCityID()
                , mPageNo, mMemberId, mStoreId);
    }

    @Override
    public void getSuccess(int b, ResultBean bean) {
        super.getSuccess(b, bean);
        switch (b) {
            case 1025:
                multiRv.stopRefresh();
                multiRv.stopLoadingMore();
                // This is set only on success, so mLoadedPageNo never runs ahead of the rows
                // shown.
                mLoadedPageNo = mPageNo;
                if (mPageNo == 1) {
                    mCourseList.clear();
                }
                mCourseList.addAll((List<NewCourseBean>) bean.getData());
                mCourseListAdp.resetItems(mCourseList);
                // A full page is taken to be 10 rows. A page of 7 rows turns load-more off, while
                // a page of exactly 10 leaves it on even if nothing follows.
                multiRv.setLoadMoreable((((List<NewCourseBean>) bean.getData()).size() < 10) ? false : true);
                // This checks the whole list, so an empty later page still shows content when
                // earlier pages had rows.
                if (mCourseList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;

            default:
                break;
        }
    }
}
