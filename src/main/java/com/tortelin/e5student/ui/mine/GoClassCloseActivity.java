/*
 * Shows one course package's class records page by page and lets the user cancel a booking or
 * start an evaluation from a row. Pull-to-refresh, the load-more footer and bus events each set
 * mPageNo and call initNetData, and the presenter answers through getSuccess with a type code. Row
 * actions store their target in mOperationPosition or mOperationTableId before calling the
 * presenter, and the matching getSuccess branch reads that field back. mContractTablesList is kept
 * in step with the adapter's rows so that a row position can index it.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ContractTablesBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.ContractTablesVH;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.lufficc.lightadapter.LightAdapter;
import com.lufficc.lightadapter.LoadMoreFooterModel;
import com.lufficc.lightadapter.LoadMoreFooterViewHolderProvider;

import java.util.ArrayList;
import java.util.List;

public class GoClassCloseActivity extends BaseActivity<MineContract.Presenter> implements
        MineContract.View, ContractTablesVH.TablesCallBack {

    private static final String COURSECOMBOID = "courseComboId";
    private static final String ISPRIVATE = "isPrivate";//是否私教

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_leave_right)
    TextView tvLeaveRight;
    @BindView(R.id.tv_expired_time)
    TextView tvExpiredTime;
    @BindView(R.id.tv_value_store)
    TextView tvValueStore;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.activity_go_class_close)
    LinearLayout activityGoClassClose;

    private String mCourseComboId;
    private boolean mIsPrivate;

    /**
     * mPageNo is the page being requested; mLoadedPageNo is the last page that came back, starting
     * at 0 so a load-more before any result asks for page 1.
     */
    private int mPageNo = 1;
    private int mLoadedPageNo = 0;
    private LightAdapter mLightAdp;
    private LoadMoreFooterModel footerModel;

    private List<ContractTablesBean.CourseTablesEntity> mContractTablesList;
    private int mOperationPosition;
    private String mOperationTableId;

    /**
     * Static, so it keeps the preview URL from the latest page-one result across all instances of
     * this activity; it is written only when page 1 arrives.
     */
    static String coursePreviewUrl;

    /**
     * Builds the launch intent; initData reads both extras back, with isPrivate defaulting to
     * false when absent.
     */
    public static Intent newIntent(Context context, String courseComboId, boolean isPrivate) {
        Intent intent = new Intent(context, GoClassCloseActivity.class);
        intent.putExtra(COURSECOMBOID, courseComboId);
        intent.putExtra(ISPRIVATE, isPrivate);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCourseComboId = getIntent().getStringExtra(COURSECOMBOID);
        mIsPrivate = getIntent().getBooleanExtra(ISPRIVATE, false);
        mContractTablesList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ToolbarUtil.setToolBarRightText(this, R.string.go_class, R.string.sign_in);

        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.addItemDecoration(new DividerItemWidthDecoration
                (mContext, LinearLayoutManager.VERTICAL, 10, R.color.transparent));
        rvContent.setAdapter(mLightAdp = new LightAdapter());
        // The row provider receives mIsPrivate and this activity as its callback, so initData must
        // have read mIsPrivate before initView runs.
        mLightAdp.register(ContractTablesBean.CourseTablesEntity.class, new ContractTablesVH(this, mIsPrivate, this));
        mLightAdp.register(LoadMoreFooterModel.class, new LoadMoreFooterViewHolderProvider());

        mLightAdp.addFooter(footerModel = new LoadMoreFooterModel());
        // The footer starts with load-more off; getSuccess turns it on only after a full page
        // arrives.
        footerModel.noMoreData();
    }

    @Override
    public void initEvent() {
        footerModel.setLoadMoreListener(() -> {
            // The next page follows the last page that loaded, so a failed request is asked for
            // again on the next load-more.
            mPageNo = mLoadedPageNo + 1;
            initNetData();
        });
        swipeRefresh.setOnRefreshListener(() -> {
            // Refresh restarts at page 1 and re-enables load-more; the list is cleared only when
            // the page-1 result arrives, so old rows stay visible until then.
            mPageNo = 1;
            footerModel.canLoadMore();
            initNetData();
        });
        click(toolbarTvRight).subscribe(o ->
                startActivity(new Intent(mContext, CourseSignActivity.class)));

        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(event -> {
                    // These event codes reload page 1 without touching the footer, which
                    // getSuccess then sets from the result size.
                    switch (event.what) {
                        case 1015:
                        case 1008:
                        case 1009:
                            mPageNo = 1;
                            initNetData();
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void initNetData() {
        mPresenter.getContractCourseTables(mCourseComboId, mIsPrivate, mPageNo);
    }

    @Override
    public void getSuccess(int type, ResultBean resultBean) {
        super.getSuccess(type, resultBean);
        switch (type) {
            case 10078:
                // Marks the row whose cancel was confirmed as not booked and pushes the whole list
                // back into the adapter.
                mContractTablesList.get(mOperationPosition).setAppointment(false);
                mLightAdp.setData(mContractTablesList);
                break;
            case 10120:
                mContext.startActivity(PublishEvaluationActivity.newIntent(mContext, mOperationTableId));
                break;
            case 10077:
                ContractTablesBean tablesBean = (ContractTablesBean) resultBean.getData();
                swipeRefresh.setRefreshing(false);
                // Recording the page only on success is what lets a failed load-more ask for the
                // same page again.
                mLoadedPageNo = mPageNo;
                if (mPageNo == 1) {
                    //清空
                    mLightAdp.clearData();
                    mContractTablesList.clear();

                    coursePreviewUrl = tablesBean.getPreviewUrl();
                    tvValueStore.setText(tablesBean.getStoreName());
                    tvCourseName.setText(tablesBean.getComboName());
                    // Shows remaining over total hours, e.g. 3 remaining of 20 gives 3/20 followed
                    // by the hours suffix.
                    tvLeaveRight.setText(tablesBean.getResidueClassHour() + "/" + tablesBean.getTotalClassHour() + "课时");
                    tvExpiredTime.setText(tablesBean.getExpireTime());
                }
                mContractTablesList.addAll(tablesBean.getCourseTables());
                mLightAdp.addData(tablesBean.getCourseTables());

                // Pages are treated as 10 rows: 7 rows means the last page and stops load-more,
                // while exactly 10 keeps it on, so a final page of exactly 10 costs one more
                // request whose short or empty result then stops it.
                if (tablesBean.getCourseTables().size() < 10) {
                    footerModel.noMoreData();
                } else {
                    footerModel.canLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_class_close;
    }

    @Override
    public void onCancelAppoint(int position, String shipId) {
        // The position is saved before the dialog so case 10078 can find the row; the request runs
        // only from the dialog's click listener.
        mOperationPosition = position;
        DialogUtil.showAlertDialog(mContext, "是否取消预约该课程",
                (dialog, which) -> mPresenter.coursePostStatus(shipId, "NOAPPOINTMENT", ""));
    }

    @Override
    public void onEvaluation(String shipId) {
        // Saved for case 10120, which opens the evaluation screen for this id once
        // judgeStatusArrive succeeds.
        mOperationTableId = shipId;
        mPresenter.judgeStatusArrive(shipId);
    }

}
