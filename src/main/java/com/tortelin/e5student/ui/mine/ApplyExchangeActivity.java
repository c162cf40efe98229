/*
 * Shows, page by page, the course combos that the combo passed in through newIntent can be
 * exchanged for, and drives the exchange itself. The list comes from getCanAdjustCourseList with
 * mPageNo. Confirming a row calls computeExchangePrice for the current and chosen combo ids.
 * getSuccess acts on each reply by flag: 10074 fills the list, and 10116 shows a prompt built from
 * the computed prices. On confirm, a non-negative residue price is sent with confirmAdjustClass,
 * and a negative one opens ConfirmExchangeActivity; flag 10115 closes the screen.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ComputeExchangeBean;
import com.tortelin.e5student.data.ExchangeListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.mine.adapter.ExchangeCourseVH;
import com.lufficc.lightadapter.LightAdapter;
import com.lufficc.lightadapter.LoadMoreFooterModel;
import com.lufficc.lightadapter.LoadMoreFooterViewHolderProvider;

import java.util.ArrayList;
import java.util.List;

public class ApplyExchangeActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Extra key written by newIntent and read in initData.
     */
    private static final String COURSECOMBOID = "courseComboId";
    private LoadMoreFooterModel footerModel;
    private ExchangeCourseVH mExchangeCourseVH;
    private LightAdapter mLightAdp;
    private int mPageNo = 1;
    List<ExchangeListBean> mExchangeDataList;
    /**
     * The combo being exchanged, taken from the intent; getStringExtra gives null if the activity
     * was started without newIntent.
     */
    private String mCourseComboId;
    /**
     * Set when a row is confirmed and read again when the dialog's positive button is pressed, so
     * it always holds the last row confirmed.
     */
    private String mAdjustComboId;

    public static Intent newIntent(Context context, String courseComboId) {
        Intent intent = new Intent(context, ApplyExchangeActivity.class);
        intent.putExtra(COURSECOMBOID, courseComboId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCourseComboId = getIntent().getStringExtra(COURSECOMBOID);
        mExchangeDataList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.apply_exchange);
        mExchangeCourseVH = new ExchangeCourseVH(mContext);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mLightAdp = new LightAdapter());
        mLightAdp.register(ExchangeListBean.class, mExchangeCourseVH);
        mLightAdp.register(LoadMoreFooterModel.class, new LoadMoreFooterViewHolderProvider());
        // The footer starts in its no-more-data state, and the first 10074 reply reopens it when a
        // full page arrives.
        mLightAdp.addFooter(footerModel = new LoadMoreFooterModel());
        footerModel.noMoreData();
    }

    @Override
    public void initEvent() {
        mExchangeCourseVH.setOnOperationListener(new ExchangeCourseVH.OnBtnOperation() {
            @Override
            public void onChecked(int position) {
                // position indexes mExchangeDataList, which lines up with the adapter rows because
                // both are cleared and filled together.
                startActivity(CloseCourseActivity.newIntent(mContext, mExchangeDataList.get(position).getCourseComboId()));
            }

            @Override
            public void onConfirm(int position) {
                mAdjustComboId = mExchangeDataList.get(position).getCourseComboId();
                //确认调课
                mPresenter.computeExchangePrice(mCourseComboId, mAdjustComboId);
            }
        });

        //分页加载
        footerModel.setLoadMoreListener(new LoadMoreFooterModel.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With mPageNo above 1, the reply is appended rather than replacing the rows.
                mPageNo++;
                initNetData();
            }
        });

        //刷新数据
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                // Refresh starts over at page 1 and reopens load-more, which an earlier short page
                // may have closed.
                footerModel.canLoadMore();
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getCanAdjustCourseList(mCourseComboId, mPageNo);
    }

    @Override
    public void getSuccess(int apiFlag, ResultBean resultBean) {
        super.getSuccess(apiFlag, resultBean);
        switch (apiFlag) {
            case 10074:
                swipeRefresh.setRefreshing(false);
                if (mPageNo == 1) {
                    // Page 1 clears both the adapter and the parallel list, so positions stay
                    // aligned with mExchangeDataList.
                    mLightAdp.clearData();
                    mExchangeDataList.clear();
                }
                mExchangeDataList.addAll((List<ExchangeListBean>) resultBean.getData());
                mLightAdp.addData((List<ExchangeListBean>) resultBean.getData());
                // Fewer than 10 rows is taken as the last page. For example, 7 rows calls
                // noMoreData, while exactly 10 keeps load-more open even if the next page turns
                // out empty.
                if (((List<ExchangeListBean>) resultBean.getData()).size() < 10) {
                    //没有更多数据
                    footerModel.noMoreData();
                } else {
                    footerModel.canLoadMore();
                }
                break;

            case 10116:

                // Declared final so the dialog's click listener can read it when the user answers.
                final ComputeExchangeBean data = (ComputeExchangeBean) resultBean.getData();
                //提示
                String mes;
                // Zero counts with the positive case. For example, a residue of 20 is reported as
                // going to the balance, while -30 is shown as 30 through Math.abs, the amount
                // still to pay.
                if (data.getResiduePrice() >= 0) {
                    mes = "您选择的班级为" + data.getComboName() + ",剩余"+data.getResidueClass()+"节课,共" + data.getTotalPrice() + "元,多出的余额" + data.getResiduePrice() + "元会进入我的余额,请确认是否继续?";
                } else {
                    mes = "您选择的班级为" + data.getComboName() + ",剩余"+data.getResidueClass()+"节课,共" + data.getTotalPrice() + "元,您还需要补差价" + Math.abs(data.getResiduePrice()) + "元,请确认是否继续?";
                }
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage(mes)
                        .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same sign test as the message, so the action always matches what the
                        // prompt said. The residue is sent as a string, with the remaining five
                        // arguments passed as empty strings.
                        if (data.getResiduePrice() >= 0) {
                            //执行调课
                            mPresenter.confirmAdjustClass(mCourseComboId, mAdjustComboId, data.getResiduePrice() + "", "", "", "", "", "");
                        } else {
                            //需补差价, 跳转到确认页面
                            startActivity(ConfirmExchangeActivity.newIntent(mContext, data, mCourseComboId, mAdjustComboId));
                        }
                    }
                }).show();
                break;

            case 10115:
                // finish() only schedules closing, so the toast call after it still runs.
                finish();
                ToastUtil.show("调课成功!");
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_exchange;
    }
}
