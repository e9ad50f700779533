/*
 * Shows a centred, non-cancelable dialog for a sent command that switches between a spinning
 * sending state, a failure state with buttons and a success state. The constructor only captures
 * the display. builder() must run before the other methods, because it inflates the layout,
 * assigns every view field and creates the Dialog; only show and dismiss check for a missing
 * Dialog. onReset, onNetFail and onNetSuccess each rewrite the same image, tip text, button bar
 * and cancelability, so the latest call decides what the user sees. Button listeners are read at
 * click time, so they can be set before or after show.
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

import com.obnolio.R;
import com.obnolio.utils.StringUtilsDawn;

public class NetworkDialog {
	private final Context mContext;
	/**
	 * Read once in the constructor; builder uses its width to size the dialog window.
	 */
	private final Display display;
	private TextView mCancel, mConfirm;
	private TextView tipTv;
	private TextView errorTv;
	private ImageView mImage;
	private Dialog dialog;
	private TextView timeTv;
	private LinearLayout bottomLl;

	public NetworkDialog(Context context) {
		this.mContext = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	/**
	 * Wires views and click handlers, starts the spin, then creates and sizes the Dialog,
	 * returning this for chaining. A second call builds a fresh view set and Dialog, and the
	 * fields then point at those.
	 */
	public NetworkDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_network_layout, null);

		// 获取自定义Dialog布局中的控件
		mImage = (ImageView) view.findViewById(R.id.iv_dialog);
		timeTv = view.findViewById(R.id.time_tv);
		tipTv = view.findViewById(R.id.tv_dialog);
		errorTv = view.findViewById(R.id.tv_dialog_err);
		bottomLl = (LinearLayout) view.findViewById(R.id.ll_button);
		mConfirm = (TextView) view.findViewById(R.id.ok);
		mCancel = (TextView) view.findViewById(R.id.canle);
		// Gives the cancel button a label even if setNegativeButton is never called; a later
		// setNegativeButton overwrites it.
		mCancel.setText("mine_alert_cancel");
		// Kept in a field so onReset can restart the same animation after onNetFail or
		// onNetSuccess cleared it.
		mDialogAnimation = AnimationUtils.loadAnimation(mContext,
				R.anim.loading_rotate_command);// 加载Animation动画
		mDialogAnimation.setInterpolator(new LinearInterpolator());// 不停顿
		mImage.startAnimation(mDialogAnimation);
		// Each button calls its listener if one was set, and otherwise dismisses the dialog.
		mConfirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (onClickListenerPositiveButton != null) {
					onClickListenerPositiveButton.onClick(NetworkDialog.this, v);
				} else {
					dismiss();
				}
			}
		});
		mCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (onClickListenerNegativeButton != null) {
					onClickListenerNegativeButton.onClick(NetworkDialog.this, v);
				} else {
					dismiss();
				}
			}
		});

		// 定义Dialog布局和参数

		dialog = new Dialog(mContext, R.style.custom_dialog);
		dialog.setContentView(view);

		// 调整dialog背景大小
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// With CENTER gravity this offset raises the window 100 px above the screen centre.
		lp.y = -100;
		// The product is computed in int. For example, a 1080 px wide display
		// gives 1080 * 6 / 7 = 925 px.
		lp.width = display.getWidth() * 6 / 7;
		lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		// Starts locked against back and outside touches while sending; setCancelable and
		// onNetSuccess can relax this.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		return this;
	}

	public NetworkDialog setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	/**
	 * Sets outside-touch and back-key cancelability to the same value, so false here also undoes
	 * an earlier setCancelable(true).
	 */
	public NetworkDialog setCanceledOnTouchOutside(boolean cancelable) {
		dialog.setCanceledOnTouchOutside(cancelable);
		dialog.setCancelable(cancelable);
		return this;
	}

	public void clearAnimation() {
		mImage.clearAnimation();
	}

	public void onNetFail() {
		// Each onNetFail overload funnels into the two-argument form. A null or empty tip becomes
		// "a_75", and the button label defaults to "add_retry".
		onNetFail("a_75");
	}

	public void onNetFail(String tip) {
		onNetFail(StringUtilsDawn.isEmptyOrNull(tip) ? "a_75" : tip, "add_retry");
	}

	/**
	 * Failure state: stops the spin, shows the failure image, the tip, the confirm button and the
	 * button bar, and blocks back and outside touches, so the buttons are the way out.
	 */
	public void onNetFail(String tip, String button) {
		tip = StringUtilsDawn.isEmptyOrNull(tip) ? "a_75" : tip;
		mImage.clearAnimation();
		mImage.setVisibility(View.VISIBLE);
		mImage.setImageResource(R.mipmap.command_fail);
		tipTv.setText(tip);
		mConfirm.setText(button);
		mConfirm.setVisibility(View.VISIBLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		bottomLl.setVisibility(View.VISIBLE);
	}

	/**
	 * Success state: hides the button bar and makes the dialog cancelable, so the user closes it
	 * with back or an outside touch.
	 */
	public void onNetSuccess() {
		mImage.clearAnimation();
		mImage.setImageResource(R.mipmap.command_suss);
		tipTv.setText("add_Orders_issued_by_success");
		bottomLl.setVisibility(View.GONE);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
	}

	/**
	 * Sending state again: restores the spinner image, restarts the stored animation, hides the
	 * buttons and blocks cancellation.
	 */
	public void onReset() {
		mImage.setImageResource(R.mipmap.command_sending);
		mImage.startAnimation(mDialogAnimation);
		tipTv.setText("add_In_command_issued_please_wait_moment");
		bottomLl.setVisibility(View.GONE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
	}

	public void setTimeTv(String time) {
		timeTv.setText(time);
	}

	public void setTimeTvVisibility(boolean b) {
		timeTv.setVisibility(b?View.VISIBLE:View.GONE);
	}

	public void setCancleTvVisibility(boolean b) {
		mCancel.setVisibility(b?View.VISIBLE:View.GONE);
	}

	public void setOkTvVisibility(boolean b) {
		mConfirm.setVisibility(b?View.VISIBLE:View.GONE);
	}

	/**
	 * Resolves the text through the Context and uses "mine_alert_sure" when it is empty. The
	 * listener replaces any earlier one; null brings back dismiss-on-click.
	 */
	public NetworkDialog setPositiveButton(int textId,
                                           final OnClickListener listener) {
		this.textPositiveButton = mContext.getString(textId);
		mConfirm.setText(TextUtils.isEmpty(textPositiveButton) ? "mine_alert_sure" : textPositiveButton);
		this.onClickListenerPositiveButton = listener;
		return this;
	}

	public NetworkDialog setPositiveButton(String textPositiveButton,
                                           final OnClickListener listener) {
		this.textPositiveButton = textPositiveButton;
		mConfirm.setText(TextUtils.isEmpty(textPositiveButton) ? "mine_alert_sure" : this.textPositiveButton);
		this.onClickListenerPositiveButton = listener;
		return this;
	}

	/**
	 * Mirrors setPositiveButton for the cancel button, with "mine_alert_cancel" as the empty-text
	 * label.
	 */
	public NetworkDialog setNegativeButton(int textId,
                                           final OnClickListener listener) {
		this.textNegativeButton = mContext.getString(textId);
		mCancel.setText(TextUtils.isEmpty(textNegativeButton) ? "mine_alert_cancel" : textNegativeButton);
		this.onClickListenerNegativeButton = listener;
		return this;
	}

	public NetworkDialog setNegativeButton(String textNegativeButton,
                                           final OnClickListener listener) {
		this.textNegativeButton = textNegativeButton;
		mCancel.setText(TextUtils.isEmpty(textNegativeButton) ? "mine_alert_cancel" : this.textNegativeButton);
		this.onClickListenerNegativeButton = listener;
		return this;
	}

	public NetworkDialog setPositiveButtonColor(int color) {
		mConfirm.setTextColor(color);
		return this;
	}

	public NetworkDialog setPositiveButtonSize(int sp) {
		mConfirm.setTextSize(sp);
		return this;
	}

	/**
	 * Casts the current layout params, so the confirm button must sit in a LinearLayout; margins
	 * are in pixels.
	 */
	public NetworkDialog setPositiveMargin(int left, int top, int right, int bottom) {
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
	 * Stops the spinner animation, then closes the dialog; does nothing before builder.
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
	 * Receives this wrapper, so a handler can call onReset, onNetFail or dismiss on it.
	 */
	public interface OnClickListener {
		void onClick(NetworkDialog dialog, View v);
	}

	/**
	 * Null means the matching button falls back to dismiss().
	 */
	private OnClickListener onClickListenerPositiveButton;
	private OnClickListener onClickListenerNegativeButton;

	private String textPositiveButton;
	private String textNegativeButton;
	private Animation mDialogAnimation;

}
