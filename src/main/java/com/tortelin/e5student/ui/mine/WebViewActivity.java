/*
 * Opens the url passed in the intent inside an in-app WebView, with the toolbar titled from the
 * title extra. Callers build the intent with newIntent, which writes both extras under the keys
 * initView reads. A WebChromeClient drives the progress bar from the page's load progress.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToolbarUtil;

/**
 * 网页: a content page under the given title, with a progress bar while it loads.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Key for the toolbar title extra; must match in newIntent and initView.
     */
    private static final String TITLE = "title";
    /**
     * Key for the page url extra; must match in newIntent and initView.
     */
    private static final String URL = "url";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.activity_web_view)
    LinearLayout activityWebView;

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The title is a plain string taken from the intent, not a resource id.
        ToolbarUtil.setToolBar(this, getIntent().getStringExtra(TITLE));
        MyTools.initWebSetting(webView.getSettings());
        // Without a WebViewClient, links would leave the app; with it, they load in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is passed straight to the bar.
                progress.setProgress(newProgress);
                // The bar hides at exactly 100. Any lower value, such as 35 while a new page
                // starts, shows it again, so each navigation brings the bar back.
                progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The page loads only after both clients are set, so its first progress updates reach the
        // bar.
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
