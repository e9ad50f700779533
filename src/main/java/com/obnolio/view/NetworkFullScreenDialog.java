/*
 * Shows a full-width dialog that tracks a sent command with a circular progress ring and a list of
 * CommandStatusItemBean rows, then switches to a success or failure screen. builder() must run
 * first: it inflates the layout, assigns every view, creates the list adapter and builds the
 * Dialog. While sending, setProgress advances the ring and setData replaces the list. onNetFail
 * and onNetSuccess swap the ring for a result image and show the close icon and confirm button,
 * and onReset restores the sending screen. These three methods set mIsSuccess, which decides
 * whether the confirm button dismisses or calls the positive listener.
 */
package com.obnolio.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.adapter.CommandStatusListAdapter;
import com.obnolio.bean.CommandStatusItemBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;

import java.util.List;

public class NetworkFullScreenDialog {
    private final Context mContext;
    private final Display display;
    private ImageView tv_dialog_close;
    private TextView tv_title_name;
    private TextView mConfirm;
    private TextView tipTv;
    private TextView errorTv;
    private ImageView mImage;
    private Dialog dialog;
    private TextView timeTv;

    public NetworkFullScreenDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    private CircleProgressView mCircleProgressView;

    private RecyclerView mRecyclerView;
    private CommandStatusListAdapter mAdapter;

    /**
     * True only from onNetSuccess until the next onNetFail or onReset; read by the confirm click
     * handler.
     */
    private boolean mIsSuccess;

