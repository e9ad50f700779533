/*
 * Gives every screen shared plumbing: a lazily built loading dialog, toasts and tip dialogs whose
 * texts go through LanguageUtils, title-bar helpers, an empty view for list adapters, runtime
 * permission requests and touch handling. onCreate stores the context and cache, and
 * onResume/onPause keep a foreground flag. dispatchTouchEvent records each event, swallows a
 * second ACTION_DOWN inside 300 ms and, on opted-in screens, hides the keyboard for taps outside
 * the focused field. Dialog methods return early once the activity is finishing or destroyed.
 * doPermissions keeps one pending listener, which onRequestPermissionsResult takes and clears.
 */
package com.obnolio.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.util.ACache;
import com.obnolio.R;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.widget.LoadingDialog;

/**
 * Base of the app's screens: title bar, loading dialog, toasts and tip dialogs (texts are i18n
 * keys unless said otherwise), the empty view of lists, permissions and keyboard handling.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * getClass runs on the runtime type, so the tag is the concrete subclass's simple name.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Set to this in onCreate; it is null before that.
     */
    public Activity mContext;
    public LoadingDialog loadingDialog;
    /**
     * Created in onCreate; use it only after that point.
     */
    public ACache mCache;
    /**
     * The last touch event; screens read it to tell a user's touch from a programmatic change.
     */
    public MotionEvent mMotionEvent;
    /**
     * When on, a second tap within the fast-click interval is swallowed.
     */
    public boolean mIsOpenFastClickCheck = true;
    /**
     * A map screen passes its touches through untouched (no fast-click check, no keyboard hiding).
     */
    public boolean mIsGoogleMapActivity;

    /**
     * Maximum gap in milliseconds between two ACTION_DOWN events for the second one to count as a
     * fast click.
     */
    private static final long FAST_CLICK_INTERVAL = 300;
    /**
     * Updated on every ACTION_DOWN, swallowed or not. Taps at 0, 200 and 450 ms: the first passes;
     * at 200 the gap is 200 < 300, so it is swallowed; at 450 the gap is 250, so it is swallowed
     * too.
     */
    private long mLastDownTime;
    private boolean mIsNewAnimation;
    /**
     * True only between onResume and onPause.
     */
    private boolean mIsForeground;
    /**
     * Holds only the view from the most recent setEmptyView call, so the text and image setters
     * affect only that adapter.
     */
    private View mEmptyView;
    /**
     * Holds one pending request at a time; a second doPermissions before the result arrives
     * replaces the first listener.
     */
    private LPermissionListener mPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mCache = ACache.get(this);
        // Only takes effect if animationForNew ran before this onCreate, that is, before the
        // subclass calls super.onCreate.
        if (mIsNewAnimation) {
            overridePendingTransition(R.anim.activity_switch_push_right_in, R.anim.activity_switch_push_right_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before teardown so its window does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called before super.onCreate: the screen slides in.
     */
    public void animationForNew() {
        mIsNewAnimation = true;
    }

    /**
     * Reports the flag set by onResume and cleared by onPause.
     */
    public boolean getForegroundActivity() {
        return mIsForeground;
    }

    // ---------------------------------------------------------------- title bar

    public void setTitleName(String name) {
        // Screens without the title bar just skip; a null name is looked up as an empty key.
        TextView title = findViewById(R.id.tv_title_name);
        if (title != null) {
            title.setText(LanguageUtils.getStringFromCache(name == null ? "" : name));
        }
    }

    /**
     * Shows the back button and also wires its click to close the screen.
     */
    public void showBack() {
        View back = findViewById(R.id.default_title_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            backActivity();
        }
    }

    public void setRightImage(int resId) {
        ImageView right = findViewById(R.id.default_right_image);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            right.setImageResource(resId);
        }
    }

    /**
     * Second right-hand image slot, handled the same way as setRightImage.
     */
    public void setRightImage2(int resId) {
        ImageView right = findViewById(R.id.default_right_image2);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            right.setImageResource(resId);
        }
    }

    public void setRightName(String name) {
        TextView right = findViewById(R.id.default_right_text);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            // name is an i18n key, resolved through the language cache.
            right.setText(LanguageUtils.getStringFromCache(name));
        }
    }

    /**
     * Makes the title bar's back button close the screen (called from onCreate).
     */
    public void backActivity() {
        // Hides the keyboard before finish so it does not stay open over the previous screen.
        View back = findViewById(R.id.default_title_back);
        if (back != null) {
            back.setOnClickListener(v -> {
                hideSoftInputFromWindow();
                finish();
            });
        }
    }

    // ---------------------------------------------------------------- navigation

    public void JumpActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Returns the bundle to the screen that asked for a result, and closes.
     */
    public void toSetResult(Bundle bundle) {
        // The bundle's extras reach the caller's result callback with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public String getAppVersionName(Context context) {
        try {
            // Reads versionName from this app's package info; returns "" if the package is not
            // found.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- loading dialog

    public LoadingDialog getLoadingDialogView() {
        // Built once on first use and reused, so every show and dismiss acts on the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    public void showLoadingDialog(boolean cancelable) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the call is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LoadingDialog dialog = getLoadingDialogView();
        // cancelable lets the back key dismiss it; a touch outside never does.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // Repeated calls while it is open leave a single dialog, not a stack.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- toasts and dialogs

    public void showToast(String key) {
        ToastUtils.showMessage(this, key);
    }

    /**
     * @param isI18n false shows the text as it is
     */
    public void showToast(String text, boolean isI18n) {
        // With isI18n the text is treated as a key; otherwise it goes to a plain short Toast.
        if (isI18n) {
            showToast(text);
        } else {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showTipDialog(String msg) {
        // Uses the default title key "operation_prompt" and treats msg as a key.
        showTipDialog("operation_prompt", msg, true);
    }

    public void showTipDialog(String title, String msg) {
        showTipDialog(title, msg, true);
    }

    public void showTipDialog(String msg, boolean isI18n) {
        showTipDialog("operation_prompt", msg, isI18n);
    }

    /**
     * A prompt with one button that closes it.
     *
     * @param isI18n false shows the message as it is
     */
    public void showTipDialog(String title, String msg, boolean isI18n) {
        // Same lifecycle guard as the loading dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The only button just dismisses the dialog; no callback reaches the caller.
        new CustomDialog(this).builder()
                .setTitleText(LanguageUtils.getStringFromCache(title))
                .setMsg1Text(msg, isI18n)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> dialog.dismiss())
                .show();
    }

    public void showTipDialog(String title, String msg, boolean cancelable, boolean canceledOnTouchOutside,
                              CustomDialog.OnClickListener okListener, CustomDialog.OnClickListener cancelListener) {
        // Uses the default ok and cancel label keys.
        showTipDialog(title, msg, cancelable, canceledOnTouchOutside, okListener, cancelListener,
                "mine_alert_sure", "mine_alert_cancel");
    }

    /**
     * A prompt with an ok and a cancel button, labelled by the given i18n keys.
     */
    public void showTipDialog(String title, String msg, boolean cancelable, boolean canceledOnTouchOutside,
                              CustomDialog.OnClickListener okListener, CustomDialog.OnClickListener cancelListener,
                              String okText, String cancelText) {
        // Dropped when the activity is going away, so neither listener will ever fire.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(this).builder()
                .setTitleText(LanguageUtils.getStringFromCache(title))
                .setMsg1Text(msg)
                .setPositiveButton(LanguageUtils.getStringFromCache(okText), okListener)
                .setNegativeButton(LanguageUtils.getStringFromCache(cancelText), cancelListener);
        // Cancel behavior is applied after building, before show.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /**
     * Tells that the phone is not on the device's Wi-Fi and offers the Wi-Fi settings.
     */
    public void showNetworkConfigDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        // The helper builds and shows the dialog around the inflated view.
        final android.app.AlertDialog dialog = ToastUtils.showViewDialogWithoutFastDoubelCheck(this, view);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView message = view.findViewById(R.id.tv_dialog);
        // The view with id ok carries the cancel label, and the one with id canle carries the
        // set-up label.
        TextView ok = view.findViewById(R.id.ok);
        TextView setUp = view.findViewById(R.id.canle);
        title.setVisibility(View.VISIBLE);
        title.setText(LanguageUtils.getStringFromCache("operation_prompt"));
        message.setText("\n" + LanguageUtils.getStringFromCache("add_Mobile_phone_not_connected_DTU_WiFi_connection_immediately") + "\n");
        setUp.setText(LanguageUtils.getStringFromCache("build_To_set_up"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        // Opens the system Wi-Fi settings, then closes the dialog and calls
        // ToastUtils.clearDialog, just as the cancel button does.
        setUp.setOnClickListener(v -> {
            NetWorkUtil.startSystemWifiSetting(mContext);
            dialog.dismiss();
            ToastUtils.clearDialog();
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            ToastUtils.clearDialog();
        });
    }

    // ---------------------------------------------------------------- empty view of lists

    public void setEmptyView(BaseQuickAdapter adapter) {
        // Each call inflates a new view and replaces mEmptyView, so later text and image calls
        // reach only the newest adapter.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_custom_view, null);
        adapter.setEmptyView(mEmptyView);
    }

    public void setEmptyViewText(String key) {
        // Does nothing before setEmptyView has been called.
        if (mEmptyView != null) {
            ((TextView) mEmptyView.findViewById(R.id.empty_custom_tv)).setText(LanguageUtils.getStringFromCache(key));
        }
    }

    public void setEmptyViewImage(int resId) {
        if (mEmptyView != null) {
            ((ImageView) mEmptyView.findViewById(R.id.empty_custom_iv)).setImageResource(resId);
        }
    }

    // ---------------------------------------------------------------- permissions

    /**
     * Asks for the permissions not yet granted and reports to the listener with the request code.
     */
    public void doPermissions(int requestCode, String[] permissions, LPermissionListener listener) {
        // An empty permissions array leaves granted true, so the listener succeeds at once and no
        // request is made.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.onSucceed(requestCode);
            return;
        }
        // Stored only when a system request is actually issued.
        mPermissionListener = listener;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for requests not made through doPermissions find no listener and are ignored.
        LPermissionListener listener = mPermissionListener;
        if (listener == null) {
            return;
        }
        // Cleared before the callback, so a repeated or late result cannot notify the same
        // listener twice.
        mPermissionListener = null;
        // Any single denial fails the whole request: [GRANTED, DENIED] gives onFailed.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onFailed(requestCode);
                return;
            }
        }
        // An empty result array, as when the request is interrupted, counts as a failure.
        if (grantResults.length > 0) {
            listener.onSucceed(requestCode);
        } else {
            listener.onFailed(requestCode);
        }
    }

    // ---------------------------------------------------------------- keyboard and touches

    /**
     * Screens that return true hide the keyboard when a touch lands outside the focused text field.
     */
    protected boolean isHideKeyboard() {
        // Off by default; screens override it to opt in.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every action is stored, not just ACTION_DOWN, so this is always the latest event.
        mMotionEvent = ev;
        // Only ACTION_DOWN is filtered; map screens skip both the keyboard logic and the
        // fast-click check.
        if (!mIsGoogleMapActivity && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isHideKeyboard()) {
                View focus = getCurrentFocus();
                // The keyboard is hidden only when the focus is an EditText and the tap lands
                // outside it.
                if (focus instanceof EditText && !isInside(focus, ev)) {
                    hideInput(focus);
                }
            }
            // The fast-click timing runs whether or not the screen hides the keyboard.
            long now = System.currentTimeMillis();
            boolean isFast = now - mLastDownTime < FAST_CLICK_INTERVAL;
            mLastDownTime = now;
            if (mIsOpenFastClickCheck && isFast) {
                // Consumes the DOWN so no child sees the gesture start and it does not become a
                // click.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box, edges included: a field at x
     * 100 with width 200 takes raw x from 100 to 300.
     */
    private boolean isInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + view.getWidth()
                && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + view.getHeight();
    }

    public void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A null view or a missing service makes this a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideSoftInputFromWindow() {
        View focus = getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so there is still a window token.
        hideInput(focus != null ? focus : getWindow().getDecorView());
    }
}
