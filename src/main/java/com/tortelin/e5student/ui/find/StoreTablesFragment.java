/*
 * Shows a store's course table as a web page in a WebView. The store id comes in as an argument
 * from newInstance, is read in initData, and is appended to the course-table path under the base
 * URL in initView. A WebViewClient logs each URL the page tries to open and blocks those that go
 * to one host.
 */
package com.tortelin.e5student.ui.find;

import com.tortelin.e5student.net.RetrofitManager;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.orhanobut.logger.Logger;

public class StoreTablesFragment extends BaseFragment {
    private static final String STOREID = "storeId";

    @BindView(R.id.webview_table)
    WebView webviewTable;

    private String mStoreId;

    @Override
    public void initEvent() {
        webviewTable.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i(url);
                if (url.contains("www.store-site.example")) {
                    // swallow navigation to this host instead of loading it
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void initData() {
        mStoreId = getArguments().getString(STOREID);
    }

    @Override
    public void initNetData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        // Settings are applied before the first loadUrl so the page is rendered with them.
        MyTools.initWebSetting(webviewTable.getSettings());
        webviewTable.loadUrl(RetrofitManager.BASEURL + "api/v1/course/table/checkCourseTable.ns?storeId=" + mStoreId);

    }

    /**
     * The id is stored under STOREID and read back in initData.
     */
    public static StoreTablesFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(STOREID, id);
        StoreTablesFragment fragment = new StoreTablesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_tables;
    }
}
