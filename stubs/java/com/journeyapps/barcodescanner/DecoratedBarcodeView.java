// Stand-in for the scanner view of the zxing-android-embedded library: there is no camera here.
// While resumed and waiting for a decodeSingle callback, it hands back the text a test gave with
// setTestScan or, failing that, the system property e5.scan, once, as a scanned code; with nothing
// to hand back it keeps waiting, like a camera that sees no code. Only the members this app calls,
// plus that test hook.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    private static String testScan;

    private BarcodeCallback callback;
    private boolean resumed;

    public DecoratedBarcodeView(Context context) {
        super(context);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the text the next scan reads; null falls back to the property e5.scan. */
    public static void setTestScan(String text) {
        testScan = text;
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.callback = callback;
        deliver();
    }

    public void resume() {
        resumed = true;
        deliver();
    }

    public void pause() {
        resumed = false;
    }

    private void deliver() {
        String text = testScan != null ? testScan : System.getProperty("e5.scan");
        if (!resumed || callback == null || text == null) {
            return;
        }
        testScan = null;
        BarcodeCallback target = callback;
        callback = null;
        new Handler(Looper.getMainLooper()).post(() -> target.barcodeResult(new BarcodeResult(text)));
    }
}
