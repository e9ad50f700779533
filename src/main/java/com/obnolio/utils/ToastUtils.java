package com.obnolio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Toasts of i18n keys (LanguageUtils.getStringFromCache; text that is no key shows as it is) and
 * the app's view dialogs. The last view dialog is kept so that clearDialog can close it.
 */
public class ToastUtils {

    /** A second view dialog asked for within this time gets the one already showing. */
    private static final long FAST_DOUBLE_MS = 500;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static AlertDialog mDialog;
    private static long mDialogTime;

    public static void showMessage(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessageLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration) {
        if (context == null || msg == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable runnable = () -> Toast.makeText(appContext, LanguageUtils.getStringFromCache(msg), duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static AlertDialog showViewDialog(Context context, View view) {
        if (mDialog != null && mDialog.isShowing() && SystemClock.elapsedRealtime() - mDialogTime < FAST_DOUBLE_MS) {
            return mDialog;
        }
        return showViewDialogWithoutFastDoubelCheck(context, view);
    }

    public static AlertDialog showViewDialogWithoutFastDoubelCheck(Context context, View view) {
        return show(context, view, true);
    }

    /**
     * A command status dialog cannot be closed with back or a touch outside; the screen closes
     * it when the command ends.
     */
    public static AlertDialog showViewCommandStatusDialog(Context context, View view) {
        return show(context, view, false);
    }

    private static AlertDialog show(Context context, View view, boolean cancelable) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        mDialog = dialog;
        mDialogTime = SystemClock.elapsedRealtime();
        return dialog;
    }

    public static void showAlert(Context context, String title, String msg, String positive,
                                 DialogInterface.OnClickListener positiveListener, String negative,
                                 DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener);
        if (StringUtilsDawn.isNotEmptyOrNull(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * Closes the last view dialog, if it is still showing.
     */
    public static void clearDialog() {
        if (mDialog != null) {
            try {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialog = null;
        }
    }
}
