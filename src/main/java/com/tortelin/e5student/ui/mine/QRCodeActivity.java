/*
 * Asks the presenter for the member's recommend code when network data is due. When the reply with
 * request code 10039 arrives, it fills in the code, the coupon text and a 400-by-400 QR image. The
 * bitmap is drawn locally with ZXing from codeUrl, or from the base URL joined with C.H5_QRCODE
 * and the member id when codeUrl is empty. mPresenter is set in initData and used by initNetData,
 * so initData has to run first.
 */
package com.tortelin.e5student.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tortelin.e5student.C;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.QrCodeBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.RetrofitManager;

/**
 * 我的推广二维码：显示推荐码和优惠说明，并把二维码地址画成二维码
 */
public class QRCodeActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.tv_favorable)
    TextView tvFavorable;

    @Override
    public void initData() {
        // The presenter is given this activity as its view.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        // Binding must come before any use of the three views, including in getSuccess.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_qrcode);
    }

    @Override
    public void initNetData() {
        mPresenter.getRecommendCode();
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        // Replies with any other code are left to the base class.
        super.getSuccess(code, result);
        if (code == 10039) {
            // The data of this reply is expected to be a QrCodeBean; the cast fails for any other
            // type.
            QrCodeBean bean = (QrCodeBean) result.getData();
            tvRecommendCode.setText("我的推荐码: " + bean.getRecommendCode());
            // The same favorable amount appears twice: once for the member and once for the
            // referred customer.
            tvFavorable.setText("推荐客户消费,获得" + bean.getFavorable() + "元优惠券,客户也获得" + bean.getFavorable() + "元优惠券!");
            // A non-empty codeUrl is used as is; a null or empty one falls back to a URL built
            // from the member id.
            String url = TextUtils.isEmpty(bean.getCodeUrl()) ? RetrofitManager.BASEURL + C.H5_QRCODE + bean.getMemberId() : bean.getCodeUrl();
            try {
                // 400 is the side length in pixels, so the bitmap is square with 160,000 pixels.
                ivQrCode.setImageBitmap(encode(url, 400));
            } catch (WriterException e) {
                // If encoding fails, the image stays empty and only a toast is shown.
                ToastUtil.show("获取二维码失败");
            }
        }
    }

    /**
     * 把文字画成黑白二维码图
     */
    private static Bitmap encode(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // The buffer is row-major: pixel (x, y) sits at index y * size + x, so with size 400, (3,
        // 2) is index 803.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the pure black and white values exact, at four bytes per pixel.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }
}
