/*
 * Wraps an Android Dialog built from one inflated layout and offers chainable setters that change
 * its views. The constructor only keeps the context and the default display. builder() inflates
 * the layout, finds the four text views, wires both button clicks and creates the Dialog, so every
 * setter and getmMsg1 rely on fields that builder() fills. The click handlers read the listener
 * fields at tap time, so a listener set after builder() still takes effect. show, dismiss and
 * isShowing check for a null dialog, so before builder() they do nothing or report false.
 */
package com.obnolio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolio.R;

/**
 * Confirm dialog with a title, one message and a cancel and a confirm button. builder() must run
 * before any setter. A button with a listener only calls it (the listener dismisses when it wants
 * to); a button without one dismisses the dialog. Both buttons show unless the cancel button is
 * hidden with setNegativeButtonVisiable(false).
 */
public class CustomDialog {
    private final Context mContext;
    private final Display display;
    private Dialog dialog;
    /**
     * All four are set by builder() and stay null until it runs.
     */
    private TextView mTitle, mMsg1, mCancel, mConfirm;
    /**
     * Read by a click handler at each tap; null means the tap dismisses the dialog.
     */
    private OnClickListener onClickListenerPositiveButton;
    private OnClickListener onClickListenerNegativeButton;

    public CustomDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the window from the display width.
        this.display = windowManager.getDefaultDisplay();
    }

    public CustomDialog builder() {
        // Inflated with a null parent, so the root's layout_ attributes are ignored and the window
        // params below decide the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_custom_dialog_layout, null);
        mTitle = view.findViewById(R.id.title_tv);
        mMsg1 = view.findViewById(R.id.msg1_tv);
        mCancel = view.findViewById(R.id.cancel_tv);
        mConfirm = view.findViewById(R.id.confirm_tv);
        // Title and message start hidden; setTitleText and setMsg1Text show them only for
        // non-empty text.
        mTitle.setVisibility(View.GONE);
        mMsg1.setVisibility(View.GONE);
        mCancel.setText("mine_alert_cancel");
        mConfirm.setText("mine_alert_sure");
        // The listener gets this wrapper rather than the inner Dialog, so it can call dismiss() on
        // it.
        mCancel.setOnClickListener(v -> {
            if (onClickListenerNegativeButton != null) {
                onClickListenerNegativeButton.onClick(this, v);
            } else {
                dismiss();
            }
        });
        mConfirm.setOnClickListener(v -> {
            if (onClickListenerPositiveButton != null) {
                onClickListenerPositiveButton.onClick(this, v);
            } else {
                dismiss();
            }
        });

        dialog = new Dialog(mContext, R.style.custom_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer arithmetic: a 1080 px wide display gives 1080 * 6 / 7 = 925 px.
        lp.width = display.getWidth() * 6 / 7;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        // Needs builder() first, since dialog is null before it.
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public CustomDialog setTitleText(String title) {
        mTitle.setText(title);
        // Visibility is set on every call, so a later empty title hides a title shown before.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CustomDialog setTitleType(Typeface typeface) {
        mTitle.setTypeface(typeface);
        return this;
    }

    /**
     * Empty text leaves the message hidden. Link spans in msg are clickable.
     */
    public CustomDialog setMsg1Text(CharSequence msg) {
        // Unlike setTitleText, empty text changes nothing here: the earlier text and visibility
        // stay.
        if (!TextUtils.isEmpty(msg)) {
            mMsg1.setText(msg);
            mMsg1.setVisibility(View.VISIBLE);
            // LinkMovementMethod passes taps on ClickableSpan ranges to their handlers.
            mMsg1.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    /**
     * center false aligns the message to the left; true keeps the layout's gravity.
     */
    public CustomDialog setMsg1Text(CharSequence msg, boolean center) {
        setMsg1Text(msg);
        if (!center) {
            // With center true no gravity call is made, so an earlier setMsg1Gravity stays in
            // effect.
            mMsg1.setGravity(Gravity.LEFT);
        }
        return this;
    }

    public CustomDialog setMsg1Gravity(int gravity) {
        mMsg1.setGravity(gravity);
        return this;
    }

    public CustomDialog setMsg1Margin(int left, int top, int right, int bottom) {
        // The cast needs msg1_tv's parent to give margin-capable params; the four values are in
        // pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mMsg1.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mMsg1.setLayoutParams(params);
        return this;
    }

    public TextView getmMsg1() {
        // Gives direct access to the message view for changes the setters do not cover.
        return mMsg1;
    }

    /**
     * Empty text keeps the default "mine_alert_sure".
     */
    public CustomDialog setPositiveButton(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mConfirm.setText(text);
        }
        // Assigned even when null, which brings back dismiss-on-tap for this button.
        onClickListenerPositiveButton = listener;
        return this;
    }

    /**
     * Empty text keeps the default "mine_alert_cancel".
     */
    public CustomDialog setNegativeButton(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mCancel.setText(text);
        }
        onClickListenerNegativeButton = listener;
        return this;
    }

    public CustomDialog setNegativeButtonVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        mCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show() {
        // Calling show() again while the dialog is showing does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface OnClickListener {
        /**
         * The dialog argument is the wrapper; calling its dismiss() closes the window.
         */
        void onClick(CustomDialog dialog, View v);
    }
}
