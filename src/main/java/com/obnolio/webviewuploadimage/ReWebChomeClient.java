/*
 * Hands WebView file-upload requests to a callback supplied by the host. Each entry point, the
 * older openFileChooser overloads and onShowFileChooser, ends in the two-argument openFileChooser.
 * That method passes the request to the callback given at construction.
 */
package com.obnolio.webviewuploadimage;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ReWebChomeClient extends WebChromeClient {
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }

    /**
     * Called with no null check on every upload request, so it must be non-null.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack mOpenFileChooserCallBack) {
        this.mOpenFileChooserCallBack = mOpenFileChooserCallBack;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        this.mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // The one-argument form has no accept type, so an empty one is passed on.
        openFileChooser(uploadMsg, "");
    }

    /**
     * The capture hint is dropped.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }

    /**
     * Android 5.0 and later ask here. The params are dropped; the one Uri answered (or null) goes
     * back to the page as an array.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooser(uri -> filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri}));
        // True tells WebView this client handles the chooser, so filePathCallback must get an
        // answer.
        return true;
    }

    /**
     * Leaves alerts to WebChromeClient's default handling.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

}