    public NetworkFullScreenDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_network_full_screen_layout, null);

        // 获取自定义Dialog布局中的控件
        tv_dialog_close = (ImageView) view.findViewById(R.id.default_title_back);
        tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        mImage = (ImageView) view.findViewById(R.id.iv_dialog);
        mCircleProgressView = (CircleProgressView) view.findViewById(R.id.circle_progress);
        timeTv = view.findViewById(R.id.time_tv);
        tipTv = view.findViewById(R.id.tv_dialog);
        errorTv = view.findViewById(R.id.tv_dialog_err);
        drive = view.findViewById(R.id.drive);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mConfirm = (TextView) view.findViewById(R.id.ok);
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);// 加载Animation动画
        mDialogAnimation.setInterpolator(new LinearInterpolator());// 不停顿
        // While sending, the ring is shown in place of the result image; onNetFail and
        // onNetSuccess swap the two.
        mImage.setVisibility(View.GONE);
        tv_dialog_close.setImageResource(R.mipmap.ic_close_white);

        // The title comes from LanguageUtils' cache by key, while the other labels in this class
        // are set as literal strings.
        tv_title_name.setText(LanguageUtils.getStringFromCache("a_66"));

        mCircleProgressView.setProgressBackgroundColor(mContext.getResources().getColor(R.color.new_bg_color_F7F8FA));//设置- 背景圆环颜色
        mCircleProgressView.setProgressColor(mContext.getResources().getColor(R.color.colorAccent));//设置 - 圆环进度条颜色
        // A 0 to 100 range matches the bounds that setProgress enforces.
        mCircleProgressView.setMax(100);//设置 完成进度最大值
        mCircleProgressView.setProgress(0); //设置 完成进度
        mCircleProgressView.setVisibility(View.VISIBLE);
        // The confirm button doubles as retry. After onNetSuccess, or with no positive listener
        // set, it just dismisses; otherwise it calls the positive listener.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mIsSuccess || onClickListenerPositiveButton == null) {
                    dismiss();
                } else {
                    onClickListenerPositiveButton.onClick(NetworkFullScreenDialog.this, v);
                }
            }
        });
        tv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsSuccess) {
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });

        // The adapter is kept in a field so setData and onReset can replace or empty its rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommandStatusListAdapter();
        mRecyclerView.setAdapter(mAdapter);


        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.custom_dialog_transparent);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width; the height follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        dialogWindow.setAttributes(lp);
        // Only outside touches are blocked here; back-key cancelability keeps the Dialog default
        // until setCancelable or a state method changes it.
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public NetworkFullScreenDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Unlike NetworkDialog's method of the same name, this changes only outside-touch
     * cancelability.
     */
    public NetworkFullScreenDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void clearAnimation() {
        mImage.clearAnimation();
    }

    /**
     * Replaces the whole list: clears the adapter, appends the new items and refreshes every row.
     */
    public void setData(List<CommandStatusItemBean> list) {
        mAdapter.clear();
        mAdapter.addData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the ring forward only. Values outside 0..100, and values not above the current
     * progress, are ignored. For example, after 40, a call with 30 or 40 does nothing and 55 moves
     * it to 55. onReset puts it back to 0 so a new run can start low.
     */
    public void setProgress(int progress) {
        if (progress < 0 || progress > 100) return;
        if (progress <= mCircleProgressView.getProgress()) return;
        mCircleProgressView.setProgress(progress); //设置 完成进度
        mCircleProgressView.setProgressRadius(100);
    }

    public void onNetFail() {
        // Both onNetFail overloads end on the same failure screen; a null or empty tip is shown as
        // "a_75".
        onNetFail("a_75");
    }

    /**
     * Failure screen: hides the ring, shows the close icon, failure image and tip, and labels the
     * confirm button "add_retry", overwriting any setPositiveButton text. Back and outside touch
     * now cancel. Clearing mIsSuccess makes confirm call the positive listener if one is set.
     */
    public void onNetFail(String tip) {
        tip = StringUtilsDawn.isEmptyOrNull(tip) ? "a_75" : tip;
        tv_dialog_close.setVisibility(View.VISIBLE);
        mImage.clearAnimation();
        mImage.setVisibility(View.VISIBLE);
        mCircleProgressView.setVisibility(View.INVISIBLE);
        mImage.setImageResource(R.mipmap.command_fail);
        tipTv.setText(tip);
        mConfirm.setText("add_retry");
        mConfirm.setVisibility(View.VISIBLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        mIsSuccess = false;
    }

    /**
     * Success screen: same layout as failure, but with the success image and "mine_alert_sure".
     * mIsSuccess is set, so confirm only dismisses, even when a positive listener exists.
     */
    public void onNetSuccess() {
        tv_dialog_close.setVisibility(View.VISIBLE);
        mImage.clearAnimation();
        mImage.setVisibility(View.VISIBLE);
        mCircleProgressView.setVisibility(View.INVISIBLE);
        mImage.setImageResource(R.mipmap.command_suss);
        tipTv.setText("a_73");
        mConfirm.setText("mine_alert_sure");
        mConfirm.setVisibility(View.VISIBLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        mIsSuccess = true;
    }

    /**
     * Back to the sending screen: hides the close icon, result image and button, shows the ring at
     * 0 and empties the list. Back and outside touch are blocked until a result arrives. Resetting
     * the ring here is what lets setProgress accept low values again.
     */
    public void onReset() {
        tv_dialog_close.setVisibility(View.GONE);
        mImage.setImageResource(R.mipmap.command_sending);
        mImage.setVisibility(View.GONE);
        mCircleProgressView.setVisibility(View.VISIBLE);
        tipTv.setText("add_In_command_issued_please_wait_moment");
        mConfirm.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        mIsSuccess = false;
        mCircleProgressView.setProgress(0); //设置 完成进度
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void setTimeTv(String time) {
        timeTv.setText(time);
    }

    public void setTimeTvVisibility(boolean b) {
        timeTv.setVisibility(b?View.VISIBLE:View.GONE);
    }

    /**
     * The label is later overwritten by onNetFail and onNetSuccess, so the listener is what
     * persists from this call.
     */
    public NetworkFullScreenDialog setPositiveButton(int textId, final OnClickListener listener) {
        this.textPositiveButton = mContext.getString(textId);
        mConfirm.setText(TextUtils.isEmpty(textPositiveButton) ? "mine_alert_sure" : textPositiveButton);
        this.onClickListenerPositiveButton = listener;
        return this;
    }

    public NetworkFullScreenDialog setPositiveButton(String textPositiveButton, final OnClickListener listener) {
        this.textPositiveButton = textPositiveButton;
        mConfirm.setText(TextUtils.isEmpty(textPositiveButton) ? "mine_alert_sure" : this.textPositiveButton);
        this.onClickListenerPositiveButton = listener;
        return this;
    }

    public NetworkFullScreenDialog setPositiveButtonColor(int color) {
        mConfirm.setTextColor(color);
        return this;
    }

    public NetworkFullScreenDialog setPositiveButtonSize(int sp) {
        mConfirm.setTextSize(sp);
        return this;
    }

    /**
     * Casts the current layout params, so the confirm button must sit in a LinearLayout; margins
     * are in pixels.
     */
    public NetworkFullScreenDialog setPositiveMargin(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mConfirm.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mConfirm.setLayoutParams(params);
        return this;
    }

    /**
     * Shows only when not already visible, and does nothing before builder.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Clears the result image animation, then closes the dialog; does nothing before builder.
     */
    public void dismiss() {
        if (dialog != null) {
            clearAnimation();
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Receives this wrapper, so the handler can call onReset, setProgress or dismiss on it.
     */
    public interface OnClickListener {
        void onClick(NetworkFullScreenDialog dialog, View v);
    }

    private OnClickListener onClickListenerPositiveButton;
    private OnClickListener onClickListenerNegativeButton;

    private String textPositiveButton;
    private String textNegativeButton;
    private Animation mDialogAnimation;
    private View drive;

    /**
     * Hides only the navigation bar at first. From the first system UI visibility change on, the
     * listener applies the full immersive set, so bars revealed by a swipe are hidden again.
     * Setting the listener replaces any earlier one on that decor view.
     */
    public void hideNavigationBar(Window window) {
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        // Re-apply immersive fullscreen whenever the system bars change
        window.getDecorView().setOnSystemUiVisibilityChangeListener(i -> {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        });
    }

    /**
     * Makes the given window not focusable, so it does not take key input focus; clearFocusNotAle
     * removes the flag again.
     */
    public void focusNotAle(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
