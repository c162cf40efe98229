/*
 * Shows one purchased course package and lets the student choose a store, whose timetable is shown
 * in a WebView. The package arrives as a Parcelable intent extra. The presenter first fetches the
 * current store (result type 10071), and a tap on the store row fetches the store list (10072).
 * Both paths build the same timetable URL, keep it in mLoadUrl and load it with the platform and
 * token headers. Bus events reload that URL, and course-table links inside the page open the
 * course detail screen.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.MyWebChromeClient;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.ContractCourseBean;
import com.tortelin.e5student.data.CourseStoreBean;
import com.tortelin.e5student.data.CourseStoreResultBean;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.coursedetail.CourseDetailActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * @类名 GoClassOpenActivity
 * @功能描述 开课
 */
public class GoClassOpenActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View, OptionsPickerView.OnOptionsSelectListener {

    /**
     * Extra key written in newIntent and read back in initData, so both sides must use this same
     * constant.
     */
    private static final String CONTRACTCOURSE = "contractCourse";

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
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ll_select_store)
    LinearLayout llSelectStore;
    @BindView(R.id.tv_store_addr)
    TextView tvStoreAddr;
    @BindView(R.id.ll_store_addr)
    LinearLayout llStoreAddr;
    @BindView(R.id.webview_table)
    WebView webviewTable;
    @BindView(R.id.activity_go_class_open)
    LinearLayout activityGoClassOpen;

    /**
     * Last timetable URL, built from a store id and the package id, and reused when a bus event
     * asks for a reload; empty until a store result or a picker choice sets it.
     */
    private String mLoadUrl = "";

    /*** 课包信息*/
    private ContractCourseBean mContractCourseData;
    /*** 课程门店列表*/
    private ArrayList<CourseStoreBean> mCourseStoreList;
    /*** 选择checker*/
    private OptionsPickerView mStorePickerView;

    /**
     * @param mContext 传入上下文
     * @return 返回一个意图
     */
    public static Intent newIntent(Context mContext, ContractCourseBean data) {
        // The bean goes in as a Parcelable extra, so ContractCourseBean must stay Parcelable for
        // getParcelableExtra in initData to read it back.
        Intent intent = new Intent(mContext, GoClassOpenActivity.class);
        intent.putExtra(CONTRACTCOURSE, data);
        return intent;
    }

    /**
     * Headers sent with every timetable load; filled once in initData, so later loads carry the
     * token that was current at that moment.
     */
    private Map<String, String> extraHeaders;

    @Override
    public void initData() {
        super.initData();
        mPresenter = new MinePresenter(this);
        // Every later method reads this bean, so callers must start this screen through newIntent
        // with a non-null package.
        mContractCourseData = (ContractCourseBean) getIntent().getParcelableExtra(CONTRACTCOURSE);
        mCourseStoreList = new ArrayList<>();

        extraHeaders = new HashMap<>();
        extraHeaders.put("Platform", "1");
        extraHeaders.put("token", UserInfoUtil.getToken());
    }

    /**
     * Relies on initData having set mContractCourseData, then fills the labels from it; for
     * example, 3 remaining of 10 total classes shows as "3/10次".
     */
    @Override
    public void initView() {
        // Binding has to happen before any bound view field below is touched.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.go_class, R.string.sign_in);
        //WebView的设置
        MyTools.initWebSetting(webviewTable.getSettings());
        //选择门店的选择器
        mStorePickerView = new OptionsPickerView.Builder(mContext, this).setCyclic(false, false, false).build();
        //课程的名称
        tvCourseName.setText(mContractCourseData.getComboName());
        //剩余课时
        tvLeaveRight.setText(mContractCourseData.getResidueClass() + "/" + mContractCourseData.getTotalClass() + "次");
        //失效时间
        tvExpiredTime.setText(mContractCourseData.getExpireTime());

    }


    @Override
    public void initEvent() {
        // Tapping the store row only requests the list; the picker opens later, in case 10072 of
        // getSuccess, once the list arrives.
        click(llSelectStore).subscribe(v -> {
            //获取该课的所可以门店
            mPresenter.getCourseStoreList(mContractCourseData.getComboId());
        });
        //签课
        click(toolbarTvRight).subscribe(v -> {
            // The right-hand toolbar text opens the sign-in screen.
            startActivity(new Intent(mContext, CourseSignActivity.class));
        });

        webviewTable.setWebChromeClient(new MyWebChromeClient());
        // Intercepts link taps inside the timetable page.
        webviewTable.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i(url);
                // Links that match the course-table marker open the native detail screen with the
                // text MyTools.subStr takes after courseTableId=, and returning true keeps the
                // WebView from loading them itself; other links get the default handling.
                if (url.contains("www.course-table.example")) {
                    startActivity(CourseDetailActivity.newIntent(mContext, MyTools.subStr(url, "courseTableId=", "")));
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        // Listens on the shared bus; event codes 1017 and 1009 both reload the current timetable
        // URL with the same headers.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(new Action1<Event>() {
            @Override
            public void call(Event event) {
                if (event.what == 1017) {
                    webviewTable.loadUrl(mLoadUrl, extraHeaders);
                }
                if (event.what == 1009) {
                    webviewTable.loadUrl(mLoadUrl, extraHeaders);
                }
            }
        });
    }

    /**
     * First request of the screen; the user's stored longitude and latitude go along, and the
     * answer reaches getSuccess as type 10071.
     */
    @Override
    public void initNetData() {
        //获取该课程的信息
        mPresenter.getCourseStore(mContractCourseData.getComboId(), UserInfoUtil.getLong(), UserInfoUtil.getLat());
    }

    /**
     * Presenter callback, dispatched by request type after the base class has seen it; types other
     * than the two below are ignored here.
     */
    @Override
    public void getSuccess(int type, ResultBean data) {
        super.getSuccess(type, data);
        switch (type) {
            //获取该课程的信息
            case 10071:
                // The payload's class depends on the request type, so each case casts it to the
                // bean that its request returns.
                CourseStoreResultBean storeResultBean = (CourseStoreResultBean) data.getData();
                CourseStoreBean currentStore = storeResultBean.getView();
                // For example, store id 5 and package id 12 give BASEURL followed by
                // api/v1/course/table/checkCourseTable.ns?storeId=5&courseComboId=12.
                mLoadUrl = RetrofitManager.BASEURL + "api/v1/course/table/checkCourseTable.ns?storeId=" + currentStore.getStoreId() + "&courseComboId=" + mContractCourseData.getComboId();
                webviewTable.loadUrl(mLoadUrl, extraHeaders);
                tvStoreName.setText(currentStore.getStoreName());
                tvStoreAddr.setText(currentStore.getDetailAddress());
                // The usable-stores text comes only from this result; choosing another store in
                // the picker leaves it unchanged.
                tvValueStore.setText(storeResultBean.getCanUseStoreName());
                break;
            //获取该课程的所有的课程门店信息
            case 10072:
                // The list is replaced on every response, and the names are added in the same
                // order, so a picker index also indexes this list in onOptionsSelect.
                mCourseStoreList = (ArrayList<CourseStoreBean>) data.getData();
                ArrayList<String> listName = new ArrayList<>();
                for (CourseStoreBean bean : mCourseStoreList) {
                    listName.add(bean.getStoreName());
                }
                // Data is set before show so the picker opens on the fresh names.
                mStorePickerView.setPicker(listName);
                mStorePickerView.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_class_open;
    }


    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes the names built from mCourseStoreList, so it picks the matching bean;
        // the other two indices are unused because the picker has one column.
        CourseStoreBean courseStoreBean = mCourseStoreList.get(options1);
        // Same URL pattern as case 10071, with the chosen store's id.
        mLoadUrl = RetrofitManager.BASEURL + "api/v1/course/table/checkCourseTable.ns?storeId=" + courseStoreBean.getStoreId() + "&courseComboId=" + mContractCourseData.getComboId();
        webviewTable.loadUrl(mLoadUrl, extraHeaders);
        tvStoreName.setText(courseStoreBean.getStoreName());
        tvStoreAddr.setText(courseStoreBean.getDetailAddress());
    }


}
