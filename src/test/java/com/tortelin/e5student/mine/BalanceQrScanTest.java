/*
 * Checks the Mine tab's balance screen, the member's QR code and the scanner, each reached by
 * tapping a view of the Mine tab. The QR test reads the ImageView's bitmap back into pixels and
 * decodes it with ZXing to compare the encoded URL. The scanner is given a fixed result through
 * DecoratedBarcodeView.setTestScan before each open, once with plain text and once with a link.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.mine.WebViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Balance and its records, my QR code, and scanning. */
public class BalanceQrScanTest extends MineTestBase {

    @Test
    public void balanceAndItsRecords() {
        Activity balance = tapOpen(mineTab(true), R.id.ll_balance);
        // The balance text is expected as the member's fixture balance, 100.0.
        assertEquals("100.0", text(balance, R.id.tv_balance));
        waitFor(() -> visibleTexts(balance).contains("调班退款"));
        assertTrue(visibleTexts(balance).contains("购买课程抵扣"));
        assertTrue(visibleTexts(balance).contains("元"));
    }

    @Test
    public void myQrCodeEncodesTheCodeUrl() throws Exception {
        Activity qr = tapOpen(mineTab(true), R.id.iv_qrCode);
        // The recommend code arrives asynchronously, so the test waits for its E5 prefix before
        // comparing it with the member record.
        waitFor(() -> text(qr, R.id.tv_recommend_code).startsWith("我的推荐码: E5"));
        assertEquals("我的推荐码: " + member().get("recommendCode").getAsString(), text(qr, R.id.tv_recommend_code));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The bitmap's ARGB pixels are copied row by row into one array, the form
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The code holds the server's getMyCode URL for member 801, the seeded member.
        assertEquals(server.baseUrl() + "api/v1/member/code/getMyCode.ns?memberId=801", decoded);
    }

    @Test
    public void scanShowsTheTextAndOpensLinksWithoutLogin() {
        View mine = mineTab(false);
        // The scanner returns this fixed text; plain text is shown on the result screen instead of
        // being opened.
        DecoratedBarcodeView.setTestScan("E5学员卡-801");
        Activity scan = tapOpen(mine, R.id.toolbar_iv_scan);
        waitFor(() -> text(scan, R.id.tv_result).equals("E5学员卡-801"));

        DecoratedBarcodeView.setTestScan("http://127.0.0.1/x");
        Activity link = tapOpen(mine, R.id.toolbar_iv_scan);
        // A scanned link makes the scan screen finish and start WebViewActivity, whose intent is
        // read from the scan screen's shadow.
        waitFor(link::isFinishing);
        Intent web = Shadows.shadowOf(link).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }
}
