/*
 * Binds the scanner view in initView and registers a single-decode callback in initEvent. The
 * camera preview follows the activity lifecycle: it resumes in onResume and pauses in onPause.
 */
package com.tortelin.e5student.ui.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;

/**
 * 扫一扫：扫到一个码后显示其文字，网址则用网页打开
 */
public class SimpleCaptureAct extends BaseActivity {

    @BindView(R.id.barcode_view)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.scan);
    }

    @Override
    public void initEvent() {
        // decodeSingle delivers one result only. A result that is not a URL stays on screen, and
        // scanning does not restart.
        barcodeView.decodeSingle(result -> {
            String text = result.getText();
            tvResult.setText(text);
            if (text.startsWith("http://") || text.startsWith("https://")) {
                startActivity(WebViewActivity.newIntent(mContext, getString(R.string.scan), text));
                // Finishing here means going back from the page skips the scanner.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing in step with the activity releases the camera while the screen is hidden.
        barcodeView.pause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_capture;
    }
}
