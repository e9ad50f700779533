// Stand-in for the zxing capture module's decode handler: no camera frames; the scan text given to the activity in its intent extra "code_data" is decoded once.
package com.mining.app.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mining.app.zxing.camera.ZCameraManager;
import com.obnolio.activity.net.MipcaCaptureActivity;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    /** Intent extra holding the text the stand-in scanner reads. */
    public static final String EXTRA_SCAN_TEXT = "code_data";

    public CaptureActivityHandler(final MipcaCaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        ZCameraManager.get().startPreview();
        activity.drawViewfinder();
        if (activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT) != null) {
            post(() -> {
                String text = activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT);
                activity.getIntent().removeExtra(EXTRA_SCAN_TEXT);
                activity.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
            });
        }
    }

    public void quitSynchronously() {
        ZCameraManager.get().stopPreview();
        removeCallbacksAndMessages(null);
    }
}
