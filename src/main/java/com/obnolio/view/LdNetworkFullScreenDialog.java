/*
 * Builds the dialog once in builder() and then moves it between two states. onReset puts it in the
 * sending state: ring at zero, no button, and no way to close it. onNetSuccess and onNetFail
 * switch it to a result through showResult. setData fills the result list through the adapter, and
 * setTimeTv and setTimeTvVisibility control a time line that the caller updates. showResult writes
 * its own button text, so text given to setPositiveButton lasts only until the next result.
 */
package com.obnolio.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.adapter.CommandStatusListAdapter;
import com.obnolio.bean.CommandStatusItemBean;

import java.util.List;

/**
 * Full-width dialog of a command sent to the device over the local link: a progress ring while it
 * runs, then a success or fail image above the per-device result list. Unlike
 * NetworkFullScreenDialog the confirm button always calls its listener, which decides what a tap
 * means after success (the caller closes its screen) or failure (the caller retries). builder()
 * must run before any other method.
 */
public class LdNetworkFullScreenDialog {
    private final Context mContext;
    private Dialog dialog;
    private ImageView mImage;
    /**
     * Runs from 0 to 100 after builder(); it is hidden but keeps its space once a result shows.
     */
    private CircleProgressView mCircleProgressView;
    /**
     * Its text and visibility change only through setTimeTv and setTimeTvVisibility.
     */
    private TextView timeTv;
    private TextView tipTv;
    private TextView mConfirm;
    private CommandStatusListAdapter mAdapter;
    /**
     * Null until setPositiveButton is called; a tap on the button then just dismisses the dialog.
     */
    private OnClickListener onClickListenerPositiveButton;

    public LdNetworkFullScreenDialog(Context context) {
        this.mContext = context;
    }

    public LdNetworkFullScreenDialog builder() {
        // Inflated with a null parent, so the window params set below decide the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_network_full_screen_layout, null);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        mImage = view.findViewById(R.id.iv_dialog);
        mCircleProgressView = view.findViewById(R.id.circle_progress);
        timeTv = view.findViewById(R.id.time_tv);
        tipTv = view.findViewById(R.id.tv_dialog);
        mConfirm = view.findViewById(R.id.ok);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        title.setText("a_66");
        // Starts in the sending look: result image hidden, ring empty out of a maximum of 100.
        mImage.setVisibility(View.GONE);
        mCircleProgressView.setProgressBackgroundColor(mContext.getResources().getColor(R.color.new_bg_color_F7F8FA));
        mCircleProgressView.setProgressColor(mContext.getResources().getColor(R.color.colorAccent));
        mCircleProgressView.setMax(100);
        mCircleProgressView.setProgress(0);
        // The handler reads the listener at tap time, so setPositiveButton may run before or after
        // builder's wiring.
        mConfirm.setOnClickListener(v -> {
            if (onClickListenerPositiveButton != null) {
                onClickListenerPositiveButton.onClick(this, v);
            } else {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // One adapter for the life of the dialog; setData and onReset only change its contents.
        mAdapter = new CommandStatusListAdapter();
        recyclerView.setAdapter(mAdapter);

        dialog = new Dialog(mContext, R.style.custom_dialog_transparent);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width and content height, centred.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Outside taps cannot close it while the command runs, but back still can until onReset
        // calls setCancelable(false); showResult allows both again.
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Replaces the result list.
     */
    public void setData(List<CommandStatusItemBean> list) {
        // Clearing before adding means a repeated call replaces the rows instead of appending to
        // them.
        mAdapter.clear();
        mAdapter.addData(list);
    }

    public void onNetFail() {
        // The button gets the retry text; what a retry does is up to the listener.
        showResult(R.mipmap.command_fail, "a_75", "add_retry");
    }

    public void onNetSuccess() {
        showResult(R.mipmap.command_suss, "a_73", "mine_alert_sure");
    }

    /**
     * Both results share this step: the image replaces the ring, the button appears, and back and
     * outside taps can close the dialog again.
     */
    private void showResult(int imageRes, String tip, String button) {
        mImage.setImageResource(imageRes);
        mImage.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the ring's space in the layout while the image shows.
        mCircleProgressView.setVisibility(View.INVISIBLE);
        tipTv.setText(tip);
        mConfirm.setText(button);
        mConfirm.setVisibility(View.VISIBLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Back to the sending state: the ring from 0, no result, and no way to close the dialog until
     * onNetSuccess or onNetFail.
     */
    public void onReset() {
        mImage.setVisibility(View.GONE);
        mCircleProgressView.setProgress(0);
        mCircleProgressView.setVisibility(View.VISIBLE);
        tipTv.setText("add_In_command_issued_please_wait_moment");
        mConfirm.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The old result rows are dropped too, so the next setData starts from an empty list.
        mAdapter.clear();
    }

    public void setTimeTv(String time) {
        timeTv.setText(time);
    }

    public void setTimeTvVisibility(boolean visible) {
        timeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty text keeps the button's current text.
     */
    public LdNetworkFullScreenDialog setPositiveButton(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            // This text holds until showResult writes its own text on the next success or failure.
            mConfirm.setText(text);
        }
        onClickListenerPositiveButton = listener;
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
        // Unlike show and dismiss there is no null check, so this needs builder() first.
        return dialog.isShowing();
    }

    public interface OnClickListener {
        /**
         * The dialog argument is the wrapper, so the listener can call onReset, dismiss or setData
         * on it.
         */
        void onClick(LdNetworkFullScreenDialog dialog, View v);
    }
}
