/*
 * Shows a timetable web page locked to landscape. newIntent writes the url under the key that
 * initView reads. initView sets up the WebView and loads the url, and the close icon finishes the
 * screen.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;

/**
 * 课表横屏: the timetable web page at the given url, shown in landscape.
 */
public class TablesLandscapeActivity extends BaseActivity {
    /**
     * The extra key shared by newIntent and initView.
     */
    private static final String URL = "url";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.webview_table)
    WebView webviewTable;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, TablesLandscapeActivity.class);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the base onCreate runs, so the activity starts landscape-locked instead
        // of switching after setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tables_landscape;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The WebView is configured before any page loads.
        MyTools.initWebSetting(webviewTable.getSettings());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webviewTable.setWebViewClient(new WebViewClient());
        // The url comes only from the intent extra; without it, getStringExtra gives null.
        webviewTable.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void initEvent() {
        click(ivClose).subscribe(aVoid -> finish());
    }
}
