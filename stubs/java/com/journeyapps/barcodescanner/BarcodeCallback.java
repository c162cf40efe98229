// Stand-in for the zxing-android-embedded scan callback; only the member this app calls.
package com.journeyapps.barcodescanner;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
}
