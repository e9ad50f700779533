// Stand-in for the zxing capture module's camera manager: there is no camera device, so opening, preview and closing do nothing.
package com.mining.app.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class ZCameraManager {

    private static ZCameraManager cameraManager;

    private ZCameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new ZCameraManager();
        }
    }

    /** The manager made by init, or null before it. */
    public static ZCameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
    }

    public void closeDriver() {
    }

    /** There is no camera device here. */
    public Camera getCamera() {
        return null;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void destoryCameraManager() {
        cameraManager = null;
    }
}
