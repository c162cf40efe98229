/*
 * Shows the timetable of one course combo as a web page. The combo id travels through the fragment
 * arguments into mCourseComboId in initData. initView then binds the WebView, applies the shared
 * web settings and loads the page. There is no presenter or network call, and initEvent and
 * initNetData do nothing.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.C;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.net.RetrofitManager;

/**
 * @function 公开课课程表: 按课程套餐加载课程表网页
 */
public class OpenTablesFragment extends BaseFragment {
    private static final String COURSE_COMBO_ID = "courseComboId";
    private String mCourseComboId;
    @BindView(R.id.webview_table)
    WebView webviewTable;

    public static Fragment newInstance(String courseComboId) {
        OpenTablesFragment fragment = new OpenTablesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_COMBO_ID, courseComboId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mCourseComboId = getArguments().getString(COURSE_COMBO_ID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        // Settings are applied before loadUrl so that the first load already uses them.
        MyTools.initWebSetting(webviewTable.getSettings());
        // The URL is BASEURL, then C.H5_COURSETABLE_COMBO, then the combo id, joined with no
        // separator, so any slash or query character must already be in the constants. If
        // mCourseComboId were still null here, the URL would end in the text null.
        webviewTable.loadUrl(RetrofitManager.BASEURL + C.H5_COURSETABLE_COMBO + mCourseComboId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_tables;
    }
}
